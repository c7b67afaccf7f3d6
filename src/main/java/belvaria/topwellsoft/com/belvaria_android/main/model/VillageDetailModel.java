/*
 * Serializable holder for one housing estate's detail data. Most scalar attributes, including
 * coordinates, counts and prices, are kept as Strings. It also holds lists of image URLs, price
 * trend points, JieDu entries, nearby and recommended HouseModel items and SchoolModel items, plus
 * chat, share, favourite and broker objects. The accessors store and return references as they
 * are, with no validation or defaults. The one derived method, getVillageImagePics, reshapes the
 * image URL list into a single-group BroseImageModel list.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Description : 楼盘详情数据model <br/>
 */
public class VillageDetailModel implements Serializable {
    //楼盘ID
    private String borough_id;
    //楼盘名称
    private String borough_title;
    //楼盘别名
    private String borough_alias;
    //楼盘缩略图
    private String borough_thumb;
    //楼盘地址
    private String borough_address;
    //楼盘均价
    private String borough_avgprice;
    //楼盘 lat
    private String lat;
    /**
     * Longitude that pairs with lat; both are Strings, so any numeric use has to parse them first.
     */
    private String lng;
    //楼盘在售数量
    private String esf_count;
    //楼盘在租数量
    private String rent_count;
    //价格趋势
    private ArrayList<String> price_trend;
    //图片集合
    private ArrayList<String> images_arr;
    //小区总面积
    private String borough_totalarea;
    //建筑面积
    private String borough_area;
    //户数
    private String borough_number;
    //容积率
    private String borough_volume;
    //绿化率
    private String borough_green;
    //物业费
    private String borough_costs;
    //开发商
    private String borough_developer;
    //物业公司
    private String borough_company;
    // 解读
    private ArrayList<JieDu> jiedu;
    // 周边小区
    private ArrayList<HouseModel> zhoubian;
    // 推荐小区
    private ArrayList<HouseModel> tuijian;
    //    周边教育配套
    private ArrayList<SchoolModel> school;

    /**
     * Java serialization of this model throws NotSerializableException unless the object held
     * here, like every other non-transient field value, is itself serializable at runtime.
     */
    private CustomMessage im_house_info;

    private ShareModel share;
    // 是否收藏
    private int is_favor;
    // 经纪人信息
    private BrokerInfoModel broker_info;


    public String getBorough_id() {
        return borough_id;
    }

    public void setBorough_id(String borough_id) {
        this.borough_id = borough_id;
    }

    public String getBorough_title() {
        return borough_title;
    }

    public void setBorough_title(String borough_title) {
        this.borough_title = borough_title;
    }

    public String getBorough_alias() {
        return borough_alias;
    }

    public void setBorough_alias(String borough_alias) {
        this.borough_alias = borough_alias;
    }

    public String getBorough_thumb() {
        return borough_thumb;
    }

    public void setBorough_thumb(String borough_thumb) {
        this.borough_thumb = borough_thumb;
    }

    public String getBorough_address() {
        return borough_address;
    }

    public void setBorough_address(String borough_address) {
        this.borough_address = borough_address;
    }

    public String getBorough_avgprice() {
        return borough_avgprice;
    }

    public void setBorough_avgprice(String borough_avgprice) {
        this.borough_avgprice = borough_avgprice;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getEsf_count() {
        return esf_count;
    }

    public void setEsf_count(String esf_count) {
        this.esf_count = esf_count;
    }

    public String getRent_count() {
        return rent_count;
    }

    public void setRent_count(String rent_count) {
        this.rent_count = rent_count;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this model's
     * price trend.
     */
    public ArrayList<String> getPrice_trend() {
        return price_trend;
    }

    public void setPrice_trend(ArrayList<String> price_trend) {
        this.price_trend = price_trend;
    }

    /**
     * Returns the live list that getVillageImagePics iterates; edits made through this reference
     * show up in the next conversion.
     */
    public ArrayList<String> getImages_arr() {
        return images_arr;
    }

    public void setImages_arr(ArrayList<String> images_arr) {
        this.images_arr = images_arr;
    }

    public String getBorough_totalarea() {
        return borough_totalarea;
    }

    public void setBorough_totalarea(String borough_totalarea) {
        this.borough_totalarea = borough_totalarea;
    }

    public String getBorough_area() {
        return borough_area;
    }

    public void setBorough_area(String borough_area) {
        this.borough_area = borough_area;
    }

    public String getBorough_number() {
        return borough_number;
    }

    public void setBorough_number(String borough_number) {
        this.borough_number = borough_number;
    }

    public String getBorough_volume() {
        return borough_volume;
    }

    public void setBorough_volume(String borough_volume) {
        this.borough_volume = borough_volume;
    }

    public String getBorough_green() {
        return borough_green;
    }

    public void setBorough_green(String borough_green) {
        this.borough_green = borough_green;
    }

    public String getBorough_costs() {
        return borough_costs;
    }

    public void setBorough_costs(String borough_costs) {
        this.borough_costs = borough_costs;
    }

    public String getBorough_developer() {
        return borough_developer;
    }

    public void setBorough_developer(String borough_developer) {
        this.borough_developer = borough_developer;
    }

    public String getBorough_company() {
        return borough_company;
    }

    public void setBorough_company(String borough_company) {
        this.borough_company = borough_company;
    }

    /**
     * Holds the same element type as VillageDetailDecodeModel's list, so one model's list can be
     * handed to the other by reference.
     */
    public ArrayList<JieDu> getJiedu() {
        return jiedu;
    }

    public void setJiedu(ArrayList<JieDu> jiedu) {
        this.jiedu = jiedu;
    }

    /**
     * Nearby and recommended estates share the HouseModel type, so the same item handling can
     * serve both lists.
     */
    public ArrayList<HouseModel> getZhoubian() {
        return zhoubian;
    }

    public void setZhoubian(ArrayList<HouseModel> zhoubian) {
        this.zhoubian = zhoubian;
    }

    public ArrayList<HouseModel> getTuijian() {
        return tuijian;
    }

    public void setTuijian(ArrayList<HouseModel> tuijian) {
        this.tuijian = tuijian;
    }

    public ArrayList<SchoolModel> getSchool() {
        return school;
    }

    public void setSchool(ArrayList<SchoolModel> school) {
        this.school = school;
    }

    public CustomMessage getIm_house_info() {
        return im_house_info;
    }

    public void setIm_house_info(CustomMessage im_house_info) {
        this.im_house_info = im_house_info;
    }

    public ShareModel getShare() {
        return share;
    }

    public void setShare(ShareModel share) {
        this.share = share;
    }

    /**
     * An int rather than a String; it reads as 0 until a value is set, because that is Java's
     * field default.
     */
    public int getIs_favor() {
        return is_favor;
    }

    public void setIs_favor(int is_favor) {
        this.is_favor = is_favor;
    }

    public BrokerInfoModel getBroker_info() {
        return broker_info;
    }

    public void setBroker_info(BrokerInfoModel broker_info) {
        this.broker_info = broker_info;
    }

    // 转换图片数据
    public ArrayList<BroseImageModel> getVillageImagePics() {
        // Builds a new list on every call, so callers may change the result without touching this
        // model.
        ArrayList<BroseImageModel> pics = new ArrayList<>();
        // Each URL becomes a PicturesBean whose two text fields are the same fixed label, "图片".
        ArrayList<PicturesBean> models = new ArrayList<>();
        // Reads images_arr through its getter, so that list must have been set before this is
        // called. An empty list still yields one group with no pictures.
        for (String url : getImages_arr()) models.add(new PicturesBean("图片", "图片", url));
        // All pictures go into exactly one group. For example, three URLs give a one-element list
        // whose single BroseImageModel holds three PicturesBean objects, in the same order as the
        // URLs.
        pics.add(new BroseImageModel("图片", models));
        return pics;
    }
}
