/*
 * Read-only pair of lists for the look-event page: the banner entries and the current page of
 * events, each null when absent.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer of Loupan/lookList (看房团): the banner entries of the page and one page of events.
 */
public class FreeLookModel implements Serializable {
    private ArrayList<BannerModel> banner;
    private ArrayList<FreeLookListModel> lists;

    public ArrayList<BannerModel> getBanner() {
        return banner;
    }

    public ArrayList<FreeLookListModel> getLists() {
        return lists;
    }
}
