/*
 * Fills the basic-info section of a second-hand house detail page: price, average price, feature
 * tags, title, layout, area, floor, age, fitment, and the estate's name, area and address. addData
 * copies the estate coordinates into the lng and lat fields. The map row's click handler later
 * parses those fields and passes them to MapZbActivity; until addData runs they are null and the
 * tap does nothing. The calculator label opens H5Activity on a fixed page, and genTag draws
 * feature tags as small styled TextViews in a FluidLayout.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view;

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
import belvaria.topwellsoft.com.belvaria_android.databinding.SecondDetailbasicViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.map.MapZbActivity;
import belvaria.topwellsoft.com.belvaria_android.main.model.SecondDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.view.FluidLayout;

/*

二手房-的基本信息

 */
public class SecDetailBasicView extends BaseLayout<SecondDetailbasicViewBinding> {
    private BasePresenter presenter;
    /**
     * Kept as strings from the model and converted with Double.valueOf only when the map row is
     * tapped, so they must hold decimal numbers.
     */
    private String lng;
    private String lat;

    public SecDetailBasicView(Context context, LinearLayout parent, BasePresenter presenter) {
        super(context, parent);
        this.presenter = presenter;
    }

    @Override
    protected void initView() {
        //   地址上那里点击开启地图界面
        _binding.llMap.setOnClickListener(v ->  {
                // Both are null only before addData has stored data; afterwards, empty values have
                // already been replaced by fallbacks.
                if (lat == null || lng == null) {
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("lat", Double.valueOf(lat));
                params.put("lng", Double.valueOf(lng));
                presenter.toStartActivity(MapZbActivity.class, params);
        });

        _binding.tvCounter.setOnClickListener(v -> {
            Map<String, Object> params = new HashMap<>();
            params.put("url", "https://api.house-app.example/api_app/h5/home_calculator.html");
            presenter.toStartActivity(H5Activity.class, params);

        });

    }

    @Override
    protected SecondDetailbasicViewBinding getViewBinding() {
        return SecondDetailbasicViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    /**
     * 将页面赋值数据
     * @param detailModel
     */
    public void addData(SecondDetailModel detailModel) {
        if (detailModel != null) {
            // An empty coordinate from the server is replaced with a fixed fallback so the map tap
            // still has a position to open; getBorough() and its getters must not return null
            // here.
            String lng = detailModel.getBorough().getLng().isEmpty() ? "117.073663" : detailModel.getBorough().getLng();
            this.lng = lng;
            String lat = detailModel.getBorough().getLat().isEmpty() ? "36.675261" : detailModel.getBorough().getLat();
            this.lat = lat;
            _binding.tvPrice.setText(detailModel.getHouse_price());
            _binding.tvAvgPrice.setText(detailModel.getAvg_price());
            // Rebuilds the tag row from house_feature each time data arrives.
            genTag(detailModel.getHouse_feature(), _binding.secondTag);
            _binding.tvSecTitle.setText(detailModel.getHouse_title());
            _binding.tvToward.setText(detailModel.getHouse_toward());
            _binding.tvRoom.setText(detailModel.getHouse_room_info2());
            _binding.tvArea.setText(detailModel.getHouse_totalarea());
            _binding.tvUpdateDate.setText(detailModel.getUpdate_date());
            _binding.tvHouseFloor.setText(detailModel.getHouse_floor());
            _binding.tvBelong.setText(detailModel.getBelong());
            _binding.tvHouseAge.setText(detailModel.getHouse_age());
            _binding.tvBoroName.setText(detailModel.getBorough().getBorough_name());
            _binding.tvFitment.setText(detailModel.getHouse_fitment());
            _binding.tvCircle.setText(detailModel.getBorough().getCityarea_info());
            _binding.tvAddress.setText(detailModel.getBorough().getBorough_address());
        }

    }

    private void genTag(ArrayList<String> tags, FluidLayout flId) {
        // Clearing first keeps repeated addData calls from stacking duplicate tags; a null or
        // empty list leaves the row empty.
        flId.removeAllViews();
        flId.setGravity(Gravity.CENTER);
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                TextView textView = new TextView(mContext);
                textView.setText(tags.get(i));
                textView.setTextSize(10);
                textView.setTextColor(Color.parseColor("#FF56A0BD"));
                textView.setBackgroundResource(R.drawable.text_bg_secondhousetag);
                FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // dip2px converts 3 dp to pixels for the current screen density, giving every tag
                // the same 3 dp gap on each side.
                params.setMargins(DensityUtil.dip2px(mContext, 3), DensityUtil.dip2px(mContext, 3), DensityUtil.dip2px(mContext, 3), DensityUtil.dip2px(mContext, 3));
                flId.addView(textView, params);
            }
        }
    }
}
