/*
 * Adapts a list of ADModel entries to the banner widget by showing each ad as one image.
 * onCreateHolder inflates the banner_image layout into an ImageHolder, and onBindView loads that
 * ad's adv_con URL into it through the application-wide ImageManager.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.start.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.model.ADModel;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.adapter.ImageHolder;

public class GuideAdapter extends BannerAdapter<ADModel, ImageHolder> {
    private ImageManager manager;

    public GuideAdapter(List<ADModel> adModels) {
        super(adModels);
        // The manager comes from the APPApplication singleton when the adapter is built, so the
        // application instance must already hold its imageManager at that point.
        manager = APPApplication.getInstance().imageManager;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast requires the root view of banner_image to be an ImageView.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, ADModel data, int position, int size) {
        // Only adv_con decides the picture; position and size are not used, so each slide depends
        // on its own model alone.
        manager.loadUrlImage(data.getAdv_con(), holder.imageView);
    }
}
