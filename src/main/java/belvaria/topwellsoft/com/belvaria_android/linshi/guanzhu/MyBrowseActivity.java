/*
 * Shows the user's browsing history as a paged, pull-to-refresh list with four category tabs. page
 * and house_type are the shared state that every presenter.getViewLog request reads. initView
 * builds the list and asks for page 1 of the current type. A refresh resets page to 1, load-more
 * increments it, and a tab click changes house_type and reloads page 1. Results come back through
 * onGetHouseSuccess, which replaces the adapter data, or onSetHouseSuccess, which appends to it,
 * and updateView stops the spinners.
 */
package belvaria.topwellsoft.com.belvaria_android.linshi.guanzhu;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.HashMap;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityMyFollowBinding;
import belvaria.topwellsoft.com.belvaria_android.linshi.guanzhu.adapter.MyBrowseAdapter;
import belvaria.topwellsoft.com.belvaria_android.linshi.guanzhu.contact.MyFollowContact;
import belvaria.topwellsoft.com.belvaria_android.linshi.guanzhu.impl.MyFollowInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.linshi.guanzhu.impl.MyFollowPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class MyBrowseActivity extends BaseToolbarActivity<ActivityMyFollowBinding, MyFollowContact.Presenter> implements MyFollowContact.View, RecyclerRefreshLayout.SuperRefreshLayoutListener {

    /**
     * Next page to request: reset to 1 on refresh and on a tab change, and advanced by onLoadMore.
     */
    private int page = 1;
    /**
     * Category code sent with each request, set by the tabs: tv_sec "1", tv_rent "2", tv_new "3",
     * tv_village "4". The initial "1" matches tv_sec, which is the first tab highlighted.
     */
    private String house_type = "1";
    private MyBrowseAdapter adapter;

    @Override
    protected ActivityMyFollowBinding getViewBinding() {
        return ActivityMyFollowBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getBarTitleText() {
        return "我的浏览";
    }

    @Override
    public MyFollowContact.Presenter getPresenter() {
        // Each call builds a new presenter and interactor pair.
        return new MyFollowPresenterImpl(new MyFollowInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        _binding.recyclerView.setLayoutManager(manager);
        // All four spacing values are 0 dp, so the decoration adds no gap around rows.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("left_decoration", DensityUtil.dip2px(this, 0));
        map.put("right_decoration", DensityUtil.dip2px(this, 0));
        map.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        map.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        adapter = new MyBrowseAdapter(this);
        _binding.recyclerView.setAdapter(adapter);
        // This progress indicator is hidden by dismissLoadingProgress in updateView.
        showLoadingProgress();
        // The first request uses the field initial values, page 1 and house_type "1".
        presenter.getViewLog(page, house_type);
    }

    @Override
    public void onViewClicked() {
        // One onClick handles all four tabs and tells them apart by view id.
        _binding.tvSec.setOnClickListener(this);
        _binding.tvRent.setOnClickListener(this);
        _binding.tvNew.setOnClickListener(this);
        _binding.tvVillage.setOnClickListener(this);
    }

    @Override
    public void setSwipeRefresh() {
        _binding.srlValue.setColorSchemeColors(0xFF555555);
        _binding.srlValue.setDistanceToTriggerSync(300);// 设置手指在屏幕上下拉多少距离会触发下拉刷新
        _binding.srlValue.setProgressBackgroundColorSchemeColor(Color.WHITE);
        _binding.srlValue.setColorSchemeResources(android.R.color.holo_orange_dark, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        _binding.srlValue.setSize(SwipeRefreshLayout.DEFAULT);
        _binding.srlValue.setProgressViewOffset(true, -20, 100);
        _binding.srlValue.setSuperRefreshLayoutListener(this);
    }

    @Override
    public void onGetHouseSuccess(HouseListModel model) {
        // A null model changes nothing, and onComplete is not called in that case either.
        if (model != null) {
            // Replaces the whole list, unlike onSetHouseSuccess, which appends.
            adapter.setDatas(model.getLists());
            adapter.notifyDataSetChanged();
            // Load-more is re-enabled after every non-null response, even one whose list is empty.
            _binding.srlValue.setCanLoadMore(true);
            _binding.srlValue.onComplete();
        }
    }

    @Override
    public void onSetHouseSuccess(HouseListModel model) {
        if (model != null) {
            adapter.addDatas(model.getLists());
            adapter.notifyDataSetChanged();
            _binding.srlValue.setCanLoadMore(true);
            _binding.srlValue.onComplete();
        }
    }

    @Override
    public void onRefreshing(int fromLocation) {
        // A refresh starts over from page 1 of the current house_type.
        page = 1;
        _binding.srlValue.setRefreshing(true);
        presenter.getViewLog(page, house_type);
    }

    @Override
    public void onLoadMore() {
        // page is advanced before the request: after page 1, the first load-more asks for page 2
        // and the next one for page 3.
        page++;
        presenter.getViewLog(page, house_type);
    }


    @Override
    public void onScrollToBottom() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sec:
                // Each tab sets house_type, highlights itself in 0xFF009FDE, greys the other three
                // with 0xFF999999 and reloads page 1.
                house_type = "1";
                _binding.tvSec.setTextColor(0xFF009FDE);
                _binding.tvRent.setTextColor(0xFF999999);
                _binding.tvNew.setTextColor(0xFF999999);
                _binding.tvVillage.setTextColor(0xFF999999);
                page = 1;
                presenter.getViewLog(1, house_type);
                break;
            case R.id.tv_rent:
                house_type = "2";
                _binding.tvSec.setTextColor(0xFF999999);
                _binding.tvRent.setTextColor(0xFF009FDE);
                _binding.tvNew.setTextColor(0xFF999999);
                _binding.tvVillage.setTextColor(0xFF999999);
                page = 1;
                presenter.getViewLog(1, house_type);
                break;
            case R.id.tv_new:
                house_type = "3";
                _binding.tvSec.setTextColor(0xFF999999);
                _binding.tvRent.setTextColor(0xFF999999);
                _binding.tvNew.setTextColor(0xFF009FDE);
                _binding.tvVillage.setTextColor(0xFF999999);
                page = 1;
                presenter.getViewLog(1, house_type);
                break;
            case R.id.tv_village:
                house_type = "4";
                _binding.tvSec.setTextColor(0xFF999999);
                _binding.tvRent.setTextColor(0xFF999999);
                _binding.tvNew.setTextColor(0xFF999999);
                _binding.tvVillage.setTextColor(0xFF009FDE);
                page = 1;
                presenter.getViewLog(1, house_type);
                break;
        }
    }

    @Override
    public void updateView() {
        super.updateView();
        // Only a running pull-to-refresh spinner is stopped here, while the loading progress is
        // dismissed every time.
        if (_binding.srlValue.isRefreshing()) {
            _binding.srlValue.setRefreshing(false);
        }
        dismissLoadingProgress();
    }
}
