/*
 * Describes one list entry: a borough's name, address, id, price with its unit, labels and images,
 * plus the huodong_ and is_baoming fields. All values are strings or string lists and the class
 * applies no checks, so every getter can return null until its setter is called.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FreeLookListModel implements Serializable {
    private String borough_address;
    private String borough_name;

    private String boro_id;
    /**
     * is_hot and is_baoming are strings rather than booleans, so a caller compares them as text
     * and must handle null.
     */
    private String is_hot;
    private ArrayList<String> business_label;
    /**
     * borough_avgprice and priceunit are stored apart, so showing a price means joining the two,
     * and either one may be missing on its own.
     */
    private String borough_avgprice;
    private String priceunit;
    /**
     * images_arr may be null as well as empty, so reading index 0 needs both a null check and a
     * size check.
     */
    private ArrayList<String> images_arr;
    private String huodong_id;
    private String huodong_title;
    private String huodong_miaoshu;
    private String is_baoming;

    public String getBorough_address() {
        return borough_address;
    }

    public void setBorough_address(String borough_address) {
        this.borough_address = borough_address;
    }

    public String getBorough_name() {
        return borough_name;
    }

    public void setBorough_name(String borough_name) {
        this.borough_name = borough_name;
    }

    public String getBoro_id() {
        return boro_id;
    }

    public void setBoro_id(String boro_id) {
        this.boro_id = boro_id;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public ArrayList<String> getBusiness_label() {
        return business_label;
    }

    public void setBusiness_label(ArrayList<String> business_label) {
        this.business_label = business_label;
    }

    public String getBorough_avgprice() {
        return borough_avgprice;
    }

    public void setBorough_avgprice(String borough_avgprice) {
        this.borough_avgprice = borough_avgprice;
    }

    public String getPriceunit() {
        return priceunit;
    }

    public void setPriceunit(String priceunit) {
        this.priceunit = priceunit;
    }

    /**
     * Returns the live list; a caller that sorts or trims it changes what every other holder of
     * this model sees.
     */
    public ArrayList<String> getImages_arr() {
        return images_arr;
    }

    public void setImages_arr(ArrayList<String> images_arr) {
        this.images_arr = images_arr;
    }

    public String getHuodong_id() {
        return huodong_id;
    }

    public void setHuodong_id(String huodong_id) {
        this.huodong_id = huodong_id;
    }

    public String getHuodong_title() {
        return huodong_title;
    }

    public void setHuodong_title(String huodong_title) {
        this.huodong_title = huodong_title;
    }

    public String getHuodong_miaoshu() {
        return huodong_miaoshu;
    }

    public void setHuodong_miaoshu(String huodong_miaoshu) {
        this.huodong_miaoshu = huodong_miaoshu;
    }

    public String getIs_baoming() {
        return is_baoming;
    }

    public void setIs_baoming(String is_baoming) {
        this.is_baoming = is_baoming;
    }
}
