/*
 * Displays a paged, single-column list of records that the presenter fetches with type code "1",
 * and lets the user delete one after a confirmation dialog. initView sets up the list and requests
 * page 1. Results come back through onGetHouseSuccess, which replaces the rows, onAddHouseSuccess,
 * which appends them, and onDelSuccess, which removes one, while updateView clears the indicators.
 * The page counter is shared by refresh and load-more, and positions links the dialog to the
 * delete result.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.administration;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.HashMap;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityMyhouseBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.administration.adapter.MyHouseAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.release.ReleaseSellActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.administration.MyHouseContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.administration.MyHouseInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.administration.MyHousePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.MyHouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

public class MyHouseActivity extends BaseToolbarActivity<ActivityMyhouseBinding, MyHouseContact.Presenter> implements MyHouseContact.View, RecyclerRefreshLayout.SuperRefreshLayoutListener {
    /**
     * Built in initView with type code "1", the same code used in every presenter call in this
     * class.
     */
    private MyHouseAdapter adapter;

    /**
     * Index of the row whose delete was last requested. onDelClick writes it and onDelSuccess
     * reads it to remove that row.
     */
    private int positions;
    /**
     * Page to request next, starting at 1. A refresh sets it back to 1 and each load-more bumps it
     * first, so after a refresh the first load-more requests page 2.
     */
    private int page = 1;

    @Override
    protected ActivityMyhouseBinding getViewBinding() {
        return ActivityMyhouseBinding.inflate(getLayoutInflater());
    }


    @Override
    public MyHouseContact.Presenter getPresenter() {
        return new MyHousePresenterImpl(new MyHouseInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();

        //初始化recyclerview
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        _binding.recyclerView.setLayoutManager(manager);
        // Spacing of 10dp is added above every row, and all other sides get 0.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("left_decoration", DensityUtil.dip2px(this, 0));
        map.put("right_decoration", DensityUtil.dip2px(this, 0));
        map.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        map.put("top_decoration", DensityUtil.dip2px(this, 10));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        adapter = new MyHouseAdapter(this, "1");
        _binding.recyclerView.setAdapter(adapter);

        adapter.setOnDelClickListener(new MyHouseAdapter.OnDelClickListener() {
            @Override
            public void onDelClick(int position) {
                positions = position;
                // The chosen record is fetched when the dialog opens so the confirm callback can
                // send its id.
                MyHouseListModel.MyHouseModel not = (MyHouseListModel.MyHouseModel) adapter.getItem(position);
                dialog.setTitle("删除房产")
                        .setMessage("您确定要删除您的房产吗？")
                        .setSingle(false).setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        dismissLoadingProgress();
                        // Deletion on the server is keyed by id, while the local removal in
                        // onDelSuccess uses the saved row index.
                        presenter.DelEntrust(not.getId(), "1");
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
            }
        });

        // This progress indicator stays up until updateView dismisses it.
        showLoadingProgress();
        presenter.getEntrustList(page, "1");
    }

    @Override
    public void onGetHouseSuccess(MyHouseListModel model) {


        // When the first page is null or empty, the list and btnSure are hidden and the llNodata
        // placeholder takes their place.
        if (model.getLists() != null && model.getLists().size()>0){
            _binding.recyclerView.setVisibility(View.VISIBLE);
            _binding.btnSure.setVisibility(View.VISIBLE);
            _binding.llNodata.setVisibility(View.GONE);

            adapter.setDatas(model.getLists());
            adapter.notifyDataSetChanged();

            // Each non-empty page re-enables load-more before onComplete is signalled to the
            // refresh layout.
            _binding.srlValue.setCanLoadMore(true);

            _binding.srlValue.onComplete();
        }else {
            _binding.recyclerView.setVisibility(View.GONE);
            _binding.btnSure.setVisibility(View.GONE);
            _binding.llNodata.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onAddHouseSuccess(MyHouseListModel model) {
        // Only a non-empty page is appended. An empty or null result leaves the rows and the
        // load-more state as they were.
        if (model.getLists() != null && model.getLists().size()>0){

            adapter.addDatas(model.getLists());
            adapter.notifyDataSetChanged();

            _binding.srlValue.setCanLoadMore(true);

            _binding.srlValue.onComplete();
        }
    }

    @Override
    public void onDelSuccess(String message) {
        showToast(message);
        // The row is removed by index, then notifyItemRemoved animates it out and
        // notifyDataSetChanged rebinds the remaining rows to their new positions.
        adapter.deleteData(positions);
        adapter.notifyItemRemoved(positions);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setSwipeRefresh() {

        // This colour is overridden by setColorSchemeResources below, since only the last scheme
        // set on SwipeRefreshLayout is kept.
        _binding.srlValue.setColorSchemeColors(0xFF555555);
        // A 300 px pull starts a refresh, and the indicator travels from -20 to 100 px with
        // scaling.
        _binding.srlValue.setDistanceToTriggerSync(300);
        _binding.srlValue.setProgressBackgroundColorSchemeColor(0xFFFFFFFF);
        _binding.srlValue.setColorSchemeResources(
                android.R.color.holo_orange_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        _binding.srlValue.setSize(SwipeRefreshLayout.DEFAULT);
        _binding.srlValue.setProgressViewOffset(true, -20, 100);
        // Sends refresh, load-more and scroll-to-bottom events to this activity.
        _binding.srlValue.setSuperRefreshLayoutListener(this);
    }

    @Override
    protected String getBarTitleText() {
        return "我的房产";
    }



    @Override
    public void updateView() {

        super.updateView();

        // Clears both indicators: the pull spinner started in onRefreshing and the progress shown
        // in initView.
        if (_binding.srlValue.isRefreshing()){
            _binding.srlValue.setRefreshing(false);
        }
        dismissLoadingProgress();
    }


    @Override
    public void onViewClicked() {
        // Both clicks go to onClick.
        _binding.btnGo.setOnClickListener(this);
        _binding.btnSure.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Either button opens ReleaseSellActivity through startActivityAfterLogin, passing no
        // extras.
        if (id == R.id.btn_go) {
            startActivityAfterLogin(ReleaseSellActivity.class,null);
        } else if (id == R.id.btn_sure) {
            startActivityAfterLogin(ReleaseSellActivity.class,null);
        }
    }

    @Override
    public void onRefreshing(int position) {
        // Restarts paging at 1, so a following load-more continues with page 2.
        page = 1;
        _binding.srlValue.setRefreshing(true);

        presenter.getEntrustList(page, "1");
    }

    @Override
    public void onLoadMore() {
        // The counter is incremented before the request, so the request asks for the next unseen
        // page.
        page++;
        presenter.getEntrustList(page, "1");
    }

    /**
     * Left empty; reaching the bottom triggers nothing here, and more pages come only through
     * onLoadMore.
     */
    @Override
    public void onScrollToBottom() {

    }
}
