/*
 * Pages the header banner images as a looping ViewPager. With more than one image, the page count
 * is Integer.MAX_VALUE and each position maps back to an image by modulo. Each page is one of the
 * caller's ImageViews, reused for every position that maps to it. A tap opens the matching ad URL
 * in H5Activity through the presenter.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NewAdView;
import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewContact;

public class NewHeaderAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * Number of distinct images. It stays 1 when the list is null or empty.
     */
    private int count = 1;
    private NewContact.Presenter presenter;
    private List<ImageView> ivList;

    public NewHeaderAdapter(Context mContext, List<ImageView> ivList, NewContact.Presenter presenter) {
        this.mContext = mContext;
        this.ivList = ivList;
        this.presenter = presenter;
        if (ivList != null && ivList.size() > 0)
            count = ivList.size();
    }

    @Override
    public int getCount() {
        // A single image gives one page and no looping. Otherwise the huge count lets the user
        // swipe almost without end.
        if (count == 1)
            return 1;
        else
            return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the ImageView itself, since instantiateItem returns it.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // For example, with 3 images, position 7 gives index 1.
        final int newPosition = position % count;
        ImageView imageView = ivList.get(newPosition);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad list is in the order of the images' URLs; two URLs give four images, so the
                // index wraps by the number of ads. With no ads, or an empty URL, a tap does nothing.
                if (NewAdView.gg_list != null && NewAdView.gg_list.size() > 0)
                {
                    // For example, index 3 with 2 ads gives ad 1.
                    int adPosition = newPosition % NewAdView.gg_list.size();
                    if (NewAdView.gg_list.get(adPosition).getAdv_url() != null && !NewAdView.gg_list.get(adPosition).getAdv_url().equals(""))
                {
                    //跳转到H5界面
                    Map<String, Object> params = new HashMap<>();
                    params.put("url", NewAdView.gg_list.get(adPosition).getAdv_url());
                    // Passes the URL under the "url" key so the presenter can start H5Activity.
                    presenter.toStartActivity(H5Activity.class, params);
                }
            }
        }
        });
        // The same ImageView serves many positions, and a view can have only one parent. It is
        // therefore detached before being added again, because adding it while still attached
        // would throw.
        container.removeView(imageView);
        container.addView(imageView);

        return imageView;
    }

    /**
     * Nothing is removed here; instantiateItem detaches a reused image before adding it again.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
