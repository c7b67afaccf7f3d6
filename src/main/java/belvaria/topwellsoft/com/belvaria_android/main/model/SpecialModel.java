/*
 * Holds one entry of the special list in RentIndexModel: an id, an int house_type, two cover
 * strings and a zt_condition list, all with pass-through accessors.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SpecialModel implements Serializable {
    private String id;
    /**
     * An int, 0 until set; the shown code assigns no meaning to particular values.
     */
    private int house_type;
    private String house_cover;
    /**
     * A second image string kept apart from house_cover; nothing here falls back from one to the
     * other.
     */
    private String house_bg_cover;
    private ArrayList<BaseInfoModel<String>> zt_condition;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getHouse_type() {
        return house_type;
    }

    public void setHouse_type(int house_type) {
        this.house_type = house_type;
    }

    public String getHouse_cover() {
        return house_cover;
    }

    public void setHouse_cover(String house_cover) {
        this.house_cover = house_cover;
    }

    public String getHouse_bg_cover() {
        return house_bg_cover;
    }

    public void setHouse_bg_cover(String house_bg_cover) {
        this.house_bg_cover = house_bg_cover;
    }

    public ArrayList<BaseInfoModel<String>> getZt_condition() {
        return zt_condition;
    }

    public void setZt_condition(ArrayList<BaseInfoModel<String>> zt_condition) {
        this.zt_condition = zt_condition;
    }
}
