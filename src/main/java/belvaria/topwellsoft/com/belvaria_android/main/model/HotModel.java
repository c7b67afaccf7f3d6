/*
 * Carries one borough summary: id, name, thumbnail, type and sale status each paired with a name
 * field, an info line and address, labels, a VR flag, and an average price with its unit. It is a
 * plain holder with no logic; every field is a String or a String list and starts null.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HotModel implements Serializable {

    private String id;
    private String borough_name;
    private String borough_thumb;
    private String is_hot;
    /**
     * borough_type and borough_type_name are separate fields, as are sale_status and
     * sale_status_name. No setter updates its partner, so changing one leaves the other as it was.
     */
    private String borough_type;
    private String borough_type_name;
    private String sale_status;
    private String sale_status_name;
    private String info1;
    private String info_address;
    /**
     * is_vr, like is_hot, is kept as a String, so any flag check is a text comparison that must
     * allow for null.
     */
    private String is_vr;

    /**
     * business_label is returned by reference from its getter, so changes to that list are changes
     * to this model.
     */
    private ArrayList<String> business_label;
    /**
     * borough_avgprice holds the number as text and priceunit holds its unit separately. A caller
     * formats them together and parses the price itself if it needs arithmetic.
     */
    private String borough_avgprice;
    private String priceunit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBorough_name() {
        return borough_name;
    }

    public void setBorough_name(String borough_name) {
        this.borough_name = borough_name;
    }

    public String getBorough_thumb() {
        return borough_thumb;
    }

    public void setBorough_thumb(String borough_thumb) {
        this.borough_thumb = borough_thumb;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getBorough_type() {
        return borough_type;
    }

    public void setBorough_type(String borough_type) {
        this.borough_type = borough_type;
    }

    public String getBorough_type_name() {
        return borough_type_name;
    }

    public void setBorough_type_name(String borough_type_name) {
        this.borough_type_name = borough_type_name;
    }

    public String getSale_status() {
        return sale_status;
    }

    public void setSale_status(String sale_status) {
        this.sale_status = sale_status;
    }

    public String getSale_status_name() {
        return sale_status_name;
    }

    public void setSale_status_name(String sale_status_name) {
        this.sale_status_name = sale_status_name;
    }

    public String getInfo1() {
        return info1;
    }

    public void setInfo1(String info1) {
        this.info1 = info1;
    }

    public String getInfo_address() {
        return info_address;
    }

    public void setInfo_address(String info_address) {
        this.info_address = info_address;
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

    public String getIs_vr() {
        return is_vr;
    }

    public void setIs_vr(String is_vr) {
        this.is_vr = is_vr;
    }
}
