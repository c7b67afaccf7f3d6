/*
 * Wires the menu tiles of the new-house home screen to their destination screens, each launched
 * through the presenter with an optional map of extras. Most tiles open a screen directly. The
 * customised search tile goes through the presenter's login-gated start, and the two web tiles
 * open an H5 page with a url extra. The map tile first checks location permissions: when both are
 * granted it starts the application's location services and opens the map screen. Otherwise it
 * shows a toast and opens nothing.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view;

import android.Manifest;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.NewMiddleViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.map.MapTXActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.FreeLookActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NoLoadActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.school.SchoolActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.CustomizedInfoActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.vrortr.VrOrTrActivity;
import belvaria.topwellsoft.com.belvaria_android.util.ToastUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 新房 首页 中间菜单
 */
public class NewMiddleView extends BaseLayout<NewMiddleViewBinding> {
    private BasePresenter presenter;

    public NewMiddleView(Context context, LinearLayout rootLayout, BasePresenter presenter) {
        super(context, rootLayout);
        this.presenter = presenter;
    }

    @Override
    protected NewMiddleViewBinding getViewBinding() {
        return NewMiddleViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        //VR找房
        _binding.llVr.setOnClickListener(v -> {
            Map<String, Object> extraa_param = new HashMap<>();
            extraa_param.put("house_type", "new");
            extraa_param.put("search_type", "vr");
            presenter.toStartActivity(VrOrTrActivity.class, extraa_param);
        });

        //教育资源
        _binding.llSchool.setOnClickListener(v -> {
            // Screens opened without extras are started with a null map.
            presenter.toStartActivity(SchoolActivity.class,null);
        });

        //英军楼盘
        _binding.llYj.setOnClickListener(v -> {
            presenter.toStartActivity(NoLoadActivity.class,null);
        });

        //看房车
        _binding.llMian.setOnClickListener(v -> {
            presenter.toStartActivity(FreeLookActivity.class,null);
        });

        //极速找房 定制
        _binding.llHelp.setOnClickListener(v -> {
            Map<String, Object> extraa_param = new HashMap<>();
            // The house type is passed as the string "20", not a number.
            extraa_param.put("house_type", "20");
            presenter.toStartActivityAfterLogin(CustomizedInfoActivity.class,extraa_param);
        });

        //地图找房
        _binding.llMap.setOnClickListener(v -> {
            // The map screen is never opened directly from this tile, only through the permission
            // check below.
            requestPermission();
        });

        //贷款计算器
        _binding.llCounter.setOnClickListener(v->{
            Map<String, Object> extraa_param = new HashMap<>();
            extraa_param.put("url", "https://api.homeportal.example/api_app/h5/home_calculator.html");
            presenter.toStartActivity(H5Activity.class, extraa_param);
        });

        //高端消费
        _binding.llPurchase.setOnClickListener(v->{
            Map<String, Object> extraa_param = new HashMap<>();
            extraa_param.put("url", "http://homeportal.example/zg");
            presenter.toStartActivity(H5Activity.class, extraa_param);
        });
    }

    private void requestPermission() {
        // Both coarse and fine location must be granted; hasPermissions returns false if either is
        // missing. No permission dialog is shown from here, so a user without the grants only sees
        // the toast.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            //定位
            APPApplication.getInstance().initMap();
            APPApplication.getInstance().GPSOpen(presenter.getBaseView().getActivity());
            APPApplication.getInstance().startLocation();
            // The location startup service is a static instance created lazily, only on the first
            // pass through this path. Later taps reuse the existing one.
            if (belvaria.topwellsoft.com.belvaria_android.linshi.findmap.util.BaiduLocationStartupService.baiduLocationStartupService == null)
                belvaria.topwellsoft.com.belvaria_android.linshi.findmap.util.BaiduLocationStartupService.baiduLocationStartupService = new belvaria.topwellsoft.com.belvaria_android.linshi.findmap.util.BaiduLocationStartupService();

            Map<String, Object> extraa_param = new HashMap<>();
            // The map screen receives type as the string "3", not as a number.
            extraa_param.put("type", "3");
            presenter.toStartActivity(MapTXActivity.class, extraa_param);
        } else {
            ToastUtil.makeText(mContext,"未开启定位服务，功能无法使用，请先开启定位服务");
        }
    }
}
