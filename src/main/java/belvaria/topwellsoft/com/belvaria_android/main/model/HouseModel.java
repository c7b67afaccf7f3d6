/*
 * A serializable data bean that can carry one row from any of three lists. The field groups marked
 * below (new projects, listings and viewing appointments) all sit in this one class, and any field
 * a row does not carry stays null because no field has an initializer. Every member is a plain
 * field with a get/set pair, and none of them checks, converts or derives a value. Most values are
 * kept as Strings, including prices that look numeric and yes/no flags; is_pinzhi is the only int.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

//新房列表model
public class HouseModel  implements Serializable {
    /**
     * Identifier for the first group of fields. Listing rows have their own house_id, and nothing
     * here links the two, so code that reads an id has to use the one its list fills.
     */
    private String id;
    private String borough_name;
    private String borough_thumb;
    /**
     * Kept apart from borough_avgprice and priceunit further down. Nothing ties these values
     * together, so each one is written and read on its own.
     */
    private String borough_avg;
    /**
     * Null until set. The getter returns the same list object the model holds, so any change a
     * caller makes to that list also shows in this model.
     */
    private ArrayList<String> business_label;
    private String base_info;
    private String base_info2;
    /**
     * Flags such as is_hot, is_vr, is_recent_view and is_broker are held as text, not boolean, so
     * they are compared as strings. An absent flag is null, so it must be null-checked before
     * equals is called on it.
     */
    private String is_hot;
    private String is_vr;

    /**
     * The code and its display name are separate fields, each set on its own, and nothing keeps
     * them in step; sale_status and sale_status_name work the same way.
     */
    private String borough_type;        //楼盘类型
    private String borough_type_name;   //楼盘类型名称
    private String sale_status;         //进行状态
    private String sale_status_name;
    private String info1;
    private String info_address;
    private String borough_avgprice;
    private String priceunit;


    //房源列表model
    private String house_id;        //房源id
    private String house_title;
    private String house_cover;     //房源封面
    private String house_price;     //房源总价
    private String avg_price;       //房源均价
    private String house_subtitle;
    /**
     * Shared the same way as business_label: the getter returns the held list itself, and the
     * field stays null when no features were set.
     */
    private ArrayList<String> house_feature;
    private String is_recent_view;
    private String borough_id;
    private String house_floor;
    private String house_fitment;
    private String house_age;
    private String is_broker;
    private String house_label;
    private String house_type;  //户型
    private String business_circle;

    public String getBusiness_circle() {
        return business_circle;
    }

    public void setBusiness_circle(String business_circle) {
        this.business_circle = business_circle;
    }

    public String getId() {
        return id;
    }
    /**
     * Declared among the id accessors but belongs with the other fields. Being an int, it reads 0
     * when never set, while the String flags read null.
     */
    private int is_pinzhi;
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

    public String getBorough_avg() {
        return borough_avg;
    }

    public void setBorough_avg(String borough_avg) {
        this.borough_avg = borough_avg;
    }

    public ArrayList<String> getBusiness_label() {
        return business_label;
    }

    public void setBusiness_label(ArrayList<String> business_label) {
        this.business_label = business_label;
    }

    public String getBase_info() {
        return base_info;
    }

    public void setBase_info(String base_info) {
        this.base_info = base_info;
    }

    public String getBase_info2() {
        return base_info2;
    }

    public void setBase_info2(String base_info2) {
        this.base_info2 = base_info2;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }
    public String getIs_vr() {
        return is_vr;
    }
    public void setIs_vr(String is_vr) {
        this.is_vr = is_vr;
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
    public String getInfo_address() {
        return info_address;
    }
    public void setInfo1(String info1) {
        this.info1 = info1;
    }
    public void setInfo_address(String info_address) {
        this.info_address = info_address;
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



    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getHouse_title() {
        return house_title;
    }

    public void setHouse_title(String house_title) {
        this.house_title = house_title;
    }

    public String getHouse_cover() {
        return house_cover;
    }

    public void setHouse_cover(String house_cover) {
        this.house_cover = house_cover;
    }

    public String getHouse_price() {
        return house_price;
    }

    public void setHouse_price(String house_price) {
        this.house_price = house_price;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    public String getHouse_subtitle() {
        return house_subtitle;
    }

    public void setHouse_subtitle(String house_subtitle) {
        this.house_subtitle = house_subtitle;
    }

    public ArrayList<String> getHouse_feature() {
        return house_feature;
    }

    public void setHouse_feature(ArrayList<String> house_feature) {
        this.house_feature = house_feature;
    }

    public String getIs_recent_view() {
        return is_recent_view;
    }

    public void setIs_recent_view(String is_recent_view) {
        this.is_recent_view = is_recent_view;
    }

    public String getBorough_id() {
        return borough_id;
    }

    public void setBorough_id(String borough_id) {
        this.borough_id = borough_id;
    }

    public String getHouse_floor() {
        return house_floor;
    }

    public void setHouse_floor(String house_floor) {
        this.house_floor = house_floor;
    }

    public String getHouse_fitment() {
        return house_fitment;
    }

    public void setHouse_fitment(String house_fitment) {
        this.house_fitment = house_fitment;
    }

    public String getHouse_age() {
        return house_age;
    }

    public void setHouse_age(String house_age) {
        this.house_age = house_age;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getIs_broker() {
        return is_broker;
    }

    public void setIs_broker(String is_broker) {
        this.is_broker = is_broker;
    }

    public String getHouse_label() {
        return house_label;
    }

    public void setHouse_label(String house_label) {
        this.house_label = house_label;
    }

    public int getIs_pinzhi() {
        return is_pinzhi;
    }

    public void setIs_pinzhi(int is_pinzhi) {
        this.is_pinzhi = is_pinzhi;
    }

    //约看
    private String look_time;  //行程时间
    /**
     * Broker details are plain copies on the row and have no link to any broker object, so
     * changing them here changes only this model.
     */
    private String broker_id;  //经纪人id
    private String realname;   //经纪人姓名
    private String phone;      //经纪人电话
    /**
     * A raw String code with no readable name paired to it in this class, unlike borough_type and
     * sale_status, which each have a _name partner.
     */
    private String yy_type;    //预约状态

    public String getLook_time() {
        return look_time;
    }

    public void setLook_time(String look_time) {
        this.look_time = look_time;
    }

    public String getBroker_id() {
        return broker_id;
    }

    public void setBroker_id(String broker_id) {
        this.broker_id = broker_id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getYy_type() {
        return yy_type;
    }

    public void setYy_type(String yy_type) {
        this.yy_type = yy_type;
    }
}
