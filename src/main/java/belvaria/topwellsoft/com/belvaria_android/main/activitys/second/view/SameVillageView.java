/*
 * Shows a vertical list of houses from the same residential area, capped at the first three items
 * it is given. initView sets up a RecyclerView with a zero-spacing decoration and a
 * SameVillageAdapter. When an item is tapped, the click handler looks up that HouseModel and asks
 * the presenter to open SecondDetailActivity with its house_id. addData fills the shared list
 * field and hands it to the adapter, so it relies on initView having created the adapter first.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.SameVillageViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.adapter.SameVillageAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.listener.OnHouseItemClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

/**
 * 小区内房源
 */
public class SameVillageView extends BaseLayout<SameVillageViewBinding> {
    /**
     * Holds the items shown; addData appends to it and never clears it, so each call adds up to
     * three more entries.
     */
    private ArrayList<HouseModel> list;
    private SameVillageAdapter adapter;
    private BasePresenter presenter;

    public SameVillageView(Context context, LinearLayout parent, BasePresenter presenter) {
        super(context, parent);
        list=new ArrayList<>();
        this.presenter = presenter;
    }

    @Override
    protected void initView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        _binding.recyclerView.setLayoutManager(layoutManager);
        // All four spacing keys are set to 0 dp, so the decoration adds no gap around items.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("left_decoration", DensityUtil.dip2px(mContext, 0));
        map.put("right_decoration", DensityUtil.dip2px(mContext, 0));
        map.put("bottom_decoration", DensityUtil.dip2px(mContext, 0));
        map.put("top_decoration", DensityUtil.dip2px(mContext, 0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        adapter = new SameVillageAdapter<HouseModel>(mContext);
        _binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnHouseItemClickListener() {
            @Override
            public void onItemClick(int pos, long id) {
                // pos is the adapter position; the cast assumes the adapter holds HouseModel
                // items, as addData supplies.
                HouseModel info = (HouseModel) adapter.getItem(pos);
                Map<String, Object> params = new HashMap<>();
                params.put("house_id", info.getHouse_id());
                presenter.toStartActivity(SecondDetailActivity.class,params);
            }
        });
    }

    @Override
    protected SameVillageViewBinding getViewBinding() {
        return SameVillageViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    /**
     * 填充数据
     *
     * @param modelList
     */
    public void addData(ArrayList<HouseModel> modelList) {
        // Only indices 0, 1 and 2 are copied; for a list of five houses the loop still runs five
        // times but adds just the first three. An empty modelList adds nothing, and the adapter
        // receives the current list unchanged.
        for (int i=0;i<modelList.size();i++){
            if (i<3){
                list.add(modelList.get(i));
            }
        }
        adapter.setDatas(list);
    }

}
