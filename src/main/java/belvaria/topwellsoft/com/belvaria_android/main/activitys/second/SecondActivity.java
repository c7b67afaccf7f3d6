/*
 * Shows a paged list of house listings fetched through the presenter, narrowed by five dropdown
 * filter panels and, on back navigation, by a bottom dialog. Each confirmed panel choice is stored
 * in this activity's fields, and SearchHouse builds a new search from all of them. The presenter
 * answers through the view callbacks below, which fill the header views, the panel options and the
 * adapter. Pull-to-refresh and the adapter's load-more share the page counter, and load-more is
 * switched off while a panel is open or a refresh runs. The dialog keeps its own select* state,
 * apart from the panel choices, and its submit both searches and saves that choice.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.second;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivitySecondBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeActivitybarBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.chat.ChatListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.SearchSecHouseActivity;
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
 * The activity is its own listener for the refresh layout, the dropdown menu, each of the five
 * filter panels and the three dialog filter views, so every confirm from them lands in a method of
 * this class.
 */
public class SecondActivity extends BaseActivity<ActivitySecondBinding, SecondContact.Presenter> implements SecondContact.View, RecyclerRefreshLayout.SuperRefreshLayoutListener
        , DropDownMenu.OnTabChangeListener, AreaFilterView.OnConfirmListener, PriceFilterView.OnConfirmListener, TypeFilterView.OnConfirmListener, MoreFilterView.OnConfirmListener, SortFilterView.OnConfirmListener, DialogRegionFilterView.OnConfirmListener, DialogTypeFilterView.OnConfirmListener, DialogAreaFilterView.OnConfirmListener {
    private IncludeActivitybarBinding barBinding;
    private SecondAdView secondAdView;
    private List<String> adList = new ArrayList<>();

    private AreaFilterView areaView;
    private PriceFilterView priceView;
    private TypeFilterView typeView;
    private MoreFilterView moreView;
    private SortFilterView sortView;
    /**
     * Tab labels, whose order must match the order popupViews is filled in initView. The tab
     * positions passed to setTabText and seen in onDDMTabChange are 0, 2, 4, 6 and 8, twice each
     * label's index here.
     */
    private String headers[] = {"区域", "价格", "房型", "更多", "排序"};
    private List<View> popupViews = new ArrayList<>();

    /**
     * Committed area choice: firstObject and secondObject hold the first two levels and
     * thirdObject the picked third-level items. Only secondObject and thirdObject are sent to
     * searches; firstObject is used only to restore the panel.
     */
    private ArrayList<DropdownItemObject> thirdObject = new ArrayList<>();
    private DropdownItemObject firstObject;
    private DropdownItemObject secondObject;

    /**
     * Committed price, type and more choices are cleared and refilled in place on confirm and
     * never reassigned, so they are never null; sortModel stays null until the first sort confirm,
     * which SearchHouse turns into "".
     */
    private ArrayList<PriceModel.Child> priceModel = new ArrayList<>();
    private ArrayList<HouseTypeModel.Child> typeModel = new ArrayList<>();
    private ArrayList<MoreModel.Child> moreModel = new ArrayList<>();
    private SortModel.Child sortModel;

    /**
     * Custom price bounds from the last price confirm; 0 means that side is open.
     */
    private int minPrice = 0;
    private int maxPrice = 0;

    private SecondAdapter adapter;
    /**
     * Page last requested; SearchHouse writes it and load-more increments it before asking.
     */
    private int page = 1;
    /**
     * Sent with every search; it stays "" unless the launching intent data is present.
     */
    private String borough_id = "";

    private SecondMiddleView secmiddleview;
    private SecondCardView cardView;
    private VillageSpecialView specialView;

    /**
     * The back-navigation dialog, kept as a field so getCardHouse and onPause can dismiss it; it
     * stays null until the dialog is first shown.
     */
    private Dialog dialogs;
    private View inflate;

    /**
     * Dialog-only choices, filled by the range bar and the three dialog filter views and read only
     * in getCardHouse, so the dialog search never touches the dropdown panel state.
     */
    private int selectminPrice = 0;
    private int selectmaxPrice = 0;
    private ArrayList<DropdownItemObject> selectthirdObject = new ArrayList<>();
    private ArrayList<PriceModel.Child> selectpriceModel = new ArrayList<>();
    private ArrayList<HouseTypeModel.Child> selectTypeModel = new ArrayList<>();
    private ArrayList<MoreModel.Child> selectAreaModel = new ArrayList<>();

    /**
     * Option lists cached from the presenter callbacks for building the dialog; a dialog section
     * is added only once its list has arrived.
     */
    private AreaModel dialogRegionModel;
    private ArrayList<HouseTypeModel.Child> dialogTypeModel;
    private ArrayList<MoreModel.Child> dialogAreaModel;

    private DropdownItemObject selectsecondObject;

    @Override
    public ActivitySecondBinding getViewBinding() {
        return ActivitySecondBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SecondContact.Presenter getPresenter() {
        return new SecondPresenterImpl(new SecondInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        // Without intent data borough_id keeps "", otherwise it takes whatever the data holds
        // under that key.
        if (null != intentData) {
            borough_id = (String) intentData.get("borough_id");
        }
        // The top bar is bound from the same root view, which gives access to its back button,
        // search field and message icon.
        barBinding = IncludeActivitybarBinding.bind(_binding.getRoot());

        // Each panel is created with this activity as its confirm listener; the add order below
        // decides which panel opens for which header.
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

        // One span makes the grid a single column, and all four decoration margins are 0 dp.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        _binding.recyclerView.setLayoutManager(layoutManager);
        HashMap<String, Integer> margins = new HashMap<>();
        margins.put("left_decoration", DensityUtil.dip2px(this, 0));
        margins.put("right_decoration", DensityUtil.dip2px(this, 0));
        margins.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        margins.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(margins));
        adapter = new SecondAdapter(R.layout.second_adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page is requested after a one-second delay. Every search sets page to
                // the page it asks, so a filter change or a refresh starts again from 1.
                _binding.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        SearchHouse(page);
                    }
                }, 1000);
            }
        }, _binding.recyclerView);
        // Opens the detail screen for the tapped house, passing only its house_id.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseModel model = (HouseModel) adapter.getItem(position);
                Map<String, Object> map = new HashMap<>();
                map.put("house_id", model.getHouse_id());
                startActivity(SecondDetailActivity.class, map);
            }
        });
        _binding.recyclerView.setAdapter(adapter);

        // The offset is 0 when the bar is fully expanded and negative while it collapses, so swipe
        // refresh is allowed only at full expansion, and reaching it also lifts any drag lock set
        // when a panel opened.
        _binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i >= 0) {
                    forbidAppBarScroll(false);
                    _binding.srlHouse.setEnabled(true);
                } else {
                    _binding.srlHouse.setEnabled(false);
                }
            }
        });
        // The first search asks page 1 behind the loading progress, which updateView dismisses.
        showLoadingProgress();
        SearchHouse(page);

        barBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users leave at once. For logged-in users the date of the last shown
                // dialog is kept under "time" in the "isBack" preferences. With yesterday's date
                // stored, today's first press rewrites it to today and shows the dialog, and the
                // next press that day finishes.
                if (null != APPApplication.getInstance().loginInfo) {
                    String time = DateUtils.StringTodayData();// 获取当日日期
                    SharedPreferences mSharedPreferences = getSharedPreferences("isBack", Activity.MODE_PRIVATE);
                    String isBack = mSharedPreferences.getString("time", "");
                    if (isBack == null || isBack.equals("")) {
                        // 如果检测到为空或者没记录直接覆盖弹出
                        SharedPreferences.Editor editor = getSharedPreferences("isBack",
                                Activity.MODE_PRIVATE).edit();
                        editor.putString("time", time);
                        // commit writes synchronously, so the date is stored before the dialog is
                        // shown.
                        editor.commit();

                        showFinishDialog();
                    } else {
                        if (time.equals(isBack)) {
                            finishAct();
                        } else {
                            SharedPreferences.Editor editor = getSharedPreferences("isBack",
                                    Activity.MODE_PRIVATE).edit();
                            editor.putString("time", time);
                            editor.commit();

                            showFinishDialog();
                        }
                    }
                } else {
                    finishAct();
                }
            }
        });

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
                startActivityForResultAfterLogin(ChatListActivity.class, null);
            }
        });
    }

    /**
     * Every panel-driven search goes through here with the committed panel choices; the second
     * argument is always "".
     */
    private void SearchHouse(int pages) {
        page = pages;
        presenter.getSearchHouse(pages, "", secondObject, thirdObject, priceModel, typeModel, moreModel, null == sortModel ? "" : sortModel.getValue(), borough_id);
    }

    private void showFinishDialog() {
        // Builds a new dialog on each call. The close icon finishes the activity, tapping the
        // outer layout only dismisses, and submit runs getCardHouse with the selections gathered
        // here.
        dialogs = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框布局
        inflate = LayoutInflater.from(this).inflate(R.layout.dialog_finish_house, null);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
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
        Button btn_submit = inflate.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCardHouse();
            }
        });
        TextView tv_monery = inflate.findViewById(R.id.tv_monery);
        RangeBarView rangeBar = inflate.findViewById(R.id.view_range_bar);
        // The tag follows the range bar and starts at the full range 1-500.
        tv_monery.setTag(1 + "-" + 500);
        rangeBar.setDatas(1, 500, 5, new RangeBarView.OnMoveValueListener() {
            @Override
            public void onMoveValue(int minMove, int maxMove) {
                // The ends 1 and 500 count as open and the four tests exclude each other, so
                // exactly one label applies: 1 and 200 shows 200万以下, 50 and 500 shows 50万以上, 50
                // and 200 shows 50-200万, and 1 and 500 shows 不限.
                if (minMove == 1 && maxMove == 500) {
                    tv_monery.setText("不限");
                }
                if (minMove == 1 && maxMove != 500) {
                    tv_monery.setText(maxMove + "万以下");
                }
                if (minMove != 1 && maxMove == 500) {
                    tv_monery.setText(minMove + "万以上");
                }
                if (minMove != 1 && maxMove != 500) {
                    tv_monery.setText(minMove + "-" + maxMove + "万");
                }
                tv_monery.setTag(minMove + "-" + maxMove);
                selectminPrice = minMove;
                selectmaxPrice = maxMove;
            }
        });

        LinearLayout ll_drop = inflate.findViewById(R.id.ll_drop);

        // Each dialog filter view reports to this activity, which stores its pick in the select*
        // fields; a view is added only if its option list has been cached.
        DialogRegionFilterView areaView = new DialogRegionFilterView(this, this);
        if (null != dialogRegionModel) {
            areaView.addData(dialogRegionModel, null);
            ll_drop.addView(areaView);
        }

        DialogTypeFilterView typeView = new DialogTypeFilterView(this, this);
        if (null != dialogTypeModel) {
            typeView.addData(dialogTypeModel);
            ll_drop.addView(typeView);
        }

        DialogAreaFilterView moreView = new DialogAreaFilterView(this, this);
        if (null != dialogAreaModel) {
            moreView.addData(dialogAreaModel);
            ll_drop.addView(moreView);
        }

        //将布局设置给Dialog
        dialogs.setContentView(inflate);
        //获取Dialog所在的窗体
        Window dialogWindow = dialogs.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;//设置Dialog距离底部的距离
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialogs.show();//显示对话框
    }

    /**
     * The dialog's range becomes a single price child, or null when both sides are open. A bar at
     * 1 and 200 gives "0-200", and one at 50 and 500 gives "50-0". A bar never moved leaves both
     * values at 0, which also gives null.
     */
    private void getCardHouse() {
        dialogs.dismiss();

        PriceModel.Child priceChild = new PriceModel.Child();
        selectpriceModel = new ArrayList<>();
        // The bar's ends 1 and 500 are open, as 0 is.
        int min = selectminPrice == 1 ? 0 : selectminPrice, max = selectmaxPrice == 500 ? 0 : selectmaxPrice;
        if (min != 0 && max != 0) {
            priceChild.setValue(min + "-" + max);
            selectpriceModel.add(priceChild);
        } else if (min == 0 && max != 0) {
            priceChild.setValue("0" + "-" + max);
            selectpriceModel.add(priceChild);
        } else if (min != 0 && max == 0) {
            priceChild.setValue(min + "-0");
            selectpriceModel.add(priceChild);
        } else {
            selectpriceModel = null;
        }

        page = 1;
        // The dialog search uses only the dialog selections with no sort and resets page to 1.
        // customizedSave gets the raw bar values, such as "1-200", or "0-0" when the bar was never
        // moved, not the mapped price.
        presenter.getSearchHouse(1, "", selectsecondObject, selectthirdObject, selectpriceModel, selectTypeModel, selectAreaModel, "", borough_id);
        presenter.customizedSave("1", selectminPrice + "-" + selectmaxPrice, selectsecondObject, selectthirdObject, selectTypeModel, selectAreaModel);
    }

    @Override
    public void setSwipeRefresh() {
        int colorSchemeColors = 0xFF555555;
        _binding.srlHouse.setColorSchemeColors(colorSchemeColors);
        // Distances here are in pixels: the pull of 300 triggers a refresh, and the indicator
        // moves from -20 to 100.
        _binding.srlHouse.setDistanceToTriggerSync(300);//设置手指在屏幕下拉多少距离会触发下拉刷新
        _binding.srlHouse.setProgressBackgroundColorSchemeColor(Color.WHITE);
        _binding.srlHouse.setColorSchemeResources(android.R.color.holo_orange_dark, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        _binding.srlHouse.setSize(SwipeRefreshLayout.DEFAULT);
        _binding.srlHouse.setProgressViewOffset(true, -20, 100);

        // Pull gestures reach onRefreshing through this listener.
        _binding.srlHouse.setSuperRefreshLayoutListener(this);
    }

    @Override
    public void onGetAreaModelSuccess(AreaModel areaModel) {
        // Cached for the dialog as well as handed to the area panel.
        this.dialogRegionModel = areaModel;
        areaView.addData(areaModel);
    }

    @Override
    public void getFilterOptionSuccess(FilterModel filterModel) {
        // The dialog offers all room types but, from the "more" groups, only the one titled 面积; if
        // several match, the last one wins, and if none does, dialogAreaModel keeps its earlier
        // value.
        dialogTypeModel = filterModel.getFilter_room().getChild();
        for (int i = 0; i < filterModel.getFilter_more().size(); i++) {
            if (filterModel.getFilter_more().get(i).getTitle().equals("面积")) {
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
        if (null != model) {
            // The banner list goes into a static field of SecondAdView, and adList gets each
            // banner's adv_con in order; each header view is then built into llTop with the
            // presenter.
            SecondAdView.gg_list = model.getBanner();
            adList.clear();
            for (int i = 0; i < model.getBanner().size(); i++) {
                adList.add(model.getBanner().get(i).getAdv_con());
            }
            secondAdView = new SecondAdView(this, presenter);
            secondAdView.fillView(adList, _binding.llTop);

            secmiddleview = new SecondMiddleView(this, _binding.llTop, presenter);
            secmiddleview.addData(model.getPrice());

            cardView = new SecondCardView(this, _binding.llTop, presenter);

            specialView = new VillageSpecialView(this, _binding.llTop, presenter);
            // The special section is filled only when its list is non-empty.
            if (null != model.getSpecial() && model.getSpecial().size() > 0) {
                specialView.addData(model.getSpecial());
            }
        }
    }

    @Override
    public void getHouseListSuccess(HouseListModel model) {
        // A first-page result replaces the adapter data, and an empty or missing list clears it.
        // The toast count falls back to 0 when total_found is null.
        if (null != model.getLists() && model.getLists().size() > 0) {
            showToast("共" + (model.getTotal_found() == null ? "0" : model.getTotal_found()) + "条房源");
            adapter.setNewData(model.getLists());
            adapter.notifyDataSetChanged();
        } else {
            adapter.setNewData(null);
            adapter.notifyDataSetChanged();//清空
            showToast("暂无数据");
        }
        // Load-more is switched off by tab changes and refreshes. It is re-enabled once a
        // first-page result arrives, or by onDDMMenuCancel when a tab closes unconfirmed.
        adapter.setEnableLoadMore(true);
        _binding.srlHouse.setCanLoadMore(true);
        _binding.srlHouse.onComplete();
    }

    @Override
    public void addHouseListSuccess(HouseListModel listModel) {
        // A later page is appended and the load-more footer completes; an empty page calls
        // loadMoreEnd so the adapter stops asking for more.
        if (null != listModel.getLists() && listModel.getLists().size() > 0) {
            adapter.addData(listModel.getLists());
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        // Both result paths re-enable the refresh layout's load-more and end its refresh state.
        _binding.srlHouse.setCanLoadMore(true);
        _binding.srlHouse.onComplete();
    }

    @Override
    public void onDDMTabChange(int position) {
        // Opening any panel stops paging and collapses the app bar through scrollToTop, then shows
        // the panel with the committed choice, or resets it when there is none. Positions 0, 2 and
        // 6 also lock app-bar dragging until the offset listener sees the bar fully expanded
        // again.
        adapter.setEnableLoadMore(false);
        scrollToTop();
        switch (position) {
            case 0:
                forbidAppBarScroll(true);
                // thirdObject is never null, so the choice is restored whenever both upper levels
                // are set.
                if (null != firstObject && null != secondObject && null != thirdObject) {
                    areaView.setSelected(firstObject, secondObject, thirdObject);
                } else {
                    areaView.resetSelected();
                }
                break;
            case 2:
                forbidAppBarScroll(true);
                if (null != priceModel && priceModel.size() != 0) {
                    priceView.setSelected(priceModel);
                } else {
                    priceView.resetSelected();
                }
                break;
            case 4:
                if (null != typeModel && typeModel.size() != 0) {
                    typeView.setSelected(typeModel);
                } else {
                    typeView.resetSelected();
                }
                break;
            case 6:
                forbidAppBarScroll(true);
                if (null != moreModel && moreModel.size() != 0) {
                    moreView.setSelected(moreModel);
                } else {
                    moreView.resetSelected();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDDMMenuCancel() {
        // No search follows a panel closed unconfirmed, so paging resumes here.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void onRefreshing(int id) {
        // Paging is off during a refresh, the page goes back to 1 and the spinner is forced on;
        // updateView stops it later.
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

    @Override
    public void updateView() {
        super.updateView();
        // Clears the pull-to-refresh spinner and the loading progress shown for the first search.
        if (_binding.srlHouse.isRefreshing()) {
            _binding.srlHouse.setRefreshing(false);
        }
        dismissLoadingProgress();
    }

    @Override
    public void onAreaConfirmClick(DropdownItemObject firstObject, DropdownItemObject secondObject, ArrayList<DropdownItemObject> arrayList) {
        // The panel's pick becomes the committed area state, and the tab shows the first
        // third-level item's text; a new first-page search follows.
        this.firstObject = firstObject;
        this.secondObject = secondObject;
        this.thirdObject.clear();
        this.thirdObject.addAll(arrayList);
        _binding.ddmFilter.closeMenu();
        if (null == secondObject && null == arrayList) {
            _binding.ddmFilter.resetTabText("区域", 0);
        } else {
            _binding.ddmFilter.setTabText(arrayList.get(0).getText(), 0);
        }

        SearchHouse(1);
    }

    @Override
    public void onPriceConfirmClick(ArrayList<PriceModel.Child> data, int minPrice, int maxPrice) {
        // priceModel first takes the panel's picked options, then gets an extra custom-range child
        // when either bound is nonzero, using the "min-max" form with 0 for an open side. For
        // example, min 0 and max 300 with no picked option sets the tab to 不大于300 and leaves
        // priceModel holding one child, "0-300".
        this.priceModel.clear();
        this.priceModel.addAll(data);
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        _binding.ddmFilter.closeMenu();
        if (null != data && data.size() > 0) {
            _binding.ddmFilter.setTabText(data.get(0).getTitle(), 2);

        } else {
            if (minPrice != 0 && maxPrice != 0) {
                _binding.ddmFilter.setTabText(minPrice + "-" + maxPrice, 2);
            } else if (minPrice == 0 && maxPrice != 0) {
                _binding.ddmFilter.setTabText("不大于" + maxPrice, 2);
            } else if (minPrice != 0 && maxPrice == 0) {
                _binding.ddmFilter.setTabText("不少于" + minPrice, 2);
            } else {
                _binding.ddmFilter.resetTabText("价格", 2);
            }

        }
        PriceModel.Child priceChild = new PriceModel.Child();
        if (minPrice != 0 && maxPrice != 0) {
            priceChild.setValue(minPrice + "-" + maxPrice);
            this.priceModel.add(priceChild);
        } else if (minPrice == 0 && maxPrice != 0) {
            priceChild.setValue("0" + "-" + maxPrice);
            this.priceModel.add(priceChild);
        } else if (minPrice != 0 && maxPrice == 0) {
            priceChild.setValue(minPrice + "-0");
            this.priceModel.add(priceChild);
        }
        SearchHouse(1);
    }

    @Override
    public void onTypeConfirmClick(ArrayList<HouseTypeModel.Child> arrayList) {
        // The type panel's list replaces the committed type choice, the tab shows the first pick's
        // title or its reset label, and a first-page search follows.
        this.typeModel.clear();
        this.typeModel.addAll(arrayList);
        _binding.ddmFilter.closeMenu();
        if (null != arrayList && arrayList.size() > 0) {
            _binding.ddmFilter.setTabText(arrayList.get(0).getTitle(), 4);
        } else {
            _binding.ddmFilter.resetTabText("户型", 4);
        }
        SearchHouse(1);
    }

    @Override
    public void onMoreConfirmClick(ArrayList<MoreModel.Child> arrayList) {
        this.moreModel.clear();
        this.moreModel.addAll(arrayList);
        _binding.ddmFilter.closeMenu();
        if (null != arrayList && arrayList.size() > 0) {
            _binding.ddmFilter.setTabText(arrayList.get(0).getTitle(), 6);
        } else {
            _binding.ddmFilter.resetTabText("更多", 6);
        }

        SearchHouse(1);
    }

    @Override
    public void onSortConfirmClick(SortModel.Child sort) {
        // A sort titled 默认 resets the tab to its header; the stored sort's value is what
        // SearchHouse sends.
        this.sortModel = sort;
        _binding.ddmFilter.closeMenu();
        if (sort.getTitle().equals("默认")) {
            _binding.ddmFilter.resetTabText("排序", 8);
        } else {
            _binding.ddmFilter.setTabText(sort.getTitle(), 8);
        }

        SearchHouse(1);
    }

    @SuppressLint("RestrictedApi")
    public void scrollToTop() {
        // Sets the app-bar offset to minus its height, which collapses the bar fully rather than
        // scrolling the list; it does nothing if the behavior is not an AppBarLayout.Behavior.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) _binding.appbarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(-_binding.appbarLayout.getHeight());
        }
    }

    /**
     * Last drag state requested, so a repeated call with the same value returns early and does not
     * stack layout listeners.
     */
    private boolean forbidAppBarScroll;

    // 禁止或恢复 AppBarLayout 的拖动；未完成布局时等布局完成后再设置
    private void forbidAppBarScroll(boolean forbid) {
        if (forbid == forbidAppBarScroll) {
            return;
        }
        if (forbid) {
            forbidAppBarScroll = true;

            // When the bar is not laid out yet, a layout listener applies the callback; it removes
            // itself on the first layout so it runs once, using removeOnGlobalLayoutListener from
            // API 16 on.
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
     * Unlike scrollToTop, this casts without checking, so the app bar's behavior must be an
     * AppBarLayout.Behavior; a null callback brings back default dragging.
     */
    private void setAppBarDragCallback(AppBarLayout.Behavior.DragCallback callback) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) _binding.appbarLayout.getLayoutParams();
        final AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        behavior.setDragCallback(callback);
    }

    @Override
    public void onDialogAreaConfirmClick(DropdownItemObject secondObject, ArrayList<DropdownItemObject> thirdObject) {
        // Overload called by the dialog region view; the list reference is stored as it is, not
        // copied.
        this.selectsecondObject = secondObject;
        this.selectthirdObject = thirdObject;
    }

    @Override
    public void onDialogTypeConfirmClick(ArrayList<HouseTypeModel.Child> arrayList) {
        // Called by the dialog type view.
        this.selectTypeModel = arrayList;
    }

    @Override
    public void onDialogAreaConfirmClick(ArrayList<MoreModel.Child> arrayList) {
        // Overload called by the dialog area view, told apart from the region one by its parameter
        // types.
        this.selectAreaModel = arrayList;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A pause that is not part of finishing closes the dialog if one was shown.
        if (dialogs != null && !isFinishing()) {
            dialogs.dismiss();
        }
    }
}
