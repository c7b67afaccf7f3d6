/*
 * Shows a new-house project's building facts from a BoroughInfoModel and routes two taps through
 * the presenter. addData fills the text views and stores borough_id and title. Tapping tvBuilding
 * opens NewBuildingInfoActivity with those two values, and btnInfo calls presenter.GotoMsg. Before
 * addData runs, the building tap sends empty strings.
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
import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NoLoadDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.BoroughInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;

/**
 * 新房详情-基础信息
 */

public class NoLoadDetailInfoView extends BaseLayout<NewDetailinfoViewBinding> {
    /**
     * Both start empty and are overwritten by addData. The building tap reads whatever they hold
     * at click time.
     */
    private String borough_id = "";
    private String title = "";

    private NoLoadDetailContact.Presenter presenter;

    public NoLoadDetailInfoView(Context context, LinearLayout linearLayout, NoLoadDetailContact.Presenter presenter) {
        super(context,linearLayout);
        this.presenter = presenter;
    }


    @Override
    protected NewDetailinfoViewBinding getViewBinding() {
        return NewDetailinfoViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        _binding.tvBuilding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values are read when the tap happens, so the latest addData call decides
                // what is sent.
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("borough_id", borough_id);
                map.put("title", title);
                presenter.toStartActivity(NewBuildingInfoActivity.class, map);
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
     * dataObj is read without a null check, so it must be non-null. The type parameter T is
     * unused. title comes from the caller, not from the model.
     */
    public <T> void addData(String title,final BoroughInfoModel dataObj) {
        borough_id = dataObj.getBorough_id();
        this.title = title;
        _binding.tvTotalarea.setText(dataObj.getBorough_totalarea());
        _binding.tvArea.setText(dataObj.getBorough_area());
        _binding.tvNumber.setText(dataObj.getBorough_number());
        _binding.tvVolume.setText(dataObj.getBorough_volume());
        _binding.tvGreen.setText(dataObj.getBorough_green());
        _binding.tvProperty.setText(dataObj.getProperty());
        _binding.tvDeveloper.setText(dataObj.getBorough_developer());
        _binding.tvCompany.setText(dataObj.getBorough_company());
    }
}
