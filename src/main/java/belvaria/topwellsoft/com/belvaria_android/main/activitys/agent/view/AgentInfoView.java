/*
 * Shows a list of houses with a grid of filter tags above it, in a layout inflated from
 * LayoutHouseListBinding. initView builds both lists: a single-column house list driven by
 * SameVillageAdapter and a four-column tag grid driven by SecondHouseFilterAdapter. Tapping a tag
 * toggles its id in the adapter and its Filter object in selecttingModel, so two selection records
 * are kept side by side. setData replaces and addData appends house rows; both ignore null.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.databinding.LayoutHouseListBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.adapter.SecondHouseFilterAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.adapter.SameVillageAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.agent.AgentInfoContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewSecHouseIndexModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.HomeBaseView;
import belvaria.topwellsoft.com.belvaria_android.util.listener.OnHouseItemClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class AgentInfoView extends HomeBaseView<LayoutHouseListBinding> implements OnHouseItemClickListener {
    private SameVillageAdapter adapter;
    private SecondHouseFilterAdapter filterAdapter;
    /**
     * Holds the picked Filter objects, matched by contains and remove through Filter's equals. Tag
     * taps and resetSelected change it, but setSelected does not.
     */
    private ArrayList<NewSecHouseIndexModel.Filter> selecttingModel = new ArrayList<>();
    private AgentInfoContact.Presenter presenter;
    private int page = 1 ;
    public AgentInfoView(Context context, AgentInfoContact.Presenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected LayoutHouseListBinding getViewBinding() {
        // Passing this with attach set to true inflates the layout straight into this view.
        return LayoutHouseListBinding.inflate(LayoutInflater.from(mContext),this,true);
    }
    /**
     * This and setSelected both use filterAdapter, which exists only once initView has run.
     */
    public void resetSelected(){
        selecttingModel.clear();
        filterAdapter.resetSelected();
    }
    /**
     * Only the ids reach the adapter. For example, filters with ids "2" and "7" give ["2", "7"],
     * and those two tags show as selected.
     */
    public void setSelected(ArrayList<NewSecHouseIndexModel.Filter> selected){
        List<String> values = new ArrayList<>();
        for (NewSecHouseIndexModel.Filter filter:selected){
            values.add(filter.getId());
        }
        filterAdapter.setSelectedId(values);
    }
    @Override
    protected void initView() {
        // One span makes this grid a plain vertical list. All four spacings are 0 dp, so the
        // decoration adds no gaps.
        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        _binding.recyclerView.setLayoutManager(manager);
        HashMap<String, Integer> spaceMap = new HashMap<>();
        spaceMap.put("bottom_decoration", DensityUtil.dip2px(mContext, 0f));
        spaceMap.put("left_decoration", DensityUtil.dip2px(mContext, 0f));
        spaceMap.put("top_decoration", DensityUtil.dip2px(mContext, 0f));
        spaceMap.put("right_decoration", DensityUtil.dip2px(mContext, 0f));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceMap));
        adapter = new SameVillageAdapter(mContext);
        adapter.setOnItemClickListener(this);
        _binding.recyclerView.setAdapter(adapter);

        //标签
        GridLayoutManager managerTitleBar = new GridLayoutManager(mContext, 4) {
            // Vertical scrolling is turned off so the tag grid does not scroll on its own; auto
            // measure lets it size to its rows.
            @Override
            public boolean canScrollVertically() {   //禁止recycleview滑动
                return false;
            }
        };
        managerTitleBar.setSmoothScrollbarEnabled(true);
        managerTitleBar.setAutoMeasureEnabled(true);
        _binding.rvTitlebar.setLayoutManager(managerTitleBar);
        HashMap<String, Integer> spaceTitleBarMap = new HashMap<>();
        spaceTitleBarMap.put("bottom_decoration", DensityUtil.dip2px(mContext, 0f));
        // Each tag gets 15 dp on the left and right; top and bottom stay at 0.
        spaceTitleBarMap.put("left_decoration", DensityUtil.dip2px(mContext, 15f));
        spaceTitleBarMap.put("top_decoration", DensityUtil.dip2px(mContext, 0f));
        spaceTitleBarMap.put("right_decoration", DensityUtil.dip2px(mContext, 15f));
        _binding.rvTitlebar.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceTitleBarMap));

        filterAdapter = new SecondHouseFilterAdapter(mContext);
        filterAdapter.setOnItemClickListener(new SecondHouseFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // This runs after the adapter has already toggled the tag's id, so both selection
                // records change on the same tap.
                NewSecHouseIndexModel.Filter data = (NewSecHouseIndexModel.Filter)filterAdapter.getItem(position);
                if(selecttingModel.contains(data))
                    selecttingModel.remove(data);
                else
                    selecttingModel.add(data);
            }
        });
        _binding.rvTitlebar.setAdapter(filterAdapter);
        _binding.rvTitlebar.setFocusable(false);
    }

    @Override
    public void onItemClick(int position, long id) {

    }
    /**
     * Replaces the house list; a null list leaves the current rows as they are.
     */
    public <T> void setData(ArrayList<HouseModel> data) {
        if(data!=null){
            adapter.setDatas(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends rows after the current ones; a null list changes nothing.
     */
    public <T> void addData(ArrayList<HouseModel> data) {
        if(data!=null){
            adapter.addDatas(data);
            adapter.notifyDataSetChanged();
        }
    }
}
