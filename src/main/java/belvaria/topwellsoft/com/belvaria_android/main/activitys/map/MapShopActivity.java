/*
 * Shows shops on a Tencent map and handles what a chosen shop leads to: a detail popup, calling
 * its phone, or handing a route to an installed map app. It implements the view side of
 * MapShopContact: it hands out the map, the map view and scaled marker bitmaps, and reacts to
 * getShowWindow, getNavigation and getPhone. One MapShopMenu popup is built in initView and reused
 * for every shop. Navigation closes that popup and opens a bottom dialog offering only the map
 * apps found on the device, each started by a URI carrying the destination latitude and longitude.
 * The map view's pause, resume and destroy follow the activity's own lifecycle.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.map;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import java.util.ArrayList;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityMapShopBinding;
import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.model.MapModel;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.map.view.MapShopMenu;
import belvaria.topwellsoft.com.belvaria_android.main.contact.map.MapShopContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.map.MapShopInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.map.MapShopPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

import pub.devrel.easypermissions.EasyPermissions;

public class MapShopActivity extends BaseActivity<ActivityMapShopBinding, MapShopContact.Presenter> implements MapShopContact.View {

    /**
     * Single popup built in initView; getShowWindow refills and reuses it, and getNavigation
     * dismisses it.
     */
    private MapShopMenu menuWindow;

    /**
     * Bottom dialog listing map apps; each initShareDialog call replaces it with a new Dialog.
     */
    private Dialog mMapDialog;

    @Override
    public ActivityMapShopBinding getViewBinding() {
        return ActivityMapShopBinding.inflate(getLayoutInflater());
    }

    @Override
    public MapShopContact.Presenter getPresenter() {
        return new MapShopPresenterImpl(new MapShopInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        // Built after super.initView and given the presenter field, so actions taken in the popup
        // reach the same presenter as the activity.
        menuWindow = new MapShopMenu(MapShopActivity.this, presenter);
        _binding.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });
    }

    /**
     * Decodes the resource and stretches it to exactly 55×55 pixels, scaling each axis on its own
     * so the aspect ratio is not kept: a 110×220 image gets factors 0.5 and 0.25. The final true
     * asks createBitmap for filtered scaling.
     */
    @Override
    public Bitmap getBitMap(int resId) {
        Bitmap BitMap = BitmapFactory.decodeResource(this.getResources(), resId);
        int width = BitMap.getWidth();
        int height = BitMap.getHeight();
        int newWidth = 55;
        int newHeight = 55;
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        BitMap = Bitmap.createBitmap(BitMap, 0, 0, width, height, matrix, true);
        return BitMap;
    }

    @Override
    public void getShowWindow(MapModel mapModel) {
        // Data is set before the visibility check, so a popup that is already open switches to the
        // newly chosen shop instead of keeping the previous one.
        menuWindow.setData(mapModel);
        if (!menuWindow.isShowing()) {
            menuWindow.show();
        }
    }

    @Override
    public void getNavigation(final Double latitude, final Double longitude) {
        // The shop popup is closed first so only the map-app dialog is on screen.
        menuWindow.dismiss();
        initShareDialog(latitude, longitude);
    }

    @Override
    public void getPhone(final String phone) {
        // Calling needs a logged-in user; without loginInfo the user is sent to phone login and
        // nothing is dialed.
        if (APPApplication.getInstance().loginInfo == null) {
            showToast("未登录");
            startActivity(LoginPhoneActivity.class, null);
        } else {
            // With CALL_PHONE granted the inherited dialog asks for confirmation; without it the
            // permission is requested with request code 51 and no dialog appears on this call.
            if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CALL_PHONE)) {
                dialog.setTitle("提示").setMessage("是否要拨打" + phone + "？").setSingle(false).setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        Intent mIntent = new Intent();
                        // ACTION_DIAL opens the dialer with the number filled in; the user still
                        // places the call there.
                        mIntent.setAction(Intent.ACTION_DIAL);
                        mIntent.setData(Uri.parse("tel:" + phone));
                        startActivity(mIntent);
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();

            } else {
                EasyPermissions.requestPermissions(this, "您没有开启应用对手机的拨号权限", 51, Manifest.permission.CALL_PHONE);
            }
        }

    }

    /*高德 com.autonavi.minimap
    百度地图：com.baidu.BaiduMap
    腾讯地图 com.tencent.map
    */

    private void initShareDialog(Double mLatitude, Double mLongitude) {
        // Each call builds a new full-width dialog anchored to the bottom, which can be closed by
        // touching outside it or by Back.
        mMapDialog = new Dialog(MapShopActivity.this, R.style.dialog_bottom_full);
        mMapDialog.setCanceledOnTouchOutside(true);
        mMapDialog.setCancelable(true);
        Window mWindow = mMapDialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.share_animation);
        View view = View.inflate(MapShopActivity.this, R.layout.dialog_maps, null);
        TextView bt_baidu = view.findViewById(R.id.tv_baidu);
        TextView bt_tengxun = view.findViewById(R.id.tv_tengxun);
        TextView bt_gaode = view.findViewById(R.id.tv_gaode);
        TextView bt_dialog_cancel = view.findViewById(R.id.tv_cancel);
        // One VIEW intent shared by the Amap and Tencent buttons; each click overwrites its data
        // URI just before starting it.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        // An entry is made visible only when its package is installed; otherwise it keeps whatever
        // visibility the dialog_maps layout gives it.
        if (isAvilible(MapShopActivity.this, "com.baidu.BaiduMap")) {//传入指定应用包名
            bt_baidu.setVisibility(View.VISIBLE);
        }
        if (isAvilible(MapShopActivity.this, "com.autonavi.minimap")) {//传入指定应用包名
            bt_gaode.setVisibility(View.VISIBLE);
        }
        if (isAvilible(MapShopActivity.this, "com.tencent.map")) {//传入指定应用包名
            bt_tengxun.setVisibility(View.VISIBLE);
        }
        bt_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Baidu gets an intent: URI parsed into a full Intent (scheme bdapp, package
                    // com.baidu.BaiduMap) with the destination as latlng:lat,lng and driving mode.
                    // Any exception from parsing or launching is caught and printed, and since
                    // dismiss comes after startActivity the dialog then stays open.
                    Intent intent = Intent.getIntent("intent://map/direction?" +//跳转百度  固定destination 修改后面经纬度
                            "destination=latlng:" +
                            String.valueOf(mLatitude) + "," + String.valueOf(mLongitude) + "|name:我的终点" +        //终点
                            "&mode=driving&" +          //导航路线方式
                            "&src=appname#Intent;" +
                            "scheme=bdapp;package=com.baidu.BaiduMap;end");
                    startActivity(intent);
                    mMapDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        bt_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setData(Uri.parse("androidamap" + "://navi?sourceApplication=" + "appname" +
                        "&poiname=" + "fangheng" + "&lat=" + String.valueOf(mLatitude) + "&lon=" + String.valueOf(mLongitude) +
                        "&dev=1" + "&style=" + "2"));//跳转高德   固定lat lon 修改后面经纬度
                startActivity(intent);
                mMapDialog.dismiss();

            }
        });
        bt_tengxun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tencent route plan in drive mode with the destination as tocoord=lat,lng; for
                // latitude 31.2 and longitude 121.5 this gives tocoord=31.2,121.5.
                intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=" + "我的终点" + "&tocoord=" + String.valueOf(mLatitude) + "," + String.valueOf(mLongitude) + ""));//跳转腾讯  固定tocoord 修改后面经纬度
                startActivity(intent);
                mMapDialog.dismiss();

            }
        });
        bt_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMapDialog.dismiss();
            }
        });
        // The content view is attached and the dialog shown only if at least one of the three
        // packages is installed; otherwise a toast says no map app is present and the dialog is
        // never shown.
        if ((isAvilible(this, "com.tencent.map") ||
                isAvilible(this, "com.baidu.BaiduMap") ||
                isAvilible(this, "com.autonavi.minimap"))) {
            mWindow.setContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            mMapDialog.show();
        } else {//手机没有地图软件
            Toast.makeText(this, "手机没有地图软件，请安装后重试！", Toast.LENGTH_SHORT).show();
        }

    }

    /* * 检查手机上是否安装了指定的软件
     * @param context
     * @param packageName：应用包名
     * @return 是否安装*/

    private boolean isAvilible(Context context, String packageName) {
        // Collects the name of every installed package and then checks membership, so each call
        // scans all installed packages; initShareDialog makes up to six such calls.
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        // Exact string match, so packageName must be the full package name.
        return pName.contains(packageName);//判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    @Override
    public TencentMap getTXMap() {
        // Both map getters expose the same bmapView from the layout binding.
        return _binding.bmapView.getMap();
    }

    @Override
    public MapView getMapView() {
        return _binding.bmapView;
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        _binding.bmapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        _binding.bmapView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released first, then the map view, and only then super.onDestroy.
        presenter.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        _binding.bmapView.onDestroy();
        super.onDestroy();
    }
}
