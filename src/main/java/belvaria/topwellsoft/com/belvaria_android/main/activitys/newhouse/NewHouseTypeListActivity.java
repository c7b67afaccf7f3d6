/*
 * Shows a paged, single-column list of HouseHuXingModel rows for the borough_id passed in the
 * intent data, and opens NewHouseTypeInfoActivity when a row is tapped. initView reads the id,
 * requests page 1 through the presenter and wires up the adapter. The presenter answers through
 * onGetTypeInfoSuccess, which replaces the rows, or onAddTypeInfoSuccess, which appends them.
 * updateView then clears the refresh spinner and the loading dialog. Pull-to-refresh and load-more
 * both reuse the same presenter call, and differ only in the page they send.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityNewTypelistBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter.NewHouseTypeListAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewHouseTypeListContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse.NewHouseTypeListInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse.NewHouseTypeListPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseHuXingModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewHouseTypeListModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class NewHouseTypeListActivity extends BaseToolbarActivity< ActivityNewTypelistBinding, NewHouseTypeListContact.Presenter> implements NewHouseTypeListContact.View, RecyclerRefreshLayout.SuperRefreshLayoutListener{

    private String borough_id = "";
    /**
     * Pages start at 1. onRefreshing resets the page to 1, and onLoadMore adds 1 before sending,
     * so the first load-more asks for page 2.
     */
    private int page =1;
    private NewHouseTypeListAdapter adapter;


    @Override
    protected ActivityNewTypelistBinding getViewBinding() {
        return ActivityNewTypelistBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getBarTitleText() {
        return "户型列表";
    }

    @Override
    public NewHouseTypeListContact.Presenter getPresenter() {
        return  new NewHouseTypeListPresenterImpl(new NewHouseTypeListInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();

        // The id must be read before the first request, because this request and every later
        // refresh and load-more send it.
        this.borough_id = (String) intentData.get("borough_id");

        // The loading dialog shown here is closed in updateView once the presenter reports back.
        this.showLoadingProgress();
        this.presenter.getHuxingList(this.page,this.borough_id);

        // A span count of 1 makes the grid behave as a single vertical column.
        final GridLayoutManager manager = new GridLayoutManager(this,1);
        this._binding.rlValue.setLayoutManager(manager);

        HashMap<String, Integer> map = new HashMap<>();
        // Each of the four sides is given 0 dp, so this decoration is set up with no extra
        // spacing.
        map.put("left_decoration", DensityUtil.dip2px(this, 0));
        map.put("right_decoration", DensityUtil.dip2px(this, 0));
        map.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        map.put("top_decoration", DensityUtil.dip2px(this, 0));
        this._binding.rlValue.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));

        adapter =  new NewHouseTypeListAdapter(this);
        this._binding.rlValue.setAdapter(adapter);

        adapter.setOnItemClickListener(new NewHouseTypeListAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, long id) {

                // The position indexes the adapter's current rows, meaning every row set or
                // appended so far.
                HouseHuXingModel item = (HouseHuXingModel) adapter.getItem(position);

                Map<String, Object> map = new HashMap<>();
                map.put("huxing_id",item.getId());
                map.put("borough_id",NewHouseTypeListActivity.this.borough_id);
                // Forwards the "message" entry from this activity's own intent data. A value that
                // is not a CustomMessage throws ClassCastException here, while a missing entry
                // passes on as null.
                map.put("message",(CustomMessage)NewHouseTypeListActivity.this.intentData.get("message"));
                NewHouseTypeListActivity.this.presenter.toStartActivity(NewHouseTypeInfoActivity.class,map);

            }
        });

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onGetTypeInfoSuccess(NewHouseTypeListModel data) {
        // A null result leaves the rows and the refresh layout's state as they were.
        if(data != null ){
            // Replaces all rows, which suits page 1 from the first load or a refresh.
            adapter.setDatas(data.getLists());
            adapter.notifyDataSetChanged();
            // Load-more is re-enabled after every non-null response, whatever number of rows came
            // back.
            this._binding.srlValue.setCanLoadMore(true);
            this._binding.srlValue.onComplete();
        }

    }
    @Override
    public void onAddTypeInfoSuccess(NewHouseTypeListModel data) {
        if(data != null ){
            // Appends to the existing rows, for pages after the first.
            adapter.addDatas(data.getLists());
            adapter.notifyDataSetChanged();
            this._binding.srlValue.setCanLoadMore(true);
            this._binding.srlValue.onComplete();
        }
    }

    @Override
    public void updateView() {
        super.updateView();
        // The pull-to-refresh state is cleared only if it was set, while the loading dialog is
        // dismissed in every case.
        if (this._binding.srlValue.isRefreshing()) {
            this._binding.srlValue.setRefreshing(false);
        }
        this.dismissLoadingProgress();
    }

    @Override
    public void onRefreshing(int i) {
        this.page = 1;
        // Setting the spinner here lets the isRefreshing check in updateView stop it when the
        // response arrives.
        this._binding.srlValue.setRefreshing(true);
        this.presenter.getHuxingList(this.page,this.borough_id);
    }

    @Override
    public void onLoadMore() {
        this.page +=1;
        this.presenter.getHuxingList(this.page,this.borough_id);
    }

    @Override
    public void onScrollToBottom() {

    }
    @Override
    public void setSwipeRefresh() {
        this._binding.srlValue.setColorSchemeColors(0xff555555);
        this._binding.srlValue.setDistanceToTriggerSync(300);
        this._binding.srlValue.setProgressBackgroundColorSchemeColor(0xffffffff);
        this._binding.srlValue.setColorSchemeResources(android.R.color.holo_orange_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        this._binding.srlValue.setSize(1);
        this._binding.srlValue.setProgressViewOffset(true, -20, 100);
        // Registers this activity so that the layout's refresh and load-more gestures reach
        // onRefreshing and onLoadMore.
        this._binding.srlValue.setSuperRefreshLayoutListener(this);
    }
}
