/*
 * Groups three lists: banner and adsense both hold BannerModel items, and special holds
 * SpecialModel items. Each getter returns the stored list itself, so a caller's changes show in
 * this model. A list that was never set stays null.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

public class NewIndexModel implements Serializable {

    private ArrayList<BannerModel> banner;

    private ArrayList<BannerModel> adsense;

    private ArrayList<SpecialModel> special;

    public ArrayList<BannerModel> getBanner() {
        return banner;
    }

    public void setBanner(ArrayList<BannerModel> banner) {
        this.banner = banner;
    }

    public ArrayList<BannerModel> getAdsense() {
        return adsense;
    }

    public void setAdsense(ArrayList<BannerModel> adsense) {
        this.adsense = adsense;
    }

    public ArrayList<SpecialModel> getSpecial() {
        return special;
    }

    public void setSpecial(ArrayList<SpecialModel> special) {
        this.special = special;
    }
}
