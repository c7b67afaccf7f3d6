/*
 * Carries a price_trend string, a month string, an avg_price list and a special list of
 * SpecialModel items. All four are plain fields with unchecked accessors, so null passes through
 * and lists are returned by reference.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PmQuotationModel implements Serializable {
    private String price_trend;

    private String month;

    /**
     * Here avg_price is a list of BaseInfoModel<String> entries, not the single String it is in
     * the house models.
     */
    private ArrayList<BaseInfoModel<String>> avg_price;

    private ArrayList<SpecialModel> special;

    public String getPrice_trend() {
        return price_trend;
    }

    public void setPrice_trend(String price_trend) {
        this.price_trend = price_trend;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public ArrayList<BaseInfoModel<String>> getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(ArrayList<BaseInfoModel<String>> avg_price) {
        this.avg_price = avg_price;
    }

    public ArrayList<SpecialModel> getSpecial() {
        return special;
    }

    public void setSpecial(ArrayList<SpecialModel> special) {
        this.special = special;
    }
}
