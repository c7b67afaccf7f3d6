/*
 * Shows a list of schools that can be swapped for a map of school markers, with an area/type
 * filter dropdown, pull-to-refresh paging and a horizontal ad banner. initView wires the views and
 * requests page 1. Results come back through getHouseListSuccess, which replaces the list, the ads
 * and the marker set, or through addHouseListSuccess, which only appends rows. The fields page, q,
 * first, second and sortModel together form the query sent by getSchoolHouse, and every filter,
 * search or refresh change resets page to 1. setOverlay redraws every marker from schoolMap,
 * reusing one off-screen bubble view as the image template.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.school;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivitySchoolBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeActivitySchoolBinding;
import belvaria.topwellsoft.com.belvaria_android.linshi.baidumap.BaiduMapHelper;
import belvaria.topwellsoft.com.belvaria_android.linshi.baidumap.BubbleOverlay;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.chat.ChatListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.school.view.MapSchoolMenu;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.SearchSchoolActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.adapter.BannerADHLayoutAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.SchoolViewAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.school.SchoolContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.school.SchoolInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.school.SchoolPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.ADModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SchoolListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SchoolModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SortModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.adapter.OnClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.AreaNotitleFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropDownMenu;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;
import belvaria.topwellsoft.com.belvaria_android.util.view.SortFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

/**
 * The activity is itself the listener for refresh, dropdown-tab, area-confirm, sort-confirm and
 * banner-click callbacks, so all of them update the shared query fields below.
 */
public class SchoolActivity extends BaseActivity<ActivitySchoolBinding, SchoolContact.Presenter> implements SchoolContact.View, RecyclerRefreshLayout.SuperRefreshLayoutListener, DropDownMenu.OnTabChangeListener, AreaNotitleFilterView.OnConfirmListener, SortFilterView.OnConfirmListener, OnClickListener.OnItemClickListener {
    private IncludeActivitySchoolBinding barBinding;
    private TencentMap mTxMap;
    private UiSettings mUiSettings;
    /**
     * Inflated once and never attached to the window; setOverlay restyles it and snapshots it into
     * a bitmap for each marker.
     */
    private View broughLevelOverLayView;
    private BubbleOverlay broughLevelOverLay;
    private BannerADHLayoutAdapter adadapter;
    private SchoolViewAdapter adapter;
    /**
     * Keyed by school id and rebuilt only from the latest first-page response, so markers never
     * include rows appended by load-more.
     */
    private HashMap<String, SchoolModel> schoolMap;
    private TencentMap.OnMarkerClickListener markerOnClick;
    private MapSchoolMenu menuWindow; // 自定义的弹出框类
    /**
     * Ads from the latest first-page response; the banner click handler indexes into it by adapter
     * position.
     */
    private ArrayList<ADModel> models;
    private String[] headers = {"区域", "类型"};
    private List<View> popupViews = new ArrayList<>();
    private AreaNotitleFilterView areaView;
    private SortFilterView sortView;

    /**
     * One-based page number sent with each request; onLoadMore increments it before sending.
     */
    private int page = 1;
    /**
     * Search keyword taken from the search screen's result; empty means no keyword.
     */
    private String q = "";
    /**
     * Either "list" or "map"; the ivType click handler flips it together with view visibility.
     */
    private String type = "list";
    /**
     * Confirmed area selection; both null means no area filter is applied.
     */
    private DropdownItemObject first, second;
    private SortModel.Child sortModel;


    @Override
    protected ActivitySchoolBinding getViewBinding() {
        return ActivitySchoolBinding.inflate(getLayoutInflater());
    }

    @Override
    public SchoolContact.Presenter getPresenter() {
        return new SchoolPresenterImpl(new SchoolInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        menuWindow = new MapSchoolMenu(this, presenter); // 实例化对象
        mTxMap = _binding.bmapView.getMap();
        mUiSettings = mTxMap.getUiSettings();
        //设置地图是否支持旋转。
        mUiSettings.setRotateGesturesEnabled(false);
        schoolMap = new HashMap<>();

        broughLevelOverLayView = View.inflate(this, R.layout.map_find_house_bubble, null);
        broughLevelOverLay = broughLevelOverLayView.findViewById(R.id.bubbleOverlay);
        // The marker tag holds the SchoolModel set in setOverlay. Every marker is redrawn so that
        // only the clicked one is highlighted, then the popup is filled and shown if it is hidden.
        markerOnClick = new TencentMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                SchoolModel model = (SchoolModel) marker.getTag();
                setOverlay(model.getId());
                menuWindow.setData(model);
                if (!menuWindow.isShowing()) {
                    menuWindow.show();
                }
                return false;
            }
        };
        mTxMap.setOnMarkerClickListener(markerOnClick);
        barBinding = IncludeActivitySchoolBinding.bind(_binding.getRoot());

        areaView = new AreaNotitleFilterView(this, this);
        sortView = new SortFilterView(this, this);

        popupViews.add(areaView);
        popupViews.add(sortView);
        // The two headers pair with the two popup views in order: tab 0 holds the area picker and
        // tab 1 the sort/type picker.
        _binding.ddmFilter.setNoViewDropDownMenu(Arrays.asList(headers), popupViews);
        _binding.ddmFilter.setOnTabChangeListener(this);

        GridLayoutManager vertical;
        // A one-span grid behaves as a single-column vertical list.
        vertical = new GridLayoutManager(this, 1);
        _binding.recyclerView.setLayoutManager(vertical);
        //添加自定义分割线
        HashMap<String, Integer> decoration = new HashMap<>();
        // All four spacings are zero, so list items sit flush against each other.
        decoration.put("left_decoration", DensityUtil.dip2px(this, 0));
        decoration.put("right_decoration", DensityUtil.dip2px(this, 0));
        decoration.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        decoration.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(decoration));
        adapter = new SchoolViewAdapter(this);
        _binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SchoolViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position, long id) {
                SchoolModel model = (SchoolModel) adapter.getItem(position);
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", model.getId());
                startActivity(SchoolDetailActivity.class, map);
            }
        });

        //设置RecyclerView 布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false; // 禁止RecyclerView上下滑动
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置RecyclerView 布局
        _binding.rlWeb.setLayoutManager(linearLayoutManager);
        //添加自定义分割线
        HashMap<String, Integer> web = new HashMap<>();
        web.put("left_decoration", DensityUtil.dip2px(this, 5));
        web.put("right_decoration", DensityUtil.dip2px(this, 5));
        web.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        web.put("top_decoration", DensityUtil.dip2px(this, 0));
        RecyclerViewSpacesItemDecoration rlinter = new RecyclerViewSpacesItemDecoration(web);
        _binding.rlWeb.addItemDecoration(rlinter);

        _binding.rlWeb.setFocusable(false);
        adadapter = new BannerADHLayoutAdapter(this, presenter);
        adadapter.setOnItemClickListener(this);
        _binding.rlWeb.setAdapter(adadapter);

        // The first request uses page 1, an empty keyword, no area and an empty sort value.
        showLoadingProgress();
        getSchoolHouse(page);

        barBinding.ivMessage.setOnClickListener(view -> startActivityAfterLogin(ChatListActivity.class, null));
        barBinding.etSearch.setOnClickListener(view -> startActivityForResult(SearchSchoolActivity.class, null));
        barBinding.llBack.setOnClickListener(view -> finishAct());

        // Map mode hides the ad strip and the refreshable list, and list mode hides the map. The
        // icon always shows the mode the next tap will switch to.
        _binding.ivType.setOnClickListener(view -> {
            if (type.equals("list")) {
                type = "map";
                _binding.rlWeb.setVisibility(View.GONE);
                _binding.srlHouse.setVisibility(View.GONE);
                _binding.bmapView.setVisibility(View.VISIBLE);
                _binding.ivType.setBackgroundResource(R.mipmap.ic_school_list);
            } else {
                type = "list";
                _binding.rlWeb.setVisibility(View.VISIBLE);
                _binding.srlHouse.setVisibility(View.VISIBLE);
                _binding.bmapView.setVisibility(View.GONE);
                _binding.ivType.setBackgroundResource(R.mipmap.ic_school_map);
            }
        });
    }

    /**
     * Clears all map overlays and adds one marker per school in schoolMap. An empty id also moves
     * the camera to zoom 12 over the first school the HashMap iterator yields, which is not tied
     * to list order. With an empty id, schoolMap must be non-empty or next() throws
     * NoSuchElementException. Latitude and longitude strings must parse as doubles, or
     * Double.valueOf throws NumberFormatException.
     */
    private void setOverlay(String id) {
        Iterator<String> iter = schoolMap.keySet().iterator();
        mTxMap.clearAllOverlays();
        if (id.equals("")) {
            // 以第一所学校为中心移动地图
            SchoolModel model = schoolMap.values().iterator().next();
            LatLng point = new LatLng(Double.valueOf(model.getLat()), Double.valueOf(model.getLng()));
            CameraUpdate cameraSigma = CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .target(point)
                    .zoom(12)
                    .build());
            mTxMap.moveCamera(cameraSigma);
        }

        while (iter.hasNext()) {
            SchoolModel model = schoolMap.get(iter.next());
            LatLng point = new LatLng(Double.valueOf(model.getLat()), Double.valueOf(model.getLng()));
            // The single template view is fully restyled on each pass before it is snapshotted, so
            // no state carries over from the previous school.
            broughLevelOverLay.setPadding(15, 7, 15, 17);
            broughLevelOverLay.setText(model.getSchool_name());
            broughLevelOverLay.setTypeface(android.graphics.Typeface.defaultFromStyle(Typeface.BOLD));
            broughLevelOverLay.setTextSize(11);
            broughLevelOverLayView.invalidate();

            // Example: with schools "3", "7" and "9" and a click on "7", three markers are rebuilt
            // and only "7" is drawn selected. With an empty id, none are selected.
            if (!id.isEmpty() && id.equals(model.getId())) {
                broughLevelOverLay.selected(true);
            } else {
                broughLevelOverLay.selected(false);
            }

            BitmapDescriptor broughLevelOlBitmap = BitmapDescriptorFactory
                    .fromBitmap(BaiduMapHelper.getViewBitmap(broughLevelOverLayView));
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(point)
                    .icon(broughLevelOlBitmap);
            // The model is stored on the marker so the click listener can read it back.
            markerOptions.tag(model);
            // The info window is disabled, so only the bubble bitmap is shown.
            mTxMap.addMarker(markerOptions).setInfoWindowEnable(false);
        }
    }


    /**
     * Sends the current keyword, area items and sort value, and passes an empty string when no
     * sort option has been confirmed.
     */
    private void getSchoolHouse(int page) {
        presenter.getSchoolHouse(page, q, first, second, sortModel == null ? "" : sortModel.getValue());
    }

    @Override
    public void onGetAreaModelSuccess(AreaModel model, FilterModel filterModel) {
        areaView.addData(model);
        sortView.addData(filterModel.getFilter_type().getChild());
    }

    /**
     * Replaces all list, marker and ad state. An empty or null list clears the markers and shows a
     * no-data toast. Otherwise the toast shows the total, or "0" when the total is null.
     */
    @Override
    public void getHouseListSuccess(SchoolListModel model) {
        schoolMap.clear();
        if (model.getLists() == null || model.getLists().size() <= 0) {
            showToast("暂无数据");
            mTxMap.clearAllOverlays();
        } else {
            showToast("共" + (model.getTotal() == null ? "0" : model.getTotal()) + "条房源");

            // Keys are ids, so duplicate ids collapse into one marker while the adapter still gets
            // every row. For example, 10 rows with two sharing an id give 9 markers and 10 rows.
            for (int i = 0; i < model.getLists().size(); i++) {
                schoolMap.put(model.getLists().get(i).getId(), model.getLists().get(i));
            }
            setOverlay("");
        }
        adapter.setDatas(model.getLists());
        adapter.notifyDataSetChanged();
        // Re-enables load-more after each first page and ends the refresh or load-more state.
        _binding.srlHouse.setCanLoadMore(true);
        _binding.srlHouse.onComplete();


        // Cleared before the new ads are set, so the banner shows only the ads from this response.
        adadapter.clear();
        models = model.getAdsense();
        adadapter.setDatas(models);
        adadapter.notifyDataSetChanged();
    }

    @Override
    public void addHouseListSuccess(SchoolListModel model) {
        // Later pages only append to the list adapter; markers on the map still show the first
        // page. An empty page or a missing list leaves the load-more state as it was.
        if (model != null && model.getLists() != null && model.getLists().size() > 0) {
            adapter.addDatas(model.getLists());
            adapter.notifyDataSetChanged();
            _binding.srlHouse.setCanLoadMore(true);
            _binding.srlHouse.onComplete();

        }
    }

    /**
     * Left empty; paging is driven by onLoadMore.
     */
    @Override
    public void onScrollToBottom() {

    }

    /**
     * On the area tab, a confirmed two-level selection is restored in the picker. Any other state
     * resets it, so picks made without confirming are not shown. Other tabs need no action.
     */
    @Override
    public void onDDMTabChange(int position) {
        // perform action on tab change
        if (position == 0 && first != null && second != null) {
            areaView.setSelected(first, second);
        } else if (position == 0) {
            areaView.resetSelected();
        }
    }

    @Override
    public void onRefreshing(int mode) {
        // A refresh always starts again from page 1 with the current filters.
        page = 1;
        _binding.srlHouse.setRefreshing(true);
        getSchoolHouse(page);
    }

    @Override
    public void onLoadMore() {
        // The field is advanced before the request, so after two loads from page 1 it holds 3.
        getSchoolHouse(page = page + 1);
    }

    /**
     * Stores the confirmed area and closes the menu. The tab label returns to the default when
     * both levels are null, and otherwise shows the second-level item's text.
     */
    @Override
    public void onAreaConfirmClick(DropdownItemObject first, DropdownItemObject second) {
        this.first = first;
        this.second = second;
        _binding.ddmFilter.closeMenu();
        if (first == null && second == null) {
            _binding.ddmFilter.resetTabText("区域", 0);
        } else {
            _binding.ddmFilter.setTabText(second.getText(), 0);
        }
        // Any new area filter restarts paging from page 1.
        getSchoolHouse(page = 1);
    }

    @Override
    public void onSortConfirmClick(SortModel.Child sortModel) {
        // The chosen sort option supplies the value getSchoolHouse sends, and the request restarts
        // at page 1.
        this.sortModel = sortModel;
        _binding.ddmFilter.closeMenu();
        _binding.ddmFilter.setTabText(sortModel.getTitle(), 2);
        getSchoolHouse(page = 1);
    }

    @Override
    public void setSwipeRefresh() {
        // Configures the refresh layout's colours, trigger distance, indicator size and offset,
        // and registers this activity for its refresh and load-more callbacks.
        _binding.srlHouse.setColorSchemeColors(0xFF555555);
        _binding.srlHouse.setDistanceToTriggerSync(300);// 手指滑动下拉多少距离会触发onRefresh
        _binding.srlHouse.setProgressBackgroundColorSchemeColor(0xFFFFFFFF);
        _binding.srlHouse.setColorSchemeResources(android.R.color.holo_orange_dark, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        _binding.srlHouse.setSize(1);
        _binding.srlHouse.setProgressViewOffset(true, -20, 100); // 通过动态改变progress第2个参数，就能改变loading过程的拉动距离
        _binding.srlHouse.setSuperRefreshLayoutListener(this);
    }

    /**
     * Runs after a request finishes. It stops the refresh spinner only if one is running and
     * always dismisses the loading dialog.
     */
    @Override
    public void updateView() {
        super.updateView();
        if (_binding.srlHouse.isRefreshing()) {
            _binding.srlHouse.setRefreshing(false);
        }
        dismissLoadingProgress();
    }

    /**
     * Banner clicks open the ad URL in the H5 screen. The position indexes models, so it must
     * match the list last given to the banner adapter.
     */
    @Override
    public void onItemClick(int position, long id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("url", models.get(position).getAdv_url());
        presenter.toStartActivity(H5Activity.class, map);

    }

    /**
     * A successful search result supplies the keyword from the "key" extra, hides the ad strip and
     * reloads from page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 5752) {
            q = data.getStringExtra("key");
            _binding.rlWeb.setVisibility(View.GONE);
            getSchoolHouse(page = 1);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        _binding.bmapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        _binding.bmapView.onResume();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        _binding.bmapView.onDestroy();
        super.onDestroy();
    }
}
