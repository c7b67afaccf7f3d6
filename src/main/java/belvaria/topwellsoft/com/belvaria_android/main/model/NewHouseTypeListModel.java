/*
 * Wraps a single list of HouseHuXingModel under the key lists. getLists returns the stored
 * reference itself, or null if it was never set.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

public class NewHouseTypeListModel implements Serializable {

    private ArrayList<HouseHuXingModel> lists;

    public ArrayList<HouseHuXingModel> getLists() {
        return lists;
    }

    public void setLists(ArrayList<HouseHuXingModel> lists) {
        this.lists = lists;
    }
}
