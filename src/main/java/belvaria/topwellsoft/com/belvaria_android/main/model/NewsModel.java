/*
 * Read-only article record of five text fields filled by the JSON parser, with getters only.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

/**
 * One article of the News/artList answer (HouseInformationValueModel.lists).
 */
public class NewsModel implements Serializable {
    // 缩略图
    private String thumb_url;
    private String title;
    // 发布时间
    private String edit_time;
    private String author;
    // 文章地址
    private String info_url;

    public String getThumb_url() {
        return thumb_url;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returned as the server wrote it; nothing here parses or formats the time.
     */
    public String getEdit_time() {
        return edit_time;
    }

    public String getAuthor() {
        return author;
    }

    public String getInfo_url() {
        return info_url;
    }
}
