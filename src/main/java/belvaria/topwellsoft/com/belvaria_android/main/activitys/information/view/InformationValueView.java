/*
 * Shows a pull-to-refresh list of news items in one column and opens a tapped item's page in a web
 * screen. Pull and load-more gestures from the refresh layout are forwarded to the presenter.
 * Lists come back through setData, which replaces the items, or addData, which appends them. Both
 * re-enable load-more and call onComplete on the refresh layout, while clean empties the adapter.
 * Item taps hand the item's info URL to the presenter under the key "url" to start H5Activity.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.information.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.InformationValueviewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.information.adapter.InformationValueAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.information.HouseInformationContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewsModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.adapter.OnClickListener.OnItemClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.HomeBaseView;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

/**
 * Description：信息中心列表
 */
public class InformationValueView extends HomeBaseView<InformationValueviewBinding> implements RecyclerRefreshLayout.SuperRefreshLayoutListener, OnItemClickListener {

    /**
     * Holds the news items shown. It is created in initView and used by every data and click
     * method below.
     */
    private InformationValueAdapter adapter;

    private HouseInformationContact.Presenter presenter;

    public InformationValueView(Context context, LinearLayout root, HouseInformationContact.Presenter presenter){
        super(context, root);
        this.presenter = presenter;
    }

    @Override
    protected InformationValueviewBinding getViewBinding() {
        return InformationValueviewBinding.inflate(LayoutInflater.from(mContext),this,true);
    }

    @Override
    protected void initView() {
        // A grid with a span count of 1 lays the items out as a single vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        _binding.recyclerView.setLayoutManager(gridLayoutManager);
        HashMap<String,Integer> hashMap = new HashMap<>();
        // All four sides are 0 dp, so items sit with no gaps between them.
        hashMap.put("left_decoration", DensityUtil.dip2px(mContext,0));
        hashMap.put("right_decoration", DensityUtil.dip2px(mContext,0));
        hashMap.put("bottom_decoration", DensityUtil.dip2px(mContext,0));
        hashMap.put("top_decoration", DensityUtil.dip2px(mContext,0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap));

        _binding.srlValue.setColorSchemeColors(-11184811);
        _binding.srlValue.setDistanceToTriggerSync(300);//手指滑动距离大于这个值刷新
        _binding.srlValue.setProgressBackgroundColorSchemeColor(Color.WHITE);
        // This call sets the colour scheme again, with four colours, after the single colour set
        // above, so it is the one applied last.
        _binding.srlValue.setColorSchemeResources(android.R.color.holo_orange_dark, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        _binding.srlValue.setSize(1);
        // Routes refresh, load-more and scroll-to-bottom events from the layout to the listener
        // methods below.
        _binding.srlValue.setSuperRefreshLayoutListener(this);

        adapter = new InformationValueAdapter(mContext);
        // This view is the item click listener, and taps arrive in onItemClick.
        adapter.setOnItemClickListener(this);
        _binding.recyclerView.setAdapter(adapter);
    }

    public <T> void setData(ArrayList<NewsModel> newsModels) {
        if (newsModels != null) {
            // Replaces all items, for example with a first page. A null list changes nothing,
            // including the refresh layout's state.
            adapter.setDatas(newsModels);
            adapter.notifyDataSetChanged();
            _binding.srlValue.setCanLoadMore(true);
            // Called once the new data is in place and load-more has been turned back on.
            _binding.srlValue.onComplete();
        }
    }

    public <T> void addData(ArrayList<NewsModel> newsModels) {
        if (newsModels != null) {
            // Appends to the items already shown instead of replacing them.
            adapter.addDatas(newsModels);
            adapter.notifyDataSetChanged();
            _binding.srlValue.setCanLoadMore(true);
            _binding.srlValue.onComplete();
        }
    }

    public <T> void clean(){
        adapter.clear();
    }

    @Override
    public void onScrollToBottom() {

    }

    @Override
    public void onRefreshing(int layoutId) {
        // Shows the spinner first, then asks the presenter to reload the list.
        _binding.srlValue.setRefreshing(true);
        presenter.onRefresh();
    }

    @Override
    public void onLoadMore() {
        // Delegates loading the next page to the presenter.
        presenter.onLoadMore();
    }

    @Override
    public void onItemClick(int position, long viewType) {
        // The adapter item at the tapped position is cast to NewsModel.
        NewsModel newsModel = (NewsModel) adapter.getItem(position);
        Map<String,Object> map = new HashMap<>();
        // H5Activity receives the page address under the "url" key.
        map.put("url", newsModel.getInfo_url());
        presenter.toStartActivity(H5Activity.class,map);
    }
}
