/*
 * Contract for loading the image at a URL into an ImageView.
 */
package belvaria.topwellsoft.com.belvaria_android.util;

import android.widget.ImageView;

public interface ImageLoaderListener {

    void displayImage(ImageView mImageView, String url);
}
