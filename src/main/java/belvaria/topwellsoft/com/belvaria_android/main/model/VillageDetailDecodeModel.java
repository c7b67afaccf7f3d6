/*
 * Serializable holder for a list of JieDu entries, read and written through one plain getter and
 * setter that pass the list reference straight through.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Description : 楼盘详情解读VillageDetailDecodeModel <br/>
 */
public class VillageDetailDecodeModel implements Serializable {
    private ArrayList<JieDu> lists;

    public ArrayList<JieDu> getLists() {
        return lists;
    }

    public void setLists(ArrayList<JieDu> lists) {
        this.lists = lists;
    }
}
