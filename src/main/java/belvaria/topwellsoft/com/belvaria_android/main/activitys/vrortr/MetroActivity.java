/*
 * Shows a metro-based house search screen: a horizontal row of metro lines, a row of stations for
 * the chosen line, a four-tab drop-down filter bar and a vertically paged house list that switches
 * between a "sec" mode and another mode. initView wires the views and asks the presenter for
 * filter options for the current mode. Results come back through getFilterOptionSuccess,
 * onGetMetroSuccess and the two house-list callbacks. The selected line, the selected stations,
 * the filter lists, sortModel and page are shared fields that SearchHouse reads on every request.
 * Each change of line, station or filter resets page to 1 and replaces the list, while onLoadMore
 * appends later pages.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.vrortr;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityMetroBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.chat.ChatListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.adapter.SameVillageAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.RecommendHouseAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.vrortr.adapter.MetroLineAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.vrortr.adapter.MetroStationAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.vrortr.MetroContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.vrortr.MetroInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.vrortr.MetroPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterAreaModel;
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
import belvaria.topwellsoft.com.belvaria_android.util.view.DropDownMenu;
import belvaria.topwellsoft.com.belvaria_android.util.view.MoreFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.PriceFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;
import belvaria.topwellsoft.com.belvaria_android.util.view.SortFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.TypeFilterView;

public class MetroActivity extends BaseActivity<ActivityMetroBinding, MetroContact.Presenter<HouseModel>> implements MetroContact.View, RecyclerRefreshLayout.SuperRefreshLayoutListener, DropDownMenu.OnTabChangeListener, PriceFilterView.OnConfirmListener, TypeFilterView.OnConfirmListener, MoreFilterView.OnConfirmListener, SortFilterView.OnConfirmListener, OnHouseItemClickListener {
    /**
     * Chooses every branch in the class: "sec" routes searches to SecSearchHouse and rows to
     * SameVillageAdapter, and any other value routes them to NewSearchHouse and
     * RecommendHouseAdapter. It is set from the intent extra and by the two type tabs.
     */
    private String house_type = "";
    private RecommendHouseAdapter<HouseModel> newadapter;
    private SameVillageAdapter<HouseModel> secadapter;
    private SortFilterView sortView;
    private TypeFilterView typeView;
    private MoreFilterView moreView;
    private PriceFilterView priceView;
    private MetroLineAdapter lineadapter;
    private MetroStationAdapter stationAdapter;
    /**
     * Tab titles, listed in the same order in which initView adds the price, type, more and sort
     * views to popupViews.
     */
    private String[] headers = {"价格", "房型", "更多", "排序"};
    private List<View> popupViews = new ArrayList<>();
    private ArrayList<PriceModel.Child> priceModel = new ArrayList<>();
    private ArrayList<HouseTypeModel.Child> typeModel = new ArrayList<>();
    private ArrayList<MoreModel.Child> moreModel = new ArrayList<>();
    private SortModel.Child sortModel;
    private int minPrice = 0;
    private int maxPrice = 0;
    /**
     * Current result page; filter or selection changes set it back to 1, and onLoadMore advances
     * it before each request.
     */
    private int page = 1;
    /**
     * Value of the selected metro line, sent with every search.
     */
    private String subway_line = "";
    /**
     * Titles of the selected stations; stationAdapter marks its selection from this list, and
     * station taps match against it by title.
     */
    private ArrayList<String> subway_dian = new ArrayList<>();
    /**
     * Holds station values in the same order as the titles in subway_dian; every handler clears,
     * fills or trims both lists together.
     */
    private ArrayList<String> subway_xuanzhong = new ArrayList<>();//用来请求服务器的参数

    @Override
    protected ActivityMetroBinding getViewBinding() {
        return ActivityMetroBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MetroContact.Presenter getPresenter() {
        return new MetroPresenterImpl(new MetroInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        // Vertical scrolling is turned off, so the line row only scrolls sideways; the station row
        // below gets the same setup.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        _binding.rvLine.setLayoutManager(layoutManager);
        // Side spacings for RecyclerViewSpacesItemDecoration, keyed by side and converted from dp
        // to pixels so the 10dp gaps scale with screen density.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("left_decoration", DensityUtil.dip2px(this, 10));
        map.put("right_decoration", DensityUtil.dip2px(this, 10));
        map.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        map.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.rvLine.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        lineadapter = new MetroLineAdapter<>(this);
        _binding.rvLine.setAdapter(lineadapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        _binding.rvStation.setLayoutManager(layoutManager1);
        HashMap<String, Integer> map1 = new HashMap<>();
        map1.put("left_decoration", DensityUtil.dip2px(this, 5));
        map1.put("right_decoration", DensityUtil.dip2px(this, 5));
        map1.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        map1.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.rvStation.addItemDecoration(new RecyclerViewSpacesItemDecoration(map1));
        stationAdapter = new MetroStationAdapter<>(this);
        _binding.rvStation.setAdapter(stationAdapter);

        // Picking a line resets the station selection to that line's first station and reloads
        // page 1; the station row and its selection are replaced only when the line has stations.
        lineadapter.setOnItemClickListener(new MetroLineAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                subway_dian.clear();
                subway_xuanzhong.clear();
                FilterAreaModel.Child item = (FilterAreaModel.Child) lineadapter.getItem(position);
                lineadapter.setSelectedId(item.getTitle());
                lineadapter.notifyDataSetChanged();
                subway_line = item.getValue();
                if(item.getChild() != null && item.getChild().size()>0){
                    subway_dian.add(item.getChild().get(0).getTitle());
                    subway_xuanzhong.add(item.getChild().get(0).getValue());
                    stationAdapter.setDatas(item.getChild());
                    stationAdapter.setSelectedId(subway_dian);
                    stationAdapter.notifyDataSetChanged();
                }
                SearchHouse(page = 1);
            }
        });
        // Position 0 replaces the whole selection with that single station. Any other position
        // first drops entries titled "全部", then toggles the tapped station. Example: with [A, B]
        // selected, tapping B leaves [A] and tapping C gives [A, B, C].
        stationAdapter.setOnItemClickListener(new MetroStationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position,long id) {
                FilterAreaModel.Child.NewChild item = (FilterAreaModel.Child.NewChild) stationAdapter.getItem(position);
                if(position == 0){
                    subway_dian.clear();
                    subway_dian.add(item.getTitle());
                    subway_xuanzhong.clear();
                    subway_xuanzhong.add(item.getValue());
                }else{
                    for (int i = 0; i < subway_dian.size(); i++) {
                        if(subway_dian.get(i).equals("全部")){
                            subway_dian.remove(i);
                            subway_xuanzhong.remove(i);
                        }
                    }
                    // Removal uses the title for subway_dian but the value for subway_xuanzhong,
                    // which keeps the two lists aligned as long as titles and values are unique
                    // within the line.
                    if(subway_dian.contains(item.getTitle())){
                        subway_dian.remove(item.getTitle());
                        subway_xuanzhong.remove(item.getValue());
                    }else{
                        subway_dian.add(item.getTitle());
                        subway_xuanzhong.add(item.getValue());
                    }
                }
                stationAdapter.setSelectedId(subway_dian);
                stationAdapter.notifyDataSetChanged();
                SearchHouse(page = 1);
            }
        });
        _binding.ivMessage.setOnClickListener(v->{
            showToast("暂未登录，请先登录");
            startActivityForResultAfterLogin(ChatListActivity.class, null);
        });
        // house_type comes from the intent extras; the equals calls later in this method and in
        // the callbacks need it to be non-null.
        house_type = (String) intentData.get("house_type");
        priceView = new PriceFilterView(this, this);
        typeView = new TypeFilterView(this, this);
        moreView = new MoreFilterView(this, this);
        sortView = new SortFilterView(this, this);

        // Views go in the same order as headers, because both lists are handed to the menu
        // together.
        popupViews.add(priceView);
        popupViews.add(typeView);
        popupViews.add(moreView);
        popupViews.add(sortView);
        _binding.ddmFilter.setNoViewDropDownMenu(Arrays.asList(headers), popupViews);
        _binding.ddmFilter.setOnTabChangeListener(this);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        _binding.recyclerView.setLayoutManager(layoutManager2);
        HashMap<String, Integer> map2 = new HashMap<>();
        map2.put("left_decoration", DensityUtil.dip2px(this, 0));
        map2.put("right_decoration", DensityUtil.dip2px(this, 0));
        map2.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        map2.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map2));

        // The starting mode colours its tab and requests that mode's filter options; updateView
        // later dismisses the progress shown here.
        if (house_type.equals("sec")) {
            _binding.tvSec.setTextColor(Color.parseColor("#009FDE"));
            _binding.tvNew.setTextColor(Color.parseColor("#999999"));
            showLoadingProgress();
            presenter.getSecFilterOption();
        } else {
            _binding.tvNew.setTextColor(Color.parseColor("#009FDE"));
            _binding.tvSec.setTextColor(Color.parseColor("#999999"));
            showLoadingProgress();
            presenter.getNewFilterOption();
        }
        // Switching mode closes any open menu and refetches options; the list keeps the old mode's
        // rows until the next first page arrives.
        _binding.tvSec.setOnClickListener(v -> {
            house_type = "sec";
            _binding.ddmFilter.closeMenu();
            _binding.tvSec.setTextColor(Color.parseColor("#009FDE"));
            _binding.tvNew.setTextColor(Color.parseColor("#999999"));
            showLoadingProgress();
            presenter.getSecFilterOption();
        });
        _binding.tvNew.setOnClickListener(v -> {
            house_type = "new";
            _binding.ddmFilter.closeMenu();
            _binding.tvNew.setTextColor(Color.parseColor("#009FDE"));
            _binding.tvSec.setTextColor(Color.parseColor("#999999"));
            showLoadingProgress();
            presenter.getNewFilterOption();
        });
        _binding.llBack.setOnClickListener(v -> finishAct());
    }

    /**
     * Sends the shared selection and filter state with the given page; until a sort option is
     * confirmed, the sort parameter is an empty string.
     */
    private void SearchHouse(int page) {
        if (house_type.equals("sec")) {
            presenter.SecSearchHouse(page, subway_line, subway_xuanzhong, priceModel, typeModel, moreModel, sortModel != null ? sortModel.getValue() : "");
        } else {
            presenter.NewSearchHouse(page, subway_line, subway_xuanzhong, priceModel, typeModel, moreModel, sortModel != null ? sortModel.getValue() : "");
        }
    }

    /**
     * Sets the pull-refresh appearance and registers this activity, so the layout calls
     * onRefreshing and onLoadMore.
     */
    @Override
    public void setSwipeRefresh() {
        _binding.srlValue.setColorSchemeColors(0xFF555555);
        _binding.srlValue.setDistanceToTriggerSync(300);//设置下拉刷新阈值
        _binding.srlValue.setProgressBackgroundColorSchemeColor(Color.WHITE);
        _binding.srlValue.setColorSchemeResources(android.R.color.holo_orange_dark, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        _binding.srlValue.setSize(1);
        // Positions the refresh indicator, starting 20px above the top and resting at 100px.
        _binding.srlValue.setProgressViewOffset(true, -20, 100);
        _binding.srlValue.setSuperRefreshLayoutListener(this);
    }

    @Override
    public String getType() {
        return house_type;
    }

    /**
     * The price view gets mode 1 for "sec" and 2 otherwise, while the room, more and sort views
     * get the same data in both modes.
     */
    @Override
    public void getFilterOptionSuccess(FilterModel filterModel) {
        if (house_type.equals("sec")) {
            priceView.addData(filterModel.getFilter_price().getChild(), 1);
        } else {
            priceView.addData(filterModel.getFilter_price().getChild(), 2);
        }

        typeView.addData(filterModel.getFilter_room().getChild());
        moreView.addData(filterModel.getFilter_more());
        sortView.addData(filterModel.getFilter_sort().getChild());
    }

    /**
     * A fresh adapter of the matching kind is created for every first page, so switching
     * house_type swaps the list's item layout. An empty result shows the adapter of the matching
     * kind, created if there is none, with its rows cleared.
     */
    @Override
    public void getHouseListSuccess(HouseListModel listModel) {
        if (listModel.getLists() != null && listModel.getLists().size() > 0) {
            if (house_type.equals("sec")) {
                secadapter = new SameVillageAdapter<>(this);
                secadapter.setOnItemClickListener(this);
                _binding.recyclerView.setAdapter(secadapter);
                secadapter.setDatas(listModel.getLists());
            } else {
                newadapter = new RecommendHouseAdapter<>(this);
                newadapter.setOnItemClickListener(this);
                _binding.recyclerView.setAdapter(newadapter);
                newadapter.setDatas(listModel.getLists());
            }
            // Each non-empty first page turns paging back on and ends the refresh or load
            // indicator.
            _binding.srlValue.setCanLoadMore(true);
            _binding.srlValue.onComplete();
        } else {
            // An empty first page still attaches the adapter of the current mode, so rows from the
            // other mode are not left on screen.
            if (house_type.equals("sec")) {
                if (secadapter == null) {
                    secadapter = new SameVillageAdapter<>(this);
                    secadapter.setOnItemClickListener(this);
                }
                secadapter.clear();
                _binding.recyclerView.setAdapter(secadapter);
                secadapter.notifyDataSetChanged();
            } else {
                if (newadapter == null) {
                    newadapter = new RecommendHouseAdapter<>(this);
                    newadapter.setOnItemClickListener(this);
                }
                newadapter.clear();
                _binding.recyclerView.setAdapter(newadapter);
                newadapter.notifyDataSetChanged();
            }
            showToast("暂无房源");
        }
    }

    /**
     * Appends to the adapter for the current house_type, or builds one if no first page of that
     * type has created it yet.
     */
    @Override
    public void addHouseListSuccess(HouseListModel listModel) {
        if (listModel.getLists() != null && listModel.getLists().size() > 0) {
            // Chooses the adapter of the current mode; if that adapter is null, this response is
            // handled as a first page.
            if (house_type.equals("sec") ? secadapter == null : newadapter == null) {
                getHouseListSuccess(listModel);
                return;
            }
            if (house_type.equals("sec")) {
                secadapter.addDatas(listModel.getLists());
            } else {
                newadapter.addDatas(listModel.getLists());
            }
            // Only a non-empty later page re-enables loading more. An empty one shows the toast
            // and leaves the existing rows as they are.
            _binding.srlValue.setCanLoadMore(true);
            _binding.srlValue.onComplete();
        } else {
            showToast("暂无房源");
        }
    }

    /**
     * Reads the tapped house from the adapter of the current mode; for a mode other than "sec" or
     * "new", the presenter receives null.
     */
    @Override
    public void onItemClick(int position, long id) {
        HouseModel item = null;
        switch (house_type) {
            case "sec":
                item = secadapter.getItem(position);
                break;
            case "new":
                item = newadapter.getItem(position);
                break;
        }
        presenter.onItemClick(item);
    }

    /**
     * Defaults to the first line and its first station, then searches page 1. With an empty list,
     * the search runs with the previous subway_line and no stations selected.
     */
    @Override
    public void onGetMetroSuccess(ArrayList<FilterAreaModel.Child> lists) {
        subway_dian.clear();
        subway_xuanzhong.clear();
        if (lists != null && lists.size() > 0) {
            lineadapter.setDatas(lists);
            lineadapter.setSelectedId(lists.get(0).getTitle());
            lineadapter.notifyDataSetChanged();
            subway_line = lists.get(0).getValue();
            if (lists.get(0).getChild()!= null && lists.get(0).getChild().size()>0) {
                subway_dian.add(lists.get(0).getChild().get(0).getTitle());
                subway_xuanzhong.add(lists.get(0).getChild().get(0).getValue());
                stationAdapter.setDatas(lists.get(0).getChild());
                stationAdapter.setSelectedId(subway_dian);
                stationAdapter.notifyDataSetChanged();
            }
        }
        SearchHouse(page = 1);
    }

    /**
     * priceModel keeps the chosen preset entries and then gets one more entry whose value encodes
     * the typed range. Example: min 100 and max 0 give "100-0", min 0 and max 300 give "0-300",
     * and 0 and 0 add nothing.
     */
    @Override
    public void onPriceConfirmClick(ArrayList<PriceModel.Child> child, int min, int max) {
        priceModel.clear();
        priceModel.addAll(child);
        minPrice = min;
        maxPrice = max;
        _binding.ddmFilter.closeMenu();
        // The tab shows the first preset title if any was chosen; otherwise it shows the typed
        // range with the matching prefix, or is reset when both bounds are 0.
        if (child != null && child.size() > 0) {
            _binding.ddmFilter.setTabText(child.get(0).getTitle(), 0);
        } else {
            if (min != 0 && max != 0) {
                _binding.ddmFilter.setTabText(min + "-" + max, 0);
            } else if (min == 0 && max != 0) {
                _binding.ddmFilter.setTabText("不大于" + max, 0);
            } else if (min != 0 && max == 0) {
                _binding.ddmFilter.setTabText("不少于" + min, 0);
            } else {
                _binding.ddmFilter.resetTabText("价格", 0);
            }
        }
        PriceModel.Child child1 = new PriceModel.Child();
        if (min != 0 && max != 0) {
            child1.setValue(min + "-" + max);
            priceModel.add(child1);
        } else if (min == 0 && max != 0) {
            child1.setValue("0-" + max);
            priceModel.add(child1);
        } else if (min != 0 && max == 0) {
            child1.setValue(min + "-0");
            priceModel.add(child1);
        }
        SearchHouse(page = 1);
    }

    /**
     * Replaces the "more" selection with the confirmed list and updates the tab at index 4; index
     * 4 is also the position that onDDMTabChange uses to restore this view.
     */
    @Override
    public void onMoreConfirmClick(ArrayList<MoreModel.Child> selected) {
        moreModel.clear();
        moreModel.addAll(selected);
        _binding.ddmFilter.closeMenu();
        if (selected != null && selected.size() > 0) {
            _binding.ddmFilter.setTabText(selected.get(0).getTitle(), 4);
        } else {
            _binding.ddmFilter.resetTabText("更多", 4);
        }
        SearchHouse(page = 1);
    }

    /**
     * Replaces the room-type selection and updates the tab at index 2, titled from the first
     * selected entry or reset when nothing is selected.
     */
    @Override
    public void onTypeConfirmClick(ArrayList<HouseTypeModel.Child> selected) {
        typeModel.clear();
        typeModel.addAll(selected);
        _binding.ddmFilter.closeMenu();
        if (selected != null && selected.size() > 0) {
            _binding.ddmFilter.setTabText(selected.get(0).getTitle(), 2);
        } else {
            _binding.ddmFilter.resetTabText("户型", 2);
        }
        SearchHouse(page = 1);
    }

    /**
     * The option titled "默认" resets the tab text, and any other option becomes the tab text; in
     * both cases its value is sent as the sort parameter.
     */
    @Override
    public void onSortConfirmClick(SortModel.Child selected) {
        sortModel = selected;
        _binding.ddmFilter.closeMenu();
        if (selected.getTitle().equals("默认")) {
            _binding.ddmFilter.resetTabText("排序", 6);
        } else {
            _binding.ddmFilter.setTabText(selected.getTitle(), 6);
        }
        SearchHouse(page = 1);
    }

    /**
     * Pull-to-refresh reloads page 1 with the current selection, so getHouseListSuccess replaces
     * the list.
     */
    @Override
    public void onRefreshing(int pull) {
        page = 1;
        _binding.srlValue.setRefreshing(true);
        SearchHouse(page);
    }

    /**
     * Pre-increments page, so after page 1 the request asks for page 2; the result goes through
     * addHouseListSuccess.
     */
    @Override
    public void onLoadMore() {
        SearchHouse(++page);
    }

    /**
     * When a tab opens, its view is reset to the last confirmed selection, so picks made but not
     * confirmed are discarded. Positions 0, 2 and 4 are the same indices used with setTabText, and
     * sort position 6 has no case here.
     */
    @Override
    public void onDDMTabChange(int position) {
        switch (position) {
            case 0:
                if (priceModel == null || priceModel.size() == 0) {
                    priceView.resetSelected();
                } else {
                    priceView.setSelected(priceModel);
                }
                break;
            case 2:
                if (typeModel == null || typeModel.size() == 0) {
                    typeView.resetSelected();
                } else {
                    typeView.setSelected(typeModel);
                }
                break;
            case 4:
                if (moreModel == null || moreModel.size() == 0) {
                    moreView.resetSelected();
                } else {
                    moreView.setSelected(moreModel);
                }
                break;
        }
    }

    /**
     * Stops the pull-refresh spinner if it is running and dismisses the loading progress that
     * initView and the type tabs show.
     */
    @Override
    public void updateView() {
        super.updateView();
        if (_binding.srlValue.isRefreshing()) {
            _binding.srlValue.setRefreshing(false);
        }
        dismissLoadingProgress();
    }

    /**
     * Does nothing here; paging runs through onLoadMore.
     */
    @Override
    public void onScrollToBottom() {
    }
}
