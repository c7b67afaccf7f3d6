/*
 * Serializable pair of Strings holding a VR link and its cover image. The pair is set and read
 * through plain accessors with no validation, and both stay null until set.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

/**
 * Description : VR信息model <br/>
 */
public class VrInfoModel implements Serializable {
    //VR链接
    private String vr_url;
    //VR封面
    private String vr_cover;

    public String getVr_url() {
        return vr_url;
    }

    public void setVr_url(String vr_url) {
        this.vr_url = vr_url;
    }

    public String getVr_cover() {
        return vr_cover;
    }

    public void setVr_cover(String vr_cover) {
        this.vr_cover = vr_cover;
    }
}
