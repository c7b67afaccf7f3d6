/*
 * Shows the same building-facts section as NewDetailInfoView, on the same layout, but accepts any
 * BasePresenter rather than the new-property detail presenter. addData stores the property id and
 * title and fills the text views. The building link sends the stored id and title to
 * NewBuildingInfoActivity through the presenter.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.NewDetailinfoViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewBuildingInfoActivity;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;

public class NewDetailTypeInfoView extends BaseLayout<NewDetailinfoViewBinding> {


    private BasePresenter presenter;
    /**
     * Empty until addData runs. The building link reads them at tap time, not when the listener is
     * attached.
     */
    private String borough_id = "";
    private String title = "";

    public NewDetailTypeInfoView(Context context, LinearLayout parent, BasePresenter presenter) {
        super(context, parent);
        this.presenter = presenter;
    }

    @Override
    protected NewDetailinfoViewBinding getViewBinding() {
        return NewDetailinfoViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        _binding.tvBuilding.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("borough_id", borough_id);
                map.put("title", title);
                presenter.toStartActivity(NewBuildingInfoActivity.class, map);
            }
        });

        _binding.btnInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Values are shown as passed, without placeholders. develop_years fills tvArea, property_name
     * fills tvDeveloper and develop_name fills tvCompany, so callers must keep this argument
     * order.
     */
    public <T> void addData(String borough_id, String title, String totalarea, String develop_years, String buildings, String building_area, String green_rate, String property_fee, String property_name, String develop_name) {
        this.borough_id = borough_id;
        this.title = title;
        _binding.tvTotalarea.setText(totalarea);
        _binding.tvArea.setText(develop_years);
        _binding.tvNumber.setText(buildings);
        _binding.tvVolume.setText(building_area);
        _binding.tvGreen.setText(green_rate);
        _binding.tvProperty.setText(property_fee);
        _binding.tvDeveloper.setText(property_name);
        _binding.tvCompany.setText(develop_name);
    }

}
