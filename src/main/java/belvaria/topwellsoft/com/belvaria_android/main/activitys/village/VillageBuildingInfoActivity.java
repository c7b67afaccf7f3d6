/*
 * Shows a community's building details as a tab strip tied to a vertical list. initView shows a
 * loader and asks the presenter for data by the intent's borough_id. onGetBuildingsInfoSuccess
 * builds one tab per list entry and binds the same list to the RecyclerView. Tapping a tab scrolls
 * the list through moveToPosition, and dragging the list moves the tab indicator to the first
 * visible row. The isRecyclerScroll flag keeps these two directions apart, while canScroll and
 * scrollToPosition carry an unfinished scroll across scroll-state callbacks.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityBuildingsInfoBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.BuildingBasecAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.village.VillageBuildingInfoContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.village.VillageBuildingInfoInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.village.VillageBuildingInfoPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.BuildingBasisModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;

public class VillageBuildingInfoActivity extends BaseToolbarActivity<ActivityBuildingsInfoBinding, VillageBuildingInfoContact.Presenter>
        implements VillageBuildingInfoContact.View {

    @Override
    public ActivityBuildingsInfoBinding getViewBinding() {
        return ActivityBuildingsInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public VillageBuildingInfoContact.Presenter getPresenter() {
        return new VillageBuildingInfoPresenterImpl(new VillageBuildingInfoInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        showLoadingProgress();
        // The loader shown above is dismissed in updateView.
        presenter.getBuildingsInfo((String)intentData.get("borough_id"));
    }
    @Override
    public void updateView(){
        super.updateView();
        dismissLoadingProgress();
    }

    // implement OnClickListener to listen click event
    @Override
    public void onClick(View v) {
    }
    /**
     * Target row of a scroll that needs two steps; it is read only while canScroll is set.
     */
    private int scrollToPosition;
    /**
     * Set when moveToPosition could only bring a far-below row into view; the scroll listener
     * consumes it to finish pinning that row at the top.
     */
    private boolean canScroll;
    /**
     * Top row last sent to the tab strip, so the tab only moves when the first visible row
     * changes.
     */
    private int lastPos;
    /**
     * True after a finger touches the list and false after a tab tap, so a scroll started by a tab
     * does not move the indicator back.
     */
    private boolean isRecyclerScroll;
    private int lastH;

    private BuildingBasecAdapter adapter;
    private LinearLayoutManager manager;
    @Override
    public void onGetBuildingsInfoSuccess(BuildingBasisModel response) {
        // Tabs follow list order, so tab index i matches adapter position i; moveToPosition and
        // the scroll listener both rely on this.
        for (int i=0;i<response.getLists().size();i++){
            _binding.tablayout.addTab(_binding.tablayout.newTab()
                    .setText(response.getLists().get(i).getTitle()));
        }

        lastH = getScreenHeight() - getStatusBarHeight(this) - 150;

        manager = new LinearLayoutManager(this);
        _binding.recyclerView.setLayoutManager(manager);
        _binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
                    // Clearing the flag first keeps the scroll this tap causes from feeding
                    // positions back into the tabs until the next touch.
                    isRecyclerScroll = false;
                    moveToPosition(manager, _binding.recyclerView, position);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Tapping the tab that is already selected scrolls to its section again.
                    onTabSelected(tab);
                }
            });

        _binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the press marks a drag; returning false leaves the event to the
                // RecyclerView, so normal scrolling still happens.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    //设置 RecyclerView 为拖动状态
                    isRecyclerScroll = true;
                }
                return false;
            }
        });
        _binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 当 RecyclerView 是拖动状态时，才判断位置
                if (isRecyclerScroll) {
                    int index = manager.findFirstVisibleItemPosition();
                    if (lastPos != index) {
                        _binding.tablayout.setScrollPosition(index, 0, true);
                    }
                    lastPos = index;
                }
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This runs on every state change. If the target is still below the last visible
                // row, moveToPosition sets canScroll again, so the step repeats until the row is
                // on screen and gets pinned.
                if (canScroll) {
                    canScroll = false;
                    moveToPosition(manager, recyclerView, scrollToPosition);
                }
            }
        });

        adapter = new BuildingBasecAdapter(this,response.getLists());
        _binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    /**
     * Scrolls so that row n ends at the top, choosing how by where n lies relative to the rows on
     * screen.
     */
    public void moveToPosition(LinearLayoutManager manager, RecyclerView recyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            recyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = recyclerView.getChildAt(n - firstItem).getTop();
            // Child views are counted from the first visible row: with rows 3 to 8 shown and n =
            // 5, child 2 is used, and scrolling by its top offset lifts it to the top edge.
            recyclerView.smoothScrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            recyclerView.smoothScrollToPosition(n);
            // For example, with rows 0 to 4 visible and n = 7, the smooth scroll only brings row 7
            // into view near the bottom, so the target is saved and the scroll listener calls this
            // method again.
            scrollToPosition = n;
            canScroll = true;
        }
    }
    /**
     * 获取屏幕的高度
     */
    private int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }
    public int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int result = 0;
        // resourceId is 0 when the platform has no status_bar_height dimension, and the method
        // then returns 0.
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }


    @Override
    protected String getBarTitleText() {
        return "小区详情页";
    }
}
