/*
 * Shows a paged list of housing estates under a collapsing app bar, with a four-tab dropdown
 * filter bar for area, price, type and sort, plus pull-to-refresh and endless scrolling. Every
 * query goes through SearchHouse, which sends the page number and the stored filter fields to the
 * presenter. The presenter answers through getHouseListSuccess, which replaces the list, or
 * setHouseListSuccess, which appends to it. Each filter panel's confirm callback saves its
 * selection into those fields, closes the menu, updates the tab label and searches page 1 again.
 * Opening a tab collapses the app bar and switches load-more off until a new list arrives or the
 * menu is cancelled.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityVillageBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeActivitybarBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.chat.ChatListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.SearchVillageHouseActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.VillageAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.VillagePopularityView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.VillageSpecialView;
import belvaria.topwellsoft.com.belvaria_android.main.contact.village.VillageContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.village.VillageInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.village.VillagePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SortModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.VillageIndexModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.AreaFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropDownMenu;
import belvaria.topwellsoft.com.belvaria_android.util.view.PriceFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;
import belvaria.topwellsoft.com.belvaria_android.util.view.SortFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.TypeFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

/**
 * Implements the VillageContact view together with the listener interfaces of the refresh layout,
 * the dropdown menu and the four filter panels, so every callback arrives on this activity.
 */
public class VillageActivity extends BaseActivity<ActivityVillageBinding, VillageContact.Presenter> implements VillageContact.View
        , RecyclerRefreshLayout.SuperRefreshLayoutListener, DropDownMenu.OnTabChangeListener
        , AreaFilterView.OnConfirmListener, PriceFilterView.OnConfirmListener, TypeFilterView.OnConfirmListener
        , SortFilterView.OnConfirmListener {
    /**
     * Binding for the included action bar, bound in initView against the same root view as
     * _binding.
     */
    private IncludeActivitybarBinding barBinding;
    private VillageAdapter adapter;
    /**
     * Tab titles, in the same order as the panels added to popupViews; the confirm callbacks reset
     * tabs to these same texts.
     */
    private String[] headers = {"区域", "价格", "类型", "排序"};
    private List<View> popupViews = new ArrayList<>();
    private AreaFilterView areaView;
    private PriceFilterView priceView;
    private TypeFilterView typeView;
    private SortFilterView sortView;
    private VillagePopularityView popularityView;
    private VillageSpecialView specialView;
    /**
     * Last confirmed area selection. Only secondObject and thirdObject are sent with searches;
     * firstObject is kept so the area panel can show the whole selection again when its tab is
     * reopened.
     */
    private DropdownItemObject firstObject;
    private DropdownItemObject secondObject;
    private ArrayList<DropdownItemObject> thirdObject = new ArrayList<>();
    /**
     * Confirmed price presets, plus at most one custom-range item that onPriceConfirmClick
     * appends; sent as-is with each search.
     */
    private ArrayList<PriceModel.Child> priceModel = new ArrayList<>();
    private ArrayList<HouseTypeModel.Child> typeModel = new ArrayList<>();
    /**
     * Null until a sort is confirmed; while null, SearchHouse sends an empty sort value.
     */
    private SortModel.Child sortModel;
    /**
     * Page of the last request. SearchHouse sets it, so confirming a filter rewinds it to 1.
     */
    private int page = 1;
    /**
     * Stays the empty string in this class, yet is sent with every search.
     */
    private String searchKey = "";
    private int minPrice = 0, maxPrice = 0;
    /**
     * Mirrors whether a canDrag-false callback is installed on the app bar, so forbidAppBarScroll
     * can skip calls that change nothing.
     */
    private boolean forbidAppBarScroll;

    @Override
    public ActivityVillageBinding getViewBinding() {
        return ActivityVillageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected VillageContact.Presenter getPresenter() {
        return new VillagePresenterImpl(new VillageInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        barBinding = IncludeActivitybarBinding.bind(_binding.getRoot());
        areaView = new AreaFilterView(this, this);
        priceView = new PriceFilterView(this, this);
        typeView = new TypeFilterView(this, this);
        sortView = new SortFilterView(this, this);
        popupViews.add(areaView);
        popupViews.add(priceView);
        popupViews.add(typeView);
        popupViews.add(sortView);
        // Header titles and popupViews are matched by index, so both lists must keep the area,
        // price, type, sort order.
        _binding.ddmFilter.setNoViewDropDownMenu(Arrays.asList(headers), popupViews);
        _binding.ddmFilter.setOnTabChangeListener(this);
        // A grid with one span gives one item per row; the decoration below adds zero spacing on
        // every side.
        final GridLayoutManager manager = new GridLayoutManager(this, 1);
        _binding.recyclerView.setLayoutManager(manager);
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        map.put("left_decoration", DensityUtil.dip2px(this, 0.0f));
        map.put("right_decoration", DensityUtil.dip2px(this, 0.0f));
        map.put("bottom_decoration", DensityUtil.dip2px(this, 0.0f));
        map.put("top_decoration", DensityUtil.dip2px(this, 0.0f));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        adapter = new VillageAdapter(R.layout.village_adapter);
        // Fires when the list nears its end. After a one-second delay the next page is requested,
        // and setHouseListSuccess then appends it or ends paging. Example: with page 2 loaded, the
        // next request asks for page 3.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                _binding.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page += 1;
                        SearchHouse(page);
                    }
                }, 1000);
            }
        }, _binding.recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked estate's id is handed to the detail screen under the borough_id key.
                HouseModel result = (HouseModel) adapter.getItem(position);
                Map<String, Object> params = new HashMap<>();
                params.put("borough_id", result.getId());
                startActivity(VillageDetailActivity.class, params);
            }
        });
        _binding.recyclerView.setAdapter(adapter);
        // An offset of 0 means the app bar is fully expanded, and any negative offset means it has
        // moved up. Pull-to-refresh is allowed only while fully expanded, and returning to that
        // state also lifts the drag block set when a filter tab opened.
        _binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    forbidAppBarScroll(false);
                    _binding.srlHouse.setEnabled(true);
                } else {
                    _binding.srlHouse.setEnabled(false);
                }
            }
        });
        barBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAct();
            }
        });
        barBinding.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToast("暂未登录，请先登录");
                startActivityForResultAfterLogin(ChatListActivity.class, null);
            }
        });
        barBinding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(SearchVillageHouseActivity.class, null);
            }
        });
        // The progress dialog shown here is dismissed in updateView. The first page is then
        // requested with no filters set.
        showLoadingProgress();
        SearchHouse(page);
    }

    public void SearchHouse(int page) {
        // Recording the page here makes any direct call, such as SearchHouse(1) after a filter
        // change, the new starting point for load-more.
        this.page = page;
        presenter.getSearchHouse(page, secondObject, thirdObject, searchKey, priceModel, typeModel, sortModel == null ? "" :
                sortModel.getValue());
    }

    @Override
    public void onGetAreaModelSuccess(AreaModel result) {
        // Fills the area panel with the options the presenter loaded.
        areaView.addData(result);
    }

    @Override
    public void getFilterOptionSuccess(FilterModel result) {
        // One filter-option response fills the price, type and sort panels together.
        priceView.addData(result.getFilter_price().getChild(), 4);
        typeView.addData(result.getBorough_type().getChild());
        sortView.addData(result.getFilter_sort().getChild());
    }

    @Override
    public void getIndexSuccess(VillageIndexModel result) {
        // Each header section is created only when its list is non-empty, so a null or empty list
        // leaves llTop without that view.
        if (result.getPopu() != null && result.getPopu().size() > 0) {
            popularityView = new VillagePopularityView(this, _binding.llTop, presenter);
            popularityView.addData(result.getPopu());
        }
        if (result.getSpecial() != null && result.getSpecial().size() > 0) {
            specialView = new VillageSpecialView(this, _binding.llTop, presenter);
            specialView.addData(result.getSpecial());
        }
    }

    @Override
    public void getHouseListSuccess(HouseListModel result) {
        // A non-empty result replaces the adapter data and reports the total, shown as 0 when the
        // server total is null. An empty or null list clears the adapter and shows a no-data
        // toast.
        if (result.getLists() != null && result.getLists().size() > 0) {
            showToast("共" + (result.getTotal_found() == null ? "0" : result.getTotal_found()) + "条房源");
            adapter.setNewData(result.getLists());
            adapter.notifyDataSetChanged();
        } else {
            adapter.setNewData(null);
            adapter.notifyDataSetChanged();
            showToast("暂无数据");
        }
        // Stops the spinner started by onRefreshing, then re-enables load-more, which onRefreshing
        // and onDDMTabChange switch off.
        if (_binding.srlHouse.isRefreshing()) {
            _binding.srlHouse.setRefreshing(false);
        }
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void setHouseListSuccess(HouseListModel result) {
        // An empty page means no more results, and loadMoreEnd stops further requests.
        // loadMoreComplete instead lets the adapter ask for the next page.
        if (result.getLists().size() > 0) {
            adapter.addData(result.getLists());
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onDDMTabChange(int position) {
        // Load-more stays off while a filter menu is open. getHouseListSuccess turns it back on
        // once a fresh first page arrives, and onDDMMenuCancel once the menu closes unconfirmed.
        adapter.setEnableLoadMore(false);
        // Collapses the app bar before the panel shows. The resulting negative offset also
        // disables pull-to-refresh through the offset listener.
        scrollToTop();
        // Positions 0, 2 and 4 are area, price and type, the same indexes used with setTabText.
        // Any other position, including sort at 6, gets only the collapse above.
        switch (position) {
            case 0:
                // Dragging the app bar stays blocked until onOffsetChanged sees it fully expanded
                // again.
                forbidAppBarScroll(true);
                // Restores the panel to the last confirmed selection, or resets it when none was
                // confirmed.
                if (firstObject == null || secondObject == null || thirdObject == null) {
                    areaView.resetSelected();
                } else {
                    areaView.setSelected(firstObject, secondObject, thirdObject);
                }
                break;
            case 2:
                forbidAppBarScroll(true);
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
        }
    }

    @Override
    public void onDDMMenuCancel() {
        // No search follows a panel closed unconfirmed, so paging resumes here.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void onRefreshing(int position) {
        // Keeps a load-more from being requested while the first page reloads; getHouseListSuccess
        // turns it back on.
        adapter.setEnableLoadMore(false);
        page = 1;
        _binding.srlHouse.setRefreshing(true);
        // Pull-to-refresh resets paging and asks for the first page with the stored filters, the
        // keyword and the sort, as a load-more after it does.
        SearchHouse(page);
    }

    @Override
    public void onAreaConfirmClick(DropdownItemObject first, DropdownItemObject second, ArrayList<DropdownItemObject> third) {
        // The panel's list is copied into the existing thirdObject list rather than kept by
        // reference.
        this.firstObject = first;
        this.secondObject = second;
        this.thirdObject.clear();
        this.thirdObject.addAll(third);
        _binding.ddmFilter.closeMenu();
        // The tab shows the first third-level item's text. It resets to the header title only when
        // both second and third are null.
        if (second == null && third == null) {
            _binding.ddmFilter.resetTabText("区域", 0);
        } else {
            _binding.ddmFilter.setTabText(third.get(0).getText(), 0);
        }
        // SearchHouse(1) also rewinds page, so later load-mores continue from page 2.
        SearchHouse(1);
    }

    @Override
    public void onPriceConfirmClick(ArrayList<PriceModel.Child> list, int min, int max) {
        // The chosen preset options are copied first, and any custom range is appended further
        // down as one extra item.
        priceModel.clear();
        priceModel.addAll(list);
        this.minPrice = min;
        this.maxPrice = max;
        _binding.ddmFilter.closeMenu();
        // Tab label order: the first preset's title if there is one; otherwise the custom range as
        // min-max, as an upper bound only, or as a lower bound only. With no preset and both
        // bounds 0, the tab resets to its header.
        if (list != null && list.size() > 0) {
            _binding.ddmFilter.setTabText(list.get(0).getTitle(), 2);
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
        // Custom price range is sent in units of ten thousand
        PriceModel.Child item = new PriceModel.Child();
        // Each bound is divided by 10000 and rounded half-up to one decimal. Example: min 15000
        // and max 80000 give 1.5-8.0, min 0 and max 2500000 give 0-250.0, and min 35000 and max 0
        // give 3.5-0. When both bounds are 0, no item is added.
        BigDecimal otm = new BigDecimal(Double.toString(10000));
        BigDecimal option1 = new BigDecimal(Double.toString(min));
        BigDecimal option2 = new BigDecimal(Double.toString(max));
        if (min != 0 && max != 0) {
            item.setValue(option1.divide(otm, 1, BigDecimal.ROUND_HALF_UP).
                    doubleValue() + "-" + option2.divide(otm, 1, BigDecimal.ROUND_HALF_UP).doubleValue());
            priceModel.add(item);
        } else if (min == 0 && max != 0) {
            item.setValue("0-" + option2.divide(otm, 1, BigDecimal.ROUND_HALF_UP).doubleValue());
            priceModel.add(item);
        } else if (min != 0 && max == 0) {
            item.setValue(option1.divide(otm, 1, BigDecimal.ROUND_HALF_UP).doubleValue() + "-0");
            priceModel.add(item);
        }
        SearchHouse(1);
    }

    @Override
    public void onTypeConfirmClick(ArrayList<HouseTypeModel.Child> list) {
        // Preset types are copied into the field; an empty list resets the tab to its header
        // title.
        typeModel.clear();
        typeModel.addAll(list);
        _binding.ddmFilter.closeMenu();
        if (list != null && list.size() > 0) {
            _binding.ddmFilter.setTabText(list.get(0).getTitle(), 4);
        } else {
            _binding.ddmFilter.resetTabText("类型", 4);
        }
        SearchHouse(1);
    }

    @Override
    public void onSortConfirmClick(SortModel.Child result) {
        this.sortModel = result;
        _binding.ddmFilter.closeMenu();
        // Choosing the sort titled 默认 resets the tab label, but the item is still stored and its
        // value sent.
        if (result.getTitle().equals("默认")) {
            _binding.ddmFilter.resetTabText("排序", 6);
        } else {
            _binding.ddmFilter.setTabText(result.getTitle(), 6);
        }
        SearchHouse(1);
    }

    /**
     * Sets the app bar offset to minus its height, which fully collapses it. This applies only
     * when the app bar uses AppBarLayout.Behavior.
     */
    public void scrollToTop() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)
                _binding.appbarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(-_binding.appbarLayout.getHeight());
        }
    }

    /**
     * Both refresh-layout hooks are left empty; paging runs through the adapter's load-more
     * listener set in initView.
     */
    @Override
    public void onScrollToBottom() {
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * Installs or clears a drag callback on the app bar's behavior, and a call matching the
     * current state returns at once. The flag changes immediately even when the app bar is not
     * laid out yet. In that case the callback change waits for the next global layout, and the
     * listener removes itself so it runs once.
     */
    private void forbidAppBarScroll(boolean forbid) {
        if (forbid == forbidAppBarScroll) {
            return;
        }
        if (forbid) {
            forbidAppBarScroll = true;
            if (ViewCompat.isLaidOut(_binding.appbarLayout)) {
                // canDrag returning false stops touches on the app bar itself from dragging it.
                setAppBarDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(AppBarLayout appBarLayout) {
                        return false;
                    }
                });
            } else {
                _binding.appbarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // removeOnGlobalLayoutListener exists from API 16; older releases need the
                        // deprecated removeGlobalOnLayoutListener.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            _binding.appbarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            _binding.appbarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        setAppBarDragCallback(new AppBarLayout.Behavior.DragCallback() {
                            @Override
                            public boolean canDrag(AppBarLayout appBarLayout) {
                                return false;
                            }
                        });
                    }
                });
            }
        } else {
            forbidAppBarScroll = false;
            if (ViewCompat.isLaidOut(_binding.appbarLayout)) {
                // A null callback returns the behavior to its default dragging.
                setAppBarDragCallback(null);
            } else {
                _binding.appbarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            _binding.appbarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            _binding.appbarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        setAppBarDragCallback(null);
                    }
                });
            }
        }
    }

    private void setAppBarDragCallback(AppBarLayout.Behavior.DragCallback callback) {
        // Requires the app bar to sit in a CoordinatorLayout with an AppBarLayout.Behavior, since
        // both casts depend on it.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) _binding.appbarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        behavior.setDragCallback(callback);
    }

    @Override
    public void setSwipeRefresh() {
        _binding.srlHouse.setColorSchemeColors(0xff555555);
        _binding.srlHouse.setDistanceToTriggerSync(300);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        _binding.srlHouse.setProgressBackgroundColorSchemeColor(Color.WHITE);
        _binding.srlHouse.setColorSchemeResources(android.R.color.holo_orange_dark, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        _binding.srlHouse.setSize(1);
        _binding.srlHouse.setProgressViewOffset(true, -20, 100);
        // Registers this activity so a pull reaches onRefreshing.
        _binding.srlHouse.setSuperRefreshLayoutListener(this);
    }

    @Override
    public void updateView() {
        super.updateView();
        // Clears both the refresh spinner and the loading dialog from initView, so whichever
        // indicator is showing goes away.
        if (_binding.srlHouse.isRefreshing()) {
            _binding.srlHouse.setRefreshing(false);
        }
        dismissLoadingProgress();
    }
}
