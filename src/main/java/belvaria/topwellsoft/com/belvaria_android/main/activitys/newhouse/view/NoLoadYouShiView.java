/*
 * Shows a project's selling points as a horizontal list of titles and displays the value of the
 * tapped one in tvValue. addData stores the list, gives it to NewYouShiAdapter and preselects the
 * first item. Item taps look up models by position. btnInfo calls presenter.GotoMsg.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

import belvaria.topwellsoft.com.belvaria_android.databinding.NewYoushiViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter.NewYouShiAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NoLoadDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.BaseInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

/**
 * 新房详情-楼盘优势
 */

public class NoLoadYouShiView extends BaseLayout<NewYoushiViewBinding> {
    private NewYouShiAdapter adapter;

    private NoLoadDetailContact.Presenter presenter;

    private ArrayList<BaseInfoModel<String>> models = new ArrayList<>();

    public NoLoadYouShiView(Context context,LinearLayout linearLayout, NoLoadDetailContact.Presenter presenter) {
        super(context,linearLayout);
        this.presenter = presenter;
    }

    @Override
    protected NewYoushiViewBinding getViewBinding() {
        return NewYoushiViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        // Vertical scrolling is off, and the orientation set below makes the list move sideways
        // only.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        _binding.recycler.setLayoutManager(linearLayoutManager);
        HashMap<String, Integer> map = new HashMap<>();
        // Spacing in pixels, keyed by side: none on the left, 10dp on the right, and 7dp above and
        // below each item.
        map.put("left_decoration", DensityUtil.dip2px(mContext, 0));
        map.put("right_decoration", DensityUtil.dip2px(mContext, 10));
        map.put("bottom_decoration", DensityUtil.dip2px(mContext, 7));
        map.put("top_decoration", DensityUtil.dip2px(mContext, 7));
        _binding.recycler.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        adapter = new NewYouShiAdapter<BaseInfoModel<String>>(mContext);
        _binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new NewYouShiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, long id) {
                // models and the adapter are filled from the same list in addData, so the tapped
                // position indexes the list that is shown.
                _binding.tvValue.setText((String) models.get(pos).getValue());
            }
        });
        _binding.btnInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.GotoMsg();
            }
        });
    }

    /**
     * models takes the list by reference. The first item is preselected by title and its value is
     * shown. An empty list preselects nothing.
     */
    public <T> void addData(final ArrayList<BaseInfoModel<String>> list) {
        // A null list leaves the previous data and the displayed value in place.
        if (list != null) {
            models = list;
            adapter.setDatas(list);
            if (!list.isEmpty()) {
                adapter.setSelectedId(list.get(0).getTitle());
                _binding.tvValue.setText(list.get(0).getValue());
            }
        }
    }
}
