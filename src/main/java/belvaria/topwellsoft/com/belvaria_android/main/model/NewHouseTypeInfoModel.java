/*
 * Holds one listing's data: location, text fields, two string lists (pic_url and feature), nested
 * youhui, huxing and broker models, a tuijian list, and a CustomMessage from the Tencent chat UI
 * kit. Every field sits behind a plain getter and setter with no checks, so values, including
 * null, pass through unchanged. The only method with logic is getBroseImagePics. It reads
 * vr_cover, vr_url and pic_url and packs them into BroseImageModel groups of PicturesBean entries.
 * pic_url must be set before that method is called.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;

import java.io.Serializable;
import java.util.ArrayList;

public class NewHouseTypeInfoModel implements Serializable {


    /**
     * Returned by reference from getTuijian. Like every field here, it stays null until its setter
     * is called.
     */
    private ArrayList<HouseModel> tuijian;
    /**
     * Java serialization of this model also writes this object, and likewise youhui, huxing,
     * broker and the tuijian entries. Each runtime type must therefore be Serializable, or
     * writeObject throws NotSerializableException.
     */
    private CustomMessage im_house_info;

    public CustomMessage getIm_house_info() {
        return im_house_info;
    }

    public void setIm_house_info(CustomMessage im_house_info) {
        this.im_house_info = im_house_info;
    }
    /**
     * Coordinates are kept as text, as are price, mianji and the borough_ figures. This class
     * never parses them, so callers that convert them to numbers must handle null or malformed
     * strings.
     */
    private String lat;

    private String lng;

    private String borough_title;

    private String borough_address;

    private String house_toward;

    private String price;

    private String id;

    /**
     * getBroseImagePics never reads is_vr; whether a VR group appears depends only on vr_cover.
     */
    private String is_vr;

    private String vr_cover;

    private String vr_url;

    /**
     * Source of the 户型图片 group in getBroseImagePics, which loops over it without a null check. It
     * must be set before that method runs; an empty list is fine.
     */
    private ArrayList<String> pic_url;

    private String huxing_title;

    private String avg_price;

    private ArrayList<String> feature;

    private String room;

    private String mianji;

    private String borough_type;

    private String huxing_desc;


    private YouhuiModel youhui;


    /**
     * BaseListModel wraps an ArrayList of HouseHuXingModel here, rather than the bare list that
     * NewHouseTypeListModel holds.
     */
    private BaseListModel<ArrayList<HouseHuXingModel>> huxing;


    private String borough_totalarea;


    private String borough_area;


    private String borough_number;


    private String borough_volume;


    private String borough_green;


    private String property;


    private String borough_developer;


    private String borough_company;

    private BrokerInfoModel broker;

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

    public String getBorough_title() {
        return borough_title;
    }

    public void setBorough_title(String borough_title) {
        this.borough_title = borough_title;
    }

    public String getBorough_address() {
        return borough_address;
    }

    public void setBorough_address(String borough_address) {
        this.borough_address = borough_address;
    }

    public String getHouse_toward() {
        return house_toward;
    }

    public void setHouse_toward(String house_toward) {
        this.house_toward = house_toward;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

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

    public String getVr_cover() {
        return vr_cover;
    }

    public void setVr_cover(String vr_cover) {
        this.vr_cover = vr_cover;
    }

    public String getVr_url() {
        return vr_url;
    }

    public void setVr_url(String vr_url) {
        this.vr_url = vr_url;
    }

    /**
     * Returns the stored list itself, not a copy, so entries added or removed through the result
     * change what getBroseImagePics reads later.
     */
    public ArrayList<String> getPic_url() {
        return pic_url;
    }

    public void setPic_url(ArrayList<String> pic_url) {
        this.pic_url = pic_url;
    }

    public String getHuxing_title() {
        return huxing_title;
    }

    public void setHuxing_title(String huxing_title) {
        this.huxing_title = huxing_title;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    public ArrayList<String> getFeature() {
        return feature;
    }

    public void setFeature(ArrayList<String> feature) {
        this.feature = feature;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getMianji() {
        return mianji;
    }

    public void setMianji(String mianji) {
        this.mianji = mianji;
    }

    public String getBorough_type() {
        return borough_type;
    }

    public void setBorough_type(String borough_type) {
        this.borough_type = borough_type;
    }

    public String getHuxing_desc() {
        return huxing_desc;
    }

    public void setHuxing_desc(String huxing_desc) {
        this.huxing_desc = huxing_desc;
    }

    public YouhuiModel getYouhui() {
        return youhui;
    }

    public void setYouhui(YouhuiModel youhui) {
        this.youhui = youhui;
    }

    public BaseListModel<ArrayList<HouseHuXingModel>> getHuxing() {
        return huxing;
    }

    public void setHuxing(BaseListModel<ArrayList<HouseHuXingModel>> huxing) {
        this.huxing = huxing;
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

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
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

    public BrokerInfoModel getBroker() {
        return broker;
    }

    public void setBroker(BrokerInfoModel broker) {
        this.broker = broker;
    }

    public ArrayList<HouseModel> getTuijian() {
        return tuijian;
    }

    public void setTuijian(ArrayList<HouseModel> tuijian) {
        this.tuijian = tuijian;
    }

    /**
     * 格式转换
     */
    public ArrayList<BroseImageModel> getBroseImagePics() {
        // Builds a new list on every call and caches nothing. The VR group is optional, so the
        // result has one or two groups, and index 0 is VR only when vr_cover is non-empty. For
        // example, an empty vr_cover with three pic_url entries gives [户型图片 (3)], while a
        // non-empty cover gives [VR (1), 户型图片 (3)].
        ArrayList<BroseImageModel> broseImageModelArrayList = new ArrayList<>();
        ArrayList<PicturesBean> vrimage = new ArrayList<>();
        // Both null and the empty string skip the VR group. The null test must come first, because
        // calling equals on a null vr_cover would throw NullPointerException.
        if (this.getVr_cover()!=null && !this.getVr_cover().equals("")){//判断是否vr视频
            // PicturesBean takes title, desc and url in that order, so vr_url lands in desc and
            // the cover goes in url. vr_url is copied even when it is null.
            vrimage.add(new PicturesBean("VR",this.getVr_url(),this.getVr_cover()));
            broseImageModelArrayList.add(new BroseImageModel("VR", vrimage));
        }

        ArrayList<PicturesBean> huxingimage = new ArrayList<>();
        // Creates one PicturesBean per pic_url string, in list order, keeping duplicates. Title
        // and desc both carry the group label.
        for (String rowpic : this.getPic_url()){
            huxingimage.add(new PicturesBean("户型图片","户型图片",rowpic));
        }
        // This group is added even when pic_url is empty, so it is always the last element of the
        // result.
        broseImageModelArrayList.add(new BroseImageModel("户型图片", huxingimage));
        return broseImageModelArrayList;
    }
}
