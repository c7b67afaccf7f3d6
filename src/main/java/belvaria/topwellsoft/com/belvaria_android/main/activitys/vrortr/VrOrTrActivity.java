/*
 * Lists houses in one of two modes, "sec" or any other value (treated as "new"), under a five-tab
 * drop-down filter bar whose panels report their selections back to this activity. Each confirm
 * callback copies the selection into fields, relabels its tab, closes the menu and reruns the
 * search from page 1 through the presenter. The presenter answers through getHouseListSuccess for
 * a first page, which builds a fresh adapter, and addHouseListSuccess for later pages, which
 * appends. house_type, the filter fields and page are shared by all of these paths, and initView
 * must read the intent extras before the first search, since house_type is compared with equals.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.vrortr;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityVrortrBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.chat.ChatListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.adapter.SameVillageAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.RecommendHouseAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.vrortr.VrOrTrContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.vrortr.VrOrTrInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.vrortr.VrOrTrPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SortModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.listener.OnHouseItemClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.AreaFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropDownMenu;
import belvaria.topwellsoft.com.belvaria_android.util.view.MoreFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.PriceFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;
import belvaria.topwellsoft.com.belvaria_android.util.view.SortFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.TypeFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class VrOrTrActivity extends BaseActivity<ActivityVrortrBinding, VrOrTrContact.Presenter<HouseModel>> implements VrOrTrContact.View, RecyclerRefreshLayout.SuperRefreshLayoutListener, DropDownMenu.OnTabChangeListener, AreaFilterView.OnConfirmListener, PriceFilterView.OnConfirmListener
        , TypeFilterView.OnConfirmListener, MoreFilterView.OnConfirmListener, SortFilterView.OnConfirmListener, OnHouseItemClickListener {
    /**
     * Decides which presenter search, adapter and price-panel mode are used; it must be non-null
     * wherever equals is called on it.
     */
    private String house_type = "";
    /**
     * Read from the intent and passed unchanged to every search.
     */
    private String search_type = "";
    /**
     * Tab titles, in the same order as the panels added to popupViews.
     */
    private String[] headers = {"区域", "价格", "房型", "更多", "排序"};
    private AreaFilterView areaView;
    private PriceFilterView priceView;
    private TypeFilterView typeView;
    private MoreFilterView moreView;
    private SortFilterView sortView;
    /**
     * Panel order must match headers, since the menu pairs them by position.
     */
    private List<View> popupViews = new ArrayList<>();

    /**
     * Kept only to restore the area panel's selection when its tab reopens; searches send
     * secondObject and thirdObject.
     */
    private DropdownItemObject firstObject;
    private DropdownItemObject secondObject;
    /**
     * Copied into rather than reassigned, so every search and the area panel keep seeing the same
     * list instance.
     */
    private ArrayList<DropdownItemObject> thirdObject = new ArrayList<>();
    /**
     * Holds the preset price entries the user picked, plus one extra entry when a custom range was
     * typed.
     */
    private ArrayList<PriceModel.Child> priceModel = new ArrayList<>();
    private ArrayList<HouseTypeModel.Child> typeModel = new ArrayList<>();
    private ArrayList<MoreModel.Child> moreModel = new ArrayList<>();
    /**
     * Null until a sort is confirmed, in which case searches send an empty sort value.
     */
    private SortModel.Child sortModel ;
    /**
     * 0 means that side of the custom range is unbounded; both are set only by the price panel.
     */
    private int minPrice = 0;
    private int maxPrice = 0;

    /**
     * 1-based page number; every filter change, mode switch and pull-to-refresh resets it to 1,
     * and load-more increments it.
     */
    private int page = 1;

    /**
     * Only the adapter matching house_type is used; each first-page result replaces it with a new
     * instance.
     */
    private RecommendHouseAdapter<HouseModel> newadapter;
    private SameVillageAdapter<HouseModel> secadapter;

    @Override
    protected ActivityVrortrBinding getViewBinding() {
        return ActivityVrortrBinding.inflate(getLayoutInflater());
    }

    /**
     * The presenter is created with its interactor here; the base class is expected to hold it as
     * presenter.
     */
    @Override
    protected VrOrTrContact.Presenter getPresenter() {
        return new VrOrTrPresenterImpl(new VrOrTrInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();

        _binding.ivMessage.setOnClickListener(view -> {
            showToast("暂未登录，请先登录");
            startActivityForResultAfterLogin(ChatListActivity.class, null);
        });

        // Both extras are cast to String; a missing house_type would make the equals check below
        // throw.
        house_type = (String) intentData.get("house_type");
        search_type = (String) intentData.get("search_type");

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

        // Attaches the five panels to the five tab titles and routes tab openings to
        // onDDMTabChange.
        _binding.ddmFilter.setNoViewDropDownMenu(Arrays.asList(headers), popupViews);
        _binding.ddmFilter.setOnTabChangeListener(this);

        // Overrides vertical scrolling to be allowed in every case.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        _binding.recyclerView.setLayoutManager(manager);
        // All four offsets passed are 0 dp.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("left_decoration", DensityUtil.dip2px(this, 0));
        map.put("right_decoration", DensityUtil.dip2px(this, 0));
        map.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        map.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));

        // Loads the filter options and the first page for the starting mode; any value other than
        // "sec" goes down the "new" path.
        if (house_type.equals("sec")) {
            _binding.tvSec.setTextColor(0xFF009FDE);
            _binding.tvNew.setTextColor(0xFF999999);
            showLoadingProgress();
            presenter.getSecFilterOption();
            SearchHouse(page);
        } else {
            _binding.tvNew.setTextColor(0xFF009FDE);
            _binding.tvSec.setTextColor(0xFF999999);
            showLoadingProgress();
            presenter.getNewFilterOption();
            SearchHouse(page);
        }

        // Switching mode keeps the current filter fields but reloads the options for the new mode
        // and restarts at page 1.
        _binding.tvSec.setOnClickListener(view -> {
            house_type = "sec";
            _binding.ddmFilter.closeMenu();
            _binding.tvSec.setTextColor(0xFF009FDE);
            _binding.tvNew.setTextColor(0xFF999999);
            showLoadingProgress();
            presenter.getSecFilterOption();
            // The assignment resets the page field and passes 1 in the same step, so later
            // load-more calls continue from 1.
            SearchHouse(page = 1);
        });

        _binding.tvNew.setOnClickListener(view -> {
            house_type = "new";
            _binding.ddmFilter.closeMenu();
            _binding.tvNew.setTextColor(0xFF009FDE);
            _binding.tvSec.setTextColor(0xFF999999);
            showLoadingProgress();
            presenter.getNewFilterOption();
            SearchHouse(page = 1);
        });

        _binding.llBack.setOnClickListener(view -> finishAct());

    }

    /**
     * The parameter shadows the page field; callers that want the field updated assign it in the
     * argument.
     */
    private void SearchHouse(int page) {
        if (house_type.equals("sec")) {
            // Both branches send the same filter state; only the presenter method differs by mode.
            presenter.SecSearchHouse(page, search_type, secondObject, thirdObject, priceModel, typeModel, moreModel, sortModel != null ? sortModel.getValue() : "");
        } else {
            presenter.NewSearchHouse(page, search_type, secondObject, thirdObject, priceModel, typeModel, moreModel, sortModel != null ? sortModel.getValue() : "");
        }
    }

    @Override
    public void onRefreshing(int refreshType) {
        this.page = 1;
        _binding.srlValue.setRefreshing(true);
        SearchHouse(page);
    }

    @Override
    public void onLoadMore() {
        SearchHouse(++this.page);
    }

    @Override
    public void setSwipeRefresh() {
        _binding.srlValue.setColorSchemeColors(0xff555555);
        _binding.srlValue.setDistanceToTriggerSync(300);
        _binding.srlValue.setProgressBackgroundColorSchemeColor(0xffffffff);
        // This call comes after setColorSchemeColors, so its four colours are the ones set last.
        _binding.srlValue.setColorSchemeResources(android.R.color.holo_orange_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        _binding.srlValue.setSize(1);
        _binding.srlValue.setProgressViewOffset(true, -20, 100);
        _binding.srlValue.setSuperRefreshLayoutListener(this);
    }


    @Override
    public String getType() {
        return house_type;
    }

    @Override
    public void onGetAreaModelSuccess(AreaModel model) {
        areaView.addData(model);
    }

    @Override
    public void getFilterOptionSuccess(FilterModel model) {
        if (house_type.equals("sec")) {
            priceView.addData(model.getFilter_price().getChild(), 1);
        } else {
            priceView.addData(model.getFilter_price().getChild(), 2);
        }
        typeView.addData(model.getFilter_room().getChild());
        moreView.addData(model.getFilter_more());
        sortView.addData(model.getFilter_sort().getChild());
    }

    @Override
    public void getHouseListSuccess(HouseListModel model) {
        if (model.getLists() != null && model.getLists().size() > 0) {
            if (house_type.equals("sec")) {
                // The adapter is created and attached before its data is set, and item clicks come
                // back to onItemClick.
                secadapter = new SameVillageAdapter<>(this);
                secadapter.setOnItemClickListener(this);
                _binding.recyclerView.setAdapter(secadapter);
                secadapter.setDatas(model.getLists());
            } else {
                newadapter = new RecommendHouseAdapter<>(this);
                newadapter.setOnItemClickListener(this);
                _binding.recyclerView.setAdapter(newadapter);
                newadapter.setDatas(model.getLists());
            }
            _binding.srlValue.setCanLoadMore(true);
            _binding.srlValue.onComplete();
        } else {
            // An empty first page clears the existing adapter for this mode and reattaches it; if
            // none was ever built, a null adapter is set, leaving the list empty.
            if (house_type.equals("sec")) {
                if (secadapter != null) {
                    secadapter.clear();
                    secadapter.notifyDataSetChanged();
                }
                _binding.recyclerView.setAdapter(secadapter);
            } else {
                if (newadapter != null) {
                    newadapter.clear();
                    newadapter.notifyDataSetChanged();
                }
                _binding.recyclerView.setAdapter(newadapter);
            }
            showToast("暂无房源");
        }
    }

    @Override
    public void addHouseListSuccess(HouseListModel model) {
        // Appends to the adapter built by the first page of the same house type, or builds one if
        // none exists yet.
        if (model.getLists() != null && model.getLists().size() > 0) {
            if (house_type.equals("sec") ? secadapter == null : newadapter == null) {
                getHouseListSuccess(model);
                return;
            }
            // The mode is read at response time, so the rows go to whichever adapter matches
            // house_type now.
            if (house_type.equals("sec")) {
                secadapter.addDatas(model.getLists());
            } else {
                newadapter.addDatas(model.getLists());
            }
            _binding.srlValue.setCanLoadMore(true);
            _binding.srlValue.onComplete();
        } else {
            // An empty later page only shows a toast; load-more is not re-enabled and onComplete
            // is not called here.
            showToast("暂无房源");
        }
    }

    @Override
    public void onItemClick(int position, long id) {
        HouseModel model = null;
        switch (house_type) {
            case "new":
                model = newadapter.getItem(position);
                break;
            case "sec":
                model = secadapter.getItem(position);
                break;
        }
        presenter.onItemClick(model);
    }

    @Override
    public void onScrollToBottom() {

    }

    @Override
    public void updateView() {
        super.updateView();
        if (_binding.srlValue.isRefreshing()) {
            _binding.srlValue.setRefreshing(false);
        }
        dismissLoadingProgress();
    }


    @Override
    public void onAreaConfirmClick(DropdownItemObject firstObject, DropdownItemObject secondObject, ArrayList<DropdownItemObject> thirdObject) {
        this.firstObject = firstObject;
        this.secondObject = secondObject;
        // thirdObject here is the parameter, so the field list is cleared and refilled with the
        // panel's selection.
        this.thirdObject.clear();
        this.thirdObject.addAll(thirdObject);
        _binding.ddmFilter.closeMenu();
        // The tab is labelled with the text of the first third-level entry.
        if (secondObject == null && thirdObject == null) {
            _binding.ddmFilter.resetTabText("区域", 0);
        } else {
            _binding.ddmFilter.setTabText(thirdObject.get(0).getText(), 0);
        }
        SearchHouse(page = 1);
    }

    @Override
    public void onPriceConfirmClick(ArrayList<PriceModel.Child> selectedData, int min, int max) {
        this.priceModel.clear();
        this.priceModel.addAll(selectedData);
        this.minPrice = min;
        this.maxPrice = max;
        _binding.ddmFilter.closeMenu();
        // A preset choice takes priority for the tab label; otherwise the label shows the typed
        // bounds or falls back to the default.
        if (selectedData != null && selectedData.size() > 0) {
            _binding.ddmFilter.setTabText(selectedData.get(0).getTitle(), 2);
        } else {
            if (min != 0 && max != 0) {
                _binding.ddmFilter.setTabText(min + "-" + max, 2);
            } else if (min == 0 && max != 0) {
                _binding.ddmFilter.setTabText("不大于" + max, 2);
            } else if (min != 0 && max == 0) {
                _binding.ddmFilter.setTabText("不少于" + min, 2);
            } else {
                _binding.ddmFilter.resetTabText("价格", 2);
            }
        }

        // A custom range is sent as an extra entry whose value is "min-max"
        PriceModel.Child model = new PriceModel.Child();
        // Example: min 0 and max 500 label the tab with the 不大于 prefix and 500, and add an entry
        // valued "0-500"; min 300 and max 0 add "300-0"; both 0 add nothing.
        if (min != 0 && max != 0) {
            model.setValue(minPrice + "-" + maxPrice);
            priceModel.add(model);
        } else if (min == 0 && max != 0) {
            model.setValue("0-" + maxPrice);
            priceModel.add(model);
        } else if (min != 0 && max == 0) {
            model.setValue(minPrice + "-0");
            priceModel.add(model);
        }
        SearchHouse(page = 1);
    }

    @Override
    public void onTypeConfirmClick(ArrayList<HouseTypeModel.Child> selectedData) {
        this.typeModel.clear();
        this.typeModel.addAll(selectedData);
        _binding.ddmFilter.closeMenu();
        if (selectedData != null && selectedData.size() > 0) {
            // Tabs are addressed as 0, 2, 4, 6 and 8 for area, price, type, more and sort.
            _binding.ddmFilter.setTabText(selectedData.get(0).getTitle(), 4);
        } else {
            _binding.ddmFilter.resetTabText("户型", 4);
        }
        SearchHouse(page = 1);
    }

    @Override
    public void onMoreConfirmClick(ArrayList<MoreModel.Child> selectedData) {
        this.moreModel.clear();
        this.moreModel.addAll(selectedData);
        _binding.ddmFilter.closeMenu();
        if (selectedData != null && selectedData.size() > 0) {
            _binding.ddmFilter.setTabText(selectedData.get(0).getTitle(), 6);
        } else {
            _binding.ddmFilter.resetTabText("更多", 6);
        }
        SearchHouse(page = 1);
    }

    @Override
    public void onSortConfirmClick(SortModel.Child selectedData) {
        this.sortModel = selectedData;
        _binding.ddmFilter.closeMenu();
        if (selectedData.getTitle().equals("默认")) {
            _binding.ddmFilter.resetTabText("排序", 8);
        } else {
            _binding.ddmFilter.setTabText(selectedData.getTitle(), 8);
        }
        SearchHouse(page = 1);
    }

    @Override
    public void onDDMTabChange(int position) {
        switch (position) {
            case 0:
                // The area panel is restored only when all three levels are set; otherwise it is
                // reset.
                if (firstObject != null && secondObject != null && thirdObject != null) {
                    areaView.setSelected(firstObject, secondObject, thirdObject);
                } else {
                    areaView.resetSelected();
                }
                break;
            case 2:
                if (priceModel != null && priceModel.size() != 0) {
                    priceView.setSelected(priceModel);
                } else {
                    priceView.resetSelected();
                }
                break;
            case 4:
                if (typeModel != null && typeModel.size() != 0) {
                    typeView.setSelected(typeModel);
                } else {
                    typeView.resetSelected();
                }
                break;
            case 6:
                if (moreModel != null && moreModel.size() != 0) {
                    moreView.setSelected(moreModel);
                } else {
                    moreView.resetSelected();
                }
                break;
        }
    }
}
