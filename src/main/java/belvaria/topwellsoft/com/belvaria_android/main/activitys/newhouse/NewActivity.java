/*
 * Shows a searchable list of new-house listings under a collapsible header of banners, ads and
 * special sections, with a five-tab drop-down filter bar for area, price, room type, more options
 * and sort. Each filter panel reports its choice through a confirm callback, which stores it in a
 * field and restarts the search at page 1 through SearchHouse; that method always sends the full
 * set of stored filters to the presenter. The presenter answers through getHouseListSuccess to
 * replace the list or addHouseListSuccess to append a page. The app bar's offset decides whether
 * pull-to-refresh is enabled and whether its drag lock, set while a filter panel is open, is
 * lifted. Leaving the screen may first show a once-per-day popup to logged-in users.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse;

import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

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
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityNewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter.NewAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.MiddleAdView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NewAdView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NewMiddleView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.CustomizedInfoActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.VillageSpecialView;
import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse.NewInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse.NewPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewIndexModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SortModel;
import belvaria.topwellsoft.com.belvaria_android.util.DateUtils;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.AreaFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropDownMenu;
import belvaria.topwellsoft.com.belvaria_android.util.view.MoreFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.PriceFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;
import belvaria.topwellsoft.com.belvaria_android.util.view.SortFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.TypeFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

/**
 * The activity is the view side of the new-house contract and also the listener for the refresh
 * layout, the drop-down tabs and every filter panel's confirm button, so all user input funnels
 * back into its fields.
 */
public class NewActivity extends BaseActivity<ActivityNewBinding, NewContact.Presenter> implements NewContact.View,
        RecyclerRefreshLayout.SuperRefreshLayoutListener, DropDownMenu.OnTabChangeListener, AreaFilterView.OnConfirmListener,
        PriceFilterView.OnConfirmListener, TypeFilterView.OnConfirmListener, MoreFilterView.OnConfirmListener,
        SortFilterView.OnConfirmListener {

    private NewAdapter adapter;
    private NewAdView AdView;
    private NewMiddleView middleView;
    private MiddleAdView middleAdView;
    private VillageSpecialView specialView;
    private List<String> adList = new ArrayList<>();

    private AreaFilterView areaView;
    private PriceFilterView priceView;
    private TypeFilterView typeView;
    private MoreFilterView moreView;
    private SortFilterView sortView;

    /**
     * Tab titles in display order; popupViews must be filled in this same order because both lists
     * are handed together to the drop-down menu.
     */
    private String headers[] = {"区域", "价格", "房型", "更多", "排序"};
    private List<View> popupViews = new ArrayList<>();

    /**
     * Current drag-lock state of the app bar, kept so forbidAppBarScroll can skip calls that would
     * not change anything.
     */
    private boolean forbidAppBarScroll;
    /**
     * Area selection at three levels. The first level is not sent in the search and is kept only
     * so the area panel can show the choice again when reopened.
     */
    private DropdownItemObject firstObject;
    private DropdownItemObject secondObject;
    private ArrayList<DropdownItemObject> thirdObject = new ArrayList<>();
    /**
     * Price, type and more selections are cleared and refilled in place on each confirm. The price
     * list may also end with one extra entry built from a typed range.
     */
    private ArrayList<PriceModel.Child> priceModel = new ArrayList<>();
    private ArrayList<HouseTypeModel.Child> typeModel = new ArrayList<>();
    private ArrayList<MoreModel.Child> moreModel = new ArrayList<>();
    private SortModel.Child sortModel;

    /**
     * Last typed price bounds, with 0 meaning that side was left open.
     */
    private int minPrice = 0;
    private int maxPrice = 0;
    /**
     * Current 1-based result page; load-more increments it and every filter confirm or refresh
     * resets it to 1.
     */
    private int page = 1;

    @Override
    protected ActivityNewBinding getViewBinding() {
        return ActivityNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NewContact.Presenter getPresenter() {
        return new NewPresenterImpl(new NewInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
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

        // A one-column grid with all four decoration sides set to 0 dp, so list items sit edge to
        // edge.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        _binding.recyclerView.setLayoutManager(manager);
        HashMap<String, Integer> leftRightDecoration = new HashMap<>();
        leftRightDecoration.put("left_decoration", DensityUtil.dip2px(this, 0.0F));
        leftRightDecoration.put("right_decoration", DensityUtil.dip2px(this, 0.0F));
        leftRightDecoration.put("bottom_decoration", DensityUtil.dip2px(this, 0.0F));
        leftRightDecoration.put("top_decoration", DensityUtil.dip2px(this, 0.0F));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(leftRightDecoration));
        adapter = new NewAdapter(R.layout.new_adapter);
        // The next page is requested one second after the adapter asks for more; page is
        // incremented before the call, so the results arrive through the append callback path.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                _binding.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        SearchHouse(page);
                    }
                }, 1000L);

            }
        }, _binding.recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped listing, passing its id under borough_id.
                HouseModel houseModel = (HouseModel) adapter.getItem(position);
                Map<String, Object> params = new HashMap<>();
                params.put("borough_id", houseModel.getId());
                startActivity(NewDetailActivity.class, params);
            }
        });

        _binding.recyclerView.setAdapter(adapter);

        // First search runs at page 1 with every filter empty and sort as an empty string.
        showLoadingProgress();
        SearchHouse(page);

        _binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // A vertical offset of 0 means the header is fully expanded; only then are
                // pull-to-refresh and app bar dragging allowed again, so a pull gesture cannot
                // start a refresh while the list is scrolled under a collapsed header.
                if (verticalOffset>=0){
                    forbidAppBarScroll(false);
                    _binding.srlHouse.setEnabled(true);
                }else {
                    _binding.srlHouse.setEnabled(false);
                }
            }
        });
    }

    /**
     * Records the page being requested, then sends the stored filters as they stand. The second
     * argument is always an empty string, and with no sort chosen the sort value is also an empty
     * string.
     */
    private void SearchHouse(int page) {
        this.page = page;
        presenter.getSearchHouse(page,
                "",
                secondObject,
                thirdObject,
                priceModel,
                typeModel,
                moreModel,
                sortModel==null?"":sortModel.getValue());
    }

    @Override
    public void onGetAreaModelSuccess(AreaModel areaModel) {
        areaView.addData(areaModel);
    }

    @Override
    public void getFilterOptionSuccess(FilterModel model) {
        // The panels only receive their option lists here; the stored selections are applied
        // later, each time a tab is opened in onDDMTabChange.
        priceView.addData(model.getFilter_price().getChild(), 2);
        typeView.addData(model.getFilter_room().getChild());
        moreView.addData(model.getFilter_more());
        sortView.addData(model.getFilter_sort().getChild());
    }

    @Override
    public void getIndexSuccess(NewIndexModel model) {
        // A null model leaves the header empty.
        if(model!=null){
            // Banner data goes into a static field shared by every NewAdView, and it is assigned
            // before the view is built. adList is cleared first so a repeated call does not keep
            // the previous banners.
            NewAdView.gg_list = model.getBanner();
            adList.clear();
            for (int i = 0; i < model.getBanner().size(); i++) {
                adList.add(model.getBanner().get(i).getAdv_con());
            }
            AdView = new NewAdView(this, presenter);
            AdView.fillView(adList, _binding.llAd);
            middleView = new NewMiddleView(this, _binding.llTop, presenter);
            // Same pattern for the mid-page ads: the static list is set first, then only the image
            // URLs are passed to fillView.
            MiddleAdView.gg_list = model.getAdsense();
            List<String> ImageUrls = new ArrayList<>();
            for (int i = 0; i < model.getAdsense().size(); i++) {
                ImageUrls.add(model.getAdsense().get(i).getAdv_con());
            }
            middleAdView = new MiddleAdView(this, presenter);
            middleAdView.fillView(ImageUrls, _binding.llTop);
            // The special section is added only when the model has at least one entry.
            if(model.getSpecial() != null && model.getSpecial().size()>0){
                specialView = new VillageSpecialView(this, _binding.llTop, presenter);
                specialView.addData(model.getSpecial());
            }
        }
    }

    @Override
    public void getHouseListSuccess(HouseListModel model) {
        // A non-empty page replaces the list and shows the total count, with "0" when the server
        // sends none. An empty or missing list clears the adapter and shows a no-data toast.
        // Either way load-more is turned back on, undoing the disable from onDDMTabChange or
        // onRefreshing.
        if(model.getLists()!=null && model.getLists().size()>0){
            showToast("共" + (model.getTotal_found() == null ? "0" : model.getTotal_found()) + "条房源");
            adapter.setNewData(model.getLists());
            adapter.notifyDataSetChanged();
        }else{
            adapter.setNewData(null);
            adapter.notifyDataSetChanged();
            showToast("暂无数据");
        }
        adapter.setEnableLoadMore(true);
        _binding.srlHouse.setCanLoadMore(true);
        _binding.srlHouse.onComplete();
    }

    @Override
    public void addHouseListSuccess(HouseListModel model) {
        // An empty page calls loadMoreEnd, so the adapter stops asking for more until
        // getHouseListSuccess re-enables load-more.
        if(model.getLists()!=null && model.getLists().size()>0){
            adapter.addData(model.getLists());
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        } else{
            adapter.loadMoreEnd();
        }
        _binding.srlHouse.setCanLoadMore(true);
        _binding.srlHouse.onComplete();
    }

    @Override
    public void tofinish() {
        // Guests leave at once. Logged-in users see the popup at most once per calendar day:
        // today's date string is stored under "time" in the "isNewBack" preferences, and the popup
        // is shown only when the stored value is empty or differs from today. For example, a first
        // exit today stores the date and shows the popup, and a second exit the same day finishes
        // directly.
        if(APPApplication.getInstance().loginInfo != null){
            //验证时间
            String time = DateUtils.StringTodayData();
            SharedPreferences timeSet = getSharedPreferences("isNewBack", MODE_PRIVATE);
            String strTime = timeSet.getString("time", "");
            if(strTime == null || strTime.equals("")){
                SharedPreferences.Editor editor = getSharedPreferences("isNewBack", MODE_PRIVATE).edit();
                editor.putString("time",time);
                // commit writes the date synchronously, before the popup opens.
                editor.commit();
                showFinishDialog();
            }else{
                if(time.equals(strTime)) {   //限制为每天一次
                    finishAct();
                }else{
                    SharedPreferences.Editor editor = getSharedPreferences("isNewBack", MODE_PRIVATE).edit();
                    editor.putString("time",time);
                    editor.commit();
                    showFinishDialog();
                }
            }
        }else{
            finishAct();
        }
    }



    /**
     * Builds a popup that fills the screen, since -1 is MATCH_PARENT for both width and height.
     */
    private void showFinishDialog() {
        View outerView = LayoutInflater.from(getActivity()).inflate(R.layout.finish_dialog, null);
        final PopupWindow popupWindow = new PopupWindow(outerView, -1, -1);

        Button btn_update=outerView.findViewById(R.id.btn_update);
        ImageView iv_close = outerView.findViewById(R.id.iv_close);

        // The update button closes the popup and routes through the presenter's login-gated start
        // to the customization screen with house_type "20". It does not finish this activity.
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Map<String, Object> params = new HashMap<>();
                params.put("house_type", "20");
                presenter.toStartActivityAfterLogin(CustomizedInfoActivity.class, params);
            }
        });

        // Only the close icon leaves the screen; with outside touches turned off, tapping around
        // the popup does not dismiss it.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finishAct();
            }
        });

        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.sharebottomsheetdialog_animation);
        popupWindow.showAtLocation(outerView, Gravity.CENTER,0,0);
    }

    @Override
    public void onAreaConfirmClick(DropdownItemObject itemObject1, DropdownItemObject itemObject2, ArrayList<DropdownItemObject> Object3) {
        // The area panel's three levels are stored. The third list is copied into the existing
        // field so the same list instance is kept between searches.
        firstObject = itemObject1;
        secondObject = itemObject2;
        thirdObject.clear();
        thirdObject.addAll(Object3);

        _binding.ddmFilter.closeMenu();
        // The tab reverts to its default title only when both lower levels are null; otherwise it
        // shows the first third-level item's text.
        if(itemObject2==null && Object3==null){
            _binding.ddmFilter.resetTabText("区域", 0);
        }else{
            _binding.ddmFilter.setTabText(Object3.get(0).getText(), 0);
        }
        // Every confirm restarts at page 1, so the results replace the list rather than append to
        // it.
        SearchHouse(1);
    }

    @Override
    public void onPriceConfirmClick(ArrayList<PriceModel.Child> Models, int min_price, int max_price) {

        // Preset price options are copied first; a typed range, if any, is appended after them
        // further down.
        priceModel.clear();
        priceModel.addAll(Models);
        minPrice = min_price;
        maxPrice = max_price;
        _binding.ddmFilter.closeMenu();
        // Tab text order: the first preset option's title wins, otherwise the typed range. For
        // example 5000 and 8000 give "5000-8000", only a max of 8000 gives "不大于8000", only a min
        // gives "不少于5000", and neither restores "价格".
        if(Models!=null && Models.size()>0){
            _binding.ddmFilter.setTabText(Models.get(0).getTitle(), 2);
        }else{
            if(min_price != 0 && max_price != 0){
                _binding.ddmFilter.setTabText( min_price+ "-" + max_price, 2);
            }else if(min_price == 0 && max_price != 0){
                _binding.ddmFilter.setTabText( "不大于" + max_price, 2);
            }else if(min_price != 0 && max_price == 0){
                _binding.ddmFilter.setTabText( "不少于" + min_price, 2);
            }else{
                _binding.ddmFilter.resetTabText("价格", 2);
            }
        }


        // Typed bounds are converted to units of 10000 with one decimal, rounded half-up, then
        // appended as a range value with 0 for an open side. For example min 15000 and max 30000
        // give "1.5-3.0", and max 8000 alone gives "0-0.8". When both bounds are 0, nothing is
        // appended.
        PriceModel.Child model = new PriceModel.Child();
        BigDecimal bd_10000 = new BigDecimal(Double.toString(10000));
        BigDecimal bd_min = new BigDecimal(Double.toString(min_price));
        BigDecimal bd_max = new BigDecimal(Double.toString(max_price));
        if(min_price != 0 && max_price != 0){
            double min = bd_min.divide(bd_10000, 1, BigDecimal.ROUND_HALF_UP).doubleValue();
            double max = bd_max.divide(bd_10000, 1, BigDecimal.ROUND_HALF_UP).doubleValue();
            model.setValue(min + "-" + max);
            priceModel.add(model);
        }else if(min_price == 0 && max_price != 0){
            double max = bd_max.divide(bd_10000, 1, BigDecimal.ROUND_HALF_UP).doubleValue();
            model.setValue("0-" + max);
            priceModel.add(model);
        }else if(min_price != 0 && max_price == 0){
            double min = bd_min.divide(bd_10000, 1, BigDecimal.ROUND_HALF_UP).doubleValue();
            model.setValue(min + "-0");
            priceModel.add(model);
        }

        SearchHouse(1);
    }

    @Override
    public void onTypeConfirmClick(ArrayList<HouseTypeModel.Child> Models) {
        // Type and more selections follow the same pattern: copy into the field, show the first
        // option's title on the tab or reset it, then search from page 1.
        typeModel.clear();
        typeModel.addAll(Models);
        _binding.ddmFilter.closeMenu();
        if(Models!=null && Models.size()>0){
            _binding.ddmFilter.setTabText(Models.get(0).getTitle(), 4);
        }else{
            _binding.ddmFilter.resetTabText("户型", 4);
        }
        SearchHouse(1);
    }

    @Override
    public void onMoreConfirmClick(ArrayList<MoreModel.Child> Models) {
        moreModel.clear();
        moreModel.addAll(Models);
        _binding.ddmFilter.closeMenu();
        if(Models!=null && Models.size()>0){
            _binding.ddmFilter.setTabText(Models.get(0).getTitle(), 6);
        }else{
            _binding.ddmFilter.resetTabText("更多", 6);
        }
        SearchHouse(1);
    }

    @Override
    public void onSortConfirmClick(SortModel.Child Model) {
        // The sort choice is stored as one object, and its value is sent as the sort parameter.
        // The title "默认" resets the tab to "排序"; any other title is shown on the tab.
        sortModel = Model;
        _binding.ddmFilter.closeMenu();
        if(Model.getTitle().equals("默认")){
            _binding.ddmFilter.resetTabText("排序", 8);
        }else{
            _binding.ddmFilter.setTabText(Model.getTitle(), 8);
        }
        SearchHouse(1);
    }

    @Override
    public void onDDMTabChange(int position) {
        // Load-more stays off while a filter is open. getHouseListSuccess turns it back on, or
        // onDDMMenuCancel when the panel closes unconfirmed.
        adapter.setEnableLoadMore(false);
        // Opening any tab collapses the header through scrollToTop so the panel opens below the
        // filter bar.
        scrollToTop();
        // Tab positions are 0, 2, 4, 6 and 8, matching the indices used for setTabText in the
        // confirm handlers. The area, price and more panels also lock app bar dragging while open,
        // while room type and sort do not. Each panel is reset when its stored selection is empty,
        // and otherwise shown that selection.
        switch (position) {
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
            case 6:
                forbidAppBarScroll(true);
                if (moreModel == null || moreModel.size() == 0) {
                    moreView.resetSelected();
                } else {
                    moreView.setSelected(moreModel);
                }
                break;
            case 0:
                forbidAppBarScroll(true);
                // The area panel is restored only when all three area levels are present.
                if(firstObject==null || secondObject==null || thirdObject==null){
                    areaView.resetSelected();
                }else{
                    areaView.setSelected(firstObject,secondObject,thirdObject);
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
    public void onRefreshing(int type) {
        // Load-more stays off while the page-1 reload runs, so a pending append cannot mix with
        // the fresh list; getHouseListSuccess turns it back on.
        adapter.setEnableLoadMore(false);
        page = 1;
        _binding.srlHouse.setRefreshing(true);
        SearchHouse(page);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onScrollToBottom() {
    }

    /**
     * Sets the app bar behavior's offset to minus the bar's full height, which collapses the
     * header. It does nothing if the behavior is not an AppBarLayout.Behavior.
     */
    public void scrollToTop() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) _binding.appbarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(-_binding.appbarLayout.getHeight());
        }
    }

    private void forbidAppBarScroll(boolean forbid) {
        // Returns early when the requested state is already in effect, which keeps repeated tab
        // changes from adding extra layout listeners.
        if (forbid == forbidAppBarScroll) {
            return;
        }
        if (forbid) {
            forbidAppBarScroll = true;
            // Before the app bar is laid out, the change is deferred to the first global layout
            // pass; the listener removes itself first, so it runs once.
            if (ViewCompat.isLaidOut(_binding.appbarLayout)) {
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
                        // removeOnGlobalLayoutListener exists from API 16 (Jelly Bean); older
                        // versions only have removeGlobalOnLayoutListener.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            _binding.appbarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            _binding.appbarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        // A drag callback that always returns false stops the user from dragging
                        // the app bar itself.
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
                // Passing null removes the callback, which restores default app bar dragging.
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

    /**
     * The behavior must be an AppBarLayout.Behavior, since this cast is not checked.
     */
    private void setAppBarDragCallback(AppBarLayout.Behavior.DragCallback dragCallback) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) _binding.appbarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        behavior.setDragCallback(dragCallback);
    }

    @Override
    public void updateView() {
        super.updateView();
        // Ends both progress indicators, the pull-to-refresh spinner and the progress shown in
        // initView, whichever one is showing.
        if (_binding.srlHouse.isRefreshing()) {
            _binding.srlHouse.setRefreshing(false);
        }
        dismissLoadingProgress();
    }

    @Override
    public void setSwipeRefresh() {
        _binding.srlHouse.setColorSchemeColors(0xff555555);
        // Sets the pull distance at which a refresh starts.
        _binding.srlHouse.setDistanceToTriggerSync(300);//设置手指在屏幕下拉多少距离会触发下拉刷新
        _binding.srlHouse.setProgressBackgroundColorSchemeColor(0xffffffff);
        _binding.srlHouse.setColorSchemeResources(
                android.R.color.holo_orange_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        _binding.srlHouse.setSize(1);
        _binding.srlHouse.setProgressViewOffset(true, -20, 100);
        // Registering this activity is what routes a pull gesture to onRefreshing.
        _binding.srlHouse.setSuperRefreshLayoutListener(this);
    }
}
