/*
 * Shows the second-hand housing summary panel, with the average price and its statistics date, and
 * wires each feature tile to open an activity through the presenter. Click handlers are attached
 * only in addData, so the tiles do nothing until the first price arrives. The map tile goes
 * through request(), which checks location permissions, starts the location services and then
 * opens the map screen; every other tile opens its screen directly with an optional map of extras.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view;

import android.Manifest;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.SecondMiddleViewBinding;
import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.util.BaiduLocationStartupService;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.AgentNewActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.map.MapTXActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.quality.QualityActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.quotation.QuotationActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.school.SchoolActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.vrortr.MetroActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.vrortr.VrOrTrActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.second.SecondContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.SecondIndexModel;
import belvaria.topwellsoft.com.belvaria_android.util.ToastUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 二手房首页相关信息
 */
public class SecondMiddleView extends BaseLayout<SecondMiddleViewBinding> {

    /**
     * Used both to open every destination activity and, in request(), to reach the host activity
     * for the GPS prompt.
     */
    private SecondContact.Presenter presenter;

    /**
     * The presenter is only read later, inside click handlers set up by addData.
     */
    public SecondMiddleView(Context context, LinearLayout mainView, SecondContact.Presenter presenter) {
        super(context, mainView);
        this.presenter = presenter;
    }

    @Override
    protected SecondMiddleViewBinding getViewBinding() {
        // attachToParent is true, so the inflated layout becomes a child of this view.
        return SecondMiddleViewBinding.inflate(LayoutInflater.from(mContext),this,true);
    }

    /**
     * Nothing is wired here; all click listeners are set in addData.
     */
    @Override
    protected void initView() {

    }

    /**
     * Each call sets the texts and re-attaches every listener; setOnClickListener replaces the
     * previous one, so repeated calls don't stack handlers. price must be non-null.
     */
    public void addData(SecondIndexModel.Price price) {
        _binding.tvAvg.setText(price.getPrice());
        // Prefixes the date with the label "统计时间：", so "2" displays as "统计时间：2".
        _binding.tvDate.setText("统计时间：" + price.getDate());
        _binding.llMap.setOnClickListener(view -> request());
        // The VR, metro and quotation tiles all pass house_type "sec"; the VR tile also adds
        // search_type "vr".
        _binding.llVr.setOnClickListener(view -> {
            Map<String,Object> map = new HashMap<>();
            map.put("house_type","sec");
            map.put("search_type","vr");
            presenter.toStartActivity(VrOrTrActivity.class,map);
        });
        _binding.llMetro.setOnClickListener(view -> {
            Map<String,Object> map = new HashMap<>();
            map.put("house_type","sec");
            presenter.toStartActivity(MetroActivity.class,map);
        });
        // A null map means the village screen gets no extras.
        _binding.llVillage.setOnClickListener(view -> presenter.toStartActivity(VillageActivity.class,null));
        _binding.llPurchase.setOnClickListener(view -> {
            Map<String,Object> map = new HashMap<>();
            // Opens H5Activity on a fixed url passed under the "url" key.
            map.put("url","http://portal.example/zg");
            presenter.toStartActivity(H5Activity.class,map);
        });
        _binding.llQuality.setOnClickListener(view -> {
            presenter.toStartActivity(QualityActivity.class,null);
        });
        _binding.llAgent.setOnClickListener(view -> {
            presenter.toStartActivity(AgentNewActivity.class,null);
        });
        _binding.llSchool.setOnClickListener(view -> {
            presenter.toStartActivity(SchoolActivity.class,null);
        });
        _binding.rlQuotation.setOnClickListener(view -> {
            Map<String,Object> map = new HashMap<>();
            map.put("house_type","sec");
            presenter.toStartActivity(QuotationActivity.class,map);
        });
    }

    // 已有定位权限时启动定位并打开地图找房，否则提示
    private void request() {
        // hasPermissions is true only when both coarse and fine location are granted. No
        // permission request is made here; when either is missing the user only sees a toast.
        if (EasyPermissions.hasPermissions(mContext, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {

            // Map setup, the GPS prompt and location start all run before the map activity is
            // launched.
            APPApplication.getInstance().initMap();
            APPApplication.getInstance().GPSOpen(presenter.getBaseView().getActivity());
            APPApplication.getInstance().startLocation();
            // Creates the static instance only on first use, so later clicks reuse it.
            if (BaiduLocationStartupService.baiduLocationStartupService == null) {
                BaiduLocationStartupService.baiduLocationStartupService = new BaiduLocationStartupService();

            }

            Map<String,Object> map = new HashMap<>();
            // The map screen receives type "1" as its only extra.
            map.put("type","1");
            presenter.toStartActivity(MapTXActivity.class,map);
        } else {
            ToastUtil.makeText(mContext,"未开启定位服务，功能无法使用，请先开启定位服务");
        }
    }
}
