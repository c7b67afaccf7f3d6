/*
 * Read-only record of what a detail page shares. It has getters only and no setters, so its fields
 * hold whatever was written into them directly, for example by deserialisation. Being Serializable
 * lets it travel inside an Intent or a Bundle.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

/**
 * What a detail page shares: the page URL, title, image URL and description. house_id is sent
 * with new-house details only.
 */
public class ShareModel implements Serializable {
    private String url;
    private String title;
    private String img;
    private String desc;
    private String house_id;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getDesc() {
        return desc;
    }

    public String getHouse_id() {
        return house_id;
    }
}
