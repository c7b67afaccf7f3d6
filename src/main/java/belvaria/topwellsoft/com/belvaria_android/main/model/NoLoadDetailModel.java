/*
 * Holds one house's detail data: ids, titles, prices, VR fields, two image URL lists (images_arr
 * and pic_url), nested borough, broker, huxing and share models, youshi and tuijian lists, and a
 * CustomMessage from the Tencent chat UI kit. Every field sits behind a plain getter and setter
 * with no checks, so values, including null, pass through unchanged. The one method with logic,
 * getBroseImagePics, reads vr_cover, vr_url, images_arr and pic_url and packs them into
 * BroseImageModel groups of PicturesBean entries. Both lists must be set before it is called.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;

import java.io.Serializable;
import java.util.ArrayList;

public class NoLoadDetailModel implements Serializable {


    /**
     * Java serialization of this model also writes this object, and likewise borough, broker,
     * huxing, share and the list entries. Each runtime type must therefore be Serializable, or
     * writeObject throws NotSerializableException.
     */
    private CustomMessage im_house_info;
    /**
     * Returned by reference from getTuijian. Like every field here, it is null until set.
     */
    private ArrayList<HouseModel> tuijian;
    /**
     * 房源id
     */
    private String house_id;

    /**
     * 户型id
     */
    private String huxing_id;

    /**
     * 物业id
     */
    private String borough_id;

    /**
     * 房源标题
     */
    private String house_title;

    /**
     * 房源封面
     */
    private String house_cover;

    /**
     * 添加时间
     */
    private String create_time;

    /**
     * 楼层位置
     */
    private String house_floor;

    /**
     * 装修程度
     */
    private String house_fitment;

    /**
     * 房源特征
     */
    private ArrayList<String> feature;

    /**
     * VR的封面
     */
    private String vr_cover;

    /**
     * 是否关于VR房源
     */
    private String is_vr;

    /**
     * VR播放地址
     */
    private String vr_url;

    /**
     * 户型图片
     */
    private ArrayList<String> pic_url;

    /**
     * 房源均价
     */
    private String avg_price;

    /**
     * 房源总价
     */
    private String price;

    /**
     * 房型基本信息
     */
    private String room;

    /**
     * 房源面积
     */
    private String mianji;

    /**
     * 朝向
     */
    private String house_toward;

    /**
     * 物业类型
     */
    private String borough_type;

    /**
     * 物业名称
     */
    private String borough_title;

    /**
     * 物业地址
     */
    private String borough_address;

    /**
     * 物业地址的纬度
     */
    private String lat;

    /**
     * 物业地址的经度
     */
    private String lng;

    /**
     * 详情页轮播图列表
     */
    private ArrayList<String> images_arr;

    /**
     *  详情页显示的物业信息
     */
    private BoroughInfoModel borough;

    /**
     * 优势
     */
    private ArrayList<BaseInfoModel<String>> youshi;


    /**
     * Held as set; no method in this class reads it.
     */
    private BrokerInfoModel broker;

    /**
     * The same nested shape that NewHouseTypeInfoModel uses for its huxing field: a BaseListModel
     * wrapping an ArrayList of HouseHuXingModel.
     */
    private BaseListModel<ArrayList<HouseHuXingModel>> huxing;

    /**
     * Reached only through getShare and setShare; nothing else in this class uses it.
     */
    private ShareModel share;

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getHuxing_id() {
        return huxing_id;
    }

    public void setHuxing_id(String huxing_id) {
        this.huxing_id = huxing_id;
    }

    public String getBorough_id() {
        return borough_id;
    }

    public void setBorough_id(String borough_id) {
        this.borough_id = borough_id;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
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

    public ArrayList<String> getFeature() {
        return feature;
    }

    public void setFeature(ArrayList<String> feature) {
        this.feature = feature;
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
     * Source of the 户型 group. Like images_arr, it is returned by reference and must be non-null
     * when getBroseImagePics runs.
     */
    public ArrayList<String> getPic_url() {
        return pic_url;
    }

    public void setPic_url(ArrayList<String> pic_url) {
        this.pic_url = pic_url;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getHouse_toward() {
        return house_toward;
    }

    public void setHouse_toward(String house_toward) {
        this.house_toward = house_toward;
    }

    public String getBorough_type() {
        return borough_type;
    }

    public void setBorough_type(String borough_type) {
        this.borough_type = borough_type;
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

    /**
     * Returns the stored list itself. getBroseImagePics turns each entry into an item of the 图片
     * group, so changes made through this reference appear in the next call.
     */
    public ArrayList<String> getImages_arr() {
        return images_arr;
    }

    public void setImages_arr(ArrayList<String> images_arr) {
        this.images_arr = images_arr;
    }

    public BoroughInfoModel getBorough() {
        return borough;
    }

    public void setBorough(BoroughInfoModel borough) {
        this.borough = borough;
    }

    /**
     * Each entry is a BaseInfoModel typed with String; the list is stored and returned without
     * copying.
     */
    public ArrayList<BaseInfoModel<String>> getYoushi() {
        return youshi;
    }

    public void setYoushi(ArrayList<BaseInfoModel<String>> youshi) {
        this.youshi = youshi;
    }

    public BrokerInfoModel getBroker() {
        return broker;
    }

    public void setBroker(BrokerInfoModel broker) {
        this.broker = broker;
    }

    public BaseListModel<ArrayList<HouseHuXingModel>> getHuxing() {
        return huxing;
    }

    public void setHuxing(BaseListModel<ArrayList<HouseHuXingModel>> huxing) {
        this.huxing = huxing;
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
        // Always returns exactly three groups in a fixed order: VR, 图片, 户型. Positions can
        // therefore be relied on. For example, two images_arr entries and one pic_url entry give
        // [VR (1), 图片 (2), 户型 (1)], or [VR (0), 图片 (2), 户型 (1)] without vr_cover.
        ArrayList<BroseImageModel> broseImageModelArrayList = new ArrayList<>();

        // Unlike NewHouseTypeInfoModel, this always adds the VR group; it holds the VR page only
        // when vr_cover is sent (a house without VR comes without it), else it stays empty.
        ArrayList<PicturesBean> vrimage = new ArrayList<>();
        // Only null is tested, so an empty vr_cover still produces one VR entry with an empty
        // cover. NewHouseTypeInfoModel rejects the empty string as well.
        if (this.getVr_cover() != null) {
            // The argument order is title, desc, url, so vr_url goes into desc and the cover into
            // url. vr_url is stored even when it is null.
            vrimage.add(new PicturesBean("VR",this.getVr_url(),this.getVr_cover()));
        }
        broseImageModelArrayList.add(new BroseImageModel("VR", vrimage));

        ArrayList<PicturesBean> house_images = new ArrayList<>();
        // Looped over with no null check, so images_arr must be set; an empty list gives an empty
        // 图片 group. Entries keep their order, and duplicates stay.
        for (String imageurl : this.getImages_arr()){
            house_images.add(new PicturesBean("图片","图片",imageurl));
        }
        broseImageModelArrayList.add(new BroseImageModel("图片", house_images));

        // This local shadows the huxing field for the rest of the method; the field itself is not
        // read or changed here.
        ArrayList<PicturesBean> huxing = new ArrayList<>();
        // Follows the same rules as the images_arr loop: pic_url must be non-null, and title and
        // desc both carry the group label.
        for (String huxingurl : this.getPic_url()){
            huxing.add(new PicturesBean("户型","户型",huxingurl));
        }
        broseImageModelArrayList.add(new BroseImageModel("户型", huxing));
        // A new list and new PicturesBean objects are built on every call; nothing is cached on
        // the model.
        return broseImageModelArrayList;
    }
}
