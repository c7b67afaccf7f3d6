/*
 * Adapter for the Banner library carousel. It inflates one ImageView page per holder and loads
 * each advert's image url into it with Glide when the page is bound.
 */
package belvaria.topwellsoft.com.belvaria_android.util.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.main.model.ADModel;

/**
 * Banner adapter of the home advert carousels: one full-size picture per advert, loaded with
 * Glide from the advert's adv_con URL.
 */
public class GlideImageAdapter extends BannerAdapter<ADModel, ImageHolder> {

    public GlideImageAdapter(ArrayList<ADModel> models) {
        super(models);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The banner_image layout's root must be an ImageView, or this cast fails.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, ADModel data, int position, int size) {
        // Glide.with(view) follows the lifecycle of the view's screen, so loads stop with it. No
        // placeholder is set, so a page is blank until its image arrives.
        Glide.with(holder.imageView)
                .load(data.getAdv_con())
                .into(holder.imageView);
    }
}
