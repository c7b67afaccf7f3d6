/*
 * Shows one featured property in a header card with a three-column grid of related properties
 * below, and opens NewDetailActivity for whichever one is tapped. initView sets up the grid, its
 * adapter and the header click. addData then fills the header from one HotModel and hands the list
 * to the adapter. A header tap sends the borough_id saved by the last addData, and a grid tap
 * looks up the id in the stored list by position. Both paths navigate through the presenter, which
 * the adapter also receives.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.HotLayoutBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.adapter.HotLayoutAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.model.HotModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.HomeBaseView;
import belvaria.topwellsoft.com.belvaria_android.util.view.FluidLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class HotView extends HomeBaseView<HotLayoutBinding> implements belvaria.topwellsoft.com.belvaria_android.util.adapter.OnClickListener.OnItemClickListener {
    private BasePresenter presenter;
    private HotLayoutAdapter adapter;
    /**
     * Starts empty, so a header tap before addData opens the detail page with an empty borough_id.
     */
    private String borough_id="";
    private ArrayList<HotModel> models;

    public HotView(Context context, LinearLayout layout,BasePresenter presenter) {
        super(context, layout);
        this.presenter = presenter;
    }

    @Override
    protected void initView() {
        // Three vertical columns with staggered heights. Vertical scrolling is reported off, so
        // the grid does not scroll on its own inside the page.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        _binding.rvHot.setLayoutManager(manager);
        // 7.5dp of horizontal spacing on each side of every cell and none vertically, converted to
        // pixels.
        HashMap<String,Integer> paddingMap = new HashMap<>();
        paddingMap.put("left_decoration",DensityUtil.dip2px(mContext,7.5f));
        paddingMap.put("right_decoration",DensityUtil.dip2px(mContext,7.5f));
        paddingMap.put("bottom_decoration",DensityUtil.dip2px(mContext,0));
        paddingMap.put("top_decoration",DensityUtil.dip2px(mContext,0));
        RecyclerViewSpacesItemDecoration decoration=new RecyclerViewSpacesItemDecoration(paddingMap);
        _binding.rvHot.addItemDecoration(decoration);
        _binding.rvHot.setFocusable(false);
        adapter = new HotLayoutAdapter(mContext,presenter);
        adapter.setOnItemClickListener(this);
        _binding.rvHot.setAdapter(adapter);
        // Reads borough_id at click time, not at setup, so the header always opens the property
        // most recently passed to addData.
        _binding.llHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,Object> map=new HashMap<>();
                map.put("borough_id",borough_id);
                presenter.toStartActivity(NewDetailActivity.class,map);
            }
        });
    }

    @Override
    protected HotLayoutBinding getViewBinding() {
        return HotLayoutBinding.inflate(LayoutInflater.from(mContext),this,true);
    }

    /**
     * hotModel fills the header, and models feeds the grid. models is also kept so onItemClick can
     * look items up by position. sale_status and borough_type are compared with equals directly,
     * so they must be non-null.
     */
    public <T> void addData(HotModel hotModel, ArrayList<HotModel> models) {
        this.models=models;
        borough_id=hotModel.getId();
        imageManager.loadUrlRadiusImage(hotModel.getBorough_thumb(),_binding.ivPic);

        // "1".equals tolerates a null is_vr. When it is set, the VR icon plays its frame
        // animation, and setOneShot(false) keeps it looping.
        if("1".equals(hotModel.getIs_vr())){
            _binding.iconVr.setVisibility(View.VISIBLE);
            _binding.iconVr.setImageResource(R.drawable.animation_list2);
            AnimationDrawable animationDrawable = (AnimationDrawable) _binding.iconVr.getDrawable();
            animationDrawable.setOneShot(false);
            animationDrawable.start();
        }else {
            _binding.iconVr.setVisibility(View.GONE);
        }

        _binding.tvTitle.setText(hotModel.getBorough_name());
        _binding.tvPlace.setText(hotModel.getInfo1());
        genTag(hotModel.getBusiness_label(),_binding.rvTag);
        // Price and unit are set only when a non-empty average price is present; otherwise both
        // text views keep what they showed before.
        if(hotModel.getBorough_avgprice()!=null&&!hotModel.getBorough_avgprice().equals("")){
            _binding.tvPrice.setText(hotModel.getBorough_avgprice());
            _binding.tvPriceunit.setText(hotModel.getPriceunit());
        }

        // The hot badge shows only for is_hot "1"; null or any other value hides it.
        if(hotModel.getIs_hot() !=null&& hotModel.getIs_hot().equals("1")){
            _binding.iconHot.setVisibility(View.VISIBLE);
        }else {
            _binding.iconHot.setVisibility(View.GONE);
        }
        // Sale status codes "1", "2" and "3" pick the icon_state_onsale, icon_state_wait and
        // icon_state_over backgrounds; any other code hides the badge.
        if(hotModel.getSale_status().equals("1")){
            _binding.ivState.setBackgroundResource(R.mipmap.icon_state_onsale);
        }else if(hotModel.getSale_status().equals("2")){
            _binding.ivState.setBackgroundResource(R.mipmap.icon_state_wait);
        }else if(hotModel.getSale_status().equals("3")){
            _binding.ivState.setBackgroundResource(R.mipmap.icon_state_over);
        }else {
            _binding.ivState.setVisibility(View.GONE);
        }
        // Type codes "1" to "4" select the house, villa, office and business icons in that order;
        // any other code hides the type icon.
        if(hotModel.getBorough_type().equals("1")){
            _binding.ivType.setBackgroundResource(R.mipmap.icon_type_house);
        }else if(hotModel.getBorough_type().equals("2")){
            _binding.ivType.setBackgroundResource(R.mipmap.icon_type_villa);
        }else if(hotModel.getBorough_type().equals("3")){
            _binding.ivType.setBackgroundResource(R.mipmap.icon_type_office);
        }else if(hotModel.getBorough_type().equals("4")){
            _binding.ivType.setBackgroundResource(R.mipmap.icon_type_business);
        }else {
            _binding.ivType.setVisibility(View.GONE);
        }
        // The grid is filled from the same list stored at the top for click lookups.
        adapter.setDatas(models);
    }


    /**
     * Rebuilds the tag row from scratch, and removing the old views first keeps repeated addData
     * calls from stacking tags. Each label becomes a 9sp TextView with the tag background and 2dp
     * top and left margins. A null or empty list leaves the row empty.
     */
    private void genTag(List<String> models, FluidLayout fluidLayout) {
        fluidLayout.removeAllViews();
        fluidLayout.setGravity(Gravity.CENTER);
        if (models != null && models.size() > 0) {
            for (int i = 0; i < models.size(); i++) {
                TextView tv = new TextView(mContext);
                tv.setText(models.get(i));
                tv.setTextSize(9);
                tv.setTextColor(Color.parseColor("#FF56A0BD"));
                tv.setBackgroundResource(R.drawable.text_bg_secondhousetag);
                FluidLayout.LayoutParams layoutParams = new FluidLayout.LayoutParams(FluidLayout.LayoutParams.WRAP_CONTENT,FluidLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(DensityUtil.dip2px(mContext,2),DensityUtil.dip2px(mContext,2),0,0);
                fluidLayout.addView(tv,layoutParams);
            }
        }
    }

    @Override
    public void onItemClick(int position, long itemId) {
        Map<String,Object> map=new HashMap<>();
        map.put("borough_id",models.get(position).getId());
        presenter.toStartActivity(NewDetailActivity.class,map);
    }
}
