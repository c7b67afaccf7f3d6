/*
 * ViewHolder whose whole item view is the ImageView a banner page draws into.
 */
package belvaria.topwellsoft.com.belvaria_android.util.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner page holder: the page is a single ImageView.
 */
public class ImageHolder extends RecyclerView.ViewHolder {
    /**
     * The same object as itemView, kept typed so binders can load into it without a cast.
     */
    public ImageView imageView;

    public ImageHolder(@NonNull ImageView view) {
        super(view);
        this.imageView = view;
    }
}
