/*
 * Lists school entries in a vertical RecyclerView with no spacing between rows, inside the parent
 * layout given to BaseLayout. initView installs the layout manager and the adapter once. addData
 * only passes a list to that adapter, so it relies on initView having created it.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

import belvaria.topwellsoft.com.belvaria_android.databinding.SchoolHouseViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.SchoolViewAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.model.SchoolModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class SchoolHouseView extends BaseLayout<SchoolHouseViewBinding> {

    private SchoolViewAdapter adapter;

    public SchoolHouseView(Context Mcontext, LinearLayout linearLayout) {
        super(Mcontext, linearLayout);
    }

    @Override
    protected SchoolHouseViewBinding getViewBinding() {
        return SchoolHouseViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        // The override keeps vertical scrolling enabled on this vertical layout manager.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        _binding.recyclerView.setLayoutManager(mLayoutManager);
        // Every gap is zero dp, so rows sit flush against each other.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("left_decoration", DensityUtil.dip2px(mContext, 0));//left
        map.put("right_decoration", DensityUtil.dip2px(mContext, 0));//right
        map.put("bottom_decoration", DensityUtil.dip2px(mContext, 0));//bottom
        map.put("top_decoration", DensityUtil.dip2px(mContext, 0));//top
        _binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        adapter = new SchoolViewAdapter(mContext);
        _binding.recyclerView.setAdapter(adapter);
    }

    /**
     * A null or empty list is ignored, so rows from the last non-empty call stay on screen.
     */
    public void addData(ArrayList<SchoolModel> list) {
        if (list != null && list.size() > 0) {
            adapter.setDatas(list);
        }
    }
}
