/*
 * Carries one rental listing's detail as a Serializable bean: each field has a plain getter and
 * setter that return or store the exact reference, with no copying, defaults or validation. The
 * only computed method, getBroseImagePics, reads the tupian and huxing URL lists and regroups them
 * into labelled BroseImageModel groups, so both lists must be non-null before it runs. Java
 * serialization of an instance also writes every nested model, list and CustomMessage it
 * references, so each of those must be serializable for it to succeed.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the stream identifier is computed from the class structure
 * and changes whenever members are added, removed or retyped.
 */
public class RentDetailModel implements Serializable {
    private String house_id;
    /**
     * URL strings that getBroseImagePics wraps into the "户型" group.
     */
    private ArrayList<String> huxing;
    /**
     * URL strings that getBroseImagePics wraps into the "图片" group, which comes first in that
     * method's result.
     */
    private ArrayList<String> tupian;
    private String house_title;
    private String house_cover;
    private ArrayList<String> house_feature;
    /**
     * Stored as a String, so no number format is enforced here; any arithmetic needs parsing by
     * the caller.
     */
    private String house_price;
    private String house_room;
    private String house_totalarea;
    private String deposit_type;
    private String rent_type;
    private String house_toward;
    private String house_floor;
    private String house_fitment;
    /**
     * An int flag rather than a boolean; it reads 0 until setIs_broker is called.
     */
    private int is_broker;
    /**
     * Separate from tupian and huxing; getBroseImagePics does not read it.
     */
    private ArrayList<String> images_arr;
    /**
     * Stored independently; nothing here keeps it equal to images_arr.size(), so a caller that
     * needs the real count must check the list.
     */
    private int images_count;
    private String business_circle;
    private BoroughInfoModel borough;
    private BrokerInfoModel broker;
    /**
     * Same int-flag form as is_broker, 0 until set.
     */
    private int is_favor;
    private CustomMessage im_house_info;
    private ShareModel share;
    private String fangyuanmiaoshu;
    private ArrayList<String> support_text;
    /**
     * basicInfo1 and basicInfo2 share one element type but are separate lists; this class neither
     * merges nor orders them.
     */
    private ArrayList<BaseInfoModel<String>> basicInfo1;
    private ArrayList<BaseInfoModel<String>> basicInfo2;
    private ArrayList<HouseModel> borough_house;
    private ArrayList<HouseModel> eq_price_list;
    
    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this model
     * and the next getBroseImagePics result.
     */
    public ArrayList<String> getTupian() {
        return tupian;
    }

    public void setTupian(ArrayList<String> tupian) {
        this.tupian = tupian;
    }

    public ArrayList<String> getHuxing() {
        return huxing;
    }

    public void setHuxing(ArrayList<String> huxing) {
        this.huxing = huxing;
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

    public ArrayList<String> getHouse_feature() {
        return house_feature;
    }

    public void setHouse_feature(ArrayList<String> house_feature) {
        this.house_feature = house_feature;
    }

    public String getHouse_price() {
        return house_price;
    }

    public void setHouse_price(String house_price) {
        this.house_price = house_price;
    }

    public String getHouse_room() {
        return house_room;
    }

    public void setHouse_room(String house_room) {
        this.house_room = house_room;
    }

    public String getHouse_totalarea() {
        return house_totalarea;
    }

    public void setHouse_totalarea(String house_totalarea) {
        this.house_totalarea = house_totalarea;
    }

    public String getDeposit_type() {
        return deposit_type;
    }

    public void setDeposit_type(String deposit_type) {
        this.deposit_type = deposit_type;
    }

    public String getRent_type() {
        return rent_type;
    }

    public void setRent_type(String rent_type) {
        this.rent_type = rent_type;
    }

    public String getHouse_toward() {
        return house_toward;
    }

    public void setHouse_toward(String house_toward) {
        this.house_toward = house_toward;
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

    public int getIs_broker() {
        return is_broker;
    }

    public void setIs_broker(int is_broker) {
        this.is_broker = is_broker;
    }

    public ArrayList<String> getImages_arr() {
        return images_arr;
    }

    public void setImages_arr(ArrayList<String> images_arr) {
        this.images_arr = images_arr;
    }

    public int getImages_count() {
        return images_count;
    }

    public void setImages_count(int images_count) {
        this.images_count = images_count;
    }

    public String getBusiness_circle() {
        return business_circle;
    }

    public void setBusiness_circle(String business_circle) {
        this.business_circle = business_circle;
    }

    public BoroughInfoModel getBorough() {
        return borough;
    }

    public void setBorough(BoroughInfoModel borough) {
        this.borough = borough;
    }

    public BrokerInfoModel getBroker() {
        return broker;
    }

    public void setBroker(BrokerInfoModel broker) {
        this.broker = broker;
    }

    public int getIs_favor() {
        return is_favor;
    }

    public void setIs_favor(int is_favor) {
        this.is_favor = is_favor;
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

    public String getFangyuanmiaoshu() {
        return fangyuanmiaoshu;
    }

    public void setFangyuanmiaoshu(String fangyuanmiaoshu) {
        this.fangyuanmiaoshu = fangyuanmiaoshu;
    }

    public ArrayList<String> getSupport_text() {
        return support_text;
    }

    public void setSupport_text(ArrayList<String> support_text) {
        this.support_text = support_text;
    }

    public ArrayList<BaseInfoModel<String>> getBasicInfo1() {
        return basicInfo1;
    }

    public void setBasicInfo1(ArrayList<BaseInfoModel<String>> basicInfo1) {
        this.basicInfo1 = basicInfo1;
    }

    public ArrayList<BaseInfoModel<String>> getBasicInfo2() {
        return basicInfo2;
    }

    public void setBasicInfo2(ArrayList<BaseInfoModel<String>> basicInfo2) {
        this.basicInfo2 = basicInfo2;
    }

    public ArrayList<HouseModel> getBorough_house() {
        return borough_house;
    }

    public void setBorough_house(ArrayList<HouseModel> borough_house) {
        this.borough_house = borough_house;
    }

    public ArrayList<HouseModel> getEq_price_list() {
        return eq_price_list;
    }

    public void setEq_price_list(ArrayList<HouseModel> eq_price_list) {
        this.eq_price_list = eq_price_list;
    }

    /**
     * Builds a fresh list of exactly two groups, "图片" then "户型", each keeping its URLs in order.
     * Example: tupian = [a, b] and huxing = [] give [("图片", [("图片","图片",a), ("图片","图片",b)]),
     * ("户型", [])].
     */
    public ArrayList<BroseImageModel> getBroseImagePics(){
        ArrayList<BroseImageModel> broseImageModels = new ArrayList<>();

        //图片解析
        ArrayList<PicturesBean> pictures1 = new ArrayList<>();
        // A null tupian throws NullPointerException here, before any group is added; an empty one
        // just yields an empty pictures1.
        for (String url:getTupian()){
            // Passes the label twice and the URL third.
            pictures1.add(new PicturesBean("图片","图片",url));
        }
        // The group is added even when pictures1 is empty, so callers always find "图片" at index 0.
        broseImageModels.add(new BroseImageModel("图片",pictures1));
        //户型解析
        ArrayList<PicturesBean> pictures2 = new ArrayList<>();
        // A null huxing throws here after the "图片" group has been built, so the method returns
        // nothing rather than a partial list.
        for (String url:getHuxing()){
            pictures2.add(new PicturesBean("户型","户型",url));
        }
        broseImageModels.add(new BroseImageModel("户型",pictures2));
        return broseImageModels;
    }
}
