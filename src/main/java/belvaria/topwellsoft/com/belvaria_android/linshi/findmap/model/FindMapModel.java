/*
 * Wraps a list of MapModel entries; with no setter, the getter returns null unless the field is
 * filled from outside.
 */
package belvaria.topwellsoft.com.belvaria_android.linshi.findmap.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FindMapModel implements Serializable{
    private ArrayList<MapModel> lists;

    public ArrayList<MapModel> getLists() {
        return lists;
    }

}
