/*
 * Read-only topic entry with a thumbnail, title, introduction and the page address to open. There
 * are no setters, so the values come only from direct field writes such as parsing the list
 * answer.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

/**
 * One topic (专题) of the News/artList answer (HouseInformationValueModel.zhuanti).
 */
public class ZhuanTiModel implements Serializable {
    // 缩略图
    private String thumb_url;
    /**
     * Shown as the topic's caption next to the thumbnail.
     */
    private String title;
    // 简介
    private String introduction;
    // 专题地址
    private String info_url;

    public String getThumb_url() {
        return thumb_url;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getInfo_url() {
        return info_url;
    }
}
