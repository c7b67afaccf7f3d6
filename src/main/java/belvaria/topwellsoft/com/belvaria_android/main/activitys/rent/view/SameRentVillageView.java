/*
 * Lists up to three houses vertically and opens the rent detail screen for whichever row is
 * tapped. It is built the same way as SamePriceView but on its own binding. initView must run
 * before addData, since addData hands data to the adapter that initView creates. Each addData call
 * appends to the same list rather than replacing it.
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

import belvaria.topwellsoft.com.belvaria_android.databinding.SameRentvillageViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.RentDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.adapter.SameRentVillageAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.listener.OnHouseItemClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class SameRentVillageView extends BaseLayout<SameRentvillageViewBinding> {

    private BasePresenter presenter;
    private SameRentVillageAdapter adapter;
    /**
     * Shared between addData and the adapter and never emptied here, so its size is the sum of
     * what earlier calls kept.
     */
    private ArrayList<HouseModel> list = new ArrayList<>();

    public SameRentVillageView(Context context, LinearLayout linearLayout, BasePresenter presenter) {
        super(context, linearLayout);
        this.presenter = presenter;
    }

    @Override
    protected SameRentvillageViewBinding getViewBinding() {
        return SameRentvillageViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        // The anonymous manager returns true from canScrollVertically in every case.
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
        // Every spacing is converted from 0 dp; these four entries are where row gaps would be
        // set.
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
                // Uses the position from the adapter's click to fetch the HouseModel; its house id
                // is the only extra sent to the detail screen.
                HouseModel itemData = (HouseModel) adapter.getItem(position);
                Map<String, Object> params = new HashMap<>();
                params.put("house_id", itemData.getHouse_id());
                presenter.toStartActivity(RentDetailActivity.class, params);
            }
        });
    }

    /**
     * Keeps only the first three items of each call. For a list of 4, indices 0, 1 and 2 are added
     * and index 3 is skipped; a list of 2 adds both. An empty list adds nothing but the adapter
     * still receives the current list. A null argument throws on size().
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
