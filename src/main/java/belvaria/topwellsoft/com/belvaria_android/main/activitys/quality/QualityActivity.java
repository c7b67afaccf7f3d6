/*
 * Shows a paged list of houses for one borough and lets the user narrow it with a five-tab
 * dropdown of filter panels, or with a bottom dialog shown on back press. Each panel confirm
 * stores its choice in a field, relabels its tab and searches again from page 1 through the
 * presenter. The presenter answers through the view callbacks: getHouseListSuccess replaces the
 * list and addHouseListSuccess appends a page. The dialog's region, type and area sections appear
 * only if onGetAreaModelSuccess and getFilterOptionSuccess have already stored their data.
 * Dragging the app bar is locked while a panel opens and unlocked once the bar is fully expanded
 * again.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.quality;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityQualityBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeActivitybarBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.chat.ChatListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.SearchSecHouseActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.adapter.SecondAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.DialogAreaFilterView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.DialogRegionFilterView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.DialogTypeFilterView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.SecondAdView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.SecondCardView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.SecondMiddleView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.VillageSpecialView;
import belvaria.topwellsoft.com.belvaria_android.main.contact.second.SecondContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.second.SecondInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.second.SecondPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.BannerModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SecondIndexModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SortModel;
import belvaria.topwellsoft.com.belvaria_android.util.DateUtils;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.AreaFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropDownMenu;
import belvaria.topwellsoft.com.belvaria_android.util.view.MoreFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.PriceFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.RangeBarView;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;
import belvaria.topwellsoft.com.belvaria_android.util.view.SortFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.TypeFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

/**
 * Serves as its own presenter view, refresh listener, dropdown tab listener and confirm listener
 * for every filter panel and dialog section, so each of those views is built with this activity
 * passed as the listener.
 */
public class QualityActivity extends BaseActivity<ActivityQualityBinding, SecondContact.Presenter > implements SecondContact.View,RecyclerRefreshLayout.SuperRefreshLayoutListener,
        DropDownMenu.OnTabChangeListener, AreaFilterView.OnConfirmListener, PriceFilterView.OnConfirmListener, TypeFilterView.OnConfirmListener, MoreFilterView.OnConfirmListener, SortFilterView.OnConfirmListener, DialogRegionFilterView.OnConfirmListener, DialogTypeFilterView.OnConfirmListener, DialogAreaFilterView.OnConfirmListener {
    private IncludeActivitybarBinding barBinding;
    private SecondAdapter adapter;
    /**
     * Holds the adv_con text of each banner and is rebuilt from scratch on every
     * onGetIndexSuccess.
     */
    private List<String> adList = new ArrayList<>();
    private AreaFilterView areaView;
    private PriceFilterView priceView;
    private TypeFilterView typeView;
    private MoreFilterView moreView;
    private SortFilterView sortView;
    private SecondCardView cardView;
    private VillageSpecialView specialView;
    private SecondMiddleView secmiddleview;
    private SecondAdView secondAdView;
    /**
     * Tab titles in the same order as the panels added to popupViews in initView; the dropdown
     * pairs a title with a panel by index, so both lists must stay aligned.
     */
    private String[] headers = {"区域", "价格", "房型", "更多", "排序"};
    private List<View> popupViews = new ArrayList<>();
    /**
     * Last confirmed area selection. Only secondObject and thirdObject are sent to the search;
     * firstObject is kept only so the area panel can be restored when its tab reopens.
     */
    private DropdownItemObject firstObject, secondObject;
    private ArrayList<DropdownItemObject> thirdObject = new ArrayList<>();
    /**
     * Confirmed price options from the panel, followed by one extra child holding "min-max" when a
     * custom range was entered.
     */
    private ArrayList<PriceModel.Child> priceModel = new ArrayList<>();
    private ArrayList<HouseTypeModel.Child> typeModel = new ArrayList<>();
    private ArrayList<MoreModel.Child> moreModel = new ArrayList<>();
    private SortModel.Child sortModel;
    private AreaModel dialogRegionModel;
    private ArrayList<HouseTypeModel.Child> dialogTypeModel;
    private ArrayList<MoreModel.Child> dialogAreaModel;
    /**
     * Custom range from the price panel, where 0 stands for an open end.
     */
    private int minPrice = 0,maxPrice = 0;
    /**
     * Current list page; SearchHouse overwrites it and the load-more listener increments it before
     * asking for the next page.
     */
    private int page = 1;
    /**
     * Borough sent with every search; it keeps the empty string when the activity starts without
     * intent data.
     */
    private String borough_id = "";
    /**
     * Last lock state requested from forbidAppBarScroll, letting repeated calls with the same
     * value return early.
     */
    private boolean forbidAppBarScroll;
    /**
     * 保存对话框的选项
     * */
    private int selectminPrice = 0,selectmaxPrice = 0;
    private DropdownItemObject selectsecondObject;
    /**
     * Replaced outright by the dialog's region callback rather than copied into, so it may end up
     * being the section's own list.
     */
    private ArrayList<DropdownItemObject> selectthirdObject1 = new ArrayList<>();
    private ArrayList<PriceModel.Child> selectpriceModel = new ArrayList<>();
    private ArrayList<HouseTypeModel.Child> selectTypeModel = new ArrayList<>();
    private ArrayList<MoreModel.Child> selectAreaModel = new ArrayList<>();
    private View inflate;
    /**
     * Dialog from the latest showFinishDialog call; each call builds a new one, and getCardHouse
     * and onPause dismiss it.
     */
    private Dialog dialogs;
    @Override
    public ActivityQualityBinding getViewBinding() {
        return ActivityQualityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SecondContact.Presenter getPresenter() {
        // Builds the presenter with a fresh interactor; every search, save and filter request in
        // this screen goes through it.
        return new SecondPresenterImpl(new SecondInteractorImpl());
    }

    /**
     * Order matters here: the panels must exist before the dropdown receives them, and the adapter
     * and app bar listener are wired before the first SearchHouse call, so its results have a list
     * to land in.
     */
    @Override
    public void initView() {
        super.initView();
        if (intentData != null) {
            borough_id = (String) intentData.get("borough_id");

        }
        // Binds the toolbar include to the same root view so its back, search and message controls
        // can be reached.
        barBinding = IncludeActivitybarBinding.bind(_binding.getRoot());
        areaView = new AreaFilterView(this,this);
        priceView = new PriceFilterView(this,this);
        typeView = new TypeFilterView(this,this);
        moreView = new MoreFilterView(this,this);
        sortView = new SortFilterView(this,this);
        popupViews.add(areaView);
        popupViews.add(priceView);
        popupViews.add(typeView);
        popupViews.add(moreView);
        popupViews.add(sortView);
        // Hands over the titles and panels together; a panel added out of order would open under
        // the wrong tab.
        _binding.ddmFilter.setNoViewDropDownMenu(Arrays.asList(headers), popupViews);
        _binding.ddmFilter.setOnTabChangeListener(this);
        // A grid with a span count of 1 lays items out in a single column, like a plain vertical
        // list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        _binding.recyclerView.setLayoutManager(manager);
        // All four spacings are 0 dp, so the decoration adds no gap between items.
        HashMap<String, Integer> decorationMap = new HashMap<>();
        decorationMap.put("left_decoration", DensityUtil.dip2px(this, 0));
        decorationMap.put("right_decoration", DensityUtil.dip2px(this, 0));
        decorationMap.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        decorationMap.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.recyclerView.addItemDecoration(
                new RecyclerViewSpacesItemDecoration(decorationMap));
        adapter = new SecondAdapter(R.layout.second_adapter);
        // Paging waits 1000 ms, then increments page and requests it with the current confirmed
        // filters. Tab changes and pull-to-refresh switch adapter paging off, so this does not
        // fire while a panel is open or a refresh runs.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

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
                // The tapped row is cast to HouseModel, and its house_id is the only extra handed
                // to the detail screen.
                HouseModel item = (HouseModel) adapter.getItem(position);
                Map<String, Object> map = new HashMap<>();
                map.put("house_id", item.getHouse_id());
                startActivity(SecondDetailActivity.class, map);
            }
        });
        _binding.recyclerView.setAdapter(adapter);
        _binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means the bar is fully expanded and a negative value means it is
                // partly collapsed. Pull-to-refresh is allowed only at full expansion so a pull
                // does not compete with expanding the bar, and that is also where a drag lock set
                // by a tab change is lifted.
                if (verticalOffset >= 0) {
                    // appbar完全展开时恢复拖动，并允许下拉刷新
                    forbidAppBarScroll(false);
                    _binding.srlHouse.setEnabled(true);
                } else {
                    _binding.srlHouse.setEnabled(false);
                }
            }
        });
        // The spinner shown here stays up until updateView dismisses it.
        this.showLoadingProgress();
        SearchHouse(page);
        // For a logged-in user the dialog appears at most once per day. The date of the last
        // showing lives under "time" in the "isBack" preferences. If the first back press today
        // finds yesterday's date, it writes today's date and shows the dialog; a second press the
        // same day finds today's date and finishes. A user who is not logged in always finishes.
        barBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (APPApplication.getInstance().loginInfo != null) {
                    //得到當前的日期
                    String today = DateUtils.StringTodayData();
                    //得到保存的日期
                    SharedPreferences sp = getSharedPreferences("isBack", Context.MODE_PRIVATE);
                    String last = sp.getString("time", "");
                    // An empty stored value means the dialog has never been shown and is handled
                    // like a new day.
                    if (last != null && !last.equals("")) {
                        //两个日期是否相同，相同的话就finish
                        if (today.equals(last)) {
                            finishAct();
                        } else {
                            //不相等，更新日期并弹出弹出窗
                            SharedPreferences.Editor edit = getSharedPreferences("isBack", Context.MODE_PRIVATE).edit();
                            edit.putString("time", today);
                            // commit writes synchronously, so the date is stored before the dialog
                            // opens.
                            edit.commit();
                            showFinishDialog();
                        }
                    } else {
                        SharedPreferences.Editor edit = getSharedPreferences("isBack", Context.MODE_PRIVATE).edit();
                        edit.putString("time", today);
                        edit.commit();
                        showFinishDialog();
                    }
                } else {
                    finishAct();
                }
            }
        });
        // This second back control always finishes, without the daily dialog check.
        _binding.llGoback.setOnClickListener(v -> finishAct());
        barBinding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                // Opens the search screen with type "1".
                map.put("type", "1");
                startActivity(SearchSecHouseActivity.class, map);
            }
        });
        barBinding.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("暂未登录，请先登录");
                // Starts the chat list through the login-gated start after showing the login
                // prompt toast.
                startActivityForResultAfterLogin(ChatListActivity.class, null);
            }
        });
    }

    /**
     * Records the page, then sends the confirmed panel filters: an empty search keyword, and an
     * empty sort value when no sort has been chosen. Every panel confirm calls this with 1, and
     * paging and refresh reuse it, so all of them search with the same filter fields.
     */
    private void SearchHouse(int page) {
        this.page = page;
        presenter.getSearchQualityHouse(page, "", secondObject, thirdObject, priceModel, typeModel, moreModel, sortModel == null ? "" : sortModel.getValue(), borough_id);
    }

    /**
     * Builds a new bottom dialog on every call. The close icon finishes the activity, a tap on the
     * outer parent only dismisses the dialog, and the submit button runs getCardHouse. The range
     * bar spans 1 to 500. Each move sets a label and stores the raw ends in selectminPrice and
     * selectmaxPrice for getCardHouse.
     */
    private void showFinishDialog() {
        dialogs = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        inflate = LayoutInflater.from(this).inflate(R.layout.dialog_finish_house, null);
        //初始化控件
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });
        RelativeLayout parent = inflate.findViewById(R.id.parent);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.dismiss();
            }
        });
        Button btnCancel = inflate.findViewById(R.id.btn_submit);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCardHouse();
            }
        });
        TextView tv_monery = inflate.findViewById(R.id.tv_monery);
        RangeBarView view_range_bar = inflate.findViewById(R.id.view_range_bar);
        // The starting tag "1-500" matches the bar's full span before any move.
        String selectNum = new StringBuilder().append(1).append("-").append(500).toString();
        tv_monery.setTag(selectNum);
        view_range_bar.setDatas(1,500, 5, new RangeBarView.OnMoveValueListener() {
            @Override
            public void onMoveValue(int minValue, int maxValue) {
                // The four checks are mutually exclusive, so exactly one label is set. For
                // example, min 1 and max 200 takes the second branch and shows 200 with the
                // "below" suffix, while min 50 and max 500 takes the third branch.
                if (minValue == 1&&maxValue == 500){
                    tv_monery.setText("不限");
                }
                if (minValue == 1&&maxValue != 500){
                    tv_monery.setText(maxValue+"万以下");
                }
                if (minValue != 1&&maxValue == 500){
                    tv_monery.setText(minValue+"万以上");
                }
                if (minValue != 1&&maxValue != 500){
                    tv_monery.setText(minValue + "-"+ maxValue + "万");
                }
                tv_monery.setTag(minValue + "-"+ maxValue);
                selectminPrice = minValue;
                selectmaxPrice=maxValue;
            }
        });
        LinearLayout parent_condition = inflate.findViewById(R.id.ll_drop);
        // Each section is built every time but added to the layout only when its data has already
        // arrived; without it the dialog simply lacks that section.
        DialogRegionFilterView dialogRegionFilterView = new DialogRegionFilterView(this,this);
        if (dialogRegionModel!=null) {
            dialogRegionFilterView.addData(dialogRegionModel, null);
            parent_condition.addView(dialogRegionFilterView);
        }

        DialogTypeFilterView dialogTypeFilterView = new DialogTypeFilterView(this,this);
        if (dialogTypeModel!=null){
            dialogTypeFilterView.addData(dialogTypeModel);
            parent_condition.addView(dialogTypeFilterView);
        }

        DialogAreaFilterView dialogAreaFilterView = new DialogAreaFilterView(this,this);
        if (dialogAreaModel!=null){
            dialogAreaFilterView.addData(dialogAreaModel);
            parent_condition.addView(dialogAreaFilterView);
        }



        //将布局设置给Dialog
        dialogs.setContentView(inflate);
        //获取Dialog所在的窗体
        Window dialogWindow = dialogs.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置窗体的宽高
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //获取窗口属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;//设置Dialog距离底部的距离
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        //显示对话框
        dialogs.show();
    }

    /**
     * Closes the dialog, turns the bar range into an optional price child, searches page 1 with
     * the dialog's selections and no sort, then saves those choices. Example: a bar range of 1–200
     * maps to min 0 and max 200, giving "0-200". A range of 1–500 maps to 0 and 0, which leaves
     * the price list empty, so no price filter is sent.
     */
    private void getCardHouse() {
        dialogs.dismiss();
        PriceModel.Child childData = new PriceModel.Child();
        selectpriceModel.clear();
        // The bar's ends 1 and 500 are open, as 0 is.
        int min = selectminPrice == 1 ? 0 : selectminPrice, max = selectmaxPrice == 500 ? 0 : selectmaxPrice;

        if (min != 0 && max != 0) {
            childData.setValue(min + "-" + max);
            selectpriceModel.add(childData);
        } else if (min == 0 && max != 0) {
            childData.setValue(0+ "-" +max);
            selectpriceModel.add(childData);
        } else if (min != 0 && max == 0) {
            childData.setValue(min + "-"+0);
            selectpriceModel.add(childData);
        } else {
            selectpriceModel.clear();
        }
        // Resets paging so a later load-more continues from page 2.
        page = 1;
        presenter.getSearchQualityHouse(1,"",selectsecondObject,selectthirdObject1,selectpriceModel,selectTypeModel,selectAreaModel,"",borough_id);
        // The saved range is the raw bar pair, for example "1-500", not the 0-mapped values used
        // for the search.
        presenter.customizedSave("1",selectminPrice+"-"+selectmaxPrice,selectsecondObject,selectthirdObject1,selectTypeModel,selectAreaModel);

    }

    /**
     * 下拉刷新属性设置
     */
    @Override
    public void setSwipeRefresh() {
        // The resource colour scheme set after it replaces the single grey colour with four.
        // Registering this activity as the listener is what routes a pull to onRefreshing.
        _binding.srlHouse.setColorSchemeColors(0xff555555);
        _binding.srlHouse.setDistanceToTriggerSync(300);
        _binding.srlHouse.setProgressBackgroundColorSchemeColor(0xffffffff);
        _binding.srlHouse.setColorSchemeResources(android.R.color.holo_orange_dark, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        _binding.srlHouse.setSize(1);
        _binding.srlHouse.setProgressViewOffset(true, -20, 100);
        _binding.srlHouse.setSuperRefreshLayoutListener(this);
    }

    @Override
    public void onGetAreaModelSuccess(AreaModel model) {
        // Kept for the dialog's region section as well as handed to the area panel.
        dialogRegionModel=model;
        areaView.addData(model);
    }

    @Override
    public void getFilterOptionSuccess(FilterModel filterModel) {
        // The type options feed both the panel and the dialog. The dialog's area options are the
        // children of the "more" entry titled "面积". If several entries match, the last one wins;
        // if none matches, the field stays null and the dialog omits that section.
        dialogTypeModel = filterModel.getFilter_room().getChild();
        for (int i=0;i<filterModel.getFilter_more().size();i++){
            if (filterModel.getFilter_more().get(i).getTitle().equals("面积")){
                dialogAreaModel = filterModel.getFilter_more().get(i).getChild();
            }
        }
        priceView.addData(filterModel.getFilter_price().getChild(), 1);
        typeView.addData(filterModel.getFilter_room().getChild());
        moreView.addData(filterModel.getFilter_more());
        sortView.addData(filterModel.getFilter_sort().getChild());
    }

    @Override
    public void onGetIndexSuccess(SecondIndexModel model) {
        if (model != null) {
            // The banner list is assigned to SecondAdView's static gg_list before the view is
            // built.
            SecondAdView.gg_list = model.getBanner();
            adList.clear();
            for (int i = 0; i < model.getBanner().size(); i++) {
                adList.add(model.getBanner().get(i).getAdv_con());
            }
            // Each call builds new header views into llTop. The special section is filled only
            // when the model has at least one special entry.
            secondAdView = new SecondAdView(this, presenter);
            secondAdView.fillView(adList, _binding.llTop);
            secmiddleview = new SecondMiddleView(this, _binding.llTop, presenter);
            secmiddleview.addData(model.getPrice());
            cardView = new SecondCardView(this, _binding.llTop, presenter);
            specialView = new VillageSpecialView(this, _binding.llTop, presenter);
            if (model.getSpecial() != null && model.getSpecial().size() > 0) {
                specialView.addData(model.getSpecial());
            }
        }
    }

    @Override
    public void getHouseListSuccess(final HouseListModel listModel) {

        // A non-empty page replaces the list and toasts the total, shown as "0" when the total is
        // null. A null or empty page clears the list. Either way paging is switched back on and
        // the refresh indicator is completed.
        if (listModel.getLists() != null && listModel.getLists().size() > 0) {
            showToast("共" + (listModel.getTotal_found() == null ? "0" : listModel.getTotal_found()) + "条房源");
            adapter.setNewData(listModel.getLists());
            adapter.notifyDataSetChanged();
        } else {
            adapter.setNewData(null);
            adapter.notifyDataSetChanged();
            showToast("暂无数据");
        }

        adapter.setEnableLoadMore(true);
        _binding.srlHouse.setCanLoadMore(true);
        _binding.srlHouse.onComplete();

    }

    @Override
    public void addHouseListSuccess(HouseListModel listModel) {
        // Appends a non-empty page and marks load-more complete. An empty or null page calls
        // loadMoreEnd, which stops the adapter from asking for more.
        if (listModel.getLists() != null && listModel.getLists().size() > 0) {
            adapter.addData(listModel.getLists());
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        _binding.srlHouse.setCanLoadMore(true);
        _binding.srlHouse.onComplete();
    }

    @Override
    public void onScrollToBottom() {
    }

    /**
     * Turns paging off while a panel is open, collapses the app bar, and restores the panel from
     * the confirmed fields. The cases 0, 2, 4 and 6 are the same indexes the confirm handlers pass
     * to setTabText; index 8, the sort tab, has no case here, so its panel is not restored.
     */
    @Override
    public void onDDMTabChange(int position) {
        adapter.setEnableLoadMore(false);
        scrollToTop();
        switch (position) {

            case 0:
                forbidAppBarScroll(true);
                // The area panel is restored only when all three stored parts are present;
                // otherwise it is reset.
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
            case 6:
                forbidAppBarScroll(true);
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

    @Override
    public void onLoadMore() {
    }

    /**
     * Starts over from page 1 with the current filters, whatever the direction; updateView later
     * clears the refreshing state.
     */
    @Override
    public void onRefreshing(int direction) {
        adapter.setEnableLoadMore(false);
        page = 1;
        _binding.srlHouse.setRefreshing(true);
        SearchHouse(page);
    }

    @Override
    public void updateView() {
        // Stops a running refresh indicator and hides the loading progress shown before the first
        // search.
        super.updateView();
        if (_binding.srlHouse.isRefreshing()) {
            _binding.srlHouse.setRefreshing(false);
        }
        this.dismissLoadingProgress();
    }

    /**
     * thirdObject is cleared and refilled rather than replaced, so the same list instance keeps
     * being passed to the presenter. The tab is labelled with the first third-level item's text.
     */
    @Override
    public void onAreaConfirmClick(DropdownItemObject item1, DropdownItemObject item2, ArrayList<DropdownItemObject> item3) {
        firstObject = item1;
        secondObject = item2;
        thirdObject.clear();
        thirdObject.addAll(item3);

        _binding.ddmFilter.closeMenu();
        if (item2 != null || item3 != null) {
            _binding.ddmFilter.setTabText(item3.get(0).getText(), 0);
        } else {
            _binding.ddmFilter.resetTabText("区域", 0);
        }

        SearchHouse(1);
    }

    @Override
    public void onPriceConfirmClick(ArrayList<PriceModel.Child> item1, int minPrice, int maxPrice) {
        // Selected preset options go in first and the custom range child is appended after them.
        // Example: min 0 and max 300 gives the "not above 300" tab label and a "0-300" child. When
        // a preset option is chosen, the tab shows that option's title instead.
        priceModel.clear();
        priceModel.addAll(item1);
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        _binding.ddmFilter.closeMenu();
        if (item1 != null && item1.size() > 0) {
            _binding.ddmFilter.setTabText(item1.get(0).getTitle(), 2);
        } else {
            if (minPrice == 0) {
                if (maxPrice == 0) {
                    _binding.ddmFilter.resetTabText("价格", 2);
                } else {
                    _binding.ddmFilter.setTabText("不大于" + maxPrice, 2);
                }
            } else {
                if (maxPrice == 0) {
                    _binding.ddmFilter.setTabText("不少于" + minPrice, 2);
                } else {
                    _binding.ddmFilter.setTabText(minPrice + "-" + maxPrice, 2);
                }
            }
        }
        // The child is built after the tab label is chosen, so the label does not depend on it. A
        // preset option and a custom range can both end up in the list.
        PriceModel.Child childData = new PriceModel.Child();

        if (minPrice != 0 && maxPrice != 0) {
            childData.setValue(minPrice + "-" + maxPrice);
            priceModel.add(childData);
        } else if (minPrice == 0 && maxPrice != 0) {
            childData.setValue(0+ "-" +maxPrice);
            priceModel.add(childData);
        } else if (minPrice != 0 && maxPrice == 0) {
            childData.setValue(minPrice + "-"+0);
            priceModel.add(childData);
        }

        SearchHouse(1);
    }

    @Override
    public void onTypeConfirmClick(ArrayList<HouseTypeModel.Child> item) {
        typeModel.clear();
        typeModel.addAll(item);
        _binding.ddmFilter.closeMenu();
        if (item != null && item.size() > 0) {
            _binding.ddmFilter.setTabText(item.get(0).getTitle(), 4);
        } else {
            _binding.ddmFilter.resetTabText("户型", 4);
        }
        SearchHouse(1);
    }

    @Override
    public void onMoreConfirmClick(ArrayList<MoreModel.Child> item) {
        moreModel.clear();
        moreModel.addAll(item);
        _binding.ddmFilter.closeMenu();
        if (item != null && item.size() > 0) {
            _binding.ddmFilter.setTabText(item.get(0).getTitle(), 6);
        } else {
            _binding.ddmFilter.resetTabText("更多", 6);
        }

        SearchHouse(1);
    }

    @Override
    public void onSortConfirmClick(SortModel.Child item) {
        sortModel = item;
        _binding.ddmFilter.closeMenu();
        if (item.getTitle().equals("默认")) {
            _binding.ddmFilter.resetTabText("排序", 8);
        } else {
            _binding.ddmFilter.setTabText(item.getTitle(), 8);
        }
        SearchHouse(1);
    }

    /**
     * 列表回滚到顶部
     */
    public void scrollToTop() {
        // An offset of minus the bar's height collapses the bar completely. Nothing happens if the
        // bar's behavior is not an AppBarLayout.Behavior.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) _binding.appbarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            //将appbar整体折叠
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(
                    -_binding.appbarLayout.getHeight());
        }
    }

    /**
     * 动态设置是否禁止拖动appbar
     */
    private void forbidAppBarScroll(boolean forbid) {
        // Returning early on an unchanged state keeps repeated calls from stacking layout
        // listeners. A callback whose canDrag returns false blocks dragging, and a null callback
        // restores the default dragging.
        if (forbid == forbidAppBarScroll) {
            return;
        }
        if (forbid) {
            forbidAppBarScroll = true;

            // Before the first layout the work is deferred to a global layout listener. The
            // listener removes itself on its first run, so it applies the callback only once; the
            // older removal method is used below API 16.
            if (ViewCompat.isLaidOut(_binding.appbarLayout)) {
                setAppBarDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(AppBarLayout appBarLayout) {
                        return false;
                    }
                });
            } else {
                //尚未布局时，等布局完成后再设置
                _binding.appbarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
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
                setAppBarDragCallback(null);
            } else {
                //尚未布局时，等布局完成后再设置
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
     * Assumes the bar's layout params carry an AppBarLayout.Behavior; the cast and the call depend
     * on it.
     */
    private void setAppBarDragCallback(AppBarLayout.Behavior.DragCallback dragCallback) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) _binding.appbarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        behavior.setDragCallback(dragCallback);
    }

    @Override
    public void onDialogAreaConfirmClick(DropdownItemObject item1, ArrayList<DropdownItemObject> item2) {
        selectsecondObject = item1;
        selectthirdObject1 = item2;
    }

    @Override
    public void onDialogTypeConfirmClick(ArrayList<HouseTypeModel.Child> selectTypeModel) {
        this.selectTypeModel=selectTypeModel;
    }

    @Override
    public void onDialogAreaConfirmClick(ArrayList<MoreModel.Child> selectAreaModel) {
        this.selectAreaModel = selectAreaModel;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (dialogs != null && !isFinishing()) {
            dialogs.dismiss();
        }
    }
}
