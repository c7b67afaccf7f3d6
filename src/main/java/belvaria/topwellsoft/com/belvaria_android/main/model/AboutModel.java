/*
 * Serializable holder for four strings with getters only. It has no setters or constructor, so the
 * fields stay null unless filled by reflection or Java deserialization.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

public class AboutModel implements Serializable {

    private String content;
    private String tel;
    private String date_time;
    private String email;

    public String getContent() {
        return content;
    }


    public String getTel() {
        return tel;
    }

    public String getDate_time() {
        return date_time;
    }

    public String getEmail() {
        return email;
    }
}
