/*
 * ViewPager adapter over ready-made page views supplied by the caller. instantiateItem attaches a
 * page and sets its click listener, destroyItem detaches it, and the page itself serves as the
 * pager's key object. A tap looks up the same position in imageList to find the group title and
 * index, and hands these with the whole image model list to the presenter, which starts the
 * gallery. pages and imageList are indexed alike, so the two lists must be built in the same
 * order.
 */
package belvaria.topwellsoft.com.belvaria_android.util.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.activitys.image.NewDetaiImageActivity;
import belvaria.topwellsoft.com.belvaria_android.main.model.BroseImageModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;

/**
 * Picture pager at the top of a house detail screen. Page i shows pages.get(i); imageList.get(i)
 * is {picture URL -> {group title -> index of the picture in that group}}. Tapping a page opens
 * the full-screen gallery (NewDetaiImageActivity) on that group and picture. The context is not
 * needed: the presenter starts the gallery.
 */
public class HouseDetailPagerAdapter extends PagerAdapter {
    /**
     * May be null, in which case taps do nothing.
     */
    private final BasePresenter presenter;
    /**
     * Held by reference, not copied. If the caller changes the list, it must call
     * notifyDataSetChanged.
     */
    private final ArrayList<RelativeLayout> pages;
    /**
     * One map per page. Only the first picture entry of a page's map and that entry's first group
     * entry are read.
     */
    private final List<Map<String, Map<String, Integer>>> imageList;
    /**
     * Passed whole to the gallery, which reads every group from it.
     */
    private final ArrayList<BroseImageModel> models;

    public HouseDetailPagerAdapter(BasePresenter presenter, Context context, ArrayList<RelativeLayout> pages,
                                   List<Map<String, Map<String, Integer>>> imageList,
                                   ArrayList<BroseImageModel> models) {
        this.presenter = presenter;
        this.pages = pages;
        this.imageList = imageList;
        this.models = models;
    }

    @Override
    public int getCount() {
        // A null page list gives an empty pager instead of a crash.
        return pages == null ? 0 : pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so identity comparison is all the pager
        // needs.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        RelativeLayout page = pages.get(position);
        // A page view can still sit in the pager after a data reset; it may have one parent only.
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        // The page is added to the pager before its listener is set. Each call replaces the
        // listener, so the captured position is always the current one.
        container.addView(page);
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery(position);
            }
        });
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view. The page object stays in pages for reuse.
        container.removeView((View) object);
    }

    /**
     * Starts the gallery with the keys NewDetaiImageActivity reads: HOUSE_IMAGE_TYPE (group
     * title), SELECTED_INDEX (index in the group) and HOUSE_IMAGE (all groups).
     */
    private void openGallery(int position) {
        // imageList may be shorter than pages. Such pages open nothing, and neither do null
        // arguments.
        if (presenter == null || imageList == null || position >= imageList.size()) {
            return;
        }
        Map<String, Map<String, Integer>> page = imageList.get(position);
        if (page == null || page.isEmpty()) {
            return;
        }
        // The first entry of the page's map is taken.
        Map<String, Integer> group = page.values().iterator().next();
        if (group == null || group.isEmpty()) {
            return;
        }
        // The first group entry gives the title and the position within that group.
        Map.Entry<String, Integer> entry = group.entrySet().iterator().next();
        Map<String, Object> params = new HashMap<>();
        params.put("HOUSE_IMAGE_TYPE", entry.getKey());
        // A null index opens the gallery on the group's first picture.
        params.put("SELECTED_INDEX", entry.getValue() == null ? 0 : entry.getValue());
        // An empty list is sent instead of null, so the gallery always receives a list.
        params.put("HOUSE_IMAGE", models == null ? new ArrayList<BroseImageModel>() : models);
        presenter.toStartActivity(NewDetaiImageActivity.class, params);
    }
}
