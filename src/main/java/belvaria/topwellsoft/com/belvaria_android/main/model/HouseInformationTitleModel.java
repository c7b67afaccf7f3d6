/*
 * Wraps a single list of BaseInfoModel<String> entries; the list is stored and returned by
 * reference and is null until set.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HouseInformationTitleModel implements Serializable {
    private ArrayList<BaseInfoModel<String>> lists;

    public ArrayList<BaseInfoModel<String>> getLists() {
        return lists;
    }

    public void setLists(ArrayList<BaseInfoModel<String>> lists) {
        this.lists = lists;
    }

}
