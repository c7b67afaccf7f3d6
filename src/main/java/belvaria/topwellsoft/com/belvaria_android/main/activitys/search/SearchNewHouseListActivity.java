/*
 * Runs the search-results screen for new-house listings: a paged list, five dropdown filter
 * panels, pull-to-refresh, and cards for the matched broker and borough. initView reads the search
 * text from the "key" intent entry, builds the panels and the list, and requests page 1.
 * SearchHouse sends the page, the text and every stored filter field to the presenter. The
 * presenter answers through getHouseListSuccess, which replaces the list, or addHouseListSuccess,
 * which appends to it. Each filter confirm callback stores its selection in fields, closes the
 * menu, relabels its tab and searches again from page 1. Load-more paging is switched off while a
 * panel is open or a refresh is running.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.search;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.imsdk.v2.V2TIMManager;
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
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter.NewAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.search.SearchNewHouseListContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.search.SearchNewHouseListInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.search.SearchNewHouseListPresenterImpl;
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

public class SearchNewHouseListActivity extends BaseActivity<ActivitySearchSechouselistBinding, SearchNewHouseListContact.Presenter> implements
        SearchNewHouseListContact.View,
        RecyclerRefreshLayout.SuperRefreshLayoutListener,
        DropDownMenu.OnTabChangeListener,
        AreaFilterView.OnConfirmListener,
        PriceFilterView.OnConfirmListener,
        TypeFilterView.OnConfirmListener,
        MoreFilterView.OnConfirmListener,
        SortFilterView.OnConfirmListener
{
    /**
     * Tab titles in the same order as the panels added to popupViews; the menu pairs them by
     * position.
     */
    private String headers[] = {"区域", "价格", "房型", "更多", "排序"};
    private List<View> popupViews = new ArrayList<>();
    private AreaFilterView areaView;
    private PriceFilterView priceView;
    private TypeFilterView typeView;
    private MoreFilterView moreView;
    private SortFilterView sortView;
    /**
     * Selected third-level area items. The list is cleared and refilled in place rather than
     * replaced, so it is never null and is always the object handed to the presenter.
     */
    private ArrayList<DropdownItemObject> thirdObject = new ArrayList<>();
    /**
     * Price selection sent to the presenter: the chosen preset entries, plus one synthetic entry
     * when a custom min/max range was typed.
     */
    private ArrayList<PriceModel.Child> priceModel = new ArrayList<>();
    private ArrayList<HouseTypeModel.Child> typeModel = new ArrayList<>();
    private ArrayList<MoreModel.Child> moreModel = new ArrayList<>();
    private NewAdapter adapter;
    /**
     * Custom price bounds from the price panel; 0 means that side of the range is open.
     */
    private int minPrice = 0;
    private int maxPrice = 0;

    /**
     * Current page. SearchHouse overwrites it, so any filter change or refresh resets paging to 1.
     */
    private int page = 1;
    private String q = "";

    /**
     * Broker from the latest list response with a broker id; the call and message buttons read it.
     */
    private BrokerInfoModel broker;
    private DropdownItemObject firstObject;
    private DropdownItemObject secondObject;
    private SortModel.Child sortModel;
    /**
     * Borough id from the latest list response; it stays empty until one arrives, and the
     * borough-info click is ignored while it is empty.
     */
    private String borough_id = "";

    @Override
    public ActivitySearchSechouselistBinding getViewBinding() {
        return ActivitySearchSechouselistBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SearchNewHouseListContact.Presenter getPresenter() {
        // Presenter wired to its interactor; the base class keeps it in the presenter field used
        // by SearchHouse.
        return new SearchNewHouseListPresenterImpl(new SearchNewHouseListInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();

        // Search text passed by the caller; it goes unchanged into every SearchHouse request.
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

        // Registers the titles and panels as a pair, so both arrays must keep the same length and
        // order.
        _binding.ddmFilter.setNoViewDropDownMenu(Arrays.asList(headers), popupViews);
        _binding.ddmFilter.setOnTabChangeListener(this);

        // A one-span grid acts as a plain single-column list; the decoration below adds zero
        // spacing on all four sides.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        _binding.recyclerView.setLayoutManager(manager);
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        map.put("left_decoration", DensityUtil.dip2px(this, 0));
        map.put("right_decoration", DensityUtil.dip2px(this, 0));
        map.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        map.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));


        adapter = new NewAdapter(R.layout.new_adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page is requested one second after the adapter asks for it; page is
                // bumped first so SearchHouse requests the following page.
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
                HouseModel item = (HouseModel) adapter.getItem(position);
                Map<String, Object> map = new HashMap<>();
                // The house id is passed under the key "borough_id" expected by the detail screen.
                map.put("borough_id", item.getId());
                startActivity(NewDetailActivity.class, map);
            }
        });

        _binding.recyclerView.setAdapter(adapter);

        // The overlay shown here is removed in updateView.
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
            // The checks run in this order: call permission, then app login, then broker data. A
            // user without permission is asked for it (request code 51) and nothing else happens
            // on that tap.
            if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CALL_PHONE)) {
                if (APPApplication.getInstance().loginInfo != null) {
                    if (broker != null) {
                        dialog.setTitle("提示")
                                .setMessage("是否要拨打" + broker.getMobile() + "？")
                                .setSingle(false)
                                .setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_DIAL);
                                        // ACTION_DIAL only opens the dialer with the broker's
                                        // number filled in; the user still places the call.
                                        intent.setData(Uri.parse("tel:" + broker.getMobile()));
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                        dialog.dismiss();
                                    }
                                }).show();
                    } else {
                        showToast("暂无经纪人信息");
                    }
                } else {
                    startActivity(LoginPhoneActivity.class, null);
                }
            } else {
                EasyPermissions.requestPermissions(this,
                        "您没有开启应用对手机的拨号权限",
                        51,
                        Manifest.permission.CALL_PHONE);
            }
        });

        _binding.btnMsg.setOnClickListener(view -> {
            // Chat needs the Tencent IM SDK to be logged in; otherwise the user is sent to phone
            // login. The C2C chat screen is opened by its registered name through TUICore, with
            // chatType 1 and the broker id and name.
            if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
                if (broker == null) {
                    showToast("暂无经纪人信息");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("chatType", 1);
                bundle.putString("chatId", broker.getBroker_id());
                bundle.putString("chatName", broker.getRealname());

                TUICore.startActivity("TUIC2CChatActivity", bundle);
            } else {
                startActivity(LoginPhoneActivity.class, null);
            }
        });


        _binding.tvVillageInfo.setOnClickListener(view -> {
            // borough_id is set only when a response carries borough info, so this click does
            // nothing until then.
            if (!borough_id.equals("")) {
                Map<String, Object> map1 = new HashMap<>();
                map1.put("borough_id", borough_id);
                startActivity(VillageDetailActivity.class, map1);
            }
        });
    }


    /**
     * Single entry point for every request. A null sort is sent as an empty string, and all the
     * filter lists are sent even when empty.
     */
    private void SearchHouse(int page) {
        this.page = page;
        presenter.getSearchHouse(page, q, secondObject, thirdObject, priceModel, typeModel, moreModel, sortModel == null ? "" : sortModel.getValue());
    }

    @Override
    public void setSwipeRefresh() {
        _binding.srlHouse.setColorSchemeColors(0xFF555555);

        // Registering the listener below routes a pull gesture to onRefreshing.
        _binding.srlHouse.setDistanceToTriggerSync(300);
        _binding.srlHouse.setProgressBackgroundColorSchemeColor(0xFFFFFFFF);
        _binding.srlHouse.setColorSchemeResources(
                android.R.color.holo_orange_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        //下拉时刷新圈的大小
        _binding.srlHouse.setSize(1);
        //设置下拉圈下来后距离顶部的距离
        //两个参数一个是开始距离，一个是结束距离，true为缩放出来，false为平移出来
        _binding.srlHouse.setProgressViewOffset(true, -20, 100);

        _binding.srlHouse.setSuperRefreshLayoutListener(this);
    }

    @Override
    public void onGetAreaModelSuccess(AreaModel model) {
        // Area options arrive separately from the other filters and fill only the area panel.
        areaView.addData(model);
    }

    @Override
    public void getFilterOptionSuccess(FilterModel model) {

        // Filter options from the server fill the price, room-type, more and sort panels. Any
        // existing selections are kept in this activity's fields, not in the panels.
        priceView.addData(model.getFilter_price().getChild(), 2);

        typeView.addData(model.getFilter_room().getChild());

        moreView.addData(model.getFilter_more());

        sortView.addData(model.getFilter_sort().getChild());
    }

    @Override
    public void getHouseListSuccess(HouseListModel model) {
        // A missing broker, or one with a null id, hides the broker card. Otherwise the broker is
        // kept for the call and chat buttons and its avatar, name and mobile are shown.
        if (model.getBorou_broker_info() == null || model.getBorou_broker_info().getId() == null) {
            _binding.llBroker.setVisibility(View.GONE);
        } else {
            broker = model.getBorou_broker_info();
            imageManager.loadCircleImage(model.getBorou_broker_info().getAvatar(), _binding.ivAvt);
            _binding.tvName.setText(model.getBorou_broker_info().getRealname());
            _binding.tvPhone.setText(model.getBorou_broker_info().getBroker_mobile());
        }

        if (model.getBorough_info() == null || model.getBorough_info().getId() == null) {
            _binding.llBorough.setVisibility(View.GONE);
        } else {
            borough_id = model.getBorough_info().getId();
            _binding.tvBoroName.setText(model.getBorough_info().getBorough_name());
            _binding.tvPrice.setText(model.getBorough_info().getPrice());
            _binding.tvPriceunit.setText(model.getBorough_info().getPriceunit());
        }

        // A first-page result replaces the adapter data. An empty or null list shows the no-house
        // image and hides the list container instead.
        if (model.getLists() != null && model.getLists().size() > 0) {

            adapter.setNewData(model.getLists());
            adapter.notifyDataSetChanged();

            _binding.ivNohouse.setVisibility(View.GONE);
            _binding.srlHouse.setVisibility(View.VISIBLE);
        } else {
            _binding.ivNohouse.setVisibility(View.VISIBLE);
            _binding.srlHouse.setVisibility(View.GONE);
        }
        // Re-enables paging switched off by onDDMTabChange or onRefreshing, and ends the refresh
        // state of the layout.
        adapter.setEnableLoadMore(true);
        _binding.srlHouse.setCanLoadMore(true);
        _binding.srlHouse.onComplete();
    }

    @Override
    public void addHouseListSuccess(HouseListModel model) {
        // A later page is appended and the load-more footer reset; an empty page calls
        // loadMoreEnd, which ends paging until the next first-page load.
        if (model.getLists() != null && model.getLists().size() > 0) {
            adapter.addData(model.getLists());
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        _binding.srlHouse.setCanLoadMore(true);
        _binding.srlHouse.onComplete();
    }

    @Override
    public void onDDMTabChange(int tab) {

        // Opening any filter menu pauses paging. getHouseListSuccess turns it back on, or
        // onDDMMenuCancel when the menu closes unconfirmed.
        adapter.setEnableLoadMore(false);

        // Before a panel opens, it is synced with the stored selection, or reset when nothing is
        // stored. Cases cover the area, price, type and more tabs, keyed by the even indices 0, 2,
        // 4 and 6 that the confirm callbacks also use.
        switch (tab) {
            case 0:

                if (firstObject == null || secondObject == null || thirdObject == null) {

                    areaView.resetSelected();
                } else {
                    areaView.setSelected(firstObject, secondObject, thirdObject);
                }

                break;
            case 2:

                if (priceModel == null || priceModel.size() == 0) {
                    priceView.resetSelected();
                } else {
                    priceView.setSelected(priceModel);
                }
                break;
            case 4:
                if (typeModel == null || typeModel.size() == 0) {
                    typeView.resetSelected();
                } else {
                    typeView.setSelected(typeModel);
                }
                break;
            case 6:
                if (moreModel == null || moreModel.size() == 0) {
                    moreView.resetSelected();
                } else {
                    moreView.setSelected(moreModel);
                }
                break;
        }
    }

    @Override
    public void onDDMMenuCancel() {
        // No search follows a panel closed unconfirmed, so paging resumes here.
        adapter.setEnableLoadMore(true);
    }


    /**
     * 区域筛选回调函数
     *
     * @param left
     * @param center
     * @param result
     */
    @Override
    public void onAreaConfirmClick(DropdownItemObject left, DropdownItemObject center, ArrayList<DropdownItemObject> result) {
        // left and center are kept only to restore the area panel when it reopens; center and the
        // third-level list are the area values sent in the search.
        firstObject = left;
        secondObject = center;
        thirdObject.clear();
        thirdObject.addAll(result);
        _binding.ddmFilter.closeMenu();
        // With no center or result the tab returns to its title; otherwise it shows the text of
        // the first selected third-level item.
        if (center == null && result == null) {
            _binding.ddmFilter.resetTabText("区域", 0);
        } else {
            _binding.ddmFilter.setTabText(result.get(0).getText(), 0);
        }
        SearchHouse(1);
    }

    /**
     * 更多筛选回调函数
     *
     * @param filter
     */
    @Override
    public void onMoreConfirmClick(ArrayList<MoreModel.Child> filter) {
        // Replaces the "more" selections; the tab shows the first chosen item's title, or its
        // default title when none is chosen.
        moreModel.clear();
        moreModel.addAll(filter);

        _binding.ddmFilter.closeMenu();
        if (filter != null && filter.size() > 0) {
            _binding.ddmFilter.setTabText(filter.get(0).getTitle(), 6);
        } else {
            _binding.ddmFilter.resetTabText("更多", 6);
        }
        SearchHouse(1);
    }

    /**
     * 价格筛选回调函数
     *
     * @param model1
     * @param minPrice
     * @param maxPrice
     */
    @Override
    public void onPriceConfirmClick(ArrayList<PriceModel.Child> model1, int minPrice, int maxPrice) {
        // Preset entries are stored first; a custom range, if any, is appended after them further
        // down.
        priceModel.clear();
        priceModel.addAll(model1);

        this.minPrice = minPrice;
        this.maxPrice = maxPrice;

        _binding.ddmFilter.closeMenu();
        // Tab text order: a preset title wins, then the typed range. For example, min 15000 and
        // max 80000 give "15000-80000", and min 0 with max 25000 gives "不大于25000". With no bounds
        // the tab returns to its title.
        if (model1 != null && model1.size() > 0) {
            _binding.ddmFilter.setTabText(model1.get(0).getTitle(), 2);
        } else if (minPrice != 0 && maxPrice != 0) {
            _binding.ddmFilter.setTabText(minPrice + "-" + maxPrice, 2);
        } else if (minPrice == 0 && maxPrice != 0) {
            _binding.ddmFilter.setTabText("不大于" + maxPrice, 2);
        } else if (minPrice != 0 && maxPrice == 0) {
            _binding.ddmFilter.setTabText("不少于" + minPrice, 2);
        } else {
            _binding.ddmFilter.resetTabText("价格", 2);
        }

        //价格处理
        PriceModel.Child ch = new PriceModel.Child();
        BigDecimal ten_thousand = new BigDecimal(Double.toString(10000));
        BigDecimal min_price = new BigDecimal(Double.toString(minPrice));
        BigDecimal max_price = new BigDecimal(Double.toString(maxPrice));

        // The custom range is sent in units of 10000, to one decimal place, rounded half-up
        // (rounding mode 4). For example, 15000 and 80000 become "1.5-8.0", max 25000 alone
        // becomes "0-2.5", and min 30000 alone becomes "3.0-0". With both bounds 0, no entry is
        // added.
        if (minPrice != 0 && maxPrice != 0) {
            ch.setValue(min_price.divide(ten_thousand, 1, 4).doubleValue() + "-" + max_price.divide(ten_thousand, 1, 4).doubleValue());
            priceModel.add(ch);
        } else if (minPrice == 0 && maxPrice != 0) {
            ch.setValue("0-" + max_price.divide(ten_thousand, 1, 4).doubleValue());
            priceModel.add(ch);
        } else if (minPrice != 0 && maxPrice == 0) {
            ch.setValue(min_price.divide(ten_thousand, 1, 4).doubleValue() + "-" + "0");
            priceModel.add(ch);
        }

        SearchHouse(1);
    }


    /**
     * 排序筛选回调函数
     *
     * @param model
     */
    @Override
    public void onSortConfirmClick(SortModel.Child model) {
        this.sortModel = model;
        _binding.ddmFilter.closeMenu();
        // The option titled "默认" counts as no sort for the label, though it is still stored and
        // its value sent; the sort tab uses index 8.
        if (model.getTitle().equals("默认")) {
            _binding.ddmFilter.resetTabText("排序", 8);
        } else {
            _binding.ddmFilter.setTabText(model.getTitle(), 8);
        }
        SearchHouse(1);
    }

    @Override
    public void onTypeConfirmClick(ArrayList<HouseTypeModel.Child> filter) {
        // Replaces the room-type selections and relabels tab 4 with the first chosen title.
        typeModel.clear();
        typeModel.addAll(filter);

        _binding.ddmFilter.closeMenu();
        if (filter != null && filter.size() > 0) {
            _binding.ddmFilter.setTabText(filter.get(0).getTitle(), 4);
        } else {
            _binding.ddmFilter.resetTabText("户型", 4);
        }
        SearchHouse(1);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefreshing(int type) {
        // Paging is paused while the first page reloads; getHouseListSuccess turns it back on.
        adapter.setEnableLoadMore(false);
        _binding.srlHouse.setRefreshing(true);
        SearchHouse(1);
    }

    @Override
    public void onScrollToBottom() {

    }

    @Override
    public void updateView() {
        super.updateView();
        // Clears the pull-to-refresh spinner if it is running, and the loading overlay shown in
        // initView.
        if (_binding.srlHouse.isRefreshing()) {
            _binding.srlHouse.setRefreshing(false);
        }
        dismissLoadingProgress();
    }
}
