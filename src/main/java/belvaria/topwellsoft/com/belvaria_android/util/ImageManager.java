/*
 * Wraps Glide loads into ImageViews with four presentation styles sharing one placeholder/error
 * option set. Requests use the application context, so they follow the application's lifecycle,
 * not a screen's. Loading a new url into a view makes Glide drop the earlier request for that
 * view, which keeps recycled list rows from showing stale pictures.
 */
package belvaria.topwellsoft.com.belvaria_android.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import belvaria.topwellsoft.com.belvaria_android.R;

/**
 * Loads network images into views through Glide: plain, circular (avatars), with rounded corners
 * (house pictures) and advertisements. Requests are tied to the application, so a load finishing
 * after its screen closed does no harm.
 */
public class ImageManager {
    /** Corner radius of house pictures in recommendation cards, in dp. */
    private static final int RADIUS_DP = 5;
    /** Corner radius of list thumbnails, in dp. */
    private static final int AD_RADIUS_DP = 4;

    /**
     * Kept as the application context whenever one exists, so holding this manager never keeps an
     * activity alive.
     */
    private final Context mContext;

    public ImageManager(Context context) {
        // getApplicationContext can return null on a context that is not yet attached. The given
        // context is then used as is.
        mContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    /**
     * As it comes, with the grey "no image" picture while loading and on failure.
     */
    public void loadUrlImage(String url, ImageView imageView) {
        Glide.with(mContext)
                .load(url)
                .apply(placeholder())
                .into(imageView);
    }

    /**
     * Cropped to a circle (avatars); nothing is shown when the url fails.
     */
    public void loadCircleImage(String url, ImageView imageView) {
        // No placeholder or error picture is set, so the view is blank while loading and after a
        // failure.
        Glide.with(mContext)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * Centre-cropped to the view with rounded corners.
     */
    public void loadUrlRadiusImage(String url, ImageView imageView) {
        Glide.with(mContext)
                .load(url)
                // A new transform each time: it rescales its radius while transforming.
                .apply(placeholder().transform(new GlideTopRoundTransform(mContext, RADIUS_DP)))
                .into(imageView);
    }

    /**
     * List thumbnails: centre-cropped with slightly rounded corners.
     */
    public void loadADUrlRadiusImage(String url, ImageView imageView) {
        Glide.with(mContext)
                .load(url)
                .apply(placeholder().transform(new GlideTopRoundTransform(mContext, AD_RADIUS_DP)))
                .into(imageView);
    }

    /**
     * Advertisement banners: centre-cropped to fill the view, square corners.
     */
    public void loadUrlADImage(String url, ImageView imageView) {
        Glide.with(mContext)
                .load(url)
                .apply(placeholder().transform(new CenterCrop()))
                .into(imageView);
    }

    /**
     * Fresh options on every call: transform modifies the options object it is called on, so a
     * shared instance would collect the transforms of every style.
     */
    private static RequestOptions placeholder() {
        return new RequestOptions()
                .placeholder(R.mipmap.no_image_list)
                .error(R.mipmap.no_image_list);
    }
}
