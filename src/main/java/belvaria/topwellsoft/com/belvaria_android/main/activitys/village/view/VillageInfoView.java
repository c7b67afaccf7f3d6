/*
 * Shows a village's building facts (areas, number, volume, green, costs, developer and property
 * company) from a VillageDetailModel. addData fills the text views and stores borough_id. The info
 * row then opens VillageBuildingInfoActivity with that id, and the button forwards to
 * presenter.OnMsg.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.VillageInfoViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageBuildingInfoActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.village.VillageDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.VillageDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;

public class VillageInfoView extends BaseLayout<VillageInfoViewBinding> {
    private VillageDetailContact.Presenter presenter;
    /**
     * Set by addData and null until then. The info-row click passes it on unchanged.
     */
    private String borough_id;
    public VillageInfoView(Context context, LinearLayout parent, VillageDetailContact.Presenter presenter) {
        super(context, parent);
        this.presenter = presenter;
    }

    @Override
    protected VillageInfoViewBinding getViewBinding() {
        return VillageInfoViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        _binding.llGoinfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,Object> map = new HashMap<>();
                map.put("borough_id",borough_id);
                presenter.toStartActivity(VillageBuildingInfoActivity.class,map);
            }
        });
        _binding.btnInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.OnMsg();
            }
        });
    }

    /**
     * Can be called again to refresh. Each call overwrites all eight text views and the stored id.
     */
    public void addData(VillageDetailModel request) {
        borough_id = request.getBorough_id();
        _binding.tvTotalarea.setText(request.getBorough_totalarea());
        _binding.tvArea.setText(request.getBorough_area());
        _binding.tvNumber.setText(request.getBorough_number());
        _binding.tvVolume.setText(request.getBorough_volume());
        _binding.tvGreen.setText(request.getBorough_green());
        _binding.tvCosts.setText(request.getBorough_costs());
        // Developer and company get fixed label prefixes. The other fields are shown as raw
        // values, with no fallback for empty text.
        _binding.tvDeveloper.setText("开发商:  "+request.getBorough_developer());
        _binding.tvCompany.setText("物业公司:  "+request.getBorough_company());
    }
}
