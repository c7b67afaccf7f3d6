/*
 * Holds one huxing entry: id, title, picture URL, sale status with its name, is_main and is_vr
 * flags, a baseinfo string, a feature list and a price. Unlike DataInfoModel.BaseInfo, baseinfo
 * here is a plain String rather than a list of objects. There is no logic beyond get and set, and
 * every field is null until assigned.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HouseHuXingModel implements Serializable {

    private String id;
    private String huxing_title;
    private String pic_url;
    private String sale_status;
    private String sale_status_name;
    /**
     * is_main and is_vr are strings, so a caller tests them as text and treats null as its own
     * case.
     */
    private String is_main;
    private String is_vr;
    private String baseinfo;
    /**
     * feature is the only list field, and its getter returns the stored list, not a copy.
     */
    private ArrayList<String> feature;
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_vr() {
        return is_vr;
    }

    public void setIs_vr(String is_vr) {
        this.is_vr = is_vr;
    }

    public String getIs_main() {
        return is_main;
    }

    public void setIs_main(String is_main) {
        this.is_main = is_main;
    }

    public String getHuxing_title() {
        return huxing_title;
    }

    public void setHuxing_title(String huxing_title) {
        this.huxing_title = huxing_title;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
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

    public String getBaseinfo() {
        return baseinfo;
    }

    public void setBaseinfo(String baseinfo) {
        this.baseinfo = baseinfo;
    }

    public ArrayList<String> getFeature() {
        return feature;
    }

    public void setFeature(ArrayList<String> feature) {
        this.feature = feature;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
