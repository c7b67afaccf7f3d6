/*
 * Lets the user pick houses from their browsing history or favourites to add to a comparison, then
 * returns the picked ids to the caller. initView receives the ids already being compared and hands
 * them to the adapter. It then asks the presenter for page 1 of the "view" scene. The two tabs
 * switch the scene between "view" and "favor" and reload from page 1, while pull-to-refresh and
 * load-more keep the current scene and reset or advance the page. Results arrive through
 * setHouseList, which replaces the items, or addHouseList, which appends them, and updateView ends
 * both the spinner and the loading dialog. Taps toggle ids in selectids, and the add button
 * returns that list as the "houseids" extra with RESULT_OK.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityContrastAddhouseBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast.adapter.ContrastAddHouseAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.contrast.ContrastAddHouseContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.contrast.ContrastAddHouseInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.contrast.ContrastAddHousePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

/**
 * @Description 对比添加房源页
 */
public class ContrastAddHouseActivity extends BaseActivity<ActivityContrastAddhouseBinding, ContrastAddHouseContact.Presenter>
        implements ContrastAddHouseContact.View, RecyclerRefreshLayout.SuperRefreshLayoutListener, ContrastAddHouseAdapter.OnItemClickListener {

    /**
     * Ids already in the comparison, passed in by the caller under "contarstListid"; a tap on one
     * of these is refused rather than toggled.
     */
    private ArrayList<String> oldids = new ArrayList<>();
    /**
     * Ids picked on this page; nothing clears it, so picks survive tab switches, refreshes and
     * paging and are all returned together.
     */
    private ArrayList<String> selectids = new ArrayList<>();

    /**
     * 适配器
     */
    private ContrastAddHouseAdapter adapter;

    /**
     * 页码
     */
    private int page = 1;
    /**
     * 查询类型
     */
    private String scene = "view";

    @Override
    protected ActivityContrastAddhouseBinding getViewBinding() {
        return ActivityContrastAddhouseBinding.inflate(getLayoutInflater());
    }

    @Override
    public ContrastAddHouseContact.Presenter getPresenter() {
        return new ContrastAddHousePresenterImpl(new ContrastAddHouseInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        // Must run before setOldId below so the adapter receives the caller's ids rather than the
        // empty default list.
        oldids = (ArrayList<String>) intentData.get("contarstListid");
        // A one-column grid behaves as a plain vertical list; all four item spacings below are
        // zero pixels.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        _binding.recyclerView.setLayoutManager(layoutManager);

        HashMap<String, Integer> spaceValues = new HashMap<>();
        spaceValues.put("left_decoration", DensityUtil.dip2px(this, 0));
        spaceValues.put("right_decoration", DensityUtil.dip2px(this, 0));
        spaceValues.put("bottom_decoration", DensityUtil.dip2px(this, 0));
        spaceValues.put("top_decoration", DensityUtil.dip2px(this, 0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceValues));

        adapter = new ContrastAddHouseAdapter<>(this);
        adapter.setOnItemClickListener(this);
        adapter.setOldId(oldids);
        _binding.recyclerView.setAdapter(adapter);

        showLoadingProgress();
        // The first load uses page 1 and scene "view", matching the browse tab that is shown as
        // active.
        presenter.getBrowseAndFavor(page, scene);


        _binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        _binding.llBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting page to 1 makes the next load-more continue from page 2 of the new
                // scene rather than from the old scene's page count.
                scene = "view";
                page = 1;
                // The darker text colour and the visible indicator mark the active tab; the follow
                // tab below mirrors this.
                _binding.tvBrowse.setTextColor(0xff333333);
                _binding.tvFollow.setTextColor(0xff999999);
                _binding.ivBrowse.setVisibility(View.VISIBLE);
                _binding.ivFollow.setVisibility(View.GONE);
                presenter.getBrowseAndFavor(page, scene);
            }
        });

        _binding.llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scene = "favor";
                page = 1;
                _binding.tvBrowse.setTextColor(0xff999999);
                _binding.tvFollow.setTextColor(0xff333333);
                _binding.ivBrowse.setVisibility(View.GONE);
                _binding.ivFollow.setVisibility(View.VISIBLE);

                presenter.getBrowseAndFavor(page, scene);
            }
        });

        _binding.btnAddhouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the intent that started this page as the result, so the caller's own
                // extras travel back along with the picked ids.
                Intent intent = getIntent();
                intent.putExtra("houseids", selectids);
                ContrastAddHouseActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });



    }

    @Override
    public void onRefreshing(int maxEmptyViewTop) {
        // Refresh always restarts at page 1 of the current scene.
        page = 1;
        _binding.srlValue.setRefreshing(true);
        presenter.getBrowseAndFavor(page, scene);
    }

    @Override
    public void onLoadMore() {
        // page is advanced before the request, e.g. after pages 1 and 2 have loaded the next call
        // asks for page 3; it is not rolled back if that page comes back empty.
        page++;
        presenter.getBrowseAndFavor(page, scene);
    }

    @Override
    public void onScrollToBottom() {

    }

    @Override
    public void setSwipeRefresh() {
        _binding.srlValue.setColorSchemeColors(Color.rgb(85, 85, 85));
        _binding.srlValue.setDistanceToTriggerSync(300);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        _binding.srlValue.setProgressBackgroundColorSchemeColor(Color.WHITE);
        // This four-colour scheme is set after the single grey colour above, so it is the last
        // scheme applied.
        _binding.srlValue.setColorSchemeResources(android.R.color.holo_orange_dark,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        _binding.srlValue.setSize(1);
        _binding.srlValue.setProgressViewOffset(true, -20, 100);
        _binding.srlValue.setSuperRefreshLayoutListener(this);
    }

    @Override
    public void setHouseList(HouseListModel houseListModel) {
        // A null or empty result clears the current items but leaves the load-more state
        // untouched, and onComplete is not called.
        if (houseListModel.getLists() != null && houseListModel.getLists().size() > 0) {
            adapter.setDatas(houseListModel.getLists());
            adapter.notifyDataSetChanged();
            // Re-enables load-more after a non-empty page and ends the current refresh or
            // load-more cycle.
            _binding.srlValue.setCanLoadMore(true);
            _binding.srlValue.onComplete();
        } else {
            adapter.setDatas(new ArrayList<>());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addHouseList(HouseListModel houseListModel) {
        // A null or empty page appends nothing and leaves the load-more state as it was.
        if (houseListModel.getLists() != null && houseListModel.getLists().size() > 0) {
            adapter.addDatas(houseListModel.getLists());
            adapter.notifyDataSetChanged();
            _binding.srlValue.setCanLoadMore(true);
            _binding.srlValue.onComplete();
        }
    }

    @Override
    public void updateView() {
        super.updateView();
        // Stops the pull spinner only if a refresh started it; the loading dialog is dismissed in
        // every case.
        if (_binding.srlValue.isRefreshing()) {
            _binding.srlValue.setRefreshing(false);
        }
        dismissLoadingProgress();
    }

    @Override
    public void onItemClick(int position, long id) {
        HouseModel houseModel = (HouseModel) adapter.getItem(position);

        // Ids already being compared cannot be picked again; any other id is toggled, e.g. tapping
        // the same house twice leaves selectids unchanged.
        if (oldids.contains(houseModel.getId())) {
            showToast("已经添加过此房源");
            return;
        }

        if (selectids.contains(houseModel.getId())) {
            selectids.remove(houseModel.getId());
        } else {
            selectids.add(houseModel.getId());
        }
    }

}
