/*
 * Holds one image entry as three strings (title, desc and url), which the constructor sets
 * together. The getBroseImagePics methods use title as the group label and, for VR, put vr_url in
 * desc and the cover in url.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

public  class PicturesBean implements Serializable {
    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    private String Title;
    private String Desc;
    private String Url;

    /**
     * Declaring this constructor removes the implicit no-argument one, so callers must pass all
     * three values.
     */
    public PicturesBean(String title, String desc, String url) {
        Title = title;
        Desc = desc;
        Url = url;
    }
}
