/*
 * Serializable container for the new-house index page: a HouseModel list for popular listings and
 * a SpecialModel list for discounted ones. Each list has a plain getter and setter, and both stay
 * null until set.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Description : 新房首页推荐数据model <br/>
 */
public class VillageIndexModel implements Serializable {
    //热门在售
    private ArrayList<HouseModel> popu;
    //特惠新房
    private ArrayList<SpecialModel> special;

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
