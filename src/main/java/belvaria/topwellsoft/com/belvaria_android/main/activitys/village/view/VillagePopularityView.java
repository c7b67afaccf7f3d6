/*
 * Shows popular villages as a three-column grid and links to a full list. initView sets up a grid
 * manager that does not scroll vertically, side spacing, the adapter and two click handlers.
 * addData hands a non-empty list straight to the adapter. Tapping an item opens
 * VillageDetailActivity with that item's id as borough_id, and the more link opens
 * VillagePopularityListActivity with no extras.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.VillagePopularityViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillagePopularityListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.VillagePopularityAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class VillagePopularityView extends BaseLayout<VillagePopularityViewBinding> {
    private VillagePopularityAdapter adapter;
    private BasePresenter presenter;

    public VillagePopularityView(Context context, LinearLayout parent, BasePresenter presenter) {
        super(context, parent);
        this.presenter = presenter;
    }

    @Override
    protected VillagePopularityViewBinding getViewBinding() {
        return VillagePopularityViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        // Three columns. canScrollVertically returns false, so the grid itself does not scroll
        // vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setSmoothScrollbarEnabled(true);
        _binding.recyclerView.setLayoutManager(layoutManager);

        // Side spacing of dip2px(mContext, 4) on the left and right of each item, and dip2px of 0
        // above and below.
        HashMap<String, Integer> spaceSize = new HashMap<>();
        spaceSize.put("left_decoration", DensityUtil.dip2px(mContext, 4));
        spaceSize.put("right_decoration", DensityUtil.dip2px(mContext, 4));
        spaceSize.put("bottom_decoration", DensityUtil.dip2px(mContext, 0));
        spaceSize.put("top_decoration", DensityUtil.dip2px(mContext, 0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceSize));
        adapter = new VillagePopularityAdapter(mContext);
        _binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new VillagePopularityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // Casts the adapter item back to HouseModel, using the position the adapter's
                // listener reports.
                HouseModel model = (HouseModel) adapter.getItem(position);
                Map<String, Object> map = new HashMap<>();
                // The model's id, not a borough_id getter, is sent under the borough_id key.
                map.put("borough_id", model.getId());
                presenter.toStartActivity(VillageDetailActivity.class, map);
            }
        });
        _binding.tvGoinfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null is passed as the extras map, so the list screen gets no village id from
                // here.
                presenter.toStartActivity(VillagePopularityListActivity.class, null);
            }
        });
    }

    /**
     * Null or empty input is ignored, so the grid keeps its previous items instead of being
     * cleared. A non-empty list goes to the adapter as is.
     */
    public void addData(ArrayList<HouseModel> request) {
        if (request != null && request.size() > 0)
            adapter.setDatas(request);
    }
}
