/*
 * Carries one listing's detail as a Serializable bean: each field has a plain getter and setter
 * that return or store the exact reference, with no copying, defaults or validation.
 * getBroseImagePics is the only computed method; it reads vr_info, tupian and huxing in that order
 * and regroups them into three labelled BroseImageModel groups, so all three lists must be
 * non-null before it runs. The single-string fields images_huxing, vr_url and vr_cover are not
 * read by that method, and the nested models, lists and CustomMessage must be serializable for an
 * instance to be serialized.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;

import java.io.Serializable;
import java.util.ArrayList;

public class SecondDetailModel implements Serializable {
    private String house_id;
    /**
     * URL strings wrapped into the "图片" group, second in getBroseImagePics' result.
     */
    private ArrayList<String> tupian;
    /**
     * URL strings wrapped into the "户型" group, last in that result; images_huxing below is a
     * separate single String that the method ignores.
     */
    private ArrayList<String> huxing;
    private String house_title;
    private String house_cover;
    private ArrayList<String> house_feature;
    private String house_price;
    /**
     * basicInfo1, basicInfo2 and house_intro share one element type but are independent lists;
     * this class neither merges nor orders them.
     */
    private ArrayList<BaseInfoModel<String>> basicInfo1;
    private ArrayList<BaseInfoModel<String>> basicInfo2;
    private ArrayList<BaseInfoModel<String>> house_intro;
    /**
     * Kept as a String; no date format is parsed or checked here.
     */
    private String update_date;
    private String building_type;
    private String belong;
    private String house_subtitle;
    /**
     * An int flag, 0 until set; yanxuan_label is a separate list and nothing here ties it to this
     * value.
     */
    private int is_yanxuan;
    private ArrayList<String> yanxuan_label;
    /**
     * Also an int flag; getBroseImagePics does not check it and builds the "VR" group from vr_info
     * whatever its value.
     */
    private int is_vr;
    /**
     * vr_url and vr_cover are a single link and cover held apart from the per-entry values in
     * vr_info; getBroseImagePics reads only vr_info.
     */
    private String vr_url;
    private String vr_cover;
    /**
     * A plain String; this class does not parse it.
     */
    private String price_trend;
    private ArrayList<String> images_arr;
    /**
     * Stored independently; nothing here keeps it equal to images_arr.size().
     */
    private int images_count;
    private String images_huxing;
    /**
     * Three separate strings; no rule here links them to house_room, house_hall, house_toilet or
     * house_veranda.
     */
    private String house_room_info1;
    private String house_room_info2;
    private String house_room_info3;
    private String house_age;
    private String fangyuanmiaoshu;
    private BoroughInfoModel borough;
    private BrokerInfoModel broker;
    /**
     * Int flag, 0 until setIs_favor runs.
     */
    private int is_favor;
    /**
     * A CustomMessage from the TUIKit chat bean package, kept as one object rather than as
     * separate fields.
     */
    private CustomMessage im_house_info;
    private String yezhuxintai;
    /**
     * borough_house, zhoubian and tuijian are three HouseModel lists with no shared state; this
     * class only stores them and never reads them.
     */
    private ArrayList<HouseModel> borough_house;
    private ArrayList<HouseModel> zhoubian;
    private ArrayList<HouseModel> tuijian;
    /**
     * SchoolModel implements Serializable, so these entries do not block serializing an instance.
     */
    private ArrayList<SchoolModel> school;
    /**
     * Source of the "VR" group in getBroseImagePics; each entry supplies its own vr_url and
     * vr_cover there.
     */
    private ArrayList<VrInfoModel> vr_info;
    private ShareModel share;
    private String house_room;
    private String house_hall;
    private String house_toilet;
    private String house_veranda;
    private String house_totalarea;
    private String house_toward;
    private String house_floor;
    /**
     * Stored as given; it is not derived from house_price and house_totalarea, which are also
     * plain Strings.
     */
    private String avg_price;
    private String house_fitment;
    private String property_type;

    /**
     * Returns the stored list, not a copy, so caller changes show up in this model.
     */
    public ArrayList<SchoolModel> getSchool() {
        return school;
    }

    public void setSchool(ArrayList<SchoolModel> school) {
        this.school = school;
    }

    public String getHouse_age() {
        return house_age;
    }

    public void setHouse_age(String house_age) {
        this.house_age = house_age;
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

    public String getHouse_room_info1() {
        return house_room_info1;
    }

    public void setHouse_room_info1(String house_room_info1) {
        this.house_room_info1 = house_room_info1;
    }

    public String getHouse_room_info2() {
        return house_room_info2;
    }

    public void setHouse_room_info2(String house_room_info2) {
        this.house_room_info2 = house_room_info2;
    }

    public String getHouse_room_info3() {
        return house_room_info3;
    }

    public void setHouse_room_info3(String house_room_info3) {
        this.house_room_info3 = house_room_info3;
    }

    public String getHouse_room() {
        return house_room;
    }

    public void setHouse_room(String house_room) {
        this.house_room = house_room;
    }

    public String getHouse_hall() {
        return house_hall;
    }

    public void setHouse_hall(String house_hall) {
        this.house_hall = house_hall;
    }

    public String getHouse_toilet() {
        return house_toilet;
    }

    public void setHouse_toilet(String house_toilet) {
        this.house_toilet = house_toilet;
    }

    public String getHouse_veranda() {
        return house_veranda;
    }

    public void setHouse_veranda(String house_veranda) {
        this.house_veranda = house_veranda;
    }

    public String getHouse_totalarea() {
        return house_totalarea;
    }

    public void setHouse_totalarea(String house_totalarea) {
        this.house_totalarea = house_totalarea;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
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

    public String getBuilding_type() {
        return building_type;
    }

    public void setBuilding_type(String building_type) {
        this.building_type = building_type;
    }

    public String getProperty_type() {
        return property_type;
    }

    public void setProperty_type(String property_type) {
        this.property_type = property_type;
    }

    public String getBelong() {
        return belong;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public String getHouse_subtitle() {
        return house_subtitle;
    }

    public void setHouse_subtitle(String house_subtitle) {
        this.house_subtitle = house_subtitle;
    }

    public int getIs_yanxuan() {
        return is_yanxuan;
    }

    public void setIs_yanxuan(int is_yanxuan) {
        this.is_yanxuan = is_yanxuan;
    }

    public ArrayList<String> getYanxuan_label() {
        return yanxuan_label;
    }

    public void setYanxuan_label(ArrayList<String> yanxuan_label) {
        this.yanxuan_label = yanxuan_label;
    }

    public int getIs_vr() {
        return is_vr;
    }

    public void setIs_vr(int is_vr) {
        this.is_vr = is_vr;
    }

    public String getVr_url() {
        return vr_url;
    }

    public void setVr_url(String vr_url) {
        this.vr_url = vr_url;
    }

    public String getVr_cover() {
        return vr_cover;
    }

    public void setVr_cover(String vr_cover) {
        this.vr_cover = vr_cover;
    }


    public String getPrice_trend() {
        return price_trend;
    }

    public void setPrice_trend(String price_trend) {
        this.price_trend = price_trend;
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

    public String getImages_huxing() {
        return images_huxing;
    }

    public void setImages_huxing(String images_huxing) {
        this.images_huxing = images_huxing;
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

    public ArrayList<HouseModel> getBorough_house() {
        return borough_house;
    }

    public void setBorough_house(ArrayList<HouseModel> borough_house) {
        this.borough_house = borough_house;
    }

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

    public String getYezhuxintai() {
        return yezhuxintai;
    }

    public void setYezhuxintai(String yezhuxintai) {
        this.yezhuxintai = yezhuxintai;
    }

    public CustomMessage getIm_house_info() {
        return im_house_info;
    }

    public void setIm_house_info(CustomMessage im_house_info) {
        this.im_house_info = im_house_info;
    }

    public ArrayList<VrInfoModel> getVr_info() {
        return vr_info;
    }

    public void setVr_info(ArrayList<VrInfoModel> vr_info) {
        this.vr_info = vr_info;
    }

    /**
     * Returns the stored list itself, so entries added by a caller appear in the next
     * getBroseImagePics result.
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

    public ArrayList<BaseInfoModel<String>> getHouse_intro() {
        return house_intro;
    }

    public void setHouse_intro(ArrayList<BaseInfoModel<String>> house_intro) {
        this.house_intro = house_intro;
    }

    /**
     * Builds a fresh list of exactly three groups, "VR", "图片" and "户型", each keeping its source
     * order. Example: vr_info = [v], tupian = [a], huxing = [] give [("VR", [("VR", v.getVr_url(),
     * v.getVr_cover())]), ("图片", [("图片","图片",a)]), ("户型", [])].
     */
    public ArrayList<BroseImageModel> getBroseImagePics(){
        ArrayList<BroseImageModel> broseImageModels = new ArrayList<>();

        //VR解析
        ArrayList<PicturesBean> pictures = new ArrayList<>();
        // A null vr_info throws NullPointerException here, before any group is added.
        for (VrInfoModel vrInfoModel:getVr_info()){
            // Unlike the picture entries below, the second argument carries the entry's vr_url and
            // the third its cover, not the label and a URL.
            pictures.add(new PicturesBean("VR",vrInfoModel.getVr_url(),vrInfoModel.getVr_cover()));
        }
        // Added even when empty, so "VR" is always at index 0.
        broseImageModels.add(new BroseImageModel("VR",pictures));
        //图片解析
        ArrayList<PicturesBean> pictures1 = new ArrayList<>();
        // A null tupian throws here after the "VR" group is built, so the caller gets an exception
        // rather than a partial list.
        for (String url:getTupian()){
            pictures1.add(new PicturesBean("图片","图片",url));
        }
        // Index 1, also added when empty.
        broseImageModels.add(new BroseImageModel("图片",pictures1));
        //户型解析
        ArrayList<PicturesBean> pictures2 = new ArrayList<>();
        // Same null rule for huxing, checked last.
        for (String url:getHuxing()){
            pictures2.add(new PicturesBean("户型","户型",url));
        }
        // Index 2, completing the three-group result.
        broseImageModels.add(new BroseImageModel("户型",pictures2));
        return broseImageModels;
    }
}
