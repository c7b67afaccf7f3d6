/*
 * Read-only news entry with four text fields filled by the JSON parser; nothing in the class
 * writes them.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

/**
 * One news item (动态) of a new-house project. dongtai_type chooses the label: "1", "2", "3" or
 * any other value; the adapters compare it as text, so it must not be null.
 */
public class HouseDongTaiModel implements Serializable {
    private String dongtai_type;
    private String title;
    // 发布时间
    private String created;
    // 内容
    private String details;

    /**
     * Returns the raw type text; a null here is not replaced by any default.
     */
    public String getDongtai_type() {
        return dongtai_type;
    }

    public String getTitle() {
        return title;
    }

    public String getCreated() {
        return created;
    }

    public String getDetails() {
        return details;
    }
}
