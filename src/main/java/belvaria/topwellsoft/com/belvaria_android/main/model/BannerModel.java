/*
 * Serializable holder of three strings, with getter/setter pairs and no logic. Each field is null
 * until set, so code that shows them must handle null.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

public class BannerModel implements Serializable {

    private String adv_url;
    private String adv_con;
    private String adv_title;

    public String getAdv_url() {
        return adv_url;
    }

    public void setAdv_url(String adv_url) {
        this.adv_url = adv_url;
    }

    public String getAdv_con() {
        return adv_con;
    }

    public void setAdv_con(String adv_con) {
        this.adv_con = adv_con;
    }

    public String getAdv_title() {
        return adv_title;
    }

    public void setAdv_title(String adv_title) {
        this.adv_title = adv_title;
    }
}
