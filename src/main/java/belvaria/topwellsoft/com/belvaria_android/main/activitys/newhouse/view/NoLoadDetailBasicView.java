/*
 * Fills the basic-information block of a new-house detail page from a NoLoadDetailModel and wires
 * two taps. addData copies the model's strings into the bound text views, stores lat/lng for the
 * address tap, and rebuilds the feature tags in a FluidLayout through genTag. Tapping the address
 * asks the presenter to open MapZbActivity with the parsed coordinates. Tapping the counter opens
 * H5Activity with a fixed page URL. The address tap does nothing until addData has run with a
 * non-null model.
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
import belvaria.topwellsoft.com.belvaria_android.databinding.NoloadDetailbasicViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.map.MapZbActivity;
import belvaria.topwellsoft.com.belvaria_android.main.model.NoLoadDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.view.FluidLayout;

/**
 * 新房详情-基本信息
 */

public class NoLoadDetailBasicView extends BaseLayout<NoloadDetailbasicViewBinding> {
    /**
     * Used only to start MapZbActivity and H5Activity from the click handlers set in initView.
     */
    private BasePresenter presenter;

    public NoLoadDetailBasicView(Context context, LinearLayout linearLayout, BasePresenter presenter) {
        super(context,linearLayout);
        this.presenter = presenter;
    }

    /**
     * lat and lng stay null until addData gets a non-null model. The address click does nothing
     * while they are null and parses them with Double.valueOf, which throws on non-numeric text.
     */
    private String lat, lng;

    @Override
    protected NoloadDetailbasicViewBinding getViewBinding() {
        // With this view as parent and attachToParent true, the inflated layout is added as a
        // child of this view.
        return NoloadDetailbasicViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }



    @Override
    protected void initView() {
        _binding.tvAddressValue.setOnClickListener(view -> {
            if (lat == null || lng == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            // The coordinates go into the map as Double, not String, so the text "12.5" arrives as
            // the number 12.5.
            map.put("lat", Double.valueOf(lat));
            map.put("lng", Double.valueOf(lng));
            presenter.toStartActivity(MapZbActivity.class, map);
        });
        _binding.tvCounter.setOnClickListener(view -> {
            Map<String, Object> map = new HashMap<>();
            // The fixed URL is handed to H5Activity through the map under the key "url".
            map.put("url", "https://api.homes.example/api_app/h5/home_calculator.html");
            presenter.toStartActivity(H5Activity.class, map);
        });
    }

    /**
     * A null model leaves every text field and the stored coordinates unchanged. getLng and getLat
     * must not return null, because isEmpty is called on their results. An empty string is
     * replaced by a fixed default coordinate, so the address tap always has numeric text to parse.
     */
    public void addData(NoLoadDetailModel dataObj) {
        if (dataObj != null) {
            lng = dataObj.getLng().isEmpty() ? "117.073663" : dataObj.getLng();
            lat = dataObj.getLat().isEmpty() ? "36.675261" : dataObj.getLat();
            _binding.tvPrice.setText(dataObj.getPrice());
            _binding.tvAvgPrice.setText(dataObj.getAvg_price());
            genTag(dataObj.getFeature(), _binding.noloadTag);
            _binding.tvTitle.setText(dataObj.getHouse_title());
            _binding.tvToward.setText(dataObj.getHouse_toward());
            _binding.tvRoom.setText(dataObj.getRoom());
            _binding.tvArea.setText(dataObj.getMianji());
            _binding.tvUpdateDate.setText(dataObj.getCreate_time());
            _binding.tvHouseFloor.setText(dataObj.getHouse_floor());
            _binding.tvType.setText(dataObj.getBorough_type());
            _binding.tvFitment.setText(dataObj.getHouse_fitment());
            _binding.tvBoroName.setText(dataObj.getBorough_title());
            _binding.tvAddressValue.setText(dataObj.getBorough_address());
        }
    }

    /**
     * Old tags are removed first, so repeated addData calls replace the tags rather than add to
     * them. A null or empty list leaves the row empty. Each tag is a 10sp TextView with a fixed
     * color and background and a 3dp margin on every side, converted to pixels by
     * DensityUtil.dip2px.
     */
    private void genTag(ArrayList<String> list, FluidLayout fluidLayout) {
        fluidLayout.removeAllViews();
        fluidLayout.setGravity(Gravity.CENTER);
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TextView textView = new TextView(mContext);
                textView.setText(list.get(i));
                textView.setTextSize(10);
                textView.setTextColor(Color.parseColor("#FF56A0BD"));
                textView.setBackgroundResource(R.drawable.text_bg_secondhousetag);
                FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(FluidLayout.LayoutParams.WRAP_CONTENT, FluidLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(DensityUtil.dip2px(mContext, 3), DensityUtil.dip2px(mContext, 3), DensityUtil.dip2px(mContext, 3), DensityUtil.dip2px(mContext, 3));
                fluidLayout.addView(textView, params);
            }
        }
    }
}
