/*
 * Read-only pairing of a title and a list of PicturesBean, set once by the constructor. The list
 * reference is kept and returned without copying, so outside changes show through.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BroseImageModel implements Serializable {
    private String Title;

    private ArrayList<PicturesBean> picturesBeans;

    public BroseImageModel(String title, ArrayList<PicturesBean> picturesBeans) {
        Title = title;
        this.picturesBeans = picturesBeans;
    }

    public String getTitle() {
        return Title;
    }

    public ArrayList<PicturesBean> getPicturesBeans() {
        return picturesBeans;
    }
}
