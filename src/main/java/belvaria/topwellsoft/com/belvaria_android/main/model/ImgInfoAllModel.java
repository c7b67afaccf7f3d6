/*
 * Read-only picture group: a caption plus the image addresses in order, each null when the server
 * omits it.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One picture group of a new-house detail (img_info_alls): its title and the image URLs in it.
 */
public class ImgInfoAllModel implements Serializable {
    private String title;
    private ArrayList<String> images;

    public String getTitle() {
        return title;
    }

    public ArrayList<String> getImages() {
        return images;
    }
}
