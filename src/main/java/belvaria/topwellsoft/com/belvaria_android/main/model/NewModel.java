/*
 * Read-only headline record: a caption and the page address, both text and null when omitted.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

/**
 * One headline of the home page news_list: its title and the page it opens.
 */
public class NewModel implements Serializable {
    private String title;
    private String info_url;

    public String getTitle() {
        return title;
    }

    public String getInfo_url() {
        return info_url;
    }
}
