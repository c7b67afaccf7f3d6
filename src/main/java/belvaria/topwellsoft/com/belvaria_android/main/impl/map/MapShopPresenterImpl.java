/*
 * Drives a Tencent map screen that shows the user's position and the stores in the visible area.
 * onCreate configures the map and marker clicks, then initLocation asks for a fix and registers
 * this presenter as the map's LocationSource. Each successful fix reaches onLocationChanged, which
 * projects the view's corners to coordinates and asks the interactor for stores in that area.
 * onStoreMapSuccess caches the stores by id and redraws every marker, and a marker click redraws
 * them with the tapped one highlighted. These steps share the store cache, the last position
 * latlng and one reusable bubble view.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.map;

import android.graphics.Point;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.linshi.baidumap.BaiduMapHelper;
import belvaria.topwellsoft.com.belvaria_android.linshi.baidumap.BubbleOverlay;
import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.model.MapModel;
import belvaria.topwellsoft.com.belvaria_android.main.contact.map.MapShopContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.map.MapShopInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class MapShopPresenterImpl extends BasePresenterImpl<MapShopContact.View,MapShopInteractorImpl> implements MapShopContact.Presenter,MapShopInteractor.OnStoreMapListener,TencentLocationListener, LocationSource {
    private TencentMap mTxMap;
    private UiSettings mUiSettings;
    private View broughLevelOverLayView;
    private BubbleOverlay broughLevelOverLay;
    /**
     * Holds the stores from the last successful response, keyed by id. A later entry with a
     * duplicate id replaces the earlier one, and setOverlay draws from this map rather than from
     * the list.
     */
    private HashMap<String,MapModel> MapModel;
    /**
     * Holds the last successful fix. Each redraw places the my_position marker here.
     */
    private LatLng latlng;
    private TencentMap.OnMarkerClickListener markerOnClick;
    private  TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    /**
     * activate sets this listener and deactivate clears it. onLocationChanged ignores fixes while
     * it is null.
     */
    private OnLocationChangedListener locationChangedListener;
    public MapShopPresenterImpl(MapShopInteractorImpl baseInteractor) {
        super(baseInteractor);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        MapModel = new HashMap<String, MapModel>();
        mTxMap = baseView.getTXMap();
        mUiSettings=mTxMap.getUiSettings();
        mUiSettings.setRotateGesturesEnabled(false);//禁止手势旋转
        //处理标注点
        broughLevelOverLayView = View.inflate(baseView.getContext(), R.layout.map_find_house_bubble, null);
        broughLevelOverLay = broughLevelOverLayView.findViewById(R.id.bubbleOverlay);
        markerOnClick = new TencentMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Store markers carry their MapModel as a tag set in setOverlay; the my_position
                // marker has no tag.
                MapModel selectedModel = (MapModel) marker.getTag();
                // 当前位置标注没有数据
                if (selectedModel == null) {
                    return false;
                }
                // Clearing removes every marker, so the my_position marker is added back before
                // setOverlay redraws all stores with the tapped id highlighted.
                mTxMap.clearAllOverlays();
                mTxMap.addMarker(new MarkerOptions().position(latlng).icon(BitmapDescriptorFactory.fromBitmap(baseView.getBitMap(R.mipmap.my_position)))).setInfoWindowEnable(false);
                setOverlay(selectedModel.getId());
                baseView.getShowWindow(selectedModel);//显示当前点击详情
                return false;
            }
        };
        mTxMap.setOnMarkerClickListener(markerOnClick);
        initLocation();
    }
    //初始化定位
    public void initLocation(){
        // 创建定位manager
        locationManager = TencentLocationManager.getInstance(APPApplication.getInstance());
        locationManager.setCoordinateType(1);
        // 创建定位request，并设置定位周期
        locationRequest = TencentLocationRequest.create();
        locationRequest.setInterval(10000);
        locationRequest.setAllowGPS(true);
        // This one-off fix is delivered to onLocationChanged on the main thread. It passes a null
        // request, unlike the periodic updates that activate starts with locationRequest.
        locationManager.requestSingleFreshLocation(null, this, Looper.getMainLooper());

        // Enabling my-location makes the map call activate on this source, which starts periodic
        // updates every 10000 ms.
        mTxMap.setLocationSource(this);
        mTxMap.setMyLocationEnabled(true);
    }
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        if (tencentLocation == null) {
            return;
        }
        // A fix is used only when it succeeded and after activate has supplied the map's listener.
        if (error == TencentLocation.ERROR_OK && locationChangedListener != null) {
            //定位成功
            Location location = new Location(tencentLocation.getProvider());
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            location.setAccuracy((float) tencentLocation.getAccuracy());
            locationChangedListener.onLocationChanged(location);
            latlng = new LatLng(tencentLocation.getLatitude(),tencentLocation.getLongitude());
            // Projecting pixel (0,0) and pixel (width,height) gives the upper-left and lower-right
            // coordinates of the visible area. For example, a 1080x1920 view projects pixel
            // (1080,1920) to the lower-right coordinate. These four values bound the store
            // request.
            LatLng top_left = baseView.getMapView().getMap().getProjection().fromScreenLocation(new Point(0,0));
            LatLng bottom_right = baseView.getMapView().getMap().getProjection().fromScreenLocation(new Point((int)baseView.getMapView().getWidth(),(int)baseView.getMapView().getHeight()));
            baseInteractor.getStoreMap(top_left.latitude,top_left.longitude,bottom_right.latitude,bottom_right.longitude,MapShopPresenterImpl.this);
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {
        Log.v("State changed" ,s +"===" +s1);
    }
    @Override
    public void activate(OnLocationChangedListener listener) {
        locationChangedListener = listener;
        // Updates arrive on the calling thread's looper. A nonzero return means registration
        // failed: codes 1 to 3 each show a toast naming the cause, and any other code is silent.
        int error = locationManager.requestLocationUpdates(locationRequest, this, Looper.myLooper());
        switch (error) {
            case 1:
                baseView.showToast("设备缺少使用腾讯定位服务需要的基本条件");
                break;
            case 2:
                baseView.showToast("manifest 中配置的 key 不正确");
                break;
            case 3:
                baseView.showToast("自动加载libtencentloc.so失败");
                break;
            default:
                break;
        }


    }

    @Override
    public void deactivate() {
        // Removing updates here also nulls the manager and request, so a later activate needs
        // initLocation to have run again.
        locationManager.removeUpdates(this);
        locationManager = null;
        locationRequest = null;
        locationChangedListener = null;
    }

    @Override
    public void onDestroy() {
        mTxMap.setMyLocationEnabled(false);
        super.onDestroy();
    }

    @Override
    public void onError() {
        if(isViewAttached()){
            baseView.showToast("");
            baseView.updateView();
        }
    }

    @Override
    public void onStoreMapFail(String message) {
        // A failure only refreshes the view and leaves the existing markers and store cache as
        // they were.
        if(isViewAttached()){
            baseView.updateView();
        }
    }

    @Override
    public void onStoreMapSuccess(ArrayList<MapModel> lists) {
        // The cache is emptied even when the view is detached, so a result that arrives while
        // detached discards the old stores without drawing new ones.
        MapModel.clear();
        if(isViewAttached()){
            baseView.updateView();
            MapModel.clear();
            for(int i=0;i<lists.size();i++){
                MapModel.put(lists.get(i).getId(),lists.get(i));
            }
            mTxMap.clearAllOverlays();
            // This switches the built-in location layer off; from here on, the my_position marker
            // at latlng shows the position.
            mTxMap.setMyLocationEnabled(false);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(baseView.getBitMap(R.mipmap.my_position));
            MarkerOptions markerOptions = new MarkerOptions().position(latlng).icon(bitmapDescriptor);
            mTxMap.addMarker(markerOptions).setInfoWindowEnable(false);
            // An empty id leaves every store unhighlighted.
            setOverlay("");
        }
    }
    private void setOverlay(String selectedID) {
        //添加标注点
        Iterator iterator = MapModel.keySet().iterator();
        while(iterator.hasNext()){
            MapModel temp = MapModel.get(iterator.next());
            LatLng latLng  = new LatLng(temp.getLat(),temp.getLng());
            broughLevelOverLay.setPadding(15,7,15,17);
            broughLevelOverLay.setText(temp.getName());
            broughLevelOverLay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            broughLevelOverLay.setTextSize(11);
            // Each store's text and selection state are set on the shared view before it is
            // rendered to a bitmap, so every marker gets its own image.
            broughLevelOverLayView.invalidate();
            if(!selectedID.isEmpty()&&selectedID.equals(temp.getId())){
                broughLevelOverLay.selected(true);
            }else {
                broughLevelOverLay.selected(false);
            }
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BaiduMapHelper.getViewBitmap(broughLevelOverLayView));
            MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(bitmapDescriptor);
            // The click listener reads this tag back to learn which store was tapped.
            markerOptions.tag(temp);
            mTxMap.addMarker(markerOptions).setInfoWindowEnable(false);
        }
    }

    @Override
    public void getNavigation(Double lat, Double lng) {
        baseView.getNavigation(lat,lng);
    }

    @Override
    public void getPhone(String phone) {
        baseView.getPhone(phone);
    }
}
