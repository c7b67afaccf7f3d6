/*
 * Shows the building-facts section of a new-property detail page. addData writes the figures into
 * the text views and stores the property id and title. The building link passes that id and title
 * to NewBuildingInfoActivity when tapped, and the info button calls the presenter's GotoMsg.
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
import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewDetailContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;

public class NewDetailInfoView extends BaseLayout<NewDetailinfoViewBinding> {


    private NewDetailContact.Presenter presenter;
    /**
     * Both start empty, so tapping the building link before addData sends empty strings.
     */
    private String borough_id = "";
    private String title = "";

    public NewDetailInfoView(Context context, LinearLayout parent, NewDetailContact.Presenter presenter) {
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
                presenter.GotoMsg();
            }
        });

    }

    /**
     * Each value is shown exactly as passed, with no placeholder for empty text. The argument
     * order does not follow the view names: develop_years goes to tvArea, property_name to
     * tvDeveloper and develop_name to tvCompany.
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
