/*
 * Presenter for a map-based house finder on the Tencent map SDK, which shows aggregated listings
 * at three zoom bands and a house list for a chosen neighborhood. After the map loads it requests
 * district aggregates. When the camera settles, the zoom picks the next request: neighborhood data
 * at 16 and above, area data from 14 to 16, district data from 11 to 14. Clicking a marker either
 * zooms one band deeper or, at the deepest band, loads that neighborhood's houses. Every success
 * callback clears the map and redraws markers by rendering one shared inflated view to a bitmap
 * per item. The class is also the map's LocationSource, forwarding Tencent location fixes to the
 * map's my-location layer.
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
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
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
import belvaria.topwellsoft.com.belvaria_android.linshi.baidumap.CircleOverlay;
import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.model.MapModel;
import belvaria.topwellsoft.com.belvaria_android.main.contact.map.MapTXContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.map.MapTXInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

/**
 * @Description: 地图找房Presenter层
 */
public class MapTXPresenterImpl extends BasePresenterImpl<MapTXContact.View, MapTXInteractorImpl>
        implements MapTXContact.Presenter, MapTXInteractor.OnDistrictListener, MapTXInteractor.OnAreaListener, MapTXInteractor.OnNeighborhoodListener, MapTXInteractor.OnHouseListListener,
        TencentLocationListener, LocationSource {

    private enum MapState {
        Second, Rent
    }

    /**
     * 当前类型 1二手房 2租房 3新房
     */
    private int FIND_TYPE = MapTXPresenterImpl.FIND_TYPE_SEC;

    /**
     * 二手房
     */
    public static int FIND_TYPE_SEC = 1;
    /**
     * 租房
     */
    public static int FIND_TYPE_REN = 2;
    /**
     * 新房
     */
    public static int FIND_TYPE_NEW = 3;

    /**
     * 默认地图缩放等级
     */
    private float mapZoomLevel = new Float(11);

    private TencentMap.OnMapLoadedCallback mapLoaded;
    private TencentMap.OnCameraChangeListener mapStatusChanged;
    private MapState currentMapState;
    /**
     * District-level results keyed by MapModel id, rebuilt on each district success; if one
     * response repeats an id, only the last entry survives.
     */
    private HashMap<String, MapModel> countyLevelHouseMarkerDataMap;
    private HashMap<String, MapModel> tradeAreaLevelHouseMarkerDataMap;
    /**
     * Each level owns one inflated view that is rewritten and rendered to a bitmap for every
     * marker in turn, so a single view instance produces all icons of that level; the two circle
     * levels inflate the same layout separately.
     */
    private View countyLevelOverLayView;
    private CircleOverlay countyLevelOverLay;
    private View tradeAreaLevelOverLayView;
    private CircleOverlay tradeAreaLevelOverLay;
    private HashMap<String, Marker> currentZoomMarkerMap;
    private View broughLevelOverLayView;
    private BubbleOverlay broughLevelOverLay;
    /**
     * Neighborhood results are kept between calls because setOverlay redraws the whole
     * neighborhood layer from this map whenever a marker is selected.
     */
    private HashMap<String, MapModel> countyLevelBroughHouseMarkerDataMap;

    private TencentLocationManager locationManager;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged forwards fixes only while this
     * is non-null.
     */
    private OnLocationChangedListener locationChangedListener;
    private TencentLocationRequest locationRequest;
    private UiSettings mUiSettings;
    private TencentMap.OnMarkerClickListener markerOnClick;
    private TencentMap mTxMap;

    public MapTXPresenterImpl(MapTXInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        // The steps below run in this order: initView must run before getType is read, and mTxMap
        // must be assigned before initLocation, which registers this presenter on it.
        super.onCreate();
        baseView.initView();
        // The type read here decides which list endpoint getHouseList calls and is sent with every
        // aggregate request.
        FIND_TYPE = baseView.getType();

        final LatLng latLng;
        final CameraPosition mapStatus;
        latLng = new LatLng(36.67221, 117.0487851);
        // Zoom 11 is the lowest value the camera listener reacts to, so the starting view falls
        // into the district band.
        mapStatus = new CameraPosition.Builder().target(latLng).zoom(11).build();
        mTxMap = baseView.getTXMap();
        mUiSettings = mTxMap.getUiSettings();
        //禁止地图旋转
        mUiSettings.setRotateGesturesEnabled(false);

        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(mapStatus);
        //移动到默认位置和缩放等级
        mTxMap.moveCamera(cameraUpdate);
        mapLoaded = new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // District aggregates are requested once the map reports it has loaded.
                getDistrict(FIND_TYPE);
            }
        };
        mTxMap.addOnMapLoadedCallback(mapLoaded);
        mapStatusChanged = new TencentMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinished(CameraPosition cameraPosition) {
                // The zoom is reread from the live camera rather than from the callback argument.
                // Example: 15.2 falls in [14,16) and requests area data, while 10.5 matches no
                // branch and leaves the current markers on the map.
                mapZoomLevel = baseView.getTXMap().getCameraPosition().zoom;
                if (mapZoomLevel >= new Float(16)) {
                    // getNeighborhood and getArea build their query box from the screen corners;
                    // the LatLng passed here is not used inside them.
                    getNeighborhood(mapStatus.target);
                } else if (mapZoomLevel >= new Float(14) && mapZoomLevel < new Float(16)) {
                    getArea(mapStatus.target);
                } else if (mapZoomLevel >= new Float(11) && mapZoomLevel < new Float(14)) {
                    getDistrict(FIND_TYPE);
                }
            }
        };
        mTxMap.setOnCameraChangeListener(mapStatusChanged);
        markerOnClick = new TencentMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker arg0) {
                // The tag cast relies on the marker having been added with a MapModel tag, which
                // all three drawing paths here set.
                mapZoomLevel = baseView.getTXMap().getCameraPosition().zoom;
                if (mapZoomLevel >= new Float(16)) {
                    MapModel houseMarkerData = (MapModel) arg0.getTag();
                    // At neighborhood zoom the marker's id, name, house count and average price go
                    // to the list request, and the layer is redrawn with this marker highlighted.
                    getHouseList(houseMarkerData.getId(), houseMarkerData.getCity_name(), houseMarkerData.getHouse_num(), houseMarkerData.getAvg_price());
                    setOverlay(houseMarkerData.getId());
                } else if (mapZoomLevel >= new Float(14)) {
                    MapModel markerData = (MapModel) arg0.getTag();

                    LatLng zoomLatLng = new LatLng(markerData.getLat(), markerData.getLng());
                    CameraPosition zoomCameraPosition = new CameraPosition.Builder().target(zoomLatLng).zoom(new Float(16)).build();
                    // Zooming to exactly 16 puts the camera in the neighborhood band, so the
                    // camera listener then requests neighborhood data around the clicked area.
                    mTxMap.moveCamera(CameraUpdateFactory.newCameraPosition(zoomCameraPosition));
                } else if (mapZoomLevel >= new Float(11)) {
                    MapModel markerData = (MapModel) arg0.getTag();

                    LatLng zoomLatLng = new LatLng(markerData.getLat(), markerData.getLng());
                    CameraPosition zoomCameraPosition = new CameraPosition.Builder().target(zoomLatLng).zoom(new Float(14)).build();
                    // Zooming to 14 moves the camera into the area band, so the next
                    // camera-finished event requests area data.
                    mTxMap.moveCamera(CameraUpdateFactory.newCameraPosition(zoomCameraPosition));

                }

                // Returning false leaves the click to the map's default handling as well.
                return false;
            }
        };
        mTxMap.setOnMarkerClickListener(markerOnClick);
        mTxMap.setMyLocationEnabled(true);

        countyLevelHouseMarkerDataMap = new HashMap<String, MapModel>();
        tradeAreaLevelHouseMarkerDataMap = new HashMap<String, MapModel>();
        countyLevelBroughHouseMarkerDataMap = new HashMap<String, MapModel>();
        // Inflated with no parent, so the view is never on screen; BaiduMapHelper.getViewBitmap
        // snapshots it for use as a marker icon.
        countyLevelOverLayView = View.inflate(baseView.getContext(),
                R.layout.map_find_house_circle, null);
        countyLevelOverLay = (CircleOverlay) countyLevelOverLayView
                .findViewById(R.id.circleOverlay);
        tradeAreaLevelOverLayView = View.inflate(baseView.getContext(),
                R.layout.map_find_house_circle, null);
        tradeAreaLevelOverLay = (CircleOverlay) tradeAreaLevelOverLayView
                .findViewById(R.id.circleOverlay);
        broughLevelOverLayView = View.inflate(baseView.getContext(),
                R.layout.map_find_house_bubble, null);
        broughLevelOverLay = (BubbleOverlay) broughLevelOverLayView
                .findViewById(R.id.bubbleOverlay);

        //定位前的准备
        this.initLocation();

        currentMapState = MapState.Second;
        final LatLng latLng1 = new LatLng(36.67221, 117.0487851);
        final CameraPosition mapStatus1 = new CameraPosition.Builder().target(latLng1).zoom(11).build();
        // The camera is moved again to the same fixed start point at zoom 11 after location setup.
        mTxMap.moveCamera(CameraUpdateFactory.newCameraPosition(mapStatus1));

        currentZoomMarkerMap = new HashMap<String, Marker>();
    }

    @Override
    public void onClicked(int viewID) {
        // Each button sets all three view states so exactly one type appears selected, stores the
        // new type and recenters at zoom 11. Data is not fetched here; later requests read
        // FIND_TYPE when they run.
        switch (viewID) {
            case R.id.btn_sec:
                baseView.setSecState(true);
                baseView.setRentState(false);
                baseView.setNewState(false);
                FIND_TYPE = FIND_TYPE_SEC;
                //重新定位
                final LatLng latLng = new LatLng(36.67221, 117.0487851);
                final CameraPosition mapStatus = new CameraPosition.Builder().target(latLng).zoom(11).build();
                mTxMap.moveCamera(CameraUpdateFactory.newCameraPosition(mapStatus));
                break;
            case R.id.btn_new:
                baseView.setSecState(false);
                baseView.setRentState(false);
                baseView.setNewState(true);
                FIND_TYPE = FIND_TYPE_NEW;
                //重新定位
                final LatLng latLng3 = new LatLng(36.67221, 117.0487851);
                final CameraPosition mapStatus3 = new CameraPosition.Builder().target(latLng3).zoom(11).build();
                mTxMap.moveCamera(CameraUpdateFactory.newCameraPosition(mapStatus3));
                break;
            case R.id.btn_rent:
                baseView.setSecState(false);
                baseView.setRentState(true);
                baseView.setNewState(false);
                FIND_TYPE = FIND_TYPE_REN;
                //重新定位
                final LatLng latLng2 = new LatLng(36.67221, 117.0487851);
                final CameraPosition mapStatus2 = new CameraPosition.Builder().target(latLng2).zoom(11).build();
                mTxMap.moveCamera(CameraUpdateFactory.newCameraPosition(mapStatus2));
                break;
            // Any other view id changes neither the type nor the camera.
            default:
                break;
        }
    }

    @Override
    public void initLocation() {
        // The location manager is a singleton obtained with the application context.
        locationManager = TencentLocationManager.getInstance(APPApplication.getInstance());
        // 设置坐标系为 gcj-02
        locationManager.setCoordinateType(1);
        locationRequest = TencentLocationRequest.create();
        // Updates are requested every 30000 ms, so the my-location layer refreshes about every 30
        // seconds.
        locationRequest.setInterval(30000);
        //地图Location设置
        mTxMap.setLocationSource(this);
        mTxMap.setMyLocationEnabled(true);
    }

    @Override
    public void getDistrict(int findType) {
        // The request uses the FIND_TYPE field; the findType argument is not forwarded.
        baseInteractor.getDistrict(FIND_TYPE, this);
    }

    @Override
    public void getNeighborhood(LatLng centerPoint) {
        // Screen pixel (0,0) is the top-left corner and (width,height) the bottom-right, for
        // example (1080,1920). The projection turns both into LatLng, and those two corners bound
        // the query.
        LatLng latLngLeft = baseView.getMapView().getMap().getProjection().fromScreenLocation(new Point(0, 0));
        LatLng latLngRight = baseView.getMapView().getMap().getProjection().fromScreenLocation(new Point(baseView.getMapView().getWidth(), baseView.getMapView().getHeight()));
        baseInteractor.getNeighborhood(FIND_TYPE, latLngLeft.latitude, latLngLeft.longitude, latLngRight.latitude, latLngRight.longitude, this);
    }

    @Override
    public void getArea(LatLng centerPoint) {
        LatLng latLngLeft = baseView.getMapView().getMap().getProjection().fromScreenLocation(new Point(0, 0));
        LatLng latLngRight = baseView.getMapView().getMap().getProjection().fromScreenLocation(new Point(baseView.getMapView().getWidth(), baseView.getMapView().getHeight()));
        baseInteractor.getArea(FIND_TYPE, latLngLeft.latitude, latLngLeft.longitude, latLngRight.latitude, latLngRight.longitude, this);
    }

    @Override
    public void getHouseList(String id, String name, String num, String district) {
        // Any type other than 1 (second-hand) or 3 (new) falls through to the rent list.
        if (FIND_TYPE == FIND_TYPE_SEC) {
            baseInteractor.getSecHouseList(id, name, num, district, this);
        } else if (FIND_TYPE == FIND_TYPE_NEW) {
            baseInteractor.getNewHouseList(id, name, num, district, this);
        } else {
            baseInteractor.getRentHouseList(id, name, num, district, this);
        }
    }

    @Override
    public void onDistrictFail(String desc) {
        // Responses that arrive after the view has detached are dropped before any map or view
        // call.
        if (!isViewAttached()) {
            return;
        }
        // Clearing on failure removes the previous level's markers, so the map is not left showing
        // data from another zoom band.
        mTxMap.clearAllOverlays();
        baseView.showToast(desc);
        baseView.updateView();
    }

    @Override
    public void onDistrictSuccess(ArrayList<MapModel> mapModels) {
        if (!isViewAttached()) {
            return;
        }
        baseView.updateView();
        // The map is cleared and rebuilt instead of merged. Markers are drawn in HashMap key
        // order, not in response order.
        countyLevelHouseMarkerDataMap.clear();
        for (int i = 0; i < mapModels.size(); i++) {
            countyLevelHouseMarkerDataMap.put(mapModels.get(i).getId(),
                    mapModels.get(i));
        }
        Iterator<String> overlayKeyIt = countyLevelHouseMarkerDataMap.keySet()
                .iterator();
        mTxMap.clearAllOverlays();
        while (overlayKeyIt.hasNext()) {
            MapModel overlayItem = countyLevelHouseMarkerDataMap.get(overlayKeyIt.next());
            LatLng overlayLatLng = new LatLng(
                    overlayItem.getLat(),
                    overlayItem.getLng()
            );
            // Circle labels put the name and the house count on two lines.
            countyLevelOverLay.setText(overlayItem.getCity_name() + "\n"
                    + overlayItem.getHouse_num());
            countyLevelOverLay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            countyLevelOverLay.setTextSize(11);
            // The view is invalidated and snapshotted before the next iteration rewrites its text;
            // this works because each bitmap is taken right after its text is set.
            countyLevelOverLayView.invalidate();
            BitmapDescriptor countyLevelOverLayDescriptor = BitmapDescriptorFactory
                    .fromBitmap(BaiduMapHelper
                            .getViewBitmap(countyLevelOverLayView));
            MarkerOptions countyLevelOverLayOption = new MarkerOptions()
                    .position(overlayLatLng).icon(countyLevelOverLayDescriptor);
            // The click listener reads this tag to find coordinates and ids.
            countyLevelOverLayOption.tag(overlayItem);
            Marker marker = (Marker) mTxMap.addMarker(countyLevelOverLayOption);
            // Disabling the info window makes a click do only what the marker click listener does.
            marker.setInfoWindowEnable(false);
        }
    }

    @Override
    public void onAreaFail(String desc) {
        if (!isViewAttached()) {
            return;
        }
        mTxMap.clearAllOverlays();
        baseView.showToast(desc);
        baseView.updateView();
    }

    @Override
    public void onAreaSuccess(ArrayList<MapModel> mapModels) {
        if (!isViewAttached()) {
            return;
        }
        // The area band repeats the district flow with its own data map and shared circle view.
        baseView.updateView();
        tradeAreaLevelHouseMarkerDataMap.clear();
        for (int i = 0; i < mapModels.size(); i++) {
            tradeAreaLevelHouseMarkerDataMap.put(mapModels.get(i).getId(),
                    mapModels.get(i));
        }
        Iterator<String> overlayKeyIt = tradeAreaLevelHouseMarkerDataMap
                .keySet().iterator();
        mTxMap.clearAllOverlays();
        while (overlayKeyIt.hasNext()) {
            MapModel overlayItem = tradeAreaLevelHouseMarkerDataMap
                    .get(overlayKeyIt.next());
            LatLng overlayLatLng = new LatLng(
                    overlayItem.getLat(),
                    overlayItem.getLng()
            );

            tradeAreaLevelOverLay.setText(overlayItem.getCity_name() + "\n"
                    + overlayItem.getHouse_num());
            tradeAreaLevelOverLay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tradeAreaLevelOverLay.setTextSize(11);
            tradeAreaLevelOverLayView.invalidate();
            BitmapDescriptor countyLevelOverLayDescriptor = BitmapDescriptorFactory
                    .fromBitmap(BaiduMapHelper
                            .getViewBitmap(tradeAreaLevelOverLayView));
            MarkerOptions countyLevelOverLayOption2 = new MarkerOptions()
                    .position(overlayLatLng).icon(countyLevelOverLayDescriptor);
            countyLevelOverLayOption2.tag(overlayItem);
            Marker marker = (Marker) mTxMap.addMarker(countyLevelOverLayOption2);
            marker.setInfoWindowEnable(false);
        }
    }

    @Override
    public void onNeighborhoodFail(String desc) {
        if (!isViewAttached()) {
            return;
        }
        mTxMap.clearAllOverlays();
        baseView.showToast(desc);
        baseView.updateView();
    }

    @Override
    public void onNeighborhoodSuccess(ArrayList<MapModel> mapModels) {
        if (!isViewAttached()) {
            return;
        }
        baseView.updateView();
        // Neighborhood data is stored first so setOverlay and later highlight redraws have a full
        // set to work from.
        countyLevelBroughHouseMarkerDataMap.clear();
        for (int i = 0; i < mapModels.size(); i++) {
            countyLevelBroughHouseMarkerDataMap.put(mapModels.get(i).getId(),
                    mapModels.get(i));
        }
        // An empty id means no bubble is drawn selected.
        setOverlay("");
    }

    /**
     * Redraws every neighborhood bubble from countyLevelBroughHouseMarkerDataMap, drawing the one
     * whose id matches as selected. The id must not be null, because isEmpty is called on it.
     */
    private void setOverlay(String id) {
        Iterator<String> overlayKeyIt = countyLevelBroughHouseMarkerDataMap.keySet()
                .iterator();
        mTxMap.clearAllOverlays();
        while (overlayKeyIt.hasNext()) {
            MapModel overlayItem = countyLevelBroughHouseMarkerDataMap.get(overlayKeyIt.next());
            LatLng overlayLatLng = new LatLng(
                    overlayItem.getLat(),
                    overlayItem.getLng()
            );
            broughLevelOverLay.setPadding(15, 7, 15, 17);
            // Unlike the circle labels, the bubble text joins the name and count with no
            // separator.
            broughLevelOverLay.setText(overlayItem.getCity_name()
                    + overlayItem.getHouse_num());
            broughLevelOverLay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            broughLevelOverLay.setTextSize(11);
            broughLevelOverLayView.invalidate();
            // The selected flag is reset on every item because the bubble view is shared. Example:
            // with id "12", only the item whose id is "12" is rendered selected and all others are
            // not.
            if (!id.isEmpty() && id.equals(overlayItem.getId())) {
                broughLevelOverLay.selected(true);
            } else {
                broughLevelOverLay.selected(false);
            }
            BitmapDescriptor broughLevelOverLayDescriptor = BitmapDescriptorFactory
                    .fromBitmap(BaiduMapHelper
                            .getViewBitmap(broughLevelOverLayView));
            MarkerOptions broughLevelOverLayOption = new MarkerOptions()
                    .position(overlayLatLng).icon(broughLevelOverLayDescriptor);
            broughLevelOverLayOption.tag(overlayItem);
            Marker marker = (Marker) mTxMap.addMarker(broughLevelOverLayOption);
            marker.setInfoWindowEnable(false);
        }
    }

    @Override
    public void onHouseListFail(String desc) {
        if (!isViewAttached()) {
            return;
        }
        // A failed list request leaves the neighborhood markers on the map and only reports the
        // message.
        baseView.showToast(desc);
        baseView.updateView();
    }

    @Override
    public void onHouseListSuccess(ArrayList<HouseModel> houseModels, String district, String district_id, String type) {
        if (!isViewAttached()) {
            return;
        }
        baseView.updateView();
        // The current FIND_TYPE is passed with the interactor's district data so the view knows
        // which kind of list it received.
        baseView.onHouseListSuccess(FIND_TYPE, district, district_id, type, houseModels);
    }

    @Override
    public void onLocationChanged(com.tencent.map.geolocation.TencentLocation tencentLocation, int error, String reason) {
        // A null fix is ignored. A fix is forwarded only when its error is ERROR_OK and the map
        // has activated a listener.
        if (tencentLocation == null)
            return;
        if (error == TencentLocation.ERROR_OK && locationChangedListener != null) {
            // The Tencent fix is copied into an android Location (provider, latitude, longitude,
            // accuracy), which is the form the map's listener takes.
            Location location = new Location(tencentLocation.getProvider());
            //设置坐标
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            location.setAccuracy(tencentLocation.getAccuracy());
            locationChangedListener.onLocationChanged(location);
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
        // Status changes from the location provider are only logged.
        Log.v("State changed", name + "===" + desc);
    }

    /**
     * 激活定位
     *
     * @param onLocationChangedListener
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
        //启动定位
        int error = locationManager.requestLocationUpdates(locationRequest, this, Looper.myLooper());
        // Codes other than 1, 2 and 3 produce no message, including the success value.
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
        }
    }

    /**
     * 禁用定位
     */
    @Override
    public void deactivate() {
        //销毁定位
        locationManager.removeUpdates(this);
        // Once the references are cleared, onLocationChanged no longer reaches the map's listener.
        locationManager = null;
        locationRequest = null;
        locationChangedListener = null;
    }

    @Override
    public void onError() {
        // Generic errors reach the view as a failure with an empty message.
        baseView.onFail("");
    }

    @Override
    public void onDestroy() {
        // The map's my-location layer is turned off before the base class tears down.
        mTxMap.setMyLocationEnabled(false);
        super.onDestroy();
    }
}
