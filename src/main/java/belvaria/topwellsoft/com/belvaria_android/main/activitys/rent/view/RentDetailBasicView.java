/*
 * Basic-info block of the rental detail screen: title, price, feature chips, room layout, area,
 * orientation, floor, fitment, district and address, plus a tappable map row. addData copies a
 * RentDetailModel into the views and keeps the coordinates as strings. The map click listener set
 * in initView turns them into doubles and asks the presenter to start MapZbActivity with them. The
 * presenter passed to the constructor handles that navigation.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.RentDetailbasicViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.map.MapZbActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.rent.RentDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.RentDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.FluidLayout;

public class RentDetailBasicView extends BaseLayout<RentDetailbasicViewBinding> {
    private RentDetailContact.Presenter presenter;
    /**
     * Kept as text and filled by addData; an empty value from the model is replaced with a fixed
     * default there.
     */
    private String lng,lat;
    public RentDetailBasicView(Context context,  LinearLayout llRoot, RentDetailContact.Presenter  presenter) {
        super(context, llRoot);
        this.presenter=presenter;
    }

    @Override
    protected RentDetailbasicViewBinding getViewBinding() {
        return RentDetailbasicViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        // Parsed on every click; does nothing until addData has run with a non-null model.
        // Double.parseDouble throws on non-numeric text.
        _binding.llMap.setOnClickListener(view -> {
                if (lat == null || lng == null) {
                    return;
                }
                Map<String, Object> parms=new HashMap<>();
                // The keys "lat" and "lng" carry Double values, not strings.
                parms.put("lat",Double.parseDouble(lat));
                parms.put("lng",Double.parseDouble(lng));
                presenter.toStartActivity(MapZbActivity.class,parms);
        });
    }

    public void addData(RentDetailModel detailModel){
        if(detailModel!=null){
            // An empty coordinate string falls back to a fixed default, so the map click always
            // has text to parse. For example, a lng of "" becomes "117.073663", and a non-empty
            // value is used as is. getBorough() and its coordinate getters must not return null.
            lng=detailModel.getBorough().getLng().isEmpty()?"117.073663":detailModel.getBorough().getLng();
            lat = detailModel.getBorough().getLat().isEmpty()?"36.675261":detailModel.getBorough().getLat();
            _binding.tvTitle.setText(detailModel.getHouse_title());
            _binding.tvPrice.setText(detailModel.getHouse_price());
            // Every feature is shown here, with no two-item limit or "..." chip.
            genTag(detailModel.getHouse_feature(),_binding.rentTag);
            _binding.tvRoom.setText(detailModel.getHouse_room());
            _binding.tvArea.setText(detailModel.getHouse_totalarea());
            _binding.tvToward.setText(detailModel.getHouse_toward());
            _binding.tvFloor.setText(detailModel.getHouse_floor());
            _binding.tvFitment.setText(detailModel.getHouse_fitment());
            _binding.tvCircle.setText(detailModel.getBorough().getCityarea_info());
            _binding.tvAddress.setText(detailModel.getBorough().getBorough_address());
        }
    }

    /**
     * Removes earlier chips before adding new ones, so calling addData twice does not duplicate
     * them. Each tag becomes a 10sp TextView with 3dp margins converted to pixels. A null or empty
     * list leaves the layout empty.
     */
    private void genTag(ArrayList<String> tag, FluidLayout fl_tag){
        fl_tag.removeAllViews();
        fl_tag.setGravity(Gravity.CENTER);
        if(tag!=null&&tag.size()>0){
            for (int i=0;i<tag.size();i++){
                TextView twoTitleView = new TextView(mContext);
                twoTitleView.setText(tag.get(i));
                twoTitleView.setTextSize(10);
                twoTitleView.setTextColor(Color.parseColor("#FF56A0BD"));
                twoTitleView.setBackgroundResource(R.drawable.text_bg_secondhousetag);
                FluidLayout.LayoutParams layoutParams = new FluidLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(DensityUtil.dip2px(mContext, 3),
                        DensityUtil.dip2px(mContext, 3),
                        DensityUtil.dip2px(mContext, 3),
                        DensityUtil.dip2px(mContext, 3));
                fl_tag.addView(twoTitleView, layoutParams);
            }
        }
    }
}
