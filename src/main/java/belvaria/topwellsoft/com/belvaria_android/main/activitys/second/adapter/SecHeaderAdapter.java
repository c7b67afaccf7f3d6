/*
 * Shows a list of ImageViews as a ViewPager banner and opens a tapped image's advertisement link
 * in H5Activity. With more than one image the banner loops: it reports a huge page count and maps
 * each page position back onto the list with a modulo. Because of that mapping, the same ImageView
 * instances are reused for many positions.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.second.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.SecondAdView;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;

public class SecHeaderAdapter extends PagerAdapter {

    private List<ImageView> ivList;
    private Context mContext;
    /**
     * Starts at 1 and is replaced only by a list size above zero, so getCount and the modulo in
     * instantiateItem never see zero.
     */
    private int count=1;
    private BasePresenter presenter;

    public SecHeaderAdapter(Context context, List<ImageView> list, BasePresenter presenter) {
        mContext = context;
        this.ivList = list;
        this.presenter = presenter;
        if(list != null && list.size() > 0) {
            count = list.size();
        }
    }

    @Override
    public int getCount() {
        if(count == 1) {
            return 1;
        }else {
            // With more than one image the pager gets Integer.MAX_VALUE pages, and instantiateItem
            // folds each page back onto the list. For example, position 7 with 3 images shows
            // image 1.
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final int newPosition = position % count;
        ImageView view = ivList.get(newPosition);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad list is indexed with the image's position. A tap does nothing unless that
                // index exists and holds a non-empty URL.
                if(SecondAdView.gg_list != null&&SecondAdView.gg_list.size()>newPosition&&SecondAdView.gg_list.get(newPosition).getAdv_url()!=null&&!SecondAdView.gg_list.get(newPosition).getAdv_url().equals("")) {
                    Map<String,Object>map=new HashMap<>();
                    map.put("url",SecondAdView.gg_list.get(newPosition).getAdv_url() );
                    presenter.toStartActivity(H5Activity.class,map);
                }
            }
        });
        // One ImageView serves every position with the same remainder, so it is detached before
        // being added again. Adding a view that already has a parent throws IllegalStateException.
        container.removeView(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

}
