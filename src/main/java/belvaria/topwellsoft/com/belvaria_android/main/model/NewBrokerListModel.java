/*
 * Holds a list of BrokerInfoModel entries in one field, lists, with a plain getter and setter and
 * no checks.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 新经纪人列表数据
 */
public class NewBrokerListModel implements Serializable {

    private ArrayList<BrokerInfoModel>lists;

    public ArrayList<BrokerInfoModel> getLists() {
        return lists;
    }

    public void setLists(ArrayList<BrokerInfoModel> lists) {
        this.lists = lists;
    }
}
