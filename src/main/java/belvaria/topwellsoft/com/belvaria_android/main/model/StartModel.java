/*
 * Bundles an UpdateModel under v_check with a launch_ad list of ADModel entries in one
 * Serializable holder; either may be null until its setter runs.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

public class StartModel implements Serializable {

    private UpdateModel v_check;
    private ArrayList<ADModel> launch_ad;

    public ArrayList<ADModel> getLaunch_ad() {
        return launch_ad;
    }

    public void setLaunch_ad(ArrayList<ADModel> launch_ad) {
        this.launch_ad = launch_ad;
    }

    public UpdateModel getV_check() {
        return v_check;
    }

    public void setV_check(UpdateModel v_check) {
        this.v_check = v_check;
    }
}
