/*
 * Holds a list of HouseDongTaiModel entries in one field, lists, with plain accessors.
 * NewDetailModel carries the same element type inside a BaseListModel.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 新房动态数据
 */
public class NewHouseDynamicinfoModel  implements Serializable {

    private ArrayList<HouseDongTaiModel>lists;

    public ArrayList<HouseDongTaiModel> getLists() {
        return lists;
    }

    public void setLists(ArrayList<HouseDongTaiModel> lists) {
        this.lists = lists;
    }
}
