/*
 * Shows the user's saved customized search criteria for one of three house categories and lists
 * the houses that match them. The category is held in house_type: "1" is second-hand, "10" is
 * rent, and any other value is new housing. initView reads the category, selects its tab and asks
 * the presenter for the criteria. The success or failure callback stores the filter values and
 * requests a page of houses. A first page replaces the list, and a later page is appended. Tab
 * clicks, pull-to-refresh, deletion and a return from the editor reset page to 1 and fetch again.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.second;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityCustomizedinfoBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.RentDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.adapter.SameRentVillageAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.adapter.SameVillageAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.RecommendHouseAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.second.CustomizedInfoContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.second.CustomizedInfoInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.second.CustomizedInfoPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.CustomInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.listener.OnHouseItemClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class CustomizedInfoActivity extends BaseActivity<ActivityCustomizedinfoBinding, CustomizedInfoContact.Presenter> implements CustomizedInfoContact.View,
        RecyclerRefreshLayout.SuperRefreshLayoutListener,
        OnHouseItemClickListener{
    /**
     * Only the adapter for the current house_type is built, in onGetSecondHouseSuccess.
     * onAddSecondHouseSuccess and onItemClick use that adapter, so they rely on a first page
     * having been shown for the category.
     */
    private SameVillageAdapter secadapter;
    private SameRentVillageAdapter rentadapter;
    private RecommendHouseAdapter newadapter;
    /**
     * The last criteria loaded, passed to the editor when the user edits them.
     */
    private CustomInfoModel customInfoModel;
    /**
     * Taken from the intent in initView, which calls equals on it, so the launching code must pass
     * a non-null String under "house_type".
     */
    private String house_type = "";
    /**
     * Set only in onGetCustomInfoSuccess, then sent to the editor and to the delete request.
     */
    private String id = "";
    /**
     * Raw filter values from customInfoModel.getSearch(), reused by refresh and load-more. The
     * failure callback sets them to empty strings, so the search then runs without filters.
     */
    private String price = "";
    private String cityarea = "";
    private String cityarea2 = "";
    private String room_option = "";
    private String totalarea = "";
    /**
     * A 1-based page number. It is set to 1 before each fresh query and raised only by onLoadMore.
     */
    private int page = 1;
    /**
     * The category that started the pending load-more. getCustomInfo clears it, so a late append
     * is dropped after a tab switch. Example: load more on "1" sets it to "1", then the user taps
     * rent and it becomes "". The page-2 reply then fails the equals check in
     * onAddSecondHouseSuccess and is ignored.
     */
    private String loadMoreType = "";

    @Override
    protected ActivityCustomizedinfoBinding getViewBinding() {
        return ActivityCustomizedinfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CustomizedInfoContact.Presenter getPresenter() {
        return new CustomizedInfoPresenterImpl(new CustomizedInfoInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        house_type = (String) intentData.get("house_type");

        // Dark 0xFF333333 marks the selected tab, and light 0xFFEBF8FF marks the other two. The
        // final branch catches every value except "1" and "10", and so highlights new housing.
        if (house_type.equals("1")){
            _binding.tvSecond.setTextColor(0xFF333333);
            _binding.tvNew.setTextColor(0xFFEBF8FF);
            _binding.tvRent.setTextColor(0xFFEBF8FF);
        }else if (house_type.equals("10")){
            _binding.tvSecond.setTextColor(0xFFEBF8FF);
            _binding.tvNew.setTextColor(0xFFEBF8FF);
            _binding.tvRent.setTextColor(0xFF333333);
        }else{
            _binding.tvSecond.setTextColor(0xFFEBF8FF);
            _binding.tvNew.setTextColor(0xFF333333);
            _binding.tvRent.setTextColor(0xFFEBF8FF);
        }
        //设置获取定制化信息
        getCustomInfo(house_type);
        //设置利于列表的布局
        LinearLayoutManager manager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        _binding.recyclerView.setLayoutManager(manager);
        //设置间距
        HashMap<String, Integer> map = new HashMap<>();
        // Horizontal insets of 15dp are converted to pixels, with no vertical spacing between
        // items.
        map.put("left_decoration", DensityUtil.dip2px(this,15));
        map.put("right_decoration", DensityUtil.dip2px(this,15));
        map.put("bottom_decoration", DensityUtil.dip2px(this,0));
        map.put("top_decoration", DensityUtil.dip2px(this,0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));

        //点击二手房
        _binding.tvSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _binding.tvSecond.setTextColor(0xFF333333);
                _binding.tvNew.setTextColor(0xFFEBF8FF);
                _binding.tvRent.setTextColor(0xFFEBF8FF);
                // Criteria are fetched per category, so switching tabs reloads them rather than
                // reusing the current filter fields. page is reset so the new list starts at its
                // first page.
                house_type = "1";
                page = 1;
                getCustomInfo(house_type);
            }
        });
        //点击新房
        _binding.tvNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _binding.tvSecond.setTextColor(0xFFEBF8FF);
                _binding.tvNew.setTextColor(0xFF333333);
                _binding.tvRent.setTextColor(0xFFEBF8FF);
                // The tab sends "20", while the rest of the class treats any value that is not "1"
                // or "10" as new housing.
                house_type = "20";
                page = 1;
                getCustomInfo(house_type);
            }
        });
        //点击租房
        _binding.tvRent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _binding.tvSecond.setTextColor(0xFFEBF8FF);
                _binding.tvNew.setTextColor(0xFFEBF8FF);
                _binding.tvRent.setTextColor(0xFF333333);
                house_type = "10";
                page = 1;
                getCustomInfo(house_type);
            }
        });
        //点击返回
        _binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });
        //点击添加定制化
        _binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id opens the editor to create new criteria. A result of RESULT_OK with
                // request code 5752 triggers a reload in onActivityResult.
                Map<String,Object> map = new HashMap<>();
                map.put("house_type",house_type);
                map.put("id","");
                startActivityForResult(CustomizedAddActivity.class,map);
            }
        });
        //点击修改定制化
        _binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,Object> map = new HashMap<>();
                map.put("house_type",house_type);
                // Editing passes the current id and model so the editor can prefill them. Before
                // any criteria have loaded, id is "" and customInfoModel is null.
                map.put("id",id);
                map.put("customInfoModel",customInfoModel);
                startActivityForResult(CustomizedAddActivity.class,map);
            }
        });
        //点击清除定制化
        _binding.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is "" until criteria have loaded. A successful delete arrives in
                // onGetCustomDelSuccess.
                presenter.getDel(id);
            }
        });
    }
    //获取定制化列表信息
    private void getCustomInfo(String house_type) {
        // Clearing this makes any load-more reply still in flight fail the category check in
        // onAddSecondHouseSuccess.
        loadMoreType = "";
        // The progress indicator shown here is dismissed in updateView.
        showLoadingProgress();
        presenter.getCustomInfo(house_type);
    }

    @Override
    public void onGetCustomInfoFail() {
        // With no saved criteria, the empty-state panel is shown and the stored filters are wiped.
        // The category search then runs with empty filters at the current page, which callers set
        // to 1 beforehand.
        _binding.rlNoCustominfo.setVisibility(View.VISIBLE);
        _binding.rlCustominfo.setVisibility(View.GONE);
        price = "";
        cityarea = "";
        cityarea2 = "";
        room_option = "";
        totalarea = "";
        if (house_type.equals("1"))
            presenter.getSearchHouse(page,"","","","","");
        else if (house_type.equals("10"))
            presenter.getSearchRentHouse(page,"","","","","");
        else
            presenter.getSearchNewHouse(page,"","","","","");
    }

    @Override
    public void onGetCustomInfoSuccess(CustomInfoModel customInfoModel) {
        // id and the model are kept for later edit and delete actions.
        id = customInfoModel.getId();
        this.customInfoModel = customInfoModel;
        _binding.rlCustominfo.setVisibility(View.VISIBLE);
        _binding.rlNoCustominfo.setVisibility(View.GONE);
        _binding.tvPrice.setText(customInfoModel.getPrice_name());
        // The city and sub-area display names are joined with "-", for example "A" and "B" show as
        // "A-B".
        _binding.tvCity.setText(customInfoModel.getCityarea_name() + "-" + customInfoModel.getCityarea2_name());
        _binding.tvArea.setText(customInfoModel.getArea_name());
        _binding.tvRoom.setText(customInfoModel.getRoom_name());

        // The display names above are only for the labels. These raw search values are what the
        // queries send.
        price = customInfoModel.getSearch().getPrice();
        cityarea = customInfoModel.getSearch().getCityarea();
        cityarea2 = customInfoModel.getSearch().getCityarea2();
        room_option = customInfoModel.getSearch().getRoom_option();
        totalarea = customInfoModel.getSearch().getTotalarea();
        if (house_type.equals("1"))
            presenter.getSearchHouse(page,price,cityarea,cityarea2,room_option,totalarea);
        else if (house_type.equals("10"))
            presenter.getSearchRentHouse(page,price,cityarea,cityarea2,room_option,totalarea);
        else
            presenter.getSearchNewHouse(page,price,cityarea,cityarea2,room_option,totalarea);
    }

    @Override
    public void onGetSecondHouseSuccess(HouseListModel houseListModel) {
        // A null model leaves the list and the refresh layout state as they were. Otherwise a new
        // adapter instance replaces the previous list. Load-more is then re-enabled and the
        // layout's loading state is completed.
        if (houseListModel != null) {
            if (house_type.equals("1")) {
                secadapter = new SameVillageAdapter(this);
                _binding.recyclerView.setAdapter(secadapter);
                secadapter.setOnItemClickListener(this);
                secadapter.setDatas(houseListModel.getLists());
                secadapter.notifyDataSetChanged();
            }else if (house_type.equals("10")){
                rentadapter = new SameRentVillageAdapter(this);
                _binding.recyclerView.setAdapter(rentadapter);
                rentadapter.setOnItemClickListener(this);
                rentadapter.setDatas(houseListModel.getLists());
                rentadapter.notifyDataSetChanged();
            }else {
                newadapter = new RecommendHouseAdapter(this);
                _binding.recyclerView.setAdapter(newadapter);
                newadapter.setOnItemClickListener(this);
                newadapter.setDatas(houseListModel.getLists());
                newadapter.notifyDataSetChanged();
            }

            _binding.srlHouse.setCanLoadMore(true);
            _binding.srlHouse.onComplete();
        }
    }

    @Override
    public void onAddSecondHouseSuccess(HouseListModel houseListModel) {
        // Results are appended only when they belong to the category that started the load-more.
        // The current category's adapter must already exist, which a first-page result guarantees.
        if (houseListModel != null && house_type.equals(loadMoreType)) {
            if (house_type.equals("1")) {
                secadapter.addDatas(houseListModel.getLists());
                secadapter.notifyDataSetChanged();
            }else if (house_type.equals("10")){
                rentadapter.addDatas(houseListModel.getLists());
                rentadapter.notifyDataSetChanged();
            }else{
                newadapter.addDatas(houseListModel.getLists());
                newadapter.notifyDataSetChanged();
            }
            _binding.srlHouse.setCanLoadMore(true);
            _binding.srlHouse.onComplete();
        }
    }

    @Override
    public void onGetCustomDelSuccess(String msg) {
        showToast(msg);
        showLoadingProgress();
        page = 1;
        getCustomInfo(house_type);
    }

    @Override
    public void updateView() {
        super.updateView();
        // Stops the pull-to-refresh spinner if it is running and hides the loading indicator
        // started by getCustomInfo.
        if (_binding.srlHouse.isRefreshing())
            _binding.srlHouse.setRefreshing(false);
        dismissLoadingProgress();
    }

    @Override
    public void setSwipeRefresh() {
        _binding.srlHouse.setColorSchemeColors(0xFF555555);
        _binding.srlHouse.setDistanceToTriggerSync(300);// 设置手指在屏幕上下拉多少距离开始刷新
        _binding.srlHouse.setProgressBackgroundColorSchemeColor(Color.WHITE);
        // 设置颜色变化的圆圈
        _binding.srlHouse.setColorSchemeResources(android.R.color.holo_orange_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // 设置滚动的圆圈的大小
        _binding.srlHouse.setSize(1);
        // Scaling is enabled, and the spinner moves from 20px above the top to 100px below it.
        _binding.srlHouse.setProgressViewOffset(true,-20,100);
        // Routes refresh and load-more gestures to onRefreshing and onLoadMore.
        _binding.srlHouse.setSuperRefreshLayoutListener(this);
    }

    @Override
    public void onRefreshing(int totalItemCount) {
        // A refresh reruns the current category's search from page 1 with the stored filters,
        // without fetching the criteria again. loadMoreType is left untouched.
        page = 1;
        if (house_type.equals("1"))
            presenter.getSearchHouse(page,price,cityarea,cityarea2,room_option,totalarea);
        else if (house_type.equals("10"))
            presenter.getSearchRentHouse(page,price,cityarea,cityarea2,room_option,totalarea);
        else
            presenter.getSearchNewHouse(page,price,cityarea,cityarea2,room_option,totalarea);
    }

    @Override
    public void onLoadMore() {
        // page is raised before the request. Example: after the first page, page is 1, and a
        // load-more on rent asks for page 2 with loadMoreType set to "10".
        page ++;
        loadMoreType = house_type;
        if (house_type.equals("1"))
            presenter.getSearchHouse(page,price,cityarea,cityarea2,room_option,totalarea);
        else if (house_type.equals("10"))
            presenter.getSearchRentHouse(page,price,cityarea,cityarea2,room_option,totalarea);
        else
            presenter.getSearchNewHouse(page,price,cityarea,cityarea2,room_option,totalarea);
    }

    @Override
    public void onScrollToBottom() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the criteria editor, request code 5752, reloads the
        // criteria and the list.
        if (resultCode == RESULT_OK && requestCode == 5752)
        {
            page = 1;
            getCustomInfo(house_type);
        }
    }

    @Override
    public void onItemClick(int postion, long itemId) {
        // The position indexes the current category's adapter. Second-hand and rent items open
        // their detail screens with "house_id". New-housing items pass their getId value as
        // "borough_id".
        Map<String,Object> map = new HashMap<>();
        if (house_type.equals("1")){
            HouseModel houseModel = (HouseModel) secadapter.getItem(postion);
            map.put("house_id", houseModel.getHouse_id());
            startActivity(SecondDetailActivity.class,map);
        }else if (house_type.equals("10")){
            HouseModel houseModel = (HouseModel) rentadapter.getItem(postion);
            map.put("house_id", houseModel.getHouse_id());
            startActivity(RentDetailActivity.class, map);
        }else{
            HouseModel houseModel = (HouseModel) newadapter.getItem(postion);
            map.put("borough_id", houseModel.getId());
            startActivity(NewDetailActivity.class, map);
        }
    }

}
