/*
 * Shows the rental house list screen: a collapsible app bar with ads and index sections, a
 * five-tab filter drop-down menu, and a paged, pull-to-refresh RecyclerView of houses. initView
 * builds the filter panels and the list, then asks the presenter for page 1. The presenter answers
 * through the RentContact.View callbacks, which fill the panels, the index views and the adapter.
 * Each confirm callback from a filter panel stores its choice in the shared filter fields and
 * reruns SearchHouse from page 1, and load-more reads those same fields. A second set of select*
 * fields is filled only from the bottom "finish" dialog shown on back press, and those choices are
 * searched and saved together when its submit button calls getCardHouse.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.rent;

import android.app.Dialog;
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
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityRentBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeActivitybarBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.chat.ChatListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.adapter.RentAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.view.RentMiddleView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.SearchRentHouseActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.DialogAreaFilterView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.DialogRegionFilterView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.DialogTypeFilterView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.SecondAdView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.VillagePopularityView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.VillageSpecialView;
import belvaria.topwellsoft.com.belvaria_android.main.contact.rent.RentContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.rent.RentInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.rent.RentPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.BannerModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.RentIndexModel;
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

public class RentActivity extends BaseActivity<ActivityRentBinding, RentContact.Presenter> implements RentContact.View, RecyclerRefreshLayout.SuperRefreshLayoutListener,
        DropDownMenu.OnTabChangeListener, AreaFilterView.OnConfirmListener, PriceFilterView.OnConfirmListener, TypeFilterView.OnConfirmListener, MoreFilterView.OnConfirmListener, SortFilterView.OnConfirmListener,
        DialogRegionFilterView.OnConfirmListener, DialogTypeFilterView.OnConfirmListener, DialogAreaFilterView.OnConfirmListener {
    private AreaFilterView areaView;
    private PriceFilterView priceView;
    private TypeFilterView typeView;
    private MoreFilterView moreView;
    private SortFilterView sortView;
    /**
     * Banner content strings rebuilt from the index response on each getIndexSuccess and handed to
     * SecondAdView.fillView.
     */
    private List<String> adList = new ArrayList<>();
    private SecondAdView secondAdView;
    private RentMiddleView rentMiddleView;
    private VillagePopularityView popularityView;
    private VillageSpecialView specialView;
    private IncludeActivitybarBinding barBinding;
    private View inflate;
    private Dialog dialogs;

    private RentAdapter adapter;
    /**
     * Current drag-lock state of the app bar, so forbidAppBarScroll can skip repeated calls that
     * ask for the state it already has.
     */
    private boolean forbidAppBarScroll;
    /**
     * Tab titles, in the same order as the panels added to popupViews; the two lists are paired by
     * index in setNoViewDropDownMenu.
     */
    private String[] headers = {"区域", "价格", "房型", "更多", "排序"};
    private List<View> popupViews = new ArrayList<>();
    /**
     * Area panel selection (level one, level two, level-three list); onDDMTabChange restores it
     * only when the first two are non-null.
     */
    private DropdownItemObject firstObject;
    private DropdownItemObject secondObject;
    private ArrayList<DropdownItemObject> thirdObject = new ArrayList<>();
    private ArrayList<PriceModel.Child> priceModel = new ArrayList<>();
    private ArrayList<HouseTypeModel.Child> typeModel = new ArrayList<>();
    private ArrayList<MoreModel.Child> moreModel = new ArrayList<>();
    /**
     * Typed price bounds from the price panel, with 0 meaning "no bound" on that side.
     */
    private int minPrice = 0;
    private int maxPrice = 0;
    private SortModel.Child sortModel;
    /**
     * Page last requested; load-more increments it and every confirm or refresh resets it through
     * SearchHouse(1).
     */
    private int page = 1;
    /**
     * District id from the launching intent; it is passed to every search, so the list stays
     * within that district.
     */
    private String borough_id = "";
    /**
     * Filter data cached from the presenter responses; the finish dialog adds a section only for
     * each of these that has already arrived.
     */
    private AreaModel dialogRegionModel;
    private ArrayList<HouseTypeModel.Child> dialogTypeModel;
    private ArrayList<MoreModel.Child> dialogAreaModel;
    /**
     * Choices made inside the finish dialog, kept apart from the tab-menu filters so that
     * submitting the dialog leaves the tab-menu state unchanged.
     */
    private int selectminPrice = 0;
    private int selectmaxPrice = 0;
    private ArrayList<DropdownItemObject> selectthirdObject = new ArrayList<>();
    private DropdownItemObject selectsecondObject;
    private ArrayList<PriceModel.Child> selectpriceModel = new ArrayList<>();
    private ArrayList<HouseTypeModel.Child> selectTypeModel = new ArrayList<>();
    private ArrayList<MoreModel.Child> selectAreaModel = new ArrayList<>();

    @Override
    public ActivityRentBinding getViewBinding() {
        return ActivityRentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected RentContact.Presenter getPresenter() {
        return new RentPresenterImpl(new RentInteractorImpl());
    }

    /**
     * Builds the screen and fires the first search; the search is sent after the adapter exists,
     * because its results go straight to the adapter.
     */
    @Override
    public void initView() {
        super.initView();
        // borough_id stays "" when the activity was started without extras.
        if (intentData != null) {
            borough_id = ((String) intentData.get("borough_id"));
        }

        // The action bar is an included layout, so it is bound from the root of the main binding
        // instead of being inflated separately.
        barBinding = IncludeActivitybarBinding.bind(_binding.getRoot());

        areaView = new AreaFilterView(this, this);
        priceView = new PriceFilterView(this, this);
        typeView = new TypeFilterView(this, this);
        moreView = new MoreFilterView(this, this);
        sortView = new SortFilterView(this, this);

        //创建PopupView
        popupViews.add(areaView);
        popupViews.add(priceView);
        popupViews.add(typeView);
        popupViews.add(moreView);
        popupViews.add(sortView);

        // Order matters: panel i becomes the drop-down content for headers[i].
        _binding.ddmFilter.setNoViewDropDownMenu(Arrays.asList(headers), popupViews);
        _binding.ddmFilter.setOnTabChangeListener(this);

        // A one-column grid behaves as a vertical list; all four decoration spacings are 0 dp.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        _binding.recyclerView.setLayoutManager(manager);
        HashMap<String, Integer> spaceMaps = new HashMap<>();
        spaceMaps.put("left_decoration", DensityUtil.dip2px(RentActivity.this, 0f));
        spaceMaps.put("right_decoration", DensityUtil.dip2px(RentActivity.this, 0f));
        spaceMaps.put("bottom_decoration", DensityUtil.dip2px(RentActivity.this, 0f));
        spaceMaps.put("top_decoration", DensityUtil.dip2px(RentActivity.this, 0f));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceMaps));
        adapter = new RentAdapter(R.layout.rent_adapter);
        // Load-more waits 1000 ms, then requests the next page; the result arrives in
        // addHouseListSuccess, which appends instead of replacing.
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
        // Opens the detail screen with the tapped house's id; the adapter items are HouseModel
        // instances.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseModel houseModel= (HouseModel) adapter.getItem(position);
                Map<String,Object> map=new HashMap<>();
                map.put("house_id",houseModel.getHouse_id());
                startActivity(RentDetailActivity.class, map);

            }
        });
        _binding.recyclerView.setAdapter(adapter);

        // The spinner is hidden again in updateView.
        showLoadingProgress();

        SearchHouse(page);

        // For a logged-in user, back press shows the finish dialog at most once per calendar day,
        // keyed by today's date string stored under "time" in the "isRentBack" preferences;
        // logged-out users leave at once.
        barBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (APPApplication.getInstance().loginInfo!=null){
                    String date = DateUtils.StringTodayData();
                    SharedPreferences data = getSharedPreferences("isRentBack", MODE_PRIVATE);
                    String isRentFinish = data.getString("time", "");
                    // The date is written with commit() before the dialog opens, so a second back
                    // press on the same day finishes directly.
                    if (isRentFinish!=null&&!isRentFinish.equals("")){
                        // 有记录
                        if (date.equals(isRentFinish)){

                            finishAct();
                        }else {
                            // 如果不相等，说明跨天
                            SharedPreferences.Editor edit = getSharedPreferences("isRentBack", MODE_PRIVATE).edit();
                            edit.putString("time", date);
                            edit.commit();
                            showFinishDialog();
                        }
                    }else {
                        // 没有记录
                        SharedPreferences.Editor edit = getSharedPreferences("isRentBack", MODE_PRIVATE).edit();
                        edit.putString("time", date);
                        edit.commit();
                        showFinishDialog();
                    }
                }else {
                    finishAct();
                }

            }
        });

        // Chat list opening goes through startActivityForResultAfterLogin.
        barBinding.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToast("暂未登录，请先登录");
                startActivityForResultAfterLogin(ChatListActivity.class, null);
            }
        });
        // Offset 0 means the app bar is fully expanded; only then are dragging and pull-to-refresh
        // enabled, so the refresh gesture does not compete with expanding the bar.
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

        // Opens the search screen with type "1" in its extras.
        barBinding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> data = new HashMap<>();
                data.put("type","1");
                startActivity(SearchRentHouseActivity.class, data);
            }
        });

    }

    /**
     * Runs a search with the tab-menu filters and the district; a null sort selection is sent as
     * "". Whether the presenter replaces or appends the list is decided on its side, through
     * getHouseListSuccess or addHouseListSuccess.
     */
    private void SearchHouse(int page) {
        this.page = page;
        presenter.getSearchHouse(page, "", secondObject, thirdObject, priceModel, typeModel, moreModel, sortModel == null ? "" : sortModel.getValue(), borough_id);
    }

    /**
     * Builds and shows a bottom sheet with a price range bar and, where data has been loaded,
     * region, room-type and area sections. Tapping the close icon finishes the activity, tapping
     * the background only dismisses the sheet, and submit runs getCardHouse.
     */
    private void showFinishDialog() {
        dialogs = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        inflate = LayoutInflater.from(this).inflate(R.layout.dialog_finish_house, null);
        //初始化控件
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAct();
            }
        });

        RelativeLayout parent = inflate.findViewById(R.id.parent);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialogs.dismiss();
            }
        });
        Button btn_submit= inflate.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCardHouse();
            }
        });

        TextView tv_monery = inflate.findViewById(R.id.tv_monery);
        RangeBarView viewRangeBar = inflate.findViewById(R.id.view_range_bar);
        // The tag starts at the full bar range "100-10000", matching the case where no limit is
        // shown.
        tv_monery.setTag(100 + "-" + 10000);
        // The bar spans 100 to 10000. In the callback, rightValue is checked against 100 and
        // leftValue against 10000, so rightValue acts as the lower end and leftValue as the upper
        // end.
        viewRangeBar.setDatas(100, 10000, 99, new RangeBarView.OnMoveValueListener() {
            @Override
            public void onMoveValue(int rightValue, int leftValue) {

                // Exactly one of the four label branches matches. For example, 100 and 3000 show
                // "3000以下", 2000 and 10000 show "2000以上", and 2000 and 3000 show "2000-3000元/月".
                if (rightValue == 100 && leftValue == 10000) {
                    tv_monery.setText("不限");
                }

                if (rightValue == 100 && !(leftValue == 10000)) {
                    tv_monery.setText(leftValue + "以下");
                }

                if (!(rightValue == 100) && leftValue == 10000) {
                    tv_monery.setText(rightValue + "以上");
                }
                if (!(rightValue == 100) && !(leftValue == 10000)) {
                    tv_monery.setText(rightValue + "-" + leftValue + "元/月");
                }


                // The raw bar values are kept, ends included; getCardHouse turns each end back
                // into 0.
                tv_monery.setTag(rightValue + "-" + leftValue);
                selectminPrice = rightValue;
                selectmaxPrice = leftValue;

            }
        });

        // Each section is created every time, but it is attached to the sheet only when its cached
        // model is non-null.
        LinearLayout llDrop = inflate.findViewById(R.id.ll_drop);
        DialogRegionFilterView regionClassifyView = new DialogRegionFilterView(this, this);
        if (dialogRegionModel != null) {
            regionClassifyView.addData(dialogRegionModel, null);
            llDrop.addView(regionClassifyView);
        }

        DialogTypeFilterView typeClassifyView = new DialogTypeFilterView(this, this);
        if (dialogTypeModel != null) {
            typeClassifyView.addData(dialogTypeModel);
            llDrop.addView(typeClassifyView);
        }

        DialogAreaFilterView areaClassifyView = new DialogAreaFilterView(this, this);
        if (dialogAreaModel != null) {
            areaClassifyView.addData(dialogAreaModel);
            llDrop.addView(areaClassifyView);
        }

        //将布局设置给Dialog
        dialogs.setContentView(inflate);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialogs.getWindow();
        // The sheet spans the full width at the bottom of the screen and wraps its content height.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置Dialog从窗体底部弹出
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;//设置Dialog距离底部的距离

        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        //显示对话框
        dialogs.show();

    }
    /**
     * Closes the dialog, builds one price entry from the bar, searches page 1 with the dialog's
     * own filters and no sort, then saves the raw choices through customizedSave.
     */
    private void getCardHouse() {
        dialogs.dismiss();
        PriceModel.Child child =new PriceModel.Child();
        selectpriceModel=new ArrayList<>();
        // The bar's ends 100 and 10000 are open, as 0 is.
        int min = selectminPrice==100 ? 0 : selectminPrice, max = selectmaxPrice==10000 ? 0 : selectmaxPrice;
        // For example, a bar at 100 and 3000 becomes min 0 and max 3000, giving the value
        // "0-3000". If the bar was never moved, both values are still 0 and are also treated as
        // open.
        if (!(min==0)&&!(max==0)){
            // 最大最小输入
           child.setValue(min+"-"+max);
            selectpriceModel.add(child);
        }else if (min==0&&!(max==0)) {
            // 只输入最大价格
            child.setValue("0"+"-"+max);
            selectpriceModel.add(child);
        }else if (!(min==0)&&max==0){
            // 只输入最小价格
            child.setValue(min+"-"+"0");
            selectpriceModel.add(child);
        }else {
            // With both ends open, the price list is sent as null instead of as an empty list.
            selectpriceModel=null;
        }
        page = 1;
        presenter.getSearchHouse(1,"",selectsecondObject,selectthirdObject,selectpriceModel,selectTypeModel,selectAreaModel,"",borough_id);
        // The saved price string uses the untranslated bar values, for example "100-3000", and not
        // the 0-based ones.
        presenter.customizedSave("10",selectminPrice+"-"+selectmaxPrice,selectsecondObject,selectthirdObject,selectTypeModel,selectAreaModel);

    }
    /**
     * Sets up the pull-to-refresh view and registers this activity for onRefreshing. setSize(1)
     * matches SwipeRefreshLayout.DEFAULT.
     */
    @Override
    public void setSwipeRefresh() {
        //设置颜色
        _binding.srlHouse.setColorSchemeColors(0xff555555);
        //任意设置颜色
        _binding.srlHouse.setColorSchemeResources(android.R.color.holo_orange_dark,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The pull distance needed to start a refresh is 300.
        _binding.srlHouse.setDistanceToTriggerSync(300);
        //设置背景色
        _binding.srlHouse.setProgressBackgroundColorSchemeColor(0xffffffff);
        //设置刷新显示的大小  SwipeRefreshLayout.LARGE/SwipeRefreshLayout.DEFAULT
        _binding.srlHouse.setSize(1);
        //或者直接设置显示的位置
        _binding.srlHouse.setProgressViewOffset(true, -20, 100);
        //设置下拉监听
        _binding.srlHouse.setSuperRefreshLayoutListener(this);
    }

    /**
     * Region data feeds both the area tab panel and, through the cached model, the finish dialog's
     * region section.
     */
    @Override
    public void onGetAreaModelSuccess(AreaModel model) {
        dialogRegionModel = model;
        areaView.addData(model);
    }

    /**
     * Splits one filter response into the four tab panels and caches the room and area children
     * for the finish dialog.
     */
    @Override
    public void getFilterOptionSuccess(FilterModel model) {
        dialogTypeModel = model.getFilter_room().getChild();
        // The area options are the filter_more group titled "面积"; if several groups match, the
        // last one wins, and if none match, dialogAreaModel stays null and the dialog omits that
        // section.
        for (int i = 0; i < model.getFilter_more().size(); i++) {
            if (model.getFilter_more().get(i).getTitle().equals("面积")) {
                dialogAreaModel = model.getFilter_more().get(i).getChild();

            }
        }
        priceView.addData(model.getFilter_price().getChild(), 3);
        typeView.addData(model.getFilter_room().getChild());
        moreView.addData(model.getFilter_more());
        sortView.addData(model.getFilter_sort().getChild());
    }

    /**
     * Rebuilds the header content from the index response: the ad strip, the middle view, and the
     * popularity and special sections when their lists are non-empty. A null model leaves the
     * header untouched.
     */
    @Override
    public void getIndexSuccess(RentIndexModel model) {
        if (model != null) {
            // The banner list is stored in a static field of SecondAdView, so it is shared by
            // every SecondAdView instance.
            SecondAdView.gg_list = model.getBanner();
            adList.clear();
            for (int i = 0; i < model.getBanner().size(); i++) {
                adList.add(model.getBanner().get(i).getAdv_con());
            }
            secondAdView = new SecondAdView(this, presenter);
            secondAdView.fillView(adList, _binding.llAd);

            // New header views are created on each call and receive the _binding.llTop container.
            rentMiddleView = new RentMiddleView(this, _binding.llTop, presenter);

            if (model.getPopu() != null && model.getPopu().size() > 0) {
                popularityView = new VillagePopularityView(this, _binding.llTop, presenter);
                popularityView.addData(model.getPopu());
            }

            if (model.getSpecial() != null && model.getSpecial().size() > 0) {
                specialView = new VillageSpecialView(this, _binding.llTop, presenter);
                specialView.addData(model.getSpecial());
            }
        }
    }

    /**
     * Replaces the whole list with a fresh first page; an empty or null result clears the adapter
     * with setNewData(null).
     */
    @Override
    public void getHouseListSuccess(HouseListModel model) {
        if (model.getLists() != null && model.getLists().size() > 0) {
            // A null total is shown as "0".
            showToast("共"+(model.getTotal_found()==null?"0":model.getTotal_found()) +"条房源");
            adapter.setNewData(model.getLists());
            adapter.notifyDataSetChanged();
        } else {
            adapter.setNewData(null);
            adapter.notifyDataSetChanged();
            showToast("暂无数据");
        }
        // Load-more is turned off when a refresh starts or a tab opens, and turned back on here
        // once the first page has arrived.
        adapter.setEnableLoadMore(true);
        _binding.srlHouse.setCanLoadMore(true);
        _binding.srlHouse.onComplete();

    }

    /**
     * Appends a further page. An empty page calls loadMoreEnd, so the adapter stops asking for
     * more until a new first page re-enables it.
     */
    @Override
    public void addHouseListSuccess(HouseListModel model) {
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

    /**
     * Pull-to-refresh restarts from page 1 and disables load-more, so a pending next-page request
     * cannot be mixed into the new list.
     */
    @Override
    public void onRefreshing(int position) {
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
     * Runs when a tab opens: paging is paused, the app bar collapses, and the panel is preset from
     * the stored selection. The code handles positions 0, 2, 4 and 6, the same positions used with
     * setTabText, for area, price, type and more; the sort tab at 8 gets no preset.
     */
    @Override
    public void onDDMTabChange(int position) {
        adapter.setEnableLoadMore(false);
        scrollToTop();
        // The area, price and more tabs also lock app bar dragging; the lock is released in
        // onOffsetChanged once the bar is fully expanded again.
        switch (position) {
            case 0:
                forbidAppBarScroll(true);
                if (firstObject != null && secondObject != null && thirdObject != null) {
                    areaView.setSelected(firstObject, secondObject, thirdObject);
                } else {
                    areaView.resetSelected();
                }
                break;
            case 2:
                forbidAppBarScroll(true);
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
                forbidAppBarScroll(true);
                if (moreModel != null && moreModel.size() != 0) {
                    moreView.setSelected(moreModel);
                } else {
                    moreView.resetSelected();
                }
                break;
        }
    }

    /**
     * Closing a panel without confirming only turns paging back on.
     */
    @Override
    public void onDDMMenuCancel() {
        // No search follows a panel closed unconfirmed, so paging resumes here.
        adapter.setEnableLoadMore(true);
    }

    /**
     * Stores the three-level area choice, closes the menu and searches page 1. The tab shows the
     * first level-three item's text, or resets to "区域" when both lower levels are null.
     */
    @Override
    public void onAreaConfirmClick(DropdownItemObject oneItemObject, DropdownItemObject twoItemObject, ArrayList<DropdownItemObject> threeItemObjects) {
        this.firstObject = oneItemObject;
        this.secondObject = twoItemObject;
        // The field list is cleared and refilled, not replaced, so it keeps its own storage apart
        // from the caller's list.
        thirdObject.clear();
        thirdObject.addAll(threeItemObjects);
        _binding.ddmFilter.closeMenu();
        if (twoItemObject==null&&threeItemObjects==null){
            _binding.ddmFilter.resetTabText("区域",0);
        }else {
            _binding.ddmFilter.setTabText(threeItemObjects.get(0).getText(), 0);
        }

        SearchHouse(1);
    }

    /**
     * The price field ends up holding the picked option children plus, when either typed bound is
     * non-zero, one built entry. For example, min 500 and max 0 add the value "500-0" and, with no
     * option picked, the tab reads "不少于500".
     */
    @Override
    public void onPriceConfirmClick(ArrayList<PriceModel.Child> priceModel, int minPrice, int maxPrice) {
        // The parameter shadows the field here; this.priceModel is the stored filter, and
        // priceModel is the panel's list.
        this.priceModel.clear();
        this.priceModel.addAll(priceModel);
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        _binding.ddmFilter.closeMenu();
        if (priceModel != null && priceModel.size() > 0) {
            _binding.ddmFilter.setTabText(priceModel.get(0).getTitle(), 2);
        } else {
            if (!(minPrice == 0) && !(maxPrice == 0)) {
                _binding.ddmFilter.setTabText(minPrice + "-" + maxPrice, 2);
            } else if (minPrice == 0 && !(maxPrice == 0)) {
                _binding.ddmFilter.setTabText("不大于" + maxPrice, 2);
            } else if (!(minPrice == 0) && maxPrice == 0) {
                _binding.ddmFilter.setTabText("不少于" + minPrice, 2);
            } else {
                _binding.ddmFilter.resetTabText("价格", 2);
            }
        }

        // The typed range is appended after the option children and follows the same 0-means-open
        // format that getCardHouse uses.
        PriceModel.Child child =new PriceModel.Child();
        if (!(minPrice==0)&&!(maxPrice==0)){
            // 最大最小输入
            child.setValue(minPrice+"-"+maxPrice);
            this.priceModel.add(child);
        }else if (minPrice==0&&!(maxPrice==0)) {
            // 只输入最大价格
            child.setValue("0"+"-"+maxPrice);
            this.priceModel.add(child);
        }else if (!(minPrice==0)&&maxPrice==0){
            // 只输入最小价格
            child.setValue(minPrice+"-"+"0");
            this.priceModel.add(child);
        }
        SearchHouse(1);

    }

    /**
     * Replaces the room-type selection and labels tab 4 with the first chosen title, or resets it
     * to "户型" when nothing is chosen.
     */
    @Override
    public void onTypeConfirmClick(ArrayList<HouseTypeModel.Child> filter_room) {
        typeModel.clear();
        typeModel.addAll(filter_room);
        _binding.ddmFilter.closeMenu();
        if (typeModel != null && typeModel.size() > 0) {
            _binding.ddmFilter.setTabText(filter_room.get(0).getTitle(), 4);
        } else {
            _binding.ddmFilter.resetTabText("户型", 4);
        }
        SearchHouse(1);
    }

    /**
     * Replaces the "more" selection and labels tab 6 with the first chosen title, or resets it to
     * "更多".
     */
    @Override
    public void onMoreConfirmClick(ArrayList<MoreModel.Child> filter_more) {
        moreModel.clear();
        moreModel.addAll(filter_more);
        _binding.ddmFilter.closeMenu();

        if (moreModel != null && moreModel.size() > 0) {
            _binding.ddmFilter.setTabText(moreModel.get(0).getTitle(), 6);
        } else {
            _binding.ddmFilter.resetTabText("更多", 6);
        }
        SearchHouse(1);
    }

    /**
     * Stores the sort choice; SearchHouse sends its value. The "默认" choice resets tab 8 to "排序",
     * and any other choice shows its title.
     */
    @Override
    public void onSortConfirmClick(SortModel.Child child) {
        sortModel = child;
        _binding.ddmFilter.closeMenu();
        // The title comparison dereferences child, so the panel must never confirm with null.
        if(child.getTitle().equals("默认")){
            _binding.ddmFilter.resetTabText("排序",8);
        }else {
            _binding.ddmFilter.setTabText(child.getTitle(), 8);
        }
        SearchHouse(1);

    }

    /**
     * 将AppBar完全折叠
     */
    public void scrollToTop() {
        // Collapses the app bar fully by moving it up by its own height. For example, a bar 600 px
        // tall gets an offset of -600. Nothing happens when the behavior is not an
        // AppBarLayout.Behavior.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) _binding.appbarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            int scollPosition = -_binding.appbarLayout.getHeight();
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(scollPosition);
        }
    }


    /**
     * 禁止AppBar滑动
     */
    private void forbidAppBarScroll(boolean isNeed) {
        // The request is ignored when the lock is already in the requested state.
        if (isNeed == forbidAppBarScroll) {
            return;
        }
        if (isNeed) {
            forbidAppBarScroll = true;
            // Before the first layout the change is deferred to a one-shot global layout listener,
            // which removes itself before applying the callback.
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
                        // API 16 renamed the remove method; older releases only have
                        // removeGlobalOnLayoutListener.
                        if (Build.VERSION.SDK_INT >= 16) {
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
            // Unlocking installs a null drag callback, which restores the behavior's default
            // dragging.
            forbidAppBarScroll = false;
            if (ViewCompat.isLaidOut(_binding.appbarLayout)) {
                setAppBarDragCallback(null);
            } else {
                _binding.appbarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT >= 16) {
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
     * Expects the app bar's behavior to be an AppBarLayout.Behavior, since the cast here has no
     * type check.
     */
    private void setAppBarDragCallback(AppBarLayout.Behavior.DragCallback dragCallback) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) _binding.appbarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        behavior.setDragCallback(dragCallback);
    }


    /**
     * Called after a presenter round trip; it stops the refresh spinner if one is running and
     * hides the loading view shown in initView.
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
     * 面积
     */
    @Override
    public void onDialogAreaConfirmClick(ArrayList<MoreModel.Child> second) {
        // Dialog selections are only stored here; they are searched when submit in the finish
        // dialog calls getCardHouse.
        selectAreaModel = second;
    }

    /**
     * 大区域，小区域
     */
    @Override
    public void onDialogAreaConfirmClick(DropdownItemObject oneItemObject, ArrayList<DropdownItemObject> threeItemObjects) {
        // The list reference is kept as given, not copied, unlike the tab-menu area callback.
        selectsecondObject=oneItemObject;
        selectthirdObject = threeItemObjects;
    }

    /**
     * 房型
     */
    @Override
    public void onDialogTypeConfirmClick(ArrayList<HouseTypeModel.Child> filter_room) {
        selectTypeModel=filter_room;

    }

}
