/*
 * Shows ads as a horizontal RecyclerView strip inside a home-screen container and opens a tapped
 * ad in H5Activity. initView builds the list and its adapter. addData either hands the ads to the
 * adapter or removes this view from mContainer when there is nothing to show. onItemClick reads
 * the list that addData stored, so addData must run before any click arrives. The presenter is
 * shared with the adapter and also handles navigation.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

import belvaria.topwellsoft.com.belvaria_android.databinding.BannerAdHLayoutBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.adapter.BannerADHLayoutAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.model.ADModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.HomeBaseView;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class BannerADHView extends HomeBaseView<BannerAdHLayoutBinding> implements  belvaria.topwellsoft.com.belvaria_android.util.adapter.OnClickListener.OnItemClickListener{

    private BasePresenter presenter;
    private BannerADHLayoutAdapter adapter;
    private ArrayList<ADModel> models;

    public BannerADHView(Context context, LinearLayout layout,BasePresenter presenter) {
        super(context, layout);
        this.presenter = presenter;
    }

    @Override
    protected void initView() {
        // Vertical scrolling is switched off, so this strip takes only horizontal gestures and
        // leaves vertical ones to whatever encloses it.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        _binding.rvLayout.setLayoutManager(manager);
        // Each item gets 5dp of spacing on its left and right and none above or below, converted
        // to pixels for the current screen density.
        HashMap<String,Integer> paddingMap = new HashMap<>();
        paddingMap.put("left_decoration",DensityUtil.dip2px(mContext,5));
        paddingMap.put("right_decoration",DensityUtil.dip2px(mContext,5));
        paddingMap.put("bottom_decoration",DensityUtil.dip2px(mContext,0));
        paddingMap.put("top_decoration",DensityUtil.dip2px(mContext,0));
        RecyclerViewSpacesItemDecoration decoration=new RecyclerViewSpacesItemDecoration(paddingMap);
        _binding.rvLayout.addItemDecoration(decoration);
        // Keeps the strip from taking focus when it is laid out.
        _binding.rvLayout.setFocusable(false);
        adapter = new BannerADHLayoutAdapter(mContext,presenter);
        adapter.setOnItemClickListener(this);
        _binding.rvLayout.setAdapter(adapter);
    }

    @Override
    protected BannerAdHLayoutBinding getViewBinding() {
        return BannerAdHLayoutBinding.inflate(LayoutInflater.from(mContext),this,true);
    }

    public <T> void addData(ArrayList<ADModel> models) {
        if(models==null||models.size()==0){
            // A null or empty list removes the whole strip from its container instead of leaving
            // an empty row.
            mContainer.removeView(this);
        }else {
            // Stored so onItemClick can map an adapter position back to its ADModel.
            this.models=models;
            adapter.setDatas(models);
        }
    }

    @Override
    public void onItemClick(int position, long itemId) {
        // Only ads with a non-null, non-empty URL open. The URL goes to H5Activity under the "url"
        // key, and tapping an ad with no URL does nothing.
        if(models.get(position).getAdv_url()!=null&&!models.get(position).getAdv_url().equals("")){
            HashMap<String,Object> map = new HashMap<>();
            map.put("url",models.get(position).getAdv_url());
            presenter.toStartActivity(H5Activity.class,map);
        }
    }
}
