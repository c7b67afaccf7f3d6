/*
 * Holds a list of SchoolModel entries together with a total and a list of ADModel entries, as a
 * Serializable bean whose accessors pass references straight through.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SchoolListModel implements Serializable {
    /**
     * An Integer, so getTotal returns null until setTotal runs; setTotal takes an int and cannot
     * store null.
     */
    private Integer total;
    private ArrayList<SchoolModel> lists;
    private ArrayList<ADModel> adsense;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<SchoolModel> getLists() {
        return lists;
    }

    public void setLists(ArrayList<SchoolModel> lists) {
        this.lists = lists;
    }

    public ArrayList<ADModel> getAdsense() {
        return adsense;
    }

    public void setAdsense(ArrayList<ADModel> adsense) {
        this.adsense = adsense;
    }
}
