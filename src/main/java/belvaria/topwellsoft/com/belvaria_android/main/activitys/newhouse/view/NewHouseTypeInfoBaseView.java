/*
 * Fills a house-type detail section from a NewHouseTypeInfoModel and opens a map screen when the
 * address is tapped. addData stores the coordinates in lat and lng. The address click listener set
 * up in initView reads them later, so a tap before any data arrives does nothing. Empty text
 * fields fall back to a placeholder string, and feature labels are rebuilt as small tag views
 * inside a FluidLayout.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.NewHousetypeinfoBaseviewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.map.MapZbActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewHouseTypeInfoContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewHouseTypeInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.FluidLayout;

/**
 * 查看户型视图
 */
public class NewHouseTypeInfoBaseView extends BaseLayout<NewHousetypeinfoBaseviewBinding> {
    private NewHouseTypeInfoContact.Presenter presenter;
    /**
     * Coordinates are kept as strings. Both stay null until addData receives a non-null model, and
     * they are parsed to Double only when the address is tapped.
     */
    private String lat,lng;

    public NewHouseTypeInfoBaseView(Context context, LinearLayout rootLayout, NewHouseTypeInfoContact.Presenter presenter) {
        super(context, rootLayout);
        this.presenter = presenter;
    }

    @Override
    protected NewHousetypeinfoBaseviewBinding getViewBinding() {
        return NewHousetypeinfoBaseviewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        _binding.tvAddressValue.setOnClickListener(v->{
            // Guards a tap that happens before addData has supplied a model.
            if (lat == null || lng == null) {
                return;
            }
            Map<String, Object> extraa_param = new HashMap<>();
            extraa_param.put("lat", Double.valueOf(lat));
            extraa_param.put("lng", Double.valueOf(lng));
            presenter.toStartActivity(MapZbActivity.class, extraa_param);
        });
    }

    public void addData(NewHouseTypeInfoModel model) {
        if (model != null) {
            // An empty coordinate is replaced by a fixed fallback value, so once a model has
            // arrived the address tap always has a pair to pass to the map screen.
            lng=model.getLng().isEmpty()?"117.073663":model.getLng();
            lat=model.getLat().isEmpty()?"36.675261":model.getLat();

            _binding.tvPrice.setText(model.getPrice());
            _binding.tvAvgPrice.setText(model.getAvg_price());
            genTag(model.getFeature(), _binding.flTag);
            _binding.tvTitle.setText(model.getHuxing_title());
            _binding.tvRoom.setText(model.getRoom().isEmpty()?"暂无":model.getRoom());
            _binding.tvArea.setText(model.getMianji().isEmpty()?"暂无":model.getMianji());
            _binding.tvToward.setText(model.getHouse_toward().isEmpty()?"暂无":model.getHouse_toward());
            _binding.tvType.setText(model.getBorough_type().isEmpty()?"暂无":model.getBorough_type());
            _binding.tvName.setText(model.getBorough_title().isEmpty()?"暂无":model.getBorough_title());
            // Unlike the fields above, the address gets no placeholder when it is empty.
            _binding.tvAddressValue.setText(model.getBorough_address());
        }
    }

    /**
     * Clears the layout first, so calling this again replaces the tags instead of appending to
     * them. A null or empty list therefore leaves the layout empty. Each label becomes one
     * TextView, so three labels give three tags, each with a 3 dp margin on every side.
     */
    private void genTag(ArrayList<String> labels, FluidLayout fluidLayout) {
        fluidLayout.removeAllViews();
        fluidLayout.setGravity(Gravity.CENTER);
        if (labels == null || labels.size() <= 0) {
            return;
        } else {
            for (int i = 0; i < labels.size(); i++) {
                TextView tagTv = new TextView(mContext);
                tagTv.setText(labels.get(i));
                tagTv.setTextSize(10);
                tagTv.setTextColor(Color.parseColor("#FF56A0BD"));
                tagTv.setBackgroundResource(R.drawable.text_bg_secondhousetag);
                FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(FluidLayout.LayoutParams.WRAP_CONTENT, FluidLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(DensityUtil.dip2px(mContext,3), DensityUtil.dip2px(mContext,3), DensityUtil.dip2px(mContext,3), DensityUtil.dip2px(mContext,3));
                fluidLayout.addView(tagTv, params);
            }
        }
    }
}
