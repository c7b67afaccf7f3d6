/*
 * Holds one property's full detail record: text fields, coordinates as strings, image and VR
 * lists, wrapped huxing and dongtai lists, several broker holders, HouseModel rows, share data and
 * a chat-library message. Apart from plain accessors, its only logic is getBroseImagePics, which
 * regroups vr_info, images_arr and img_info_alls into one ordered list of gallery groups. That
 * method reads all three lists without null checks, so they must be set before it is called.
 * Because the class is Serializable, every non-null nested object, including the CustomMessage,
 * must itself be serializable for the model to serialize.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;

import java.io.Serializable;
import java.util.ArrayList;

//新盘详情model
public class NewDetailModel implements Serializable {
    private String borough_id;
    private ArrayList<JieDu> jiedu;
    private ArrayList<HouseModel> zhoubian;
    private String borough_title;
    private String borough_alias;
    private String borough_address;
    private String borough_avgprice;
    private String sell_time;
    private String borough_area;
    private String area_interval;
    /**
     * A single object, not a list, and null until set.
     */
    private YouhuiModel youhui;


    public YouhuiModel getYouhui() {
        return youhui;
    }

    public void setYouhui(YouhuiModel youhui) {
        this.youhui = youhui;
    }

    private String sale_status;

    private String sale_status_name;
    private ArrayList<String> business_label;
    /**
     * Each entry is a BaseInfoModel<String>; youshi further down uses the same type.
     */
    private ArrayList<BaseInfoModel<String>> base_info;
    private ArrayList<String> images_arr;
    /**
     * Stored as given, not computed from images_arr, so the two can disagree. getBroseImagePics
     * ignores this count and walks images_arr itself.
     */
    private int images_count;
    /**
     * Coordinates are kept as text. Any numeric use needs parsing first, and parsing fails on null
     * or non-numeric values.
     */
    private String lat;
    private String lng;
    private ArrayList<VrInfoModel> vr_info;
    /**
     * huxing and dongtai wrap their lists in a BaseListModel instead of holding an ArrayList
     * directly, so readers reach the items through that wrapper.
     */
    private BaseListModel<ArrayList<HouseHuXingModel>> huxing;
    private BaseListModel<ArrayList<HouseDongTaiModel>> dongtai;
    /**
     * There are three broker holders: this zhiye list, broker below, and broker_info further down.
     * Each has its own accessors, and none is filled from another.
     */
    private ArrayList<BrokerInfoModel> zhiye;
    private BrokerInfoModel broker;
    private ArrayList<BaseInfoModel<String>> youshi;
    private ArrayList<HouseModel> tuijian;
    private CustomMessage im_house_info;
    private ShareModel share;
    /**
     * An int flag that reads 0 when never set.
     */
    private int is_favor;
    private ArrayList<ImgInfoAllModel> img_info_alls;
    /**
     * The accessors for borough_totalarea, borough_number, borough_volume, borough_green and
     * property sit ahead of the field declarations further down; Java allows members in any order.
     */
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

    private String borough_developer;
    private String borough_company;

    public ArrayList<SchoolModel> getSchool() {
        return school;
    }

    public void setSchool(ArrayList<SchoolModel> school) {
        this.school = school;
    }

    private ArrayList<SchoolModel> school;
    private BrokerInfoModel broker_info;

    private String borough_totalarea;
    private String borough_number;
    private String borough_volume;
    private String borough_green;
    private String property;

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


    public BrokerInfoModel getBroker_info() {
        return broker_info;
    }

    public String getBorough_avgprice() {
        return borough_avgprice;
    }

    public void setBorough_avgprice(String borough_avgprice) {
        this.borough_avgprice = borough_avgprice;
    }

    public String getSell_time() {
        return sell_time;
    }

    public void setSell_time(String sell_time) {
        this.sell_time = sell_time;
    }

    public String getArea_interval() {
        return area_interval;
    }

    public void setArea_interval(String area_interval) {
        this.area_interval = area_interval;
    }

    public void setBroker_info(BrokerInfoModel broker_info) {
        this.broker_info = broker_info;
    }

    public ArrayList<HouseModel> getZhoubian() {
        return zhoubian;
    }

    public void setZhoubian(ArrayList<HouseModel> zhoubian) {
        this.zhoubian = zhoubian;
    }

    public ArrayList<JieDu> getJiedu() {
        return jiedu;
    }

    public void setJiedu(ArrayList<JieDu> jiedu) {
        this.jiedu = jiedu;
    }
    public ArrayList<ImgInfoAllModel> getImg_info_alls() {
        return img_info_alls;
    }

    public void setImg_info_alls(ArrayList<ImgInfoAllModel> img_info_alls) {
        this.img_info_alls = img_info_alls;
    }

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

    public String getBorough_address() {
        return borough_address;
    }

    public void setBorough_address(String borough_address) {
        this.borough_address = borough_address;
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


    public ArrayList<String> getBusiness_label() {
        return business_label;
    }

    public void setBusiness_label(ArrayList<String> business_label) {
        this.business_label = business_label;
    }

    public ArrayList<BaseInfoModel<String>> getBase_info() {
        return base_info;
    }

    public void setBase_info(ArrayList<BaseInfoModel<String>> base_info) {
        this.base_info = base_info;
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

    public ArrayList<VrInfoModel> getVr_info() {
        return vr_info;
    }

    public void setVr_info(ArrayList<VrInfoModel> vr_info) {
        this.vr_info = vr_info;
    }

    public BaseListModel<ArrayList<HouseHuXingModel>> getHuxing() {
        return huxing;
    }

    public void setHuxing(BaseListModel<ArrayList<HouseHuXingModel>> huxing) {
        this.huxing = huxing;
    }

    public BaseListModel<ArrayList<HouseDongTaiModel>> getDongtai() {
        return dongtai;
    }

    public void setDongtai(BaseListModel<ArrayList<HouseDongTaiModel>> dongtai) {
        this.dongtai = dongtai;
    }

    public ArrayList<BrokerInfoModel> getZhiye() {
        return zhiye;
    }

    public void setZhiye(ArrayList<BrokerInfoModel> zhiye) {
        this.zhiye = zhiye;
    }

    public BrokerInfoModel getBroker() {
        return broker;
    }

    public void setBroker(BrokerInfoModel broker) {
        this.broker = broker;
    }

    public ArrayList<BaseInfoModel<String>> getYoushi() {
        return youshi;
    }

    public void setYoushi(ArrayList<BaseInfoModel<String>> youshi) {
        this.youshi = youshi;
    }

    public ArrayList<HouseModel> getTuijian() {
        return tuijian;
    }

    public void setTuijian(ArrayList<HouseModel> tuijian) {
        this.tuijian = tuijian;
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

    public int getIs_favor() {
        return is_favor;
    }

    public void setIs_favor(int is_favor) {
        this.is_favor = is_favor;
    }

    /**
     * Builds a fresh list on each call: first a "VR" group from vr_info, then a "图片" group from
     * images_arr, then one group per img_info_alls entry named by its title. The result therefore
     * always has 2 plus n groups. For example, 1 VR item, 3 images and two albums of 4 and 5
     * images give 4 groups of sizes 1, 3, 4 and 5.
     */
    public ArrayList<BroseImageModel> getBroseImagePics() {
        ArrayList<BroseImageModel> result = new ArrayList<>();
        ArrayList<PicturesBean> vrList = new ArrayList<>();
        // If vr_info is null, this loop throws a NullPointerException. An empty list still
        // produces an empty VR group below.
        for (VrInfoModel infoModel : getVr_info()) {

            // For VR items, the second and third arguments are the VR link and its cover. Image
            // items below pass the label twice and put the image address third.
            PicturesBean bean = new PicturesBean("VR", infoModel.getVr_url(),infoModel.getVr_cover());
            vrList.add(bean);
        }
        // Added unconditionally, so index 0 is always the VR group and index 1 always the picture
        // group, even when either one is empty.
        BroseImageModel vrBean = new BroseImageModel("VR", vrList);
        result.add(vrBean);
        ArrayList<PicturesBean> picList = new ArrayList<>();
        for (String str : getImages_arr()) {
            PicturesBean bean = new PicturesBean("图片", "图片", str);
            picList.add(bean);
        }
        BroseImageModel photoBean = new BroseImageModel("图片", picList);
        result.add(photoBean);

        // Each img_info_alls entry becomes one more group, in list order. An entry whose
        // getImages() returns null throws here.
        for (int i = 0; i < getImg_info_alls().size(); i++) {
            ArrayList<PicturesBean> alls = new ArrayList<>();
            for (String str : getImg_info_alls().get(i).getImages()) {
                // The album title fills both of the first two arguments, matching the way the
                // picture group passes "图片" twice.
                PicturesBean bean = new PicturesBean(getImg_info_alls().get(i).getTitle(), getImg_info_alls().get(i).getTitle(), str);
                alls.add(bean);
            }
            BroseImageModel item = new BroseImageModel(getImg_info_alls().get(i).getTitle(), alls);
            result.add(item);
        }
        return result;
    }
}
