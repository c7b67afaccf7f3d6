/*
 * Collects several feeds in one object: four ADModel lists, a news list, a single HotModel next to
 * a list of them, a QuotationModel and a list of HouseModel entries. The class only stores and
 * hands back references, and each field stays null until set. Serialization succeeds only if every
 * element type it reaches is itself serializable.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeModel implements Serializable {
    /**
     * banner, avd_list, avd_waist_list and avd_alert_list all hold ADModel, so only the field
     * distinguishes which group an entry belongs to.
     */
    private ArrayList<ADModel> banner;
    private ArrayList<ADModel> avd_list;
    private ArrayList<ADModel> avd_waist_list;
    private ArrayList<ADModel> avd_alert_list; //弹窗广告
    private ArrayList<NewModel> news_list;
    /**
     * tuijian1 holds a single HotModel while tuijian holds a list of the same type. The two are
     * independent, so setting one leaves the other untouched.
     */
    private HotModel tuijian1;
    private ArrayList<HotModel> tuijian;
    private QuotationModel price;
    private ArrayList<HouseModel> popu;

    public ArrayList<ADModel> getBanner() {
        return banner;
    }

    public void setBanner(ArrayList<ADModel> banner) {
        this.banner = banner;
    }

    public ArrayList<ADModel> getAvd_list() {
        return avd_list;
    }

    public void setAvd_list(ArrayList<ADModel> avd_list) {
        this.avd_list = avd_list;
    }

    public ArrayList<ADModel> getAvd_waist_list() {
        return avd_waist_list;
    }

    public void setAvd_waist_list(ArrayList<ADModel> avd_waist_list) {
        this.avd_waist_list = avd_waist_list;
    }

    public ArrayList<ADModel> getAvd_alert_list() {
        return avd_alert_list;
    }

    public void setAvd_alert_list(ArrayList<ADModel> avd_alert_list) {
        this.avd_alert_list = avd_alert_list;
    }

    public ArrayList<NewModel> getNews_list() {
        return news_list;
    }

    public void setNews_list(ArrayList<NewModel> news_list) {
        this.news_list = news_list;
    }

    public HotModel getTuijian1() {
        return tuijian1;
    }

    public void setTuijian1(HotModel tuijian1) {
        this.tuijian1 = tuijian1;
    }

    public ArrayList<HotModel> getTuijian() {
        return tuijian;
    }

    public void setTuijian(ArrayList<HotModel> tuijian) {
        this.tuijian = tuijian;
    }

    public QuotationModel getPrice() {
        return price;
    }

    public void setPrice(QuotationModel price) {
        this.price = price;
    }

    public ArrayList<HouseModel> getPopu() {
        return popu;
    }

    public void setPopu(ArrayList<HouseModel> popu) {
        this.popu = popu;
    }
}
