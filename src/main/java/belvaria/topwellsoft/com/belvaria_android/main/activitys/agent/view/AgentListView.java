/*
 * Shows a pull-to-refresh list of agents and passes paging and taps to the AgentNewContact
 * presenter. The refresh layout calls onRefreshing and onLoadMore, and each asks the presenter for
 * a page. setData replaces the rows and addData appends them, and both allow loading more again;
 * updateView stops the refresh spinner. Row and message taps are turned into the AgentNewListModel
 * at that position before they reach the presenter.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

import belvaria.topwellsoft.com.belvaria_android.databinding.LayoutAgentListBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.adapter.AgentListAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.agent.AgentNewContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.AgentNewListModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.HomeBaseView;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class AgentListView extends HomeBaseView<LayoutAgentListBinding> implements RecyclerRefreshLayout.SuperRefreshLayoutListener, AgentListAdapter.OnItemClickListener, AgentListAdapter.OnMsgClickListener {
    private AgentListAdapter adapter;

    private AgentNewContact.Presenter presenter;
    /**
     * The page number of the last request. It starts at 1, returns to 1 on refresh and goes up by
     * one per load-more. For example, a refresh followed by two load-mores asks for pages 1, 2 and
     * 3.
     */
    private int page = 1 ;
    public AgentListView(Context context, AgentNewContact.Presenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected LayoutAgentListBinding getViewBinding() {
        return LayoutAgentListBinding.inflate(LayoutInflater.from(mContext),this,true);
    }

    @Override
    protected void initView() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        // One span makes the grid a single-column list, and all four spacings are 0 dp.
        _binding.recyclerView.setLayoutManager(manager);
        HashMap<String, Integer> spaceMap = new HashMap<>();
        spaceMap.put("bottom_decoration", DensityUtil.dip2px(mContext, 0f));
        spaceMap.put("left_decoration", DensityUtil.dip2px(mContext, 0f));
        spaceMap.put("top_decoration", DensityUtil.dip2px(mContext, 0f));
        spaceMap.put("right_decoration", DensityUtil.dip2px(mContext, 0f));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceMap));

        _binding.srlHouse.setColorSchemeColors(0xFF555555);
        _binding.srlHouse.setDistanceToTriggerSync(300);
        _binding.srlHouse.setProgressBackgroundColorSchemeColor(0xFFFFFFFF);
        _binding.srlHouse.setColorSchemeResources(
                android.R.color.holo_orange_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );
        _binding.srlHouse.setSize(1);
        // This view gets the refresh and load-more callbacks; the adapter listeners below send row
        // and message taps here too.
        _binding.srlHouse.setSuperRefreshLayoutListener(this);
        adapter = new AgentListAdapter(mContext);
        adapter.setOnItemClickListener(this);
        adapter.setOnMsgClickListener(this);
        _binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onScrollToBottom() {
    }

    @Override
    public void onRefreshing(int fraction) {
        page = 1 ;
        // The spinner is shown before the request and is cleared only when updateView runs.
        _binding.srlHouse.setRefreshing(true);
        presenter.onRefresh(page);
    }

    @Override
    public void onLoadMore() {
        page++;
        presenter.onLoadMore(page);
    }
    public void updateView(){
        if(_binding.srlHouse.isRefreshing())
            _binding.srlHouse.setRefreshing(false);
    }
    public <T> void setData(ArrayList<AgentNewListModel> data) {
        if(data!=null){
            adapter.setDatas(data);
            adapter.notifyDataSetChanged();
            // Loading more is enabled again, and onComplete called, only when data is non-null.
            _binding.srlHouse.setCanLoadMore(true);
            _binding.srlHouse.onComplete();
        }

    }

    public <T> void addData(ArrayList<AgentNewListModel> data) {
        if(data!=null){
            adapter.addDatas(data);
            adapter.notifyDataSetChanged();
            _binding.srlHouse.setCanLoadMore(true);
            _binding.srlHouse.onComplete();
        }
    }

    @Override
    public void onItemClick(int position, long id) {
        // The position comes from the adapter, so getItem returns the model shown in that row. The
        // cast assumes the adapter holds only AgentNewListModel items.
        presenter.onItemClick((AgentNewListModel) adapter.getItem(position));
    }

    @Override
    public void onMsgClick(int position) {
        // The message tap carries the position from the row's last bind, and it resolves to that
        // row's model the same way.
        presenter.onMsgClick((AgentNewListModel) adapter.getItem(position));
    }
}
