/*
 * Pairs a list of ZhuanTiModel entries with a list of NewsModel entries. The two lists are
 * independent, held by reference, and each is null until its setter runs.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HouseInformationValueModel implements Serializable {
    private ArrayList<ZhuanTiModel> zhuanti;

    private ArrayList<NewsModel> lists;

    public ArrayList<NewsModel> getLists() {
        return lists;
    }

    public void setLists(ArrayList<NewsModel> lists) {
        this.lists = lists;
    }

    public ArrayList<ZhuanTiModel> getZhuanti() {
        return zhuanti;
    }

    public void setZhuanti(ArrayList<ZhuanTiModel> zhuanti) {
        this.zhuanti = zhuanti;
    }

}
