/*
 * Shows a paged list of news entries for one property, taken by its borough_id. initView reads the
 * id, asks the presenter for page 1 and sets up the list. Results come back through
 * onGetDynamicInfoSuccess, which replaces the list, or onAddDynamicInfoSuccess, which appends to
 * it. Pull-to-refresh resets the page counter and load-more advances it, and updateView clears the
 * refresh spinner and the loading dialog. The page and borough_id fields are shared by every
 * request.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.HashMap;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityNewDynamicinfoBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter.NewHouseDynamicInFoAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewHouseDynamicInfoContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse.NewHouseDynamicInfoInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse.NewHouseDynamicInfoPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewHouseDynamicinfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

/**
 * 楼盘详情-楼盘动态
 */
public class NewHouseDynamicInfoActivity extends BaseToolbarActivity<ActivityNewDynamicinfoBinding, NewHouseDynamicInfoContact.Presenter> implements NewHouseDynamicInfoContact.View, RecyclerRefreshLayout.SuperRefreshLayoutListener {

    private NewHouseDynamicInFoAdapter adapter;
    /**
     * Replaced in initView by the value stored under "borough_id", and sent unchanged with every
     * page request.
     */
    private String borough_id = ""; //楼盘id
    /**
     * 1-based page number sent with each request; only onRefreshing, which resets it to 1, and
     * onLoadMore, which increments it, change it.
     */
    private int page = 1;

    @Override
    protected ActivityNewDynamicinfoBinding getViewBinding() {
        return ActivityNewDynamicinfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public NewHouseDynamicInfoContact.Presenter getPresenter() {
        return new NewHouseDynamicInfoPresenterImpl(new NewHouseDynamicInfoInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        // The cast throws ClassCastException if the stored value is not a String.
        borough_id = (String) intentData.get("borough_id");

        // The loading dialog opened here is closed in updateView.
        showLoadingProgress();
        presenter.getDynamicList(page, borough_id);

        /**
         * 代码中配置RecycleView展示为GridView样式
         */
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        // A span count of 1 makes the grid a single vertical column, so each entry takes the full
        // width.
        _binding.rlValue.setLayoutManager(manager);
        HashMap<String, Integer> spaceHashMap = new HashMap<String, Integer>();
        // All four item margins are configured as 0dp, so the decoration adds no visible spacing
        // with these values.
        spaceHashMap.put("left_decoration", DensityUtil.dip2px(this, 0));
        spaceHashMap.put("right_decoration", DensityUtil.dip2px(this, 0));
        spaceHashMap.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        spaceHashMap.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.rlValue.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceHashMap));
        adapter = new NewHouseDynamicInFoAdapter(this);
        _binding.rlValue.setAdapter(adapter);
    }

    /**
     * Registering this activity as the listener is what routes pull-down to onRefreshing and
     * load-more to onLoadMore.
     */
    @Override
    public void setSwipeRefresh() {
        // 设置下拉进度的颜色
        _binding.srlValue.setColorSchemeColors(0xFF555555);
        // 设置下拉刷新下拉距离的阈值
        _binding.srlValue.setDistanceToTriggerSync(300);
        // 设置下拉刷新背景颜色
        _binding.srlValue.setProgressBackgroundColorSchemeColor(Color.WHITE);
        // 设置下拉刷新图片颜色
        _binding.srlValue.setColorSchemeResources(
                android.R.color.holo_orange_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // 设置下拉刷新大小
        _binding.srlValue.setSize(SwipeRefreshLayout.DEFAULT);
        // 设置下拉进度的位置
        _binding.srlValue.setProgressViewOffset(true, -20, 100);
        // 设置加载刷新监听器
        _binding.srlValue.setSuperRefreshLayoutListener(this);
    }

    @Override
    public void onGetDynamicInfoSuccess(NewHouseDynamicinfoModel model) {
        // A null model is ignored, so the old rows stay and neither setCanLoadMore nor onComplete
        // is called.
        if (model != null) {
            // Replaces the whole list, as needed after a refresh back to page 1.
            adapter.setDatas(model.getLists());
            adapter.notifyDataSetChanged();
            _binding.srlValue.setCanLoadMore(true);
            _binding.srlValue.onComplete();
        }
    }

    @Override
    public void onAddDynamicInfoSuccess(NewHouseDynamicinfoModel model) {
        if (model != null) {
            // Appends the next page's rows after the existing ones instead of replacing them.
            adapter.addDatas(model.getLists());
            adapter.notifyDataSetChanged();
            _binding.srlValue.setCanLoadMore(true);
            _binding.srlValue.onComplete();
        }
    }

    @Override
    public void updateView() {
        super.updateView();
        // The spinner is only turned on in onRefreshing, so it is switched off here when a
        // response has been handled.
        if (_binding.srlValue.isRefreshing()) {
            _binding.srlValue.setRefreshing(false);
        }
        dismissLoadingProgress();
    }

    @Override
    protected String getBarTitleText() {
        return "楼盘动态";
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefreshing(int type) {
        // Going back to page 1 so the list is rebuilt from the start.
        page = 1;
        _binding.srlValue.setRefreshing(true);
        presenter.getDynamicList(page, borough_id);
    }

    @Override
    public void onLoadMore() {
        // The counter moves forward before the request, so page 2 is asked for after the first
        // load-more.
        page++;
        presenter.getDynamicList(page, borough_id);
    }

    /**
     * Left empty; paging is driven by onLoadMore instead.
     */
    @Override
    public void onScrollToBottom() {
    }
}
