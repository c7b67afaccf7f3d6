/*
 * Shows the rental listings that match a search keyword, with five drop-down filter panels,
 * paging, pull-to-refresh and a contact bar for the estate's broker. The keyword comes from the
 * intent. Each confirmed filter is kept in this activity's fields. Every request goes through
 * SearchHouse to the presenter with the keyword, the page and all current filters. The presenter
 * answers through getHouseListSuccess, which replaces the list, or addHouseListSuccess, which
 * appends a page. Load-more is switched off while a panel is open or a refresh runs, and switched
 * back on when results arrive or the panel closes unconfirmed.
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
import com.tencent.qcloud.tuicore.TUICore;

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
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.RentDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.adapter.RentAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.search.SearchRentHouseListContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.search.SearchRentHouseListInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.search.SearchRentHouseListPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.BrokerInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SortModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.AreaFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropDownMenu;
import belvaria.topwellsoft.com.belvaria_android.util.view.MoreFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.PriceFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;
import belvaria.topwellsoft.com.belvaria_android.util.view.SortFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;
import belvaria.topwellsoft.com.belvaria_android.util.view.TypeFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the view for the presenter, as the listener for the refresh layout and drop-down menu,
 * and as the confirm listener for all five filter panels, so every user choice ends in a call on
 * this instance.
 */
public class SearchRentHouseListActivity extends BaseActivity<ActivitySearchSechouselistBinding, SearchRentHouseListContact.Presenter> implements SearchRentHouseListContact.View, RecyclerRefreshLayout.SuperRefreshLayoutListener, DropDownMenu.OnTabChangeListener, AreaFilterView.OnConfirmListener, PriceFilterView.OnConfirmListener, TypeFilterView.OnConfirmListener, MoreFilterView.OnConfirmListener, SortFilterView.OnConfirmListener
{
    /**
     * Tab titles in the same order as the panels added to popupViews in initView; both lists must
     * stay aligned for each tab to open its own panel.
     */
    private String[] headers = {"区域", "价格", "房型", "更多", "排序"};
    private List<View> popupViews = new ArrayList<>();
    private RentAdapter adapter;
    private AreaFilterView areaView;
    private PriceFilterView priceView;
    private TypeFilterView typeView;
    private MoreFilterView moreView;
    private SortFilterView sortView;
    /**
     * Last confirmed area selection. Every search sends secondObject and thirdObject, while
     * firstObject is only used to restore the area panel when its tab reopens.
     */
    private DropdownItemObject firstObject, secondObject;
    private ArrayList<DropdownItemObject> thirdObject = new ArrayList<>();
    /**
     * Confirmed preset price options, plus one extra Child holding only a value when a custom
     * range was entered.
     */
    private ArrayList<PriceModel.Child> priceModel = new ArrayList<>();
    private ArrayList<HouseTypeModel.Child> typeModel = new ArrayList<>();
    private ArrayList<MoreModel.Child> moreModel = new ArrayList<>();
    private SortModel.Child sortModel;
    /**
     * Custom price bounds from the price panel; 0 means that end is open.
     */
    private int minPrice = 0;
    private int maxPrice = 0;
    /**
     * Page last requested: 1 for a fresh search, raised by one for each load-more.
     */
    private int page = 1;
    /**
     * Search keyword taken from the intent extra "key" and sent unchanged with every page.
     */
    private String q = "";
    /**
     * Broker from the latest result that carried one; the call and chat buttons read it and show a
     * toast while it is null.
     */
    private BrokerInfoModel broker;
    /**
     * Stays "" until a result carries estate info; a tap on the estate info does nothing while it
     * is empty.
     */
    private String borough_id = "";

    @Override
    public ActivitySearchSechouselistBinding getViewBinding() {
        return ActivitySearchSechouselistBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SearchRentHouseListContact.Presenter getPresenter() {
        return new SearchRentHouseListPresenterImpl(new SearchRentHouseListInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        // The keyword must be read before the first SearchHouse call below, because every request
        // sends it.
        q = (String) intentData.get("key");

        areaView = new AreaFilterView(this, this);
        priceView = new PriceFilterView(this, this);
        typeView = new TypeFilterView(this, this);
        moreView = new MoreFilterView(this, this);
        sortView = new SortFilterView(this, this);

        popupViews.add(areaView);
        popupViews.add(priceView);
        popupViews.add(typeView);
        popupViews.add(moreView);
        popupViews.add(sortView);

        // The menu gets the titles and the panels as two parallel lists, so index 0 is area and
        // index 4 is sort.
        _binding.ddmFilter.setNoViewDropDownMenu(Arrays.asList(this.headers), this.popupViews);
        _binding.ddmFilter.setOnTabChangeListener(this);

        // A one-column grid behaves as a plain vertical list; the decoration below adds zero
        // spacing on every side.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        _binding.recyclerView.setLayoutManager(manager);
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        map.put("left_decoration", DensityUtil.dip2px(this, 0));
        map.put("right_decoration", DensityUtil.dip2px(this, 0));
        map.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        map.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        adapter = new RentAdapter(R.layout.rent_adapter);
        // The adapter calls this when the list reaches its end; the request goes out after a 1000
        // ms delay on the recycler view.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                _binding.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The counter is raised before the request, so after the first page the
                        // next call asks for page 2.
                        page++;
                        SearchHouse(page);
                    }

                }, 1000);
            }
        }, _binding.recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are HouseModel objects put into the adapter by the two success callbacks;
                // the detail screen receives only the house id.
                HouseModel item = (HouseModel) adapter.getItem(position);

                // 在这里处理 item 的点击事件
                Map<String, Object> map = new HashMap<>();
                map.put("house_id", item.getHouse_id());
                startActivity(RentDetailActivity.class, map);
            }
        });

        _binding.recyclerView.setAdapter(adapter);
        // The progress shown here is hidden again in updateView.
        showLoadingProgress();
        SearchHouse(page);

        // 返回事件
        _binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });

        // 消息事件
        _binding.ivMessage.setOnClickListener((view -> {
            startActivityAfterLogin(ChatListActivity.class, null);
        }));

        // 拨打电话
        _binding.btnCall.setOnClickListener((view -> {
            // Checks run in a fixed order: call permission first, then app login, then a broker
            // from the results. If permission is missing, it is requested with request code 51 and
            // nothing else happens on this tap.
            if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CALL_PHONE))
            {
                if (APPApplication.getInstance().loginInfo != null)
                {
                    if (broker != null)
                    {
                        // The number is shown for confirmation first; the positive button opens
                        // the dialer with a tel: URI for the same number.
                        dialog.setTitle("提示")
                                .setMessage("是否要拨打" + broker.getMobile() + "？")
                                .setSingle(false)
                                .setOnClickBottomListener(new SystemDialog.OnClickBottomListener()
                                {
                                    @Override
                                    public void onPositiveClick()
                                    {
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse("tel:" + broker.getMobile()));
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onNegtiveClick()
                                    {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                    else
                    {
                        showToast("暂无经纪人信息");
                    }
                }
                else
                {
                    startActivity(LoginPhoneActivity.class, null);
                }
            }
            else
            {
                EasyPermissions.requestPermissions(this, "您没有开启应用对手机的拨号权限",
                        51, Manifest.permission.CALL_PHONE);
            }
        }));

        // 经纪人聊天
        _binding.btnMsg.setOnClickListener((view -> {
            // Chat depends on the IM SDK's own login state rather than the app's loginInfo, so a
            // user logged into the app but not into IM is sent to the login screen.
            if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED)
            {
                if (broker == null)
                {
                    showToast("暂无经纪人信息");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C);
                bundle.putString("chatId", broker.getBroker_id());
                bundle.putString("chatName", broker.getRealname());
                // Opens a one-to-one chat screen through TUICore, using the broker's id as the
                // conversation id and their real name as its title.
                TUICore.startActivity(
                        "TUIC2CChatActivity",
                        bundle
                );
            } else {
                startActivity(LoginPhoneActivity.class, null);
            }
        }));

        // 小区信息
        _binding.tvVillageInfo.setOnClickListener((view -> {
            // borough_id only changes from "" in getHouseListSuccess, so this works only after a
            // result with estate info.
            if (!borough_id.equals(""))
            {
                Map<String, Object> map1 = new HashMap<>();
                map1.put("borough_id", borough_id);
                startActivity(VillageDetailActivity.class, map1);
            }
        }));
    }

    /**
     * Single entry point for every request: first load, load-more, refresh and each filter
     * confirm. The page is stored here so the load-more counter continues from it.
     */
    private void SearchHouse(int page)
    {
        this.page = page;
        // With no sort chosen yet, an empty sort value is sent.
        presenter.getSearchHouse(page, q, secondObject, thirdObject, priceModel, typeModel, moreModel, sortModel==null?"":sortModel.getValue());
    }

    @Override
    public void setSwipeRefresh() {
        // The later setColorSchemeResources call sets the four spinner colours in place of this
        // single one. The listener registered at the end routes pull gestures to onRefreshing.
        _binding.srlHouse.setColorSchemeColors(0xFF555555);
        _binding.srlHouse.setDistanceToTriggerSync(300);
        _binding.srlHouse.setProgressBackgroundColorSchemeColor(Color.WHITE);
        _binding.srlHouse.setColorSchemeResources(android.R.color.holo_orange_dark,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        _binding.srlHouse.setSize(SwipeRefreshLayout.DEFAULT);
        _binding.srlHouse.setProgressViewOffset(true, -20, 100);
        _binding.srlHouse.setSuperRefreshLayoutListener(this);
    }

    @Override
    public void onGetAreaModelSuccess(AreaModel model)
    {
        // Area options arrive separately from the other filters and fill only the area panel.
        areaView.addData(model);
    }

    @Override
    public void getFilterOptionSuccess(FilterModel model)
    {
        // The other four panels are filled from one response, each from its own part of the filter
        // model.
        priceView.addData(model.getFilter_price().getChild(), 3);
        typeView.addData(model.getFilter_room().getChild());
        moreView.addData(model.getFilter_more());
        sortView.addData(model.getFilter_sort().getChild());
    }

    /**
     * Handles a first page: it replaces the list and updates the broker and estate bars. Load-more
     * is switched back on here after a refresh or filter confirm switched it off.
     */
    @Override
    public void getHouseListSuccess(HouseListModel model) {
        // 获取经纪人信息
        if (model.getBorou_broker_info() == null || model.getBorou_broker_info().getId() == null) _binding.llBroker.setVisibility(View.GONE);
        else {
            // Only a broker with a non-null id is kept; otherwise the broker bar is hidden.
            broker = model.getBorou_broker_info();
            // 显示经纪人信息
            imageManager.loadCircleImage(model.getBorou_broker_info().getAvatar(), _binding.ivAvt);
            _binding.tvName.setText(model.getBorou_broker_info().getRealname());
            _binding.tvPhone.setText(model.getBorou_broker_info().getBroker_mobile());
        }

        // 获取小区信息
        if (model.getBorough_info() == null || model.getBorough_info().getId() == null) _binding.llBorough.setVisibility(View.GONE);
        else{
            // Storing the estate id here is what enables the estate info tap in initView.
            borough_id = model.getBorough_info().getId();
            _binding.tvBoroName.setText(model.getBorough_info().getBorough_name());
            _binding.tvPrice.setText(model.getBorough_info().getPrice());
            _binding.tvPriceunit.setText(model.getBorough_info().getPriceunit());
        }

        // 添加房源
        if (model.getLists() != null && model.getLists().size() > 0) {
            // A non-empty page replaces the adapter's data. An empty or null list shows the
            // no-house image and hides the whole refresh layout instead.
            adapter.setNewData(model.getLists());
            adapter.notifyDataSetChanged();
            _binding.ivNohouse.setVisibility(View.GONE);
            _binding.srlHouse.setVisibility(View.VISIBLE);
        } else {
            _binding.ivNohouse.setVisibility(View.VISIBLE);
            _binding.srlHouse.setVisibility(View.GONE);
        }
        // Called on both branches, so paging is armed again even after an empty first page.
        adapter.setEnableLoadMore(true);
        _binding.srlHouse.setCanLoadMore(true);
        _binding.srlHouse.onComplete();
    }

    @Override
    public void addHouseListSuccess(HouseListModel model)
    {
        // Handles one appended page. A non-empty page is added and the spinner finishes; an empty
        // or null page calls loadMoreEnd, which stops further load-more requests.
        if (model.getLists() != null && model.getLists().size() > 0)
        {
            adapter.addData(model.getLists());
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        }
        else
        {
            adapter.loadMoreEnd();
        }

        _binding.srlHouse.setCanLoadMore(true);
        _binding.srlHouse.onComplete();
    }

    /**
     * Paging is driven by the adapter's load-more listener set in initView, so this refresh-layout
     * callback has nothing to do.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onDDMTabChange(int position)
    {
        // Load-more is switched off while a filter panel is open. It is turned back on when a
        // fresh first page arrives in getHouseListSuccess, or when the panel closes unconfirmed.
        adapter.setEnableLoadMore(false);
        // Positions are the same indices passed to setTabText: 0 area, 2 price, 4 type, 6 more.
        // Sort at 8 has no case, so its panel is not re-synced when it opens.
        switch(position)
        {
            case 0:
                // The panel is set back to the last confirmed selection, or cleared when none was
                // confirmed.
                if(this.firstObject == null || this.secondObject == null || this.thirdObject == null)
                {
                    areaView.resetSelected();
                } else {
                    areaView.setSelected(this.firstObject, this.secondObject, this.thirdObject);
                }
                break;

            case 2:
                if(this.priceModel == null || this.priceModel.size() == 0)
                {
                    priceView.resetSelected();
                } else {
                    priceView.setSelected(this.priceModel);
                }
                break;

            case 4:
                if(this.typeModel == null || this.typeModel.size() == 0)
                {
                    typeView.resetSelected();
                } else {
                    typeView.setSelected(this.typeModel);
                }
                break;

            case 6:
                if(this.moreModel == null || this.moreModel.size() == 0)
                {
                    moreView.resetSelected();
                } else {
                    moreView.setSelected(this.moreModel);
                }
                break;
        }
    }

    @Override
    public void onDDMMenuCancel()
    {
        // No search follows a panel closed unconfirmed, so paging resumes here.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void onAreaConfirmClick(DropdownItemObject firstObject, DropdownItemObject secondObject, ArrayList<DropdownItemObject> thirdObject)
    {
        this.firstObject = firstObject;
        this.secondObject = secondObject;
        // The items are copied into the activity's own list, which every later search sends.
        this.thirdObject.clear();
        this.thirdObject.addAll(thirdObject);

        _binding.ddmFilter.closeMenu();

        // Otherwise the tab shows the text of the first third-level item selected.
        if(secondObject == null && thirdObject == null)
        {
            _binding.ddmFilter.resetTabText("区域", 0);
        } else {
            _binding.ddmFilter.setTabText(thirdObject.get(0).getText(), 0);
        }

        // Any filter change restarts from page 1, so getHouseListSuccess replaces the list.
        SearchHouse(1);
    }

    @Override
    public void onPriceConfirmClick(ArrayList<PriceModel.Child> priceModel, int minPrice, int maxPrice)
    {
        // Clearing first also drops the custom-range entry appended by the previous confirm, so it
        // never piles up across confirms.
        this.priceModel.clear();
        this.priceModel.addAll(priceModel);
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;

        _binding.ddmFilter.closeMenu();
        // Label priority: the first preset title, then the custom range in one of three forms. For
        // example, min 0 and max 3000 gives 不大于3000.
        if(this.priceModel != null && this.priceModel.size() > 0)
        {
            _binding.ddmFilter.setTabText(this.priceModel.get(0).getTitle(), 2);
        } else if(this.minPrice != 0 && this.maxPrice != 0) {
            _binding.ddmFilter.setTabText(this.minPrice + "-" + this.maxPrice, 2);
        } else if(this.minPrice == 0 && this.maxPrice != 0) {
            _binding.ddmFilter.setTabText("不大于" + this.maxPrice, 2);
        } else if(this.minPrice != 0 && this.maxPrice == 0) {
            _binding.ddmFilter.setTabText("不少于" + this.minPrice, 2);
        } else {
            _binding.ddmFilter.resetTabText("价格", 2);
        }

        // 自定义价格区间追加为筛选条件
        PriceModel.Child obj = new PriceModel.Child();

        // The extra Child carries only a value. When both bounds are 0, nothing is appended and
        // only the presets are sent.
        if(this.minPrice != 0 && this.maxPrice != 0)
        {
            // A custom range is sent in 元/月 as the bar gives it: 1500 and 3000 become "1500-3000".
            // An open end is sent as 0, so "0-3000" means at most 3000 and "1500-0" at least 1500.
            obj.setValue(this.minPrice + "-" + this.maxPrice);
            this.priceModel.add(obj);
        } else if(this.minPrice == 0 && this.maxPrice != 0) {
            obj.setValue("0-" + this.maxPrice);
            this.priceModel.add(obj);
        } else if(this.minPrice != 0 && this.maxPrice == 0) {
            obj.setValue(this.minPrice + "-0");
            this.priceModel.add(obj);
        }

        SearchHouse(1);
    }

    @Override
    public void onTypeConfirmClick(ArrayList<HouseTypeModel.Child> model)
    {
        // The type selection is copied into the activity's list; an empty selection resets the tab
        // label.
        this.typeModel.clear();
        this.typeModel.addAll(model);
        _binding.ddmFilter.closeMenu();
        if(this.typeModel != null && this.typeModel.size() > 0)
        {
            _binding.ddmFilter.setTabText(this.typeModel.get(0).getTitle(), 4);
        } else {
            _binding.ddmFilter.resetTabText("户型", 4);
        }
        SearchHouse(1);
    }

    @Override
    public void onMoreConfirmClick(ArrayList<MoreModel.Child> model)
    {
        // The more selection is copied the same way; an empty selection resets the tab to 更多.
        this.moreModel.clear();
        this.moreModel.addAll(model);
        _binding.ddmFilter.closeMenu();
        if(this.moreModel != null && this.moreModel.size() > 0)
        {
            _binding.ddmFilter.setTabText(this.moreModel.get(0).getTitle(), 6);
        } else {
            _binding.ddmFilter.resetTabText("更多", 6);
        }
        SearchHouse(1);
    }

    @Override
    public void onSortConfirmClick(SortModel.Child model)
    {
        // The sort is kept as a single object, and its value is read in SearchHouse. Picking the
        // option titled 默认 gives the tab back its 排序 title.
        this.sortModel = model;
        _binding.ddmFilter.closeMenu();
        if (model.getTitle().equals("默认")) {
            _binding.ddmFilter.resetTabText("排序", 8);
        } else {
            _binding.ddmFilter.setTabText(model.getTitle(), 8);
        }
        SearchHouse(1);
    }

    @Override
    public void onRefreshing(int direction) {
        // Load-more stays off during the refresh so a page append cannot mix with the new first
        // page; getHouseListSuccess turns it back on.
        adapter.setEnableLoadMore(false);
        _binding.srlHouse.setRefreshing(true);
        SearchHouse(1);
    }

    /**
     * Paging does not use this callback; it is left empty, like onLoadMore.
     */
    @Override
    public void onScrollToBottom() {

    }

    @Override
    public void updateView() {
        super.updateView();
        // Ends the pull spinner if a refresh started it, and hides the progress shown for the
        // first load.
        if (_binding.srlHouse.isRefreshing()) {
            _binding.srlHouse.setRefreshing(false);
        }
        dismissLoadingProgress();
    }
}
