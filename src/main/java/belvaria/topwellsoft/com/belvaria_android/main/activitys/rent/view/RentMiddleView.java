/*
 * Shows the rent page's middle row of four tappable entries and turns each tap into a navigation
 * request through the host's presenter. The help and entrust entries go through the presenter's
 * login-gated start. The village entry uses the plain start. The map entry first checks that both
 * location permissions are held, then starts map and location support on the application object
 * before opening the map screen.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.view;

import android.Manifest;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.RentMiddleViewBinding;
import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.util.BaiduLocationStartupService;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.map.MapTXActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.release.ReleaseRentActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.CustomizedInfoActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageActivity;
import belvaria.topwellsoft.com.belvaria_android.util.ToastUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;

import pub.devrel.easypermissions.EasyPermissions;

public class RentMiddleView extends BaseLayout<RentMiddleViewBinding> {

    /**
     * Supplied by the host screen and read only inside click handlers, which run after the
     * constructor has stored it.
     */
    private BasePresenter presenter;

    public RentMiddleView(Context context, LinearLayout linearLayout, BasePresenter presenter) {
        super(context, linearLayout);
        this.presenter = presenter;
    }

    @Override
    protected RentMiddleViewBinding getViewBinding() {
        return RentMiddleViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        _binding.llHelp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "house_type" value is passed as is to the customized-info screen as its only
                // parameter.
                Map<String, Object> params = new HashMap<>();
                params.put("house_type", "10");
                presenter.toStartActivityAfterLogin(CustomizedInfoActivity.class, params);
            }
        });
        _binding.llEntrust.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toStartActivityAfterLogin(ReleaseRentActivity.class, null);
            }
        });
        _binding.llMap.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission();
            }
        });
        _binding.llVillage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the help and entrust entries, this uses the plain start, so it does not
                // go through the login-gated path.
                presenter.toStartActivity(VillageActivity.class, null);
            }
        });
    }


    /**
     * Only checks the permissions and never asks for them. EasyPermissions.hasPermissions is true
     * only when both coarse and fine location are granted. Otherwise a toast asks the user to turn
     * on location and no screen opens.
     */
    private void requestPermission() {
        if (EasyPermissions.hasPermissions(mContext, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Map setup, GPSOpen against the host activity and startLocation all run before the
            // map screen is started, so location work is already under way when it opens.
            APPApplication.getInstance().initMap();
            APPApplication.getInstance().GPSOpen(presenter.getBaseView().getActivity());
            APPApplication.getInstance().startLocation();
            // Creates the static service only on the first successful tap; later taps reuse the
            // instance already stored there.
            if (BaiduLocationStartupService.baiduLocationStartupService == null) {
                BaiduLocationStartupService.baiduLocationStartupService = new BaiduLocationStartupService();
            }
            Map<String, Object> params = new HashMap<>();
            params.put("type", "2");
            presenter.toStartActivity(MapTXActivity.class, params);
        } else {
            ToastUtil.makeText(mContext, "未开启定位服务，功能无法使用，请先开启定位服务");
        }
    }
}
