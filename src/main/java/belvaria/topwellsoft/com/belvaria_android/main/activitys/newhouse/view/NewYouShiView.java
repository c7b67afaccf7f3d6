/*
 * Shows a horizontal strip of advantage titles and a text area with the value of the selected one,
 * plus an info button that hands off to the presenter. addData swaps in the list and preselects
 * its first entry. The item click listener set up in initView reads from the same models field.
 * Its positions therefore index the list given to the adapter by the last non-null addData call.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import belvaria.topwellsoft.com.belvaria_android.databinding.NewYoushiViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter.NewYouShiAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.BaseInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

/**
 * 优势介绍视图
 */
public class NewYouShiView extends BaseLayout<NewYoushiViewBinding> {

    private NewDetailContact.Presenter presenter;
    /**
     * Starts as an empty list rather than null, so the field is never null when the click handler
     * reads it.
     */
    private ArrayList<BaseInfoModel<String>> models=new ArrayList<>();
    private NewYouShiAdapter adapter;

    public NewYouShiView(Context context, LinearLayout rootLayout, NewDetailContact.Presenter presenter) {
        super(context, rootLayout);
        this.presenter = presenter;
    }

    @Override
    protected NewYoushiViewBinding getViewBinding() {
        return NewYoushiViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        _binding.recycler.setLayoutManager(linearLayoutManager);
        HashMap<String, Integer> map = new HashMap<>();
        //4个方向的距离
        map.put("left_decoration", DensityUtil.dip2px(mContext,0));
        // Leaves 10 dp of spacing to the right of each item and 7 dp above and below it.
        map.put("right_decoration", DensityUtil.dip2px(mContext,10));
        map.put("bottom_decoration", DensityUtil.dip2px(mContext,7));
        map.put("top_decoration", DensityUtil.dip2px(mContext,7));
        RecyclerView.ItemDecoration itemDecoration = new RecyclerViewSpacesItemDecoration(map);
        _binding.recycler.addItemDecoration(itemDecoration);

        adapter = new NewYouShiAdapter(mContext);
        _binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new NewYouShiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {

                // Shows the tapped entry's value. Position indexes models, which is the same list
                // the adapter was given.
                _binding.tvValue.setText(models.get(position).getValue());
            }
        });

        _binding.btnInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The info button only delegates to the presenter and passes no data from this
                // view.
                presenter.GotoMsg();
            }
        });

    }

    /**
     * A null list keeps the previous data. Otherwise the first entry is preselected by title and
     * its value shown; an empty list preselects nothing.
     */
    public <T> void addData(ArrayList<BaseInfoModel<String>> models) {
        if (models!=null){
            // Holding the same list reference as the adapter keeps click positions aligned with
            // what is displayed.
            this.models=models;
            adapter.setDatas(models);
            if (!models.isEmpty()){
                adapter.setSelectedId(models.get(0).getTitle());
                _binding.tvValue.setText(models.get(0).getValue());
            }
        }
    }
}
