/*
 * Groups three lists, banner, popu and special, into one Serializable holder; each getter returns
 * the stored list itself and each setter replaces the reference, with null allowed.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RentIndexModel implements Serializable {
    private ArrayList<BannerModel> banner;
    private ArrayList<HouseModel> popu;
    private ArrayList<SpecialModel> special;

    public ArrayList<BannerModel> getBanner() {
        return banner;
    }

    public void setBanner(ArrayList<BannerModel> banner) {
        this.banner = banner;
    }

    /**
     * Returns the stored list, not a copy, so caller changes show up in this model.
     */
    public ArrayList<HouseModel> getPopu() {
        return popu;
    }

    public void setPopu(ArrayList<HouseModel> popu) {
        this.popu = popu;
    }

    public ArrayList<SpecialModel> getSpecial() {
        return special;
    }

    public void setSpecial(ArrayList<SpecialModel> special) {
        this.special = special;
    }
}
