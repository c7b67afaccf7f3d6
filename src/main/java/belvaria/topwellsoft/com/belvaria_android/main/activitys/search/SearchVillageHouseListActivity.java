/*
 * Shows keyword search results for villages as a paged single-column list, with four drop-down
 * filters (area, price, type, sort) and a header for a broker and a matched borough. initView
 * reads the keyword, builds the filter panels and list, and requests page 1 through the presenter.
 * Each panel's confirm callback stores its selection in fields, relabels its tab and calls
 * SearchHouse(1), so every request carries the keyword plus all current filters. Load-more and
 * pull-to-refresh also go through SearchHouse. getHouseListSuccess replaces the list and fills
 * both headers, while setHouseListSuccess appends a further page.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.search;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUIConstants;
import com.tencent.qcloud.tuicore.TUICore;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivitySearchSechouselistBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.chat.ChatListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.VillageAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.search.SearchVillageListContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.search.SearchVillageListInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.search.SearchVillageListPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.BrokerInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SortModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.AreaFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropDownMenu;
import belvaria.topwellsoft.com.belvaria_android.util.view.PriceFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;
import belvaria.topwellsoft.com.belvaria_android.util.view.SortFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;
import belvaria.topwellsoft.com.belvaria_android.util.view.TypeFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the presenter's view, the listener for pull-to-refresh and filter-tab changes, and the
 * confirm listener of all four filter panels, so each callback below updates fields shared with
 * SearchHouse.
 */
public class SearchVillageHouseListActivity extends BaseActivity<ActivitySearchSechouselistBinding, SearchVillageListContact.Presenter> implements SearchVillageListContact.View, RecyclerRefreshLayout.SuperRefreshLayoutListener, DropDownMenu.OnTabChangeListener, AreaFilterView.OnConfirmListener, PriceFilterView.OnConfirmListener, TypeFilterView.OnConfirmListener, SortFilterView.OnConfirmListener {

    /**
     * Tab labels in panel order; resetTabText restores these same strings when a filter is
     * cleared.
     */
    private String headers[] = {"区域", "价格", "类型","排序"};
    private List<View> popupViews = new ArrayList<>();
    private VillageAdapter adapter;
    private AreaFilterView areaView;
    /**
     * Area selection levels. thirdObject is one list kept for the activity's lifetime and refilled
     * on confirm, so it is never null.
     */
    private DropdownItemObject firstObject, secondObject;
    private ArrayList<DropdownItemObject> thirdObject = new ArrayList<>();
    private PriceFilterView priceView;
    private TypeFilterView typeView;
    /**
     * Current price and type selections. priceModel may also hold one extra entry built from a
     * custom min/max range.
     */
    private ArrayList<PriceModel.Child> priceModel = new ArrayList<>();
    private ArrayList<HouseTypeModel.Child> typeModel = new ArrayList<>();
    /**
     * Current page number; SearchHouse overwrites it with the page it requests.
     */
    private int page = 1;
    private String q = "";
    /**
     * Raw custom price bounds from the price panel, where 0 means that bound is unset.
     */
    private int minPrice = 0, maxPrice= 0;
    private SortFilterView sortView;
    /**
     * Stays null until a sort option is confirmed, and is then sent as an empty sort value.
     */
    private SortModel.Child sortModel;
    /**
     * Set only from a result whose broker id is non-null; while null, the call and message buttons
     * show a toast.
     */
    private BrokerInfoModel broker;
    /**
     * An empty string means no borough is known, and the village-info click then does nothing.
     */
    private String borough_id = "";

    @Override
    public ActivitySearchSechouselistBinding getViewBinding() {
        return ActivitySearchSechouselistBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SearchVillageListContact.Presenter getPresenter() {
        return new SearchVillageListPresenterImpl(new SearchVillageListInteractorImpl());
    }


    @Override
    public void initView() {
        super.initView();

        // The "key" extra becomes the keyword sent with every search request.
        q = (String) intentData.get("key");

        areaView = new AreaFilterView(this, this);
        priceView = new PriceFilterView(this, this);
        typeView = new TypeFilterView(this, this);
        sortView = new SortFilterView(this, this);
        popupViews.add(areaView);
        popupViews.add(priceView);
        popupViews.add(typeView);
        popupViews.add(sortView);


        // headers and popupViews must stay index-aligned, because each label names the panel at
        // the same position.
        _binding.ddmFilter.setNoViewDropDownMenu(Arrays.asList(headers), popupViews);
        _binding.ddmFilter.setOnTabChangeListener(this);

        // A span count of 1 makes the grid a plain vertical list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        _binding.recyclerView.setLayoutManager(manager);
        HashMap<String, Integer> map = new HashMap<>();
        // All four item spacings are 0dp, so items sit flush.
        map.put("left_decoration", DensityUtil.dip2px(this, 0));
        map.put("right_decoration", DensityUtil.dip2px(this, 0));
        map.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        map.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        adapter = new VillageAdapter(R.layout.village_adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page counter moves only when the delayed runnable runs, one second after the
                // adapter asks for more.
                _binding.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        SearchHouse(page);
                    }
                }, 1000);

            }
        }, _binding.recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item's id is passed to the detail screen under the same "borough_id"
                // key the header link uses.
                HouseModel model = (HouseModel) adapter.getItem(position);
                Map<String, Object> map = new HashMap<>();
                map.put("borough_id", model.getId());
                startActivity(VillageDetailActivity.class,map);
            }
        });
        _binding.recyclerView.setAdapter(adapter);
        // The loading progress started here is dismissed in updateView.
        showLoadingProgress();
        SearchHouse(page);

        _binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAct();
            }
        });

        _binding.ivMessage.setOnClickListener(view -> {
            startActivityAfterLogin(ChatListActivity.class, null);
        });

        _binding.btnCall.setOnClickListener(view -> {
            // Checks run in order: call permission, then app login, then broker data. A missing
            // permission triggers a request rather than a login prompt.
            if(EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CALL_PHONE)){
                if (APPApplication.getInstance().loginInfo != null) {
                    if (broker != null){
                        dialog.setTitle("提示")
                                .setMessage("是否要拨打" + broker.getMobile() + "？")
                                .setSingle(false)
                                .setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Intent intent = new Intent();
                                        // ACTION_DIAL opens the dialer with the number filled in;
                                        // the user still places the call.
                                        intent.setAction(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse("tel:" + broker.getMobile()));
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                    else {
                        showToast("暂无经纪人信息");
                    }
                } else {
                    startActivity(LoginPhoneActivity.class, null);
                }
            }
            else {
                // 51 is the request code EasyPermissions reports back with the permission result.
                EasyPermissions.requestPermissions(this, "您没有开启应用对手机的拨号权限", 51, Manifest.permission.CALL_PHONE);
            }
        });

        _binding.btnMsg.setOnClickListener(view -> {
            // Messaging checks the IM SDK's own login status rather than the app's loginInfo. It
            // opens a one-to-one chat with the broker's id and real name.
            if (V2TIMManager.getInstance().getLoginStatus() == 1 ){
                if (broker == null) {
                    showToast("暂无经纪人信息");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt(TUIConstants.TUIChat.CHAT_TYPE, V2TIMConversation.V2TIM_C2C);
                bundle.putString(TUIConstants.TUIChat.CHAT_ID, broker.getBroker_id());
                bundle.putString(TUIConstants.TUIChat.CHAT_NAME, broker.getRealname());
                TUICore.startActivity("TUIC2CChatActivity", bundle);
            }
            else {
                startActivity(LoginPhoneActivity.class, null);
            }
        });

        _binding.tvVillageInfo.setOnClickListener(view -> {
            // Ignored until a result has supplied a borough id.
            if (!borough_id.equals("")){
                Map<String, Object> villageMap = new HashMap<>();
                villageMap.put("borough_id", borough_id);
                startActivity(VillageDetailActivity.class,villageMap);
            }
        });

    }

    /**
     * Single entry point for all requests: it records the page, then hands the presenter the area,
     * price, type and sort state. A missing sort is sent as "".
     */
    public void SearchHouse(int p){
        page = p;
        presenter.getSearchHouse(p, secondObject, thirdObject, q, priceModel, typeModel, sortModel == null ? "" : sortModel.getValue());
    }
    @Override
    public void onGetAreaModelSuccess(AreaModel model) {
        areaView.addData(model);
    }

    @Override
    public void getFilterOptionSuccess(FilterModel model) {
        // The panel contents come from one filter-options response: price, type and sort each take
        // their own child list.
        priceView.addData(model.getFilter_price().getChild(),4);
        typeView.addData(model.getBorough_type().getChild());
        sortView.addData(model.getFilter_sort().getChild());
    }

    @Override
    public void getHouseListSuccess(HouseListModel model) {
        // Broker and borough headers are filled only when their id is non-null; otherwise that
        // header block is hidden.
        if (model.getBorou_broker_info() != null && model.getBorou_broker_info().getId() != null){
            broker = model.getBorou_broker_info();
            imageManager.loadCircleImage(model.getBorou_broker_info().getAvatar(), _binding.ivAvt);
            _binding.tvName.setText(model.getBorou_broker_info().getRealname());
            _binding.tvPhone.setText(model.getBorou_broker_info().getBroker_mobile());
        }
        else {
            _binding.llBroker.setVisibility(View.GONE);
        }

        if (model.getBorough_info() != null && model.getBorough_info().getId() != null){
            borough_id = model.getBorough_info().getId();
            _binding.tvBoroName.setText(model.getBorough_info().getBorough_name());
            _binding.tvPrice.setText(model.getBorough_info().getPrice());
            _binding.tvPriceunit.setText(model.getBorough_info().getPriceunit());
        }
        else {
            _binding.llBorough.setVisibility(View.GONE);
        }

        // A null or empty list swaps the list for the no-house image. A non-empty one replaces all
        // adapter data.
        if (model.getLists() != null && model.getLists().size() > 0){
            adapter.setNewData(model.getLists());
            adapter.notifyDataSetChanged();
            _binding.ivNohouse.setVisibility(View.GONE);
            _binding.srlHouse.setVisibility(View.VISIBLE);
        }
        else {
            _binding.ivNohouse.setVisibility(View.VISIBLE);
            _binding.srlHouse.setVisibility(View.GONE);
        }

        // Stops the pull-to-refresh spinner started in onRefreshing, then turns paging back on
        // after it was disabled by a refresh or an open filter tab.
        if (_binding.srlHouse.isRefreshing()){
            _binding.srlHouse.setRefreshing(false);
        }
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void setHouseListSuccess(HouseListModel model) {
        // An empty page calls loadMoreEnd, which tells the adapter there is nothing further to
        // load. A non-empty page is appended and closes the current load-more cycle.
        if (model.getLists().size() > 0){
            adapter.addData(model.getLists());
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        }
        else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onDDMTabChange(int position) {
        // Paging is switched off while a filter tab is open. It is switched back on when
        // getHouseListSuccess handles a fresh first-page result or the tab closes unconfirmed.
        adapter.setEnableLoadMore(false);
        // Tab positions here are the even values 0, 2 and 4, matching the indices passed to
        // setTabText. Sort's position 6 has no case, so its panel is not re-synced on open.
        switch (position){
            case 0:
                // Reopening the area panel restores the last confirmed selection once both first
                // and second levels exist; otherwise the panel is cleared.
                if (firstObject != null && secondObject != null && thirdObject != null){
                    areaView.setSelected(firstObject, secondObject, thirdObject);
                }
                else {
                    areaView.resetSelected();
                }
                break;
            case 2:
                // An empty or null price list resets the panel, so opening it never shows a stale
                // selection.
                if (priceModel != null && priceModel.size() != 0){
                    priceView.setSelected(priceModel);
                }
                else {
                    priceView.resetSelected();
                }
                break;
            case 4:
                if (typeModel != null && typeModel.size() != 0){
                    typeView.setSelected(typeModel);
                }
                else {
                    typeView.resetSelected();
                }
                break;
        }
    }

    @Override
    public void onDDMMenuCancel() {
        // No search follows a panel closed unconfirmed, so paging resumes here.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void onRefreshing(int position) {
        // Paging is disabled during the refresh so a load-more cannot run alongside the page-1
        // request.
        adapter.setEnableLoadMore(false);
        page = 1;
        _binding.srlHouse.setRefreshing(true);
        // Pull-to-refresh restarts at page 1 with the keyword and filters kept.
        SearchHouse(page);
    }

    @Override
    public void onAreaConfirmClick(DropdownItemObject firstObject, DropdownItemObject secondObject, ArrayList<DropdownItemObject> thirdObject) {
        this.firstObject = firstObject;
        this.secondObject = secondObject;
        // The shared list is cleared and refilled instead of reassigned, so the object passed to
        // the presenter stays the same.
        this.thirdObject.clear();
        this.thirdObject.addAll(thirdObject);
        _binding.ddmFilter.closeMenu();
        // Otherwise the tab shows the text of the first third-level item.
        if (secondObject == null && thirdObject == null){
            _binding.ddmFilter.resetTabText("区域",0);
        }
        else {
            _binding.ddmFilter.setTabText(thirdObject.get(0).getText(), 0);
        }
        SearchHouse(1);
    }

    @Override
    public void onPriceConfirmClick(ArrayList<PriceModel.Child> priceModel, int min, int max) {
        this.priceModel.clear();
        this.priceModel.addAll(priceModel);
        this.minPrice = min;
        this.maxPrice = max;
        _binding.ddmFilter.closeMenu();
        // Tab text prefers the first preset's title. Otherwise it describes the custom range, e.g.
        // min 0 and max 5000 gives "不大于5000". With neither, the label is reset.
        if (priceModel != null && priceModel.size() > 0){
            _binding.ddmFilter.setTabText(priceModel.get(0).getTitle(),2);
        }
        else if (min != 0 && max != 0){
            _binding.ddmFilter.setTabText(min + "-" + max,2);
        }
        else if (min == 0 && max != 0){
            _binding.ddmFilter.setTabText("不大于" + max,2);
        }
        else if (min != 0 && max == 0){
            _binding.ddmFilter.setTabText("不少于" + min,2);
        }
        else {
            _binding.ddmFilter.resetTabText("价格",2);
        }
        // custom range is sent in units of 10,000, one decimal place
        PriceModel.Child p = new PriceModel.Child();
        // Both bounds are built from decimal strings, so dividing by 10,000 rounds half-up without
        // binary-fraction error.
        BigDecimal scale = new BigDecimal(Double.toString(10000d));
        BigDecimal b1 = new BigDecimal(Double.toString(min));
        BigDecimal b2 = new BigDecimal(Double.toString(max));
        // E.g. min 15000 and max 30000 give "1.5-3.0". 12500 alone as min gives "1.3-0" (1.25
        // rounds up). With both bounds 0, no custom entry is added.
        if (min != 0 && max != 0){
            p.setValue(b1.divide(scale, 1, BigDecimal.ROUND_HALF_UP).doubleValue() + "-" +  b2.divide(scale, 1, BigDecimal.ROUND_HALF_UP).doubleValue());
            this.priceModel.add(p);
        }
        else if (min == 0 && max != 0){
            p.setValue("0-" + b2.divide(scale, 1, BigDecimal.ROUND_HALF_UP).doubleValue());
            this.priceModel.add(p);
        }
        else if (min != 0 && max == 0){
            p.setValue(b1.divide(scale, 1, BigDecimal.ROUND_HALF_UP).doubleValue() + "-" + "0");
            this.priceModel.add(p);
        }
        // Every filter confirm restarts from page 1 with all other filters kept.
        SearchHouse(1);
    }

    @Override
    public void onTypeConfirmClick(ArrayList<HouseTypeModel.Child> typeModel) {
        // The stored list is refilled in place like the area list. The tab shows the first chosen
        // type's title, or resets when nothing is chosen.
        this.typeModel.clear();
        this.typeModel.addAll(typeModel);
        _binding.ddmFilter.closeMenu();
        if (typeModel != null && typeModel.size() > 0){
            _binding.ddmFilter.setTabText(typeModel.get(0).getTitle(),4);
        }
        else {
            _binding.ddmFilter.resetTabText("类型",4);
        }
        SearchHouse(1);
    }

    @Override
    public void onSortConfirmClick(SortModel.Child model) {
        // Choosing the option titled "默认" resets the tab label but still stores and sends that
        // option's value.
        sortModel = model;
        _binding.ddmFilter.closeMenu();
        if (model.getTitle().equals("默认")){
            _binding.ddmFilter.resetTabText("排序",6);
        }
        else {
            _binding.ddmFilter.setTabText(model.getTitle(),6);
        }
        SearchHouse(1);
    }


    @Override
    public void setSwipeRefresh() {
        // Styles the pull-to-refresh spinner and sets a 300-pixel pull distance to trigger it. It
        // also registers this activity for the onRefreshing callback.
        _binding.srlHouse.setColorSchemeColors(0xFF555555);
        _binding.srlHouse.setDistanceToTriggerSync(300);
        _binding.srlHouse.setProgressBackgroundColorSchemeColor(Color.WHITE);
        _binding.srlHouse.setColorSchemeResources(android.R.color.holo_orange_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        _binding.srlHouse.setSize(SwipeRefreshLayout.DEFAULT);
        // Scales the spinner as it moves, from an offset of -20 to a rest position of 100.
        _binding.srlHouse.setProgressViewOffset(true, -20, 100);
        _binding.srlHouse.setSuperRefreshLayoutListener(this);
    }

    @Override
    public void updateView() {
        // Clears both the pull-to-refresh spinner and the loading progress shown when the screen
        // opened.
        super.updateView();
        if (_binding.srlHouse.isRefreshing()) {
            _binding.srlHouse.setRefreshing(false);
        }
        dismissLoadingProgress();
    }

    /**
     * Paging comes from the adapter's load-more listener set in initView, so this refresh-layout
     * callback does nothing.
     */
    @Override
    public void onLoadMore() {

    }

    /**
     * Reaching the bottom is likewise handled by the adapter's load-more, so this callback is
     * empty.
     */
    @Override
    public void onScrollToBottom() {

    }

}
