/*
 * Shows an estate's detail sections as a vertical list linked to a row of tabs: tapping a tab
 * scrolls the list to that section, and scrolling the list by hand moves the tab indicator.
 * initView requests the data by borough_id, and onGetBuildingsInfoSuccess builds the tabs, layout
 * manager, listeners and adapter. Two flags keep the two directions apart. isRecyclerScroll is set
 * only by a touch-down on the list, so scrolls started by a tab do not feed back into the tabs.
 * canScroll and scrollToPosition trigger a second scroll pass when the target section was below
 * the visible range.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityBuildingsInfoBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.BuildingBasecAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewBuildingInfoContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse.NewBuildingInfoInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse.NewBuildingInfoPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.BuildingBasisModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;

/**
 * 楼盘详情信息页，选项卡与列表联动
 */
public class NewBuildingInfoActivity extends BaseToolbarActivity<ActivityBuildingsInfoBinding, NewBuildingInfoContact.Presenter> implements NewBuildingInfoContact.View {
    private LinearLayoutManager manager;
    private BuildingBasecAdapter adapter;

    //上次第一个可见元素，滑动的时候用到
    private int lastPos;
    private int lastH;

    //目标位置，滑动的时候用到
    private int scrollToPosition;
    // RecyclerView 是否可以滚动，滑动的时候用到
    private boolean canScroll;
    //recyclerview是否在滑动，标识用户是触摸滚动还是点击tablayout滚动
    private boolean isRecyclerScroll;


    @Override
    protected String getBarTitleText() {
        // The toolbar title is taken from the "title" intent extra.
        return (String) intentData.get("title");
    }

    @Override
    public ActivityBuildingsInfoBinding getViewBinding() {
        return ActivityBuildingsInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public NewBuildingInfoContact.Presenter getPresenter() {
        return new NewBuildingInfoPresenterImpl(new NewBuildingInfoInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        showLoadingProgress();
        presenter.getBuildingsInfo((String) intentData.get("borough_id"));
    }

    @Override
    public void updateView() {
        super.updateView();
        dismissLoadingProgress();
    }

    @Override
    public void onGetBuildingsInfoSuccess(BuildingBasisModel model) {

        // One tab is added per section, in list order, so the linking relies on tab index i
        // matching list position i.
        for (int i = 0; i < model.getLists().size(); i++) {
            _binding.tablayout.addTab(_binding.tablayout.newTab().setText(model.getLists().get(i).getTitle()));
        }

        lastH = (getScreenHeight() - getStatusBarHeight(this) - 150);

        manager = new LinearLayoutManager(this);
        _binding.recyclerView.setLayoutManager(manager);


        // Tab-driven scrolls clear isRecyclerScroll first, so onScrolled does not move the
        // indicator while the list is scrolled from code. Reselecting the current tab scrolls back
        // to its section as well.
        _binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                isRecyclerScroll = false;
                moveToPosition(manager, _binding.recyclerView, position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                isRecyclerScroll = false;
                moveToPosition(manager, _binding.recyclerView, tab.getPosition());
            }
        });
        _binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returns false so the list still receives and handles the touch itself.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // 点击RecyclerView的时候才是主动设置位置，才让isRecyclerScroll = true
                    isRecyclerScroll = true;
                }
                return false;
            }

        });
        _binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs the deferred second pass once: after a far target has been scrolled just
                // into view, moveToPosition runs again, now hits the visible case, and lifts the
                // item to the top.
                if (canScroll) {
                    canScroll = false;
                    moveToPosition(manager, recyclerView, scrollToPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isRecyclerScroll) {
                    // For example, if a manual scroll changes the first visible item from 2 to 3,
                    // the tab indicator moves to tab 3. setScrollPosition only moves the indicator
                    // without selecting the tab, so onTabSelected does not fire and no scroll loop
                    // starts.
                    int firstPos = manager.findFirstVisibleItemPosition();
                    if (lastPos != firstPos) {
                        _binding.tablayout.setScrollPosition(firstPos, 0, true);
                    }
                    lastPos = firstPos;
                }
            }
        });

        adapter = new BuildingBasecAdapter(this, model.getLists());
        _binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    /**
     * Brings item n to the top of the list in one of three ways. Example with visible items 2 to
     * 5: n = 1 scrolls up until item 1 shows at the top. n = 4 takes child 4 − 2 = 2 and scrolls
     * by its top offset, so it lands at the top. n = 8 scrolls down only until item 8 appears at
     * the bottom and sets canScroll, so the scroll listener finishes the move through the second
     * case.
     */
    public void moveToPosition(LinearLayoutManager lm, RecyclerView mRecyclerView, int n) {
        int firstItem = lm.findFirstVisibleItemPosition();
        int lastItem = lm.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            View top = mRecyclerView.getChildAt(n - firstItem);
            // Offset 0 places the item's top edge exactly at the top of the list.
            int distance = top.getTop() - 0;
            mRecyclerView.smoothScrollBy(0, distance);
        } else {
            mRecyclerView.smoothScrollToPosition(n);
            //这里这个变量是用在RecyclerView滚动监听里面的
            scrollToPosition = n;
            canScroll = true;
        }
    }

    /**
     * No view clicks are handled; tab and list interaction go through the listeners set up after
     * loading.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * 获取屏幕高度
     */
    private int getScreenHeight() {
        // Full display height in pixels from the current display metrics.
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension; an id of 0 means it was not found,
        // and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
