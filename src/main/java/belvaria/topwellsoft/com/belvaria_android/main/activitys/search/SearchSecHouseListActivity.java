/*
 * Shows second-hand house search results for a keyword passed in under "key", with a five-tab
 * dropdown filter bar, a broker card and a neighbourhood card above a paged list. Each filter
 * panel's confirm callback copies its choice into this activity's fields, relabels its tab and
 * restarts the search at page 1 through SearchHouse, which hands all current filter fields to the
 * presenter. Results come back through getHouseListSuccess, which replaces the list and fills the
 * cards, or through addHouseListSuccess, which appends a page. Load-more is switched off while a
 * panel is open or a refresh runs, and switched back on when the panel is cancelled or
 * getHouseListSuccess runs.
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
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.adapter.SecondAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.search.SearchSecHouseListContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.search.SearchSecHouseListInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.search.SearchSecHouseListPresenterImpl;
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

public class SearchSecHouseListActivity extends BaseActivity<ActivitySearchSechouselistBinding, SearchSecHouseListContact.Presenter> implements SearchSecHouseListContact.View, RecyclerRefreshLayout.SuperRefreshLayoutListener, DropDownMenu.OnTabChangeListener, AreaFilterView.OnConfirmListener, PriceFilterView.OnConfirmListener, TypeFilterView.OnConfirmListener, MoreFilterView.OnConfirmListener, SortFilterView.OnConfirmListener {
    /**
     * Header labels in tab order; the menu addresses these tabs by the indices 0, 2, 4, 6 and 8 in
     * setTabText, resetTabText and onDDMTabChange, not by 0 to 4.
     */
    private String headers[] = {"区域", "价格", "房型", "更多", "排序"};
    /**
     * Panels in the same order as the headers; setNoViewDropDownMenu pairs each panel with a
     * header by position.
     */
    private List<View> popupViews = new ArrayList<>();

    private AreaFilterView areaView;
    private PriceFilterView priceView;
    private TypeFilterView typeView;
    private MoreFilterView moreView;
    private SortFilterView sortView;

    /**
     * Saved area choice so that reopening the area tab can restore it; only secondObject and
     * thirdObject go to the search, and firstObject serves only that restore.
     */
    private DropdownItemObject firstObject;
    private DropdownItemObject secondObject;
    /**
     * Created once and only cleared and refilled, never reassigned, so the non-null check on it in
     * onDDMTabChange always passes.
     */
    private ArrayList<DropdownItemObject> thirdObject = new ArrayList<>();
    /**
     * Holds the chosen preset price children plus, when a custom range was entered, one extra
     * child built in onPriceConfirmClick.
     */
    private ArrayList<PriceModel.Child> priceModel = new ArrayList<>();
    private ArrayList<HouseTypeModel.Child> typeModel = new ArrayList<>();
    private ArrayList<MoreModel.Child> moreModel = new ArrayList<>();
    /**
     * Null until a sort is confirmed; SearchHouse sends an empty string in that case.
     */
    private SortModel.Child sortModel;

    /**
     * Last custom price bounds from the price panel, where 0 means that bound was left unset.
     */
    private int minPrice = 0;
    private int maxPrice = 0;

    /**
     * Current page, starting at 1; load-more increments it, while refresh and every filter confirm
     * reset it to 1.
     */
    private int page = 1;
    /**
     * Search keyword read from the intent in initView and sent unchanged with every page and
     * filter change.
     */
    private String q = "";
    /**
     * Stays empty until a result carries neighbourhood info; the village card click does nothing
     * while it is empty.
     */
    private String borough_id = "";
    private SecondAdapter adapter;

    /**
     * Broker from the latest result that had an id; the call and message buttons read it and show
     * a no-broker toast while it is null.
     */
    private BrokerInfoModel broker;


    @Override
    public ActivitySearchSechouselistBinding getViewBinding() {
        return ActivitySearchSechouselistBinding.inflate(getLayoutInflater());
    }

    @Override
    protected  SearchSecHouseListContact.Presenter getPresenter() {
        return  new SearchSecHouseListPresenterImpl(new SearchSecHouseListInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();

        q = (String) intentData.get("key");

        // Each panel gets this activity as both context and confirm listener, so confirming in a
        // panel calls the matching on...ConfirmClick method here.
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


        _binding.ddmFilter.setNoViewDropDownMenu(Arrays.asList(headers), popupViews);
        _binding.ddmFilter.setOnTabChangeListener(this);

        // A span count of 1 gives a single-column list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        _binding.recyclerView.setLayoutManager(manager);

        // All four spacings are 0 dp, so the decoration adds no gaps between items.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("left_decoration", DensityUtil.dip2px(this,0));
        map.put("right_decoration",DensityUtil.dip2px(this,0));
        map.put("bottom_decoration",DensityUtil.dip2px(this,0));
        map.put("top_decoration",DensityUtil.dip2px(this,0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));

        adapter = new SecondAdapter(R.layout.second_adapter);
        // The second argument binds load-more to this RecyclerView; each request waits 1000 ms
        // before fetching the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                _binding.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is bumped here first, and SearchHouse then stores the same value
                        // again.
                        page++;
                        SearchHouse(page);
                    }
                }, 1000);
            }
        }, _binding.recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to HouseModel, and the detail screen receives only its house
                // id.
                HouseModel model = (HouseModel)adapter.getItem(position);
                Map<String, Object> map = new HashMap<>();
                map.put("house_id", model.getHouse_id());
                startActivity(SecondDetailActivity.class, map);
            }
        });

        _binding.recyclerView.setAdapter(adapter);

        // First load of page 1 with no filters, behind a progress indicator that updateView later
        // dismisses.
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
            // Checks run in order: call permission, then app login, then broker. A missing
            // permission is requested with code 51, and nothing else happens on that tap.
            if(EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CALL_PHONE)){
                if (APPApplication.getInstance().loginInfo != null){
                    if (broker != null) {
                        // Confirming opens the dialer with the broker's number filled in via
                        // ACTION_DIAL, which does not place the call by itself.
                        dialog.setTitle("提示").setMessage("是否要拨打" + broker.getMobile() + "？")
                                .setSingle(false).setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_DIAL);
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
                    startActivity(LoginPhoneActivity.class ,null);
                }
            } else {
                EasyPermissions.requestPermissions(this, "您没有开启应用对手机的拨号权限", 51, Manifest.permission.CALL_PHONE);
            }
        });

        _binding.btnMsg.setOnClickListener(view -> {
            // Gated on the IM SDK's login status rather than the app's loginInfo, so a user who is
            // logged into the app but not the IM service is sent to the login screen.
            if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED){
                if (broker == null) {
                    showToast("暂无经纪人信息");
                    return;
                }
                // Opens a one-to-one chat keyed by the broker id, passing the broker's real name
                // under chatName.
                Bundle bundle = new Bundle();
                bundle.putInt("chatType", 1);
                bundle.putString("chatId", broker.getBroker_id());
                bundle.putString("chatName", broker.getRealname());
                TUICore.startActivity("TUIC2CChatActivity", bundle);
            } else {
                startActivity(LoginPhoneActivity.class ,null);
            }
        });

        _binding.tvVillageInfo.setOnClickListener(view -> {
            // borough_id comes from the last getHouseListSuccess, so taps are ignored until a
            // result with neighbourhood info has arrived.
            if(!borough_id.equals("")){
                Map<String, Object> extras = new HashMap<>();
                extras.put("borough_id", borough_id);
                startActivity(VillageDetailActivity.class, extras);
            }
        });
    }

    /**
     * Stores the page and sends every current filter to the presenter. firstObject, minPrice and
     * maxPrice are not sent; the custom range reaches the presenter only as the extra child inside
     * priceModel.
     */
    private void SearchHouse(int page) {
        this.page = page;
        presenter.getSearchHouse(page, q, secondObject, thirdObject, priceModel, typeModel, moreModel, sortModel == null ? "" : sortModel.getValue());
    }

    @Override
    public void updateView() {
        super.updateView();

        // Stops the pull-to-refresh spinner only if one is showing, then hides the progress
        // indicator started in initView.
        if (_binding.srlHouse.isRefreshing()){
            _binding.srlHouse.setRefreshing(false);
        }
        dismissLoadingProgress();
    }

    @Override
    public void setSwipeRefresh() {
        // Styles the pull-to-refresh layout and registers this activity as its listener, so a pull
        // calls onRefreshing.
        _binding.srlHouse.setColorSchemeColors(0xff555555);
        _binding.srlHouse.setDistanceToTriggerSync(300);
        _binding.srlHouse.setProgressBackgroundColorSchemeColor(0xffffffff);
        _binding.srlHouse.setColorSchemeResources(android.R.color.holo_orange_dark, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        _binding.srlHouse.setSize(1);
        _binding.srlHouse.setProgressViewOffset(true, -20, 100);
        _binding.srlHouse.setSuperRefreshLayoutListener(this);
    }

    @Override
    public void onRefreshing(int index) {
        // Load-more is switched off so the adapter does not ask for another page while page 1
        // reloads; getHouseListSuccess switches it back on.
        adapter.setEnableLoadMore(false);
        page = 1;
        _binding.srlHouse.setRefreshing(true);
        SearchHouse(page);
    }

    /**
     * Paging runs through the adapter's load-more listener set in initView, so this method and
     * onScrollToBottom do nothing.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onScrollToBottom() {

    }

    @Override
    public void onGetAreaModelSuccess(AreaModel data) {
        // Fills the area panel when the presenter delivers area data.
        areaView.addData(data);
    }

    @Override
    public void getFilterOptionSuccess(FilterModel data) {
        // Fills the price, room type, more and sort panels from one filter-options response; each
        // section's getter result is dereferenced, so every section must be present.
        priceView.addData(data.getFilter_price().getChild(), 1);
        typeView.addData(data.getFilter_room().getChild());
        moreView.addData(data.getFilter_more());
        sortView.addData(data.getFilter_sort().getChild());
    }

    @Override
    public void getHouseListSuccess(HouseListModel model) {
        // The broker card shows only when the info and its id are both non-null. Otherwise the
        // card is hidden, and no branch here makes it visible again for a later result.
        if(model.getBorou_broker_info() != null && model.getBorou_broker_info().getId() != null){
            this.broker = model.getBorou_broker_info();
            imageManager.loadCircleImage(model.getBorou_broker_info().getAvatar(), _binding.ivAvt);
            _binding.tvName.setText(model.getBorou_broker_info().getRealname());
            _binding.tvPhone.setText(model.getBorou_broker_info().getBroker_mobile());
        } else {
            _binding.llBroker.setVisibility(View.GONE);
        }

        // The neighbourhood card follows the same rule, and its id also becomes borough_id for the
        // village detail click.
        if (model.getBorough_info() != null && model.getBorough_info().getId() != null){
            this.borough_id = model.getBorough_info().getId();
            _binding.tvBoroName.setText(model.getBorough_info().getBorough_name());
            _binding.tvPrice.setText(model.getBorough_info().getPrice());
            _binding.tvPriceunit.setText(model.getBorough_info().getPriceunit());
        } else {
            _binding.llBorough.setVisibility(View.GONE);
        }

        // A non-empty list replaces the adapter data. An empty or null list shows the no-house
        // image and hides the list layout.
        if (model.getLists() != null && model.getLists().size() > 0){
            adapter.setNewData(model.getLists());
            adapter.notifyDataSetChanged();
            _binding.ivNohouse.setVisibility(View.GONE);
            _binding.srlHouse.setVisibility(View.VISIBLE);
        } else {
            _binding.ivNohouse.setVisibility(View.VISIBLE);
            _binding.srlHouse.setVisibility(View.GONE);
        }

        // Re-enables the paging that a refresh, an open panel or a filter change had switched off.
        adapter.setEnableLoadMore(true);
        _binding.srlHouse.setCanLoadMore(true);
        _binding.srlHouse.onComplete();
    }

    @Override
    public void addHouseListSuccess(HouseListModel model) {
        // A non-empty page is appended and the load-more footer reset. An empty or null page calls
        // loadMoreEnd, which stops further load-more requests.
        if (model.getLists() != null && model.getLists().size() > 0){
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
    public void onDDMTabChange(int tabIndex) {
        // Paging pauses while a panel is open and resumes in onDDMMenuCancel or on the next
        // getHouseListSuccess.
        adapter.setEnableLoadMore(false);
        switch (tabIndex){
            case 0: {
                // Restores the saved area choice into the panel, or clears the panel when none is
                // saved; since thirdObject is never null, this depends only on firstObject and
                // secondObject.
                if (firstObject != null && secondObject != null && thirdObject != null){
                    areaView.setSelected(firstObject, secondObject, thirdObject);
                }else {
                    areaView.resetSelected();
                }
                break;
            }
            // Cases 2, 4 and 6 restore price, room type and more from their lists in the same way;
            // tab 8 (sort) has no case, so opening it only pauses paging.
            case 2: {
                // The price list may include the custom-range child added in onPriceConfirmClick,
                // and that child is passed to the panel along with the presets.
                if (priceModel != null && priceModel.size() != 0) {
                    priceView.setSelected(priceModel);
                } else {
                    priceView.resetSelected();
                }
                break;
            }
            case 4: {
                if (typeModel != null && typeModel.size() != 0){
                    typeView.setSelected(typeModel);
                } else {
                    typeView.resetSelected();
                }
                break;
            }
            case 6: {
                if (moreModel != null && moreModel.size() != 0){
                    moreView.setSelected(moreModel);
                } else {
                    moreView.resetSelected();
                }
                break;
            }
        }
    }

    @Override
    public void onDDMMenuCancel() {
        // No search follows a panel closed unconfirmed, so paging resumes here.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void onAreaConfirmClick(DropdownItemObject first, DropdownItemObject second, ArrayList<DropdownItemObject> third) {
        this.firstObject = first;
        this.secondObject = second;
        // The new selection is copied into the existing list rather than assigned, so the field
        // keeps the same list object.
        thirdObject.clear();
        thirdObject.addAll(third);
        _binding.ddmFilter.closeMenu();
        // The label is reset only when both second and third are null; otherwise the tab shows the
        // text of the first third-level item.
        if (second == null && third == null){
            _binding.ddmFilter.resetTabText("区域", 0);
        } else {
            _binding.ddmFilter.setTabText(third.get(0).getText(), 0);
        }
        SearchHouse(1);
    }

    @Override
    public void onPriceConfirmClick(ArrayList<PriceModel.Child> selected, int min, int max) {
        // The preset selection replaces the old list first, and any custom child is appended after
        // it below.
        priceModel.clear();
        priceModel.addAll(selected);
        this.minPrice = min;
        this.maxPrice = max;
        _binding.ddmFilter.closeMenu();
        // Label priority is the first preset title, then the custom range. For example, min 100
        // and max 200 give "100-200", min 0 and max 200 give an at-most-200 label, min 100 and max
        // 0 give an at-least-100 label, and both 0 restore the default header.
        if (selected != null && selected.size() > 0) {
            _binding.ddmFilter.setTabText(selected.get(0).getTitle(), 2);
        } else if (min != 0 && max != 0){
            _binding.ddmFilter.setTabText(min + "-" + max, 2);
        } else if (min == 0 && max != 0){
            _binding.ddmFilter.setTabText("不大于" + max, 2);
        } else if (min != 0 && max == 0){
            _binding.ddmFilter.setTabText("不少于" + min, 2);
        } else {
            _binding.ddmFilter.resetTabText("价格", 2);
        }

        // The custom range is appended to priceModel after the presets as one extra child, in 万元
        // as the bar gives it. For example, min 150 and max 300 give "150-300", min 0 and max 300
        // give "0-300", and min 150 and max 0 give "150-0". When both are 0, no child is added.
        PriceModel.Child child = new PriceModel.Child();

        if(min != 0 && max != 0){
            child.setValue(min + "-" + max);
            priceModel.add(child);
        } else if (min == 0 && max != 0){
            child.setValue("0-" + max);
            priceModel.add(child);
        } else if (min != 0 && max == 0){
            // The char '0' concatenates as the digit itself, which matches the "0-" string form
            // used in the branch above.
            child.setValue(min + "-" + '0');
            priceModel.add(child);
        }

        SearchHouse(1);
    }

    @Override
    public void onTypeConfirmClick(ArrayList<HouseTypeModel.Child> selected) {
        typeModel.clear();
        typeModel.addAll(selected);
        _binding.ddmFilter.closeMenu();
        // The tab shows the first selected title, and an empty selection restores the default
        // label; onMoreConfirmClick follows the same rule for tab 6.
        if (selected != null && selected.size() > 0){
            _binding.ddmFilter.setTabText(selected.get(0).getTitle(), 4);
        } else {
            _binding.ddmFilter.resetTabText("户型", 4);
        }
        SearchHouse(1);
    }

    @Override
    public void onMoreConfirmClick(ArrayList<MoreModel.Child> selected) {
        moreModel.clear();
        moreModel.addAll(selected);
        _binding.ddmFilter.closeMenu();
        if (selected != null && selected.size() > 0){
            _binding.ddmFilter.setTabText(selected.get(0).getTitle(), 6);
        } else {
            _binding.ddmFilter.resetTabText("更多", 6);
        }
        SearchHouse(1);
    }

    @Override
    public void onSortConfirmClick(SortModel.Child selected) {
        // Stored even for the default entry, so its value is still sent to the search; only the
        // tab label is reset when the default title is chosen.
        sortModel = selected;
        _binding.ddmFilter.closeMenu();
        // selected must be non-null, because its title is read right away.
        if (selected.getTitle().equals("默认")){
            _binding.ddmFilter.resetTabText("排序", 8);
        } else {
            _binding.ddmFilter.setTabText(selected.getTitle(), 8);
        }
        SearchHouse(1);
    }


}
