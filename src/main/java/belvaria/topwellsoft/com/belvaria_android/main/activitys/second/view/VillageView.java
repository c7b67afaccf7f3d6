/*
 * Shows a summary card for one residential compound, with its name, average price, company,
 * developer and thumbnail. initView fetches the shared ImageManager and attaches the info click
 * handler. addData then fills the views and stores the compound id, which the handler sends to
 * VillageDetailActivity. initView has to run before addData, because addData uses imageManager.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.VillageViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.model.BoroughInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;

public class VillageView extends BaseLayout<VillageViewBinding> {

    /**
     * Holds the id from the latest addData. The click handler reads it when clicked, so a click
     * before any data sends null.
     */
    private String borough_id;
    private BasePresenter presenter;
    private ImageManager imageManager;

    public VillageView(Context context, LinearLayout mainView, BasePresenter presenter) {
        super(context, mainView);
        this.presenter = presenter;
    }

    @Override
    protected VillageViewBinding getViewBinding() {
        return VillageViewBinding.inflate(LayoutInflater.from(mContext),this,true);
    }

    @Override
    protected void initView() {
        // Must be set before addData runs, or the thumbnail load fails on a null manager.
        imageManager = APPApplication.getInstance().imageManager;

        // Registered once. Because it reads the field at click time, it always uses the most
        // recently added compound.
        _binding.tvInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String,Object> map = new HashMap<>();
                map.put("borough_id",borough_id);
                presenter.toStartActivity(VillageDetailActivity.class,map);
            }
        });
    }

    /**
     * Overwrites the stored id and all displayed fields on each call, so the card reflects only
     * the latest model.
     */
    public void addData(BoroughInfoModel infoModel) {
        borough_id = infoModel.getBorough_id();

        _binding.tvBoroughName.setText(infoModel.getBorough_name());
        _binding.tvAvgPrice.setText(infoModel.getBorough_avgprice());
        _binding.tvCompany.setText(infoModel.getBorough_company());
        _binding.tvDeveloper.setText(infoModel.getBorough_developer());
        // Loads the thumbnail URL into ivImg through the shared ImageManager.
        imageManager.loadADUrlRadiusImage(infoModel.getBorough_thumb(),_binding.ivImg);
    }

}
