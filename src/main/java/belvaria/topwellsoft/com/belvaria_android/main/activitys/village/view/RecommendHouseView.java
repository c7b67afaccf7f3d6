/*
 * Shows up to three recommended houses in a single-column grid and opens the new-house detail
 * screen for the tapped row. initView builds the adapter and its click handling once. addData then
 * copies rows into a list field, which it hands to that adapter.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.RecommendHouseViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.RecommendHouseAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.listener.OnHouseItemClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class RecommendHouseView extends BaseLayout<RecommendHouseViewBinding> implements OnHouseItemClickListener {

    private RecommendHouseAdapter adapter;
    private BasePresenter presenter;

    public RecommendHouseView(Context Mcontext, LinearLayout linearLayout, BasePresenter presenter1) {
        super(Mcontext, linearLayout);
        presenter = presenter1;
    }

    @Override
    protected RecommendHouseViewBinding getViewBinding() {
        return RecommendHouseViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        // A grid with one column, so rows stack like a plain vertical list. All four decoration
        // gaps are zero.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 1);
        _binding.rlHouse.setLayoutManager(mLayoutManager);
        HashMap<String, Integer> map = new HashMap<>();
        map.put("left_decoration", DensityUtil.dip2px(mContext, 0));//left
        map.put("right_decoration", DensityUtil.dip2px(mContext, 0));//right
        map.put("bottom_decoration", DensityUtil.dip2px(mContext, 0));//bottom
        map.put("top_decoration", DensityUtil.dip2px(mContext, 0));//top
        _binding.rlHouse.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));

        adapter = new RecommendHouseAdapter(mContext);
        adapter.setOnItemClickListener(this);
        _binding.rlHouse.setAdapter(adapter);

        // Looks up the tapped row's HouseModel by index and passes its id under "borough_id" to
        // NewDetailActivity through the presenter.
        adapter.setOnItemClickListener(new OnHouseItemClickListener() {
            @Override
            public void onItemClick(int index, long id) {
                HouseModel model = (HouseModel) adapter.getItem(index);
                Map<String, Object> map = new HashMap<>();
                map.put("borough_id", model.getId());
                presenter.toStartActivity(NewDetailActivity.class, map);
            }
        });


    }

    /**
     * Kept across calls and not cleared here, so each addData appends to what earlier calls added.
     */
    private ArrayList<HouseModel> list = new ArrayList<>();

    /**
     * Copies only indices 0 to 2: a five-item input adds three rows, a two-item input adds both,
     * and an empty input adds none. The adapter then gets the accumulated list.
     */
    public <T> void addData(ArrayList<HouseModel> data) {
        for (int i = 0; i < data.size(); i++) {
            if (i < 3) {
                list.add(data.get(i));
            }
        }
        adapter.setDatas(list);
    }


    @Override
    public void onItemClick(int index, long id) {
        HouseModel model = (HouseModel) adapter.getItem(index);
        Map<String, Object> map = new HashMap<>();
        map.put("borough_id", model.getId());
    }
}
