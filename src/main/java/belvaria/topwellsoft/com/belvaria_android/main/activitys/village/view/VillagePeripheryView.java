/*
 * Lists nearby houses for a village in a vertical RecyclerView and opens the detail screen of a
 * tapped item. initView builds the layout manager, spacing decoration and adapter. addData copies
 * at most the first three entries of each request into the list field and passes that list to the
 * adapter. An item click reads the model back from the adapter by position and starts
 * VillageDetailActivity with that model's borough_id.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.VillagePeripheryViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.VillagePeripheryAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.listener.OnHouseItemClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class VillagePeripheryView extends BaseLayout<VillagePeripheryViewBinding> {
    private VillagePeripheryAdapter adapter;
    private BasePresenter presenter;
    /**
     * Backing list handed to the adapter. addData appends to it and does not clear it.
     */
    private ArrayList<HouseModel> list = new ArrayList<>();

    public VillagePeripheryView(Context context, LinearLayout parent, BasePresenter presenter) {
        super(context, parent);
        this.presenter = presenter;
    }

    @Override
    protected VillagePeripheryViewBinding getViewBinding() {
        return VillagePeripheryViewBinding.inflate(LayoutInflater.from(mContext), this, true);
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
        // Spacing map for the item decoration: every side gets dip2px(mContext, 0).
        HashMap<String, Integer> spaceSize = new HashMap<>();
        spaceSize.put("left_decoration", DensityUtil.dip2px(mContext, 0));
        spaceSize.put("right_decoration", DensityUtil.dip2px(mContext, 0));
        spaceSize.put("bottom_decoration", DensityUtil.dip2px(mContext, 0));
        spaceSize.put("top_decoration", DensityUtil.dip2px(mContext, 0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceSize));
        adapter = new VillagePeripheryAdapter(mContext);
        _binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnHouseItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // The cast assumes the adapter holds HouseModel items, the same type addData
                // supplies.
                HouseModel model = (HouseModel) adapter.getItem(position);
                Map<String, Object> map = new HashMap<>();
                // Uses getBorough_id for the key, while VillagePopularityView uses getId for the
                // same key.
                map.put("borough_id", model.getBorough_id());
                presenter.toStartActivity(VillageDetailActivity.class, map);
            }
        });
    }

    public void addData(ArrayList<HouseModel> request) {
        // Example: a request of five houses adds indices 0, 1 and 2, and a request of two adds
        // both. An empty request adds nothing but still reaches setDatas.
        for (int i = 0; i < request.size(); i++) {
            if (i < 3)
                list.add(request.get(i));
        }
        // The whole accumulated list is passed, so entries from earlier calls stay in the adapter.
        adapter.setDatas(list);

    }
}
