/*
 * Shows special-topic cards in a horizontal RecyclerView and opens SpecialActivity for a tapped
 * card. initView wires up the layout manager, side spacing and adapter. addData passes a non-empty
 * list to the adapter. On a tap, the card's house type, background cover and zt_condition entries
 * are sent as extras, with the entries flattened from title/value pairs into a map.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.VillageSpecialViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.publicity.SpecialActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.VillageSpecialAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.model.BaseInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SpecialModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class VillageSpecialView extends BaseLayout<VillageSpecialViewBinding> {
    private VillageSpecialAdapter adapter;
    private BasePresenter presenter;

    public VillageSpecialView(Context context, LinearLayout parent, BasePresenter presenter) {
        super(context, parent);
        this.presenter = presenter;
    }

    @Override
    protected VillageSpecialViewBinding getViewBinding() {
        return VillageSpecialViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        // Horizontal linear layout, with canScrollHorizontally overridden to return true.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        _binding.recyclerView.setLayoutManager(layoutManager);
        // Side spacing of dip2px(mContext, 5) on the left and right of each card, and dip2px of 0
        // above and below.
        HashMap<String, Integer> spaceSize = new HashMap<>();
        spaceSize.put("left_decoration", DensityUtil.dip2px(mContext, 5));
        spaceSize.put("right_decoration", DensityUtil.dip2px(mContext, 5));
        spaceSize.put("bottom_decoration", DensityUtil.dip2px(mContext, 0));
        spaceSize.put("top_decoration", DensityUtil.dip2px(mContext, 0));
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceSize));
        adapter = new VillageSpecialAdapter(mContext);
        _binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new VillageSpecialAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // The cast assumes the adapter holds SpecialModel items, the type addData
                // supplies.
                SpecialModel model = (SpecialModel) adapter.getItem(position);
                Map<String, Object> map = new HashMap<>();
                map.put("house_type", model.getHouse_type());
                map.put("house_bg_cover", model.getHouse_bg_cover());
                // Flattens the condition list into title-to-value pairs. A repeated title keeps
                // the later value, so [(a,1),(a,2)] gives {a=2}. An empty list yields an empty
                // map, which is still passed to SpecialActivity.
                Map<String, String> zt_condition = new HashMap<String, String>();
                for (int i = 0; i < model.getZt_condition().size(); i++) {
                    zt_condition.put(model.getZt_condition().get(i).getTitle(), model.getZt_condition().get(i).getValue());
                }
                map.put("zt_condition", zt_condition);
                presenter.toStartActivity(SpecialActivity.class, map);
            }
        });
    }
    /**
     * Null or empty input leaves the adapter's current cards untouched. A non-empty list is handed
     * over as is.
     */
    public void addData(ArrayList<SpecialModel> request) {
        if (request != null && request.size() > 0)
            adapter.setDatas(request);

    }
}
