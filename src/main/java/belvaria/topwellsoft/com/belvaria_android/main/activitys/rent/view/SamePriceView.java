/*
 * Shows at most three houses in a vertical list and opens the rent detail screen for the one
 * tapped. initView sets up the layout manager, spacing decoration and adapter, and wires item taps
 * to the presenter. addData then feeds the adapter, so it must be called only after initView has
 * created the adapter, or it fails on a null adapter. Houses from successive addData calls
 * accumulate in one list.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.SamePriceViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.RentDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.adapter.SameRentVillageAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.listener.OnHouseItemClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class SamePriceView extends BaseLayout<SamePriceViewBinding> {

    private BasePresenter presenter;
    private SameRentVillageAdapter adapter;
    /**
     * Backing list handed to the adapter; nothing here clears it, so it grows with each addData
     * call.
     */
    private ArrayList<HouseModel> list = new ArrayList<>();

    public SamePriceView(Context context, LinearLayout linearLayout, BasePresenter presenter) {
        super(context, linearLayout);
        this.presenter = presenter;
    }

    @Override
    protected SamePriceViewBinding getViewBinding() {
        return SamePriceViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        // canScrollVertically is overridden to return true in every case, so the list always
        // reports it can scroll vertically.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        _binding.recyclerView.setLayoutManager(manager);
        //设置RecyclerView间隔
        HashMap<String, Integer> params = new HashMap<>();
        // All four spacings come from 0 dp; change these values to put space between rows.
        params.put("left_decoration", DensityUtil.dip2px(mContext, 0f));
        params.put("right_decoration", DensityUtil.dip2px(mContext, 0f));
        params.put("bottom_decoration", DensityUtil.dip2px(mContext, 0f));
        params.put("top_decoration", DensityUtil.dip2px(mContext, 0f));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(params));
        adapter = new SameRentVillageAdapter(mContext);
        _binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnHouseItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // Looks up the tapped row's HouseModel through the adapter; its house id is the
                // only value passed to the detail screen.
                HouseModel itemData = (HouseModel) adapter.getItem(position);
                Map<String, Object> params = new HashMap<>();
                params.put("house_id", itemData.getHouse_id());
                presenter.toStartActivity(RentDetailActivity.class, params);
            }
        });
    }

    /**
     * Appends only indices 0 to 2 of the given list. For 5 houses, items 0, 1 and 2 are added; a
     * second call with 5 more leaves 6 in the list. An empty list adds nothing but still passes
     * the current list to the adapter. A null list throws on size().
     */
    public void addData(ArrayList<HouseModel> list) {
        for (int i = 0; i < list.size(); i++) {
            if (i < 3) {
                this.list.add(list.get(i));
            }
        }
        adapter.setDatas(this.list);
    }

}
