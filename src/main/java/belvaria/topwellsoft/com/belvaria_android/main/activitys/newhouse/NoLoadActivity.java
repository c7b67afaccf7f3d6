/*
 * Shows new-house listings in a paged list that the user can narrow by area, price, room type and
 * other options. Choices come from a four-panel dropdown menu and from two bottom-sheet dialogs.
 * Each confirm callback stores its choice in fields shared by both routes (secondObject,
 * thirdObject, priceModel, typeModel, moreModel), and SearchHouse sends those fields to the
 * presenter. The presenter's replies replace or append the adapter's data and fill the panels and
 * dialogs with options. App bar dragging is turned off while a dropdown panel opens and turned
 * back on once the bar is again at its top offset.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse;

import android.app.Dialog;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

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
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityNoLoadBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeActivitybarBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.chat.ChatListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter.NoLoadAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NoLoadRegionFilterView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NoLoadTypePriceFilterView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.quotation.QuotationActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.SearchNewHouseActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NoLoadContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse.NoLoadInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse.NoLoadPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.AreaFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropDownMenu;
import belvaria.topwellsoft.com.belvaria_android.util.view.MoreFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.PriceFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;
import belvaria.topwellsoft.com.belvaria_android.util.view.TypeFilterView;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

/**
 * The activity is the presenter's view and the listener for every filter panel, filter dialog and
 * the refresh layout. Each of those receives `this` when it is built and calls back into the
 * methods below.
 */
public class NoLoadActivity extends BaseActivity<ActivityNoLoadBinding, NoLoadContact.Presenter> implements NoLoadContact.View, RecyclerRefreshLayout.SuperRefreshLayoutListener, DropDownMenu.OnTabChangeListener, AreaFilterView.OnConfirmListener, PriceFilterView.OnConfirmListener, TypeFilterView.OnConfirmListener, MoreFilterView.OnConfirmListener, NoLoadTypePriceFilterView.OnConfirmListener, NoLoadRegionFilterView.OnConfirmListener {
    /**
     * 表头
     */
    private String headers[] = {"区域", "价格", "房型", "更多"};
    /**
     * popupMenu的布局
     */
    private List<View> popupViews = new ArrayList<>();

    /**
     * The four dropdown panels, kept as fields so option data and saved selections can be pushed
     * into them later.
     */
    private AreaFilterView areaView;
    private PriceFilterView priceView;
    private TypeFilterView typeView;
    private MoreFilterView moreView;

    /**
     * The three levels of the area choice. thirdObject is cleared and refilled by the dropdown
     * confirm, but the area dialog and a refresh replace it with a different list object.
     */
    private DropdownItemObject firstObject;
    private DropdownItemObject secondObject;
    private ArrayList<DropdownItemObject> thirdObject = new ArrayList<>();
    /**
     * Chosen price options. A custom range adds one more child whose value is "min-max", with 0
     * standing for an open end. For example, min 0 and max 300 gives "0-300".
     */
    private ArrayList<PriceModel.Child> priceModel = new ArrayList<>();
    private ArrayList<HouseTypeModel.Child> typeModel = new ArrayList<>();
    private ArrayList<MoreModel.Child> moreModel = new ArrayList<>();
    /**
     * Option data cached from the presenter. The dialogs add their filter view only when these are
     * non-null, so a dialog opened before the data arrives has no options.
     */
    private AreaModel dialogRegionModel;
    private ArrayList<HouseTypeModel.Child> dialogTypeModel;
    /**
     * Last custom price range from the price panel, reset to 0 by resetAllSelected. The search
     * only sees the range through the child added to priceModel.
     */
    private int minPrice = 0;
    private int maxPrice = 0;
    /**
     * Current drag-lock state, so forbidAppBarScroll can ignore a request that would not change
     * anything.
     */
    private boolean forbidAppBarScroll;
    /**
     * Last requested page. Load-more increments it, and every filter search and every refresh sets
     * it back to 1.
     */
    private int page = 1;
    private IncludeActivitybarBinding barBinding;
    /**
     * Mirrors the selected state of ivCheck. It starts true to match setSelected(true) in
     * initView.
     */
    private boolean state = true;
    private NoLoadAdapter adapter;
    /**
     * Both dialogs are rebuilt on every open. The fields hold the latest instance so the confirm
     * callbacks can dismiss it.
     */
    private Dialog dialogs;
    private Dialog Hxdialog;

    @Override
    protected ActivityNoLoadBinding getViewBinding() {
        return ActivityNoLoadBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NoLoadContact.Presenter getPresenter() {
        return new NoLoadPresenterImpl(new NoLoadInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        // Binds the included toolbar layout from the same root, so its back, search and message
        // views can be reached.
        barBinding = IncludeActivitybarBinding.bind(_binding.getRoot());
        _binding.ivCheck.setSelected(true);

        areaView = new AreaFilterView(this, this);
        priceView = new PriceFilterView(this, this);
        typeView = new TypeFilterView(this, this);
        moreView = new MoreFilterView(this, this);
        popupViews.add(areaView);
        popupViews.add(priceView);
        popupViews.add(typeView);
        popupViews.add(moreView);
        // Attaches the four titles and the four panels. Both lists must have the same length and
        // the same order.
        _binding.ddmFilter.setNoViewDropDownMenu(Arrays.asList(headers), popupViews);
        _binding.ddmFilter.setOnTabChangeListener(this);

        // A grid with a span count of 1 acts as a single-column vertical list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        _binding.recyclerView.setLayoutManager(manager);
        // All four spacings are 0 dp, so items sit flush against each other.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("left_decoration", DensityUtil.dip2px(this, 0));
        map.put("right_decoration", DensityUtil.dip2px(this, 0));
        map.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        map.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        adapter = new NoLoadAdapter(R.layout.second_adapter);
        // When the end of the list is reached, the listener waits 1000 ms and then requests the
        // next page. For example, page 1 becomes page 2.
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

        // Opens the detail screen for the tapped house and passes its house_id in the extras map.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseModel houseModel = (HouseModel) adapter.getItem(position);
                Map<String, Object> map = new HashMap<>();
                map.put("house_id", houseModel.getHouse_id());
                startActivity(NoLoadDetailActivity.class, map);
            }
        });
        _binding.recyclerView.setAdapter(adapter);
        // Shows progress for the first page. updateView hides it again.
        showLoadingProgress();
        SearchHouse(page);
        //滚动等回调可以继续使用正常模式
        _binding. appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                if (verticalOffset >= 0) {
                    forbidAppBarScroll(false);
                    _binding. srlHouse.setEnabled(true);
                } else {
                    _binding. srlHouse.setEnabled(false);
                }
            }
        });
        barBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAct();
            }
        });
        barBinding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("type", "3");
                startActivity(SearchNewHouseActivity.class, map);
            }
        });
        // Shows a login prompt toast, then opens the chat list through the login-gated start
        // helper.
        barBinding.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToast("暂未登录，请先登录");
                startActivityForResultAfterLogin(ChatListActivity.class, null);
            }
        });
        // llHuxing and llMonery both open the same dialog, which offers room types and a price
        // together. btnLookup searches page 1 with whatever filters are stored.
        _binding. tvRegion.setOnClickListener(view -> showQuyuDiaLog());
        _binding. llHuxing.setOnClickListener(view -> showHuxingDiaLog());
        _binding. llMonery.setOnClickListener(view -> showHuxingDiaLog());
        _binding. btnLookup.setOnClickListener(view -> SearchHouse(1));
        // Flips state and the icon's selected look together, so the two always match.
        _binding. ivCheck.setOnClickListener(view -> {
            if (state) {
                state = false;
                _binding. ivCheck.setSelected(false);
            } else {
                state = true;
                _binding. ivCheck.setSelected(true);
            }
        });
        // Both entries open the quotation screen and differ only in the house_type extra, "sec" or
        // "new".
        _binding. llSec.setOnClickListener(view -> {
            Map<String, Object> map1 = new HashMap<>();
            map1.put("house_type", "sec");
            presenter.toStartActivity(QuotationActivity.class,map1);
        });
        _binding. llNew.setOnClickListener(view -> {
            Map<String, Object> map1 = new HashMap<>();
            map1.put("house_type", "new");
            presenter.toStartActivity(QuotationActivity.class,map1);
        });
    }

    /**
     * Records the page, then sends every stored filter to the presenter. firstObject is not sent,
     * so only the second- and third-level area choices reach the search.
     */
    private void SearchHouse(int page) {
        this.page = page;
        presenter.getNewHouseList(page, "", secondObject, thirdObject, priceModel, typeModel, moreModel);
    }

    //弹出房型/总价筛选对话框
    private void showHuxingDiaLog() {
        // Builds a new bottom-sheet dialog each time. Tapping the root view with id parent closes
        // it.
        Hxdialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_release, null);
        inflate.findViewById(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Hxdialog.dismiss();
            }
        });
        LinearLayout linear = inflate.findViewById(R.id.ll_drop);
        // The filter view is added only once the room options have been cached by
        // onGetSelectInfoSuccess.
        NoLoadTypePriceFilterView view = new NoLoadTypePriceFilterView(this, this);
        if (dialogTypeModel != null) {
            view.addData(dialogTypeModel);
            linear.addView(view);
        }
        //将布局设置给Dialog
        Hxdialog.setContentView(inflate);
        //获取Dialog所在的窗体
        Window dialogWindow = Hxdialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //宽度铺满，高度包裹内容
        dialogWindow.setLayout(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //将属性设置给窗体
        lp.y = 20;//设置Dialog距离底部的距离
        dialogWindow.setAttributes(lp);
        Hxdialog.show();//显示对话框
    }

    //弹出区域筛选对话框
    private void showQuyuDiaLog() {
        // Same bottom-sheet setup as showHuxingDiaLog, but for the area choice, using the cached
        // area model.
        dialogs = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_release, null);
        inflate.findViewById(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogs.dismiss();
            }
        });
        LinearLayout linear = inflate.findViewById(R.id.ll_drop);
        NoLoadRegionFilterView view = new NoLoadRegionFilterView(this, this);
        if (dialogRegionModel != null) {
            view.addData(dialogRegionModel);
            linear.addView(view);
        }
        //将布局设置给Dialog
        dialogs.setContentView(inflate);
        //获取Dialog所在的窗体
        Window dialogWindow = dialogs.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //宽度铺满，高度包裹内容
        dialogWindow.setLayout(ViewGroup.LayoutParams
                        .MATCH_PARENT,
                ViewGroup.LayoutParams
                        .WRAP_CONTENT);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //将属性设置给窗体
        lp.y = 20;//设置Dialog距离底部的距离
        dialogWindow.setAttributes(lp);
        dialogs.show();//显示对话框
    }

    @Override
    public void onGetSelectInfoSuccess(FilterModel model) {
        // The room children feed both the type panel and the dialog cache, so both routes offer
        // the same types.
        dialogTypeModel = model.getFilter_room().getChild();
        priceView.addData(model.getFilter_price().getChild(), 1);
        typeView.addData(model.getFilter_room().getChild());
        moreView.addData(model.getFilter_more());
    }

    @Override
    public void onGetAreaModelSuccess(AreaModel model) {
        // The same area model fills the dropdown panel and is kept for the area dialog.
        areaView.addData(model);
        dialogRegionModel = model;
    }

    @Override
    public void onGetHouseInfoSuccess(HouseListModel info) {
        // The price summary is inserted into a resource format string and rendered as HTML. A null
        // value shows the placeholder text instead.
        if (info.getPrice().getNew_prce() != null) {
            _binding. tvAvgPrice.setText(Html.fromHtml(String.format(getResources().getString(R.string.avg_price), info.getPrice().getNew_prce())));
        } else {
            _binding. tvAvgPrice.setText("暂无");
        }
        if (info.getPrice().getNew_count() != null) {
            _binding. tvNum.setText(Html.fromHtml(String.format(getResources().getString(R.string.noload_num), info.getPrice().getNew_count())));
        } else {
            _binding. tvNum.setText("暂无");
        }
        // A non-empty page replaces the adapter's data and shows the list. A null or empty page
        // shows the no-house image and hides the list.
        if (info.getLists() != null && info.getLists().size() > 0) {
            adapter.setNewData(info.getLists());
            adapter.notifyDataSetChanged();
            _binding. ivNohouse.setVisibility(View.GONE);
            _binding. llRecycler.setVisibility(View.VISIBLE);
        } else {
            _binding. ivNohouse.setVisibility(View.VISIBLE);
            _binding. llRecycler.setVisibility(View.GONE);
        }
        // Load-more is turned back on after each full result, because tab changes and refresh turn
        // it off.
        adapter.setEnableLoadMore(true);
        _binding. srlHouse.setCanLoadMore(true);
        _binding. srlHouse.onComplete();
    }

    @Override
    public void onAddHouseInfoSuccess(HouseListModel info) {
        // A non-empty page is appended and the load-more footer is marked complete. An empty page
        // calls loadMoreEnd, which stops further load-more requests.
        if (info.getLists() != null && info.getLists().size() > 0) {
            adapter.addData(info.getLists());
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        _binding. srlHouse.setCanLoadMore(true);
        _binding. srlHouse.onComplete();
    }

    /**
     * Turns off load-more while a panel is open and collapses the app bar first. It then loads the
     * stored choice into the panel at that position, or clears the panel when nothing is stored.
     */
    @Override
    public void onDDMTabChange(int positon) {
        adapter.setEnableLoadMore(false);
        scrollToTop();

        //初始化筛选统计模块的选择
        switch (positon) {
            case 0://区域
                forbidAppBarScroll(true);
                // The saved area choice is restored only when all three levels are set. After a
                // refresh firstObject is null, so the panel is reset instead.
                if (firstObject != null && secondObject != null && thirdObject != null) {
                    areaView.setSelected(firstObject, secondObject, thirdObject);
                } else {
                    areaView.resetSelected();
                }
                break;
            case 2://总价
                forbidAppBarScroll(true);
                if (priceModel != null && priceModel.size() != 0) {
                    priceView.setSelected(priceModel);
                } else {
                    priceView.resetSelected();
                }
                break;
            case 4://房型
                if (typeModel != null && typeModel.size() != 0) {
                    typeView.setSelected(typeModel);
                } else {
                    typeView.resetSelected();
                }
                break;
            case 6://更多
                forbidAppBarScroll(true);
                if (moreModel != null && moreModel.size() != 0) {
                    moreView.setSelected(moreModel);
                } else {
                    moreView.resetSelected();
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
    public void onAreaConfirmClick(DropdownItemObject firstObject, DropdownItemObject secondObject, ArrayList<DropdownItemObject> thirdObject) {
        this.firstObject = firstObject;
        this.secondObject = secondObject;
        this.thirdObject.clear();
        this.thirdObject.addAll(thirdObject);
        _binding. ddmFilter.closeMenu();
        if (secondObject == null && thirdObject == null) {
            _binding. ddmFilter.resetTabText(headers[0], 0);
        } else {
            _binding. ddmFilter.setTabText(thirdObject.get(0).getText(), 0);
            _binding. tvRegion.setText("选择感兴趣的区域");
        }
        SearchHouse(1);
    }

    @Override
    public void onPriceConfirmClick(ArrayList<PriceModel.Child> priceModel, int min, int max) {
        this.priceModel.clear();
        this.priceModel.addAll(priceModel);
        minPrice = min;
        maxPrice = max;
        _binding. ddmFilter.closeMenu();
        if (priceModel != null && priceModel.size() > 0) {
            _binding. ddmFilter.setTabText(priceModel.get(0).getTitle(), 2);
            _binding. tvMonery.setText("选择总价");
        } else if (min != 0 && max != 0) {
            _binding. ddmFilter.setTabText(min + "-" + max, 2);
            _binding. tvMonery.setText("选择总价");
        } else if (min == 0 && max != 0) {
            _binding. ddmFilter.setTabText("不大于" + max, 2);
            _binding. tvMonery.setText("选择总价");
        } else if (min != 0 && max == 0) {
            _binding. ddmFilter.setTabText("不少于" + min, 2);
            _binding. tvMonery.setText("选择总价");
        } else {
            _binding. ddmFilter.resetTabText(headers[1], 2);
        }
        // Appends the custom range after the copied options, with 0 for an open end. For example,
        // min 100 and max 0 adds "100-0". When both are 0, nothing is added.
        PriceModel.Child child = new PriceModel.Child();
        if (min != 0 && max != 0) {
            child.setValue(min + "-" + max);
            this.priceModel.add(child);
        } else {
            if (min == 0 && max != 0) {
                child.setValue("0-" + max);
                this.priceModel.add(child);
            } else if (min != 0 && max == 0) {
                child.setValue(min + "-0");
                this.priceModel.add(child);
            }
        }
        SearchHouse(1);
    }

    @Override
    public void onTypeConfirmClick(ArrayList<HouseTypeModel.Child> positon) {
        typeModel.clear();
        typeModel.addAll(positon);
        _binding. ddmFilter.closeMenu();
        if (positon != null && positon.size() > 0) {
            _binding. ddmFilter.setTabText(positon.get(0).getTitle(), 4);
            _binding. tvHuxing.setText("选择房型");
        } else {
            _binding. ddmFilter.resetTabText(headers[2], 4);
        }
        SearchHouse(1);

    }

    @Override
    public void onMoreConfirmClick(ArrayList<MoreModel.Child> childs) {
        moreModel.clear();
        moreModel.addAll(childs);
        _binding. ddmFilter.closeMenu();
        if (childs != null && childs.size() > 0) {
            _binding. ddmFilter.setTabText(childs.get(0).getTitle(), 6);
        } else {
            _binding. ddmFilter.resetTabText(headers[3], 6);
        }
        SearchHouse(1);
    }

    //重置
    public void resetAllSelected() {
        areaView.resetSelected();
        priceView.resetSelected();
        typeView.resetSelected();
        moreView.resetSelected();

        minPrice = 0;
        maxPrice = 0;
        _binding. ddmFilter.resetTabText(headers[0], 0);
        _binding. ddmFilter.resetTabText(headers[1], 2);
        _binding. ddmFilter.resetTabText(headers[2], 4);
        _binding. ddmFilter.resetTabText(headers[3], 6);
    }

    /**
     * Left empty. Paging is driven by the adapter's load-more listener set in initView.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onScrollToBottom() {

    }

    @Override
    public void onRefreshing(int poistion) {
        firstObject = null;
        secondObject = new DropdownItemObject();
        thirdObject = new ArrayList<>();
        typeModel = new ArrayList<>();
        priceModel = new ArrayList<>();
        moreModel = new ArrayList<>();
        _binding. tvRegion.setText("选择感兴趣的区域");
        _binding. tvHuxing.setText("选择房型");
        _binding. tvMonery.setText("选择总价");
        adapter.setEnableLoadMore(false);
        // A refresh starts again from page 1, as every filter search does.
        page = 1;
        _binding. srlHouse.setRefreshing(true);
        resetAllSelected();
        SearchHouse(page);
    }

    @Override
    public void updateView() {
        super.updateView();
        //停止刷新并关闭加载进度
        if (_binding. srlHouse.isRefreshing()) {
            _binding. srlHouse.setRefreshing(false);
        }
        dismissLoadingProgress();
    }

    @Override
    public void setSwipeRefresh() {
        /*
         * 设置主题颜色。使用 HEX 颜色代码时，请记住要添加 alpha 值 (FF)，
         * 否则您的颜色将完全透明。
         */
        _binding. srlHouse.setColorSchemeColors(0xff555555);
        _binding. srlHouse.setDistanceToTriggerSync(300);  // 设置手指在屏幕下拉多少距离会触发下拉刷新
        _binding. srlHouse.setProgressBackgroundColorSchemeColor(0xffffffff); // 设定下拉圆圈的背景
        //设置刷新时进度条的颜色变化，最多可以设置四种颜色
        _binding. srlHouse.setColorSchemeResources(android.R.color.holo_orange_dark, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // 设置圆圈的大小（默认尺寸）
        _binding. srlHouse.setSize(1);
        // 直接指定控件，将控件下拉到指定位置
        _binding. srlHouse.setProgressViewOffset(true, -20, 100);
        // 设置下拉刷新回调接口
        _binding. srlHouse.setSuperRefreshLayoutListener(this);
    }

    /**
     * Moves the app bar up by its full height, which collapses it. This takes effect only when the
     * bar's behavior is an AppBarLayout.Behavior.
     */
    public void scrollToTop() {
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) _binding. appbarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(-_binding. appbarLayout.getHeight());
        }
    }

    /**
     * Repeat requests return early. If the bar is already laid out, the drag callback is applied
     * at once. Otherwise it waits for one global layout pass and removes its own listener, so it
     * fires only once. The version check uses removeOnGlobalLayoutListener from API 16 on, and the
     * older name below that.
     */
    private void forbidAppBarScroll(boolean forbid) {
        if (forbid == forbidAppBarScroll) {
            return;
        }
        if (forbid) {
            forbidAppBarScroll = true;
            if (ViewCompat.isLaidOut(_binding. appbarLayout)) {
                setAppBarDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(AppBarLayout appBarLayout) {
                        return false;
                    }
                });
            } else {
                _binding. appbarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT >= 16) {
                            _binding. appbarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            _binding. appbarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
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
            if (ViewCompat.isLaidOut(_binding. appbarLayout)) {
                //null是主要传递null才会恢复
                setAppBarDragCallback(null);
            } else {
                _binding. appbarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT >= 16) {
                            _binding. appbarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            _binding. appbarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        setAppBarDragCallback(null);
                    }
                });
            }
        }
    }

    /**
     * A callback whose canDrag returns false blocks dragging the bar, and null restores the
     * default dragging. The cast requires the bar's behavior to be an AppBarLayout.Behavior.
     */
    private void setAppBarDragCallback(AppBarLayout.Behavior.DragCallback dragCallback) {
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) _binding. appbarLayout.getLayoutParams()).getBehavior();
        AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
        appBarLayoutBehavior.setDragCallback(dragCallback);
    }

    @Override
    public void onDialogAreaConfirmClick(DropdownItemObject secondObject, ArrayList<DropdownItemObject> thirdObject) {
        this.secondObject = secondObject;
        this.thirdObject = thirdObject;
        dialogs.dismiss();
        if (secondObject != null && thirdObject != null) {
            String ai = "";
            for (int j = 0; j < thirdObject.size(); j++) {
                ai = ai + thirdObject.get(j).getText().toString() + ",";
            }
            if (!ai.equals("")) {
                _binding. tvRegion.setText(secondObject.getText() + "/" + ai.substring(0, ai.length() - 1));
            }
            _binding. ddmFilter.resetTabText(headers[0], 0);
        } else {
            _binding. tvRegion.setText("选择感兴趣的区域");
        }
    }

    @Override
    public void onDialogTypeConfirmClick(ArrayList<HouseTypeModel.Child> typeModel, String money) {
        this.typeModel = typeModel == null ? new ArrayList<>() : typeModel;
        PriceModel.Child child = new PriceModel.Child();
        child.setValue(money);
        // The money value replaces the price list, as the label below shows it alone.
        priceModel.clear();
        priceModel.add(child);
        Hxdialog.dismiss();
        if (typeModel != null) {
            String ai = "";
            for (int j = 0; j < typeModel.size(); j++) {
                ai = ai + typeModel.get(j).getTitle().toString() + ",";
            }
            if (!ai.equals("")) {
                _binding. tvHuxing.setText(ai.substring(0, ai.length() - 1));
            }
            _binding. ddmFilter.resetTabText(headers[2], 4);
        } else {
            _binding. tvHuxing.setText("选择房型");
        }
        if (!money.equals("")) {
            _binding. tvMonery.setText(money);
            _binding. ddmFilter.resetTabText(headers[1], 2);
        } else {
            _binding. tvMonery.setText("选择总价");
        }
    }
}
