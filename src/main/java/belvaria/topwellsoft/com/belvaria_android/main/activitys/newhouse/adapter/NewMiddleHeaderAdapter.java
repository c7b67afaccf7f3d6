/*
 * Feeds a ViewPager from a fixed list of ImageViews and makes a multi-image list appear endless.
 * getCount reports Integer.MAX_VALUE when there is more than one image. instantiateItem maps each
 * pager position back onto the list with a modulo and reuses the same ImageView objects. Tapping
 * an image opens the matching ad URL in H5Activity through the presenter, looking the ad up in
 * MiddleAdView's shared static list.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.MiddleAdView;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;

public class NewMiddleHeaderAdapter extends PagerAdapter {

    private Context mContext;
    private List<ImageView> ivList;
    /**
     * Defaults to 1, so a null or empty list still gives a non-zero divisor and a one-page pager.
     */
    private int count = 1;
    private BasePresenter presenter;


    public NewMiddleHeaderAdapter(Context context, List<ImageView> iv, BasePresenter basePresenter) {
        this.mContext = context;
        this.ivList = iv;
        this.presenter = basePresenter;
        if(ivList != null && ivList.size() > 0){
            count = ivList.size();
        }
    }

    @Override
    public int getCount() {
        // With one image the pager has a single page. Otherwise the very large count lets swiping
        // continue practically without end.
        if(count == 1){
            return 1;
        }else{
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    /**
     * Views are never removed here, because the same few ImageViews back every position.
     * instantiateItem handles detaching them instead.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Example: with 4 images, position 9 gives 9 % 4 = 1, which is the second image.
        final int newPosition = position % count;
        ImageView view = ivList.get(newPosition);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad data list is kept apart from the image list; two URLs give four images, so
                // the index wraps by the number of ads. No ads, or a null or empty URL, does nothing.
                if(MiddleAdView.gg_list != null && MiddleAdView.gg_list.size() > 0){
                    int adPosition = newPosition % MiddleAdView.gg_list.size();
                    if(MiddleAdView.gg_list.get(adPosition).getAdv_url() != null && !MiddleAdView.gg_list.get(adPosition).getAdv_url().equals("")){
                        Map<String,Object> map = new HashMap<>();
                        map.put("url", MiddleAdView.gg_list.get(adPosition).getAdv_url());
                        presenter.toStartActivity(H5Activity.class,map);
                    }
                }
            }
        });

        // The same ImageView may still be attached for another position. Removing it first avoids
        // adding a view that already has a parent, which ViewGroup.addView rejects.
        container.removeView(view);
        container.addView(view);
        return view;
    }
}
