/*
 * Presenter for a house search on a Baidu map, which ties the zoom level to the kind of grouped
 * listing it fetches and draws. onCreate sets up gestures, centers on a fixed point at zoom 11,
 * registers load, status-change and marker-click listeners, and starts a one-shot location fix.
 * When the map settles, zoom 11–14 requests districts, 14–16 areas and 16 or more neighborhoods,
 * passing this object as the listener, and each success callback redraws every marker from
 * scratch. Tapping a marker zooms into the next band, or at 16 and above loads that neighborhood's
 * house list and redraws with it highlighted. FIND_TYPE, taken from the view and from the three
 * type buttons, goes into every request.
 */
package belvaria.topwellsoft.com.belvaria_android.linshi.findmap.impl;

import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.linshi.baidumap.BaiduMapHelper;
import belvaria.topwellsoft.com.belvaria_android.linshi.baidumap.BubbleOverlay;
import belvaria.topwellsoft.com.belvaria_android.linshi.baidumap.CircleOverlay;
import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.contact.FindForMapContact;
import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.interactor.FindForMapInteractor;
import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.model.MapModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

/**
 * Acts both as the view's presenter and as the listener for every interactor request, so each
 * fetch it starts comes back into one of the success or fail methods below.
 */
public class FindForMapPresenterImpl extends BasePresenterImpl<FindForMapContact.View, FindForMapInteractorImpl> implements FindForMapContact.Presenter, FindForMapInteractor.OnDistrictListener, FindForMapInteractor.OnAreaListener, FindForMapInteractor.OnNeighborhoodListener, FindForMapInteractor.OnHouseListListener {
    /**
     * Type codes compared against FIND_TYPE in getHouseList and passed to the interactor with
     * every request.
     */
    public static int FIND_TYPE_SEC = 1;//二手房
    public static int FIND_TYPE_REN = 2;//租房
    public static int FIND_TYPE_NEW = 3;//新房
    /**
     * Current listing type; it stays second-hand until onCreate reads the view's type, and the
     * type buttons change it later.
     */
    private int FIND_TYPE = FIND_TYPE_SEC;

    private BaiduMap mBaiduMap;
    private BaiduMap.OnMapLoadedCallback mapLoaded;
    private BaiduMap.OnMapStatusChangeListener mapStatusChanged;
    private BaiduMap.OnMarkerClickListener markerOnClick;

    private LocationClient mLocation;
    private BDLocationListener bdLocationListener = new MyLocationListener();

    /**
     * Each of these maps is keyed by model id, so if a response repeats an id, only the last entry
     * with that id is kept and drawn.
     */
    private HashMap<String, MapModel> countyLevelHouseMarkerDataMap;
    private HashMap<String, MapModel> tradeAreaLevelHouseMarkerDataMap;
    private HashMap<String, MapModel> countyLevelBroughHouseMarkerDataMap;
    private HashMap<Overlay, String> NewhsoueHashMap;
    /**
     * Each overlay view is inflated once and reused as a template: its text is rewritten and
     * snapshotted to a bitmap for every marker, so the views are never shown directly.
     */
    private CircleOverlay countyLevelOverLay;
    private View countyLevelOverLayView;
    private CircleOverlay tradeAreaLevelOverLay;
    private View tradeAreaLevelOverLayView;
    private BubbleOverlay broughLevelOverLay;
    private View broughLevelOverLayView;


    private enum MapState {
        Second,
        Rent
    }

    /**
     * Starts at 11 to match the initial map status and is overwritten from the live map status on
     * every settle and marker click.
     */
    private float mapZoomLevel = new Float(11);

    private HashMap<String, Marker> currentZoomMarkerMap;

    private MapState currentMapState;

    private UiSettings mUiSettings;


    public FindForMapPresenterImpl(FindForMapInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initView must run before the view's type and map are read on the next lines.
        baseView.initView();
        FIND_TYPE = baseView.getType();

        // Fixed start center, reused by the type buttons, which reset to it at zoom 11.
        LatLng latLng = new LatLng(36.67221, 117.0487851);
        MapStatus mMapStatus = new MapStatus.Builder().target(latLng).zoom(11).build();
        mBaiduMap = baseView.getBaiduMap();
        mUiSettings = mBaiduMap.getUiSettings();
        //设置旋转手势
        mUiSettings.setRotateGesturesEnabled(false);
        //设置俯视手势
        mUiSettings.setOverlookingGesturesEnabled(false);
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.animateMapStatus(mMapStatusUpdate);
        // The first district request is sent only once the map reports it has loaded.
        mapLoaded = new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                getDistrict(FIND_TYPE);
            }
        };
        mBaiduMap.setOnMapLoadedCallback(mapLoaded);


        mapStatusChanged = new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // The band is chosen from the live map status read through the view, not from the
                // mapStatus argument.
                mapZoomLevel = ((FindForMapContact.View) baseView).getBaiduMap().getMapStatus().zoom;
                // Examples: zoom 16.3 requests neighborhoods, 15.2 requests areas and 12 requests
                // districts; below 11 no branch matches, so nothing is fetched and the drawn
                // markers stay. Programmatic animations also end here, so each zoom-in done by a
                // marker click or a location fix triggers the fetch for its band.
                if (mapZoomLevel >= new Float(16)) {
                    getNeighborhood(mapStatus.target);
                } else if (mapZoomLevel >= new Float(14) && mapZoomLevel < new Float(16)) {
                    getArea(mapStatus.target);
                } else if (mapZoomLevel >= new Float(11) && mapZoomLevel < new Float(14)) {
                    getDistrict(FIND_TYPE);

                }
            }
        };
        mBaiduMap.setOnMapStatusChangeListener(mapStatusChanged);


        markerOnClick = new BaiduMap.OnMarkerClickListener() {
            /**
             * 地图 Marker 覆盖物点击事件监听函数
             * @param marker 被点击的 marker
             */
            @Override
            public boolean onMarkerClick(final Marker marker) {
                // The click is handled by the band the map is in now, so a marker reacts by the
                // current zoom, not by the kind of data it was drawn from.
                mapZoomLevel = ((FindForMapContact.View) baseView).getBaiduMap().getMapStatus().zoom;
                if (mapZoomLevel >= new Float(16)) {
                    Bundle bundle = marker.getExtraInfo();
                    // Reads back the model that the drawing methods put into each marker's
                    // extra-info bundle under "info".
                    MapModel temp = (MapModel) bundle.getSerializable("info");
                    getHouseList(temp.getId(), temp.getCity_name(), temp.getHouse_num(), temp.getAvg_price());
                    // Redraws the neighborhood bubbles with the tapped one shown as selected,
                    // while the house list loads.
                    setOverlay(temp.getId());
                } else if (mapZoomLevel >= new Float(14)) {
                    Bundle bundle = marker.getExtraInfo();
                    MapModel temp = (MapModel) bundle.getSerializable("info");
                    LatLng latLng = new LatLng(temp.getLat(), temp.getLng());
                    // Zooms to 16 on the tapped area and clears the map; when the animation
                    // settles, the status listener requests neighborhoods for the new view.
                    MapStatus mMapStatus = new MapStatus.Builder().target(latLng).zoom(new Float(16)).build();
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                    mBaiduMap.animateMapStatus(mMapStatusUpdate);
                    mBaiduMap.clear();
                } else if (mapZoomLevel >= new Float(11)) {
                    Bundle bundle = marker.getExtraInfo();
                    MapModel temp = (MapModel) bundle.getSerializable("info");
                    LatLng latLng = new LatLng(temp.getLat(), temp.getLng());
                    // Zooms to 14 on the tapped district; when it settles, the area band draws
                    // that part of the map.
                    MapStatus mMapStatus = new MapStatus.Builder().target(latLng).zoom(new Float(14)).build();
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                    mBaiduMap.animateMapStatus(mMapStatusUpdate);
                    mBaiduMap.clear();
                }
                return false;
            }
        };
        mBaiduMap.setOnMarkerClickListener(markerOnClick);
        mBaiduMap.setMyLocationEnabled(true);
        countyLevelHouseMarkerDataMap = new HashMap<>();
        tradeAreaLevelHouseMarkerDataMap = new HashMap<>();
        countyLevelBroughHouseMarkerDataMap = new HashMap<>();
        NewhsoueHashMap = new HashMap<>();

        // The county and trade-area templates share the circle layout, and the neighborhood
        // template uses the bubble layout.
        countyLevelOverLayView = View.inflate(baseView.getContext(), R.layout.map_find_house_circle, null);
        countyLevelOverLay = countyLevelOverLayView.findViewById(R.id.circleOverlay);
        tradeAreaLevelOverLayView = View.inflate(baseView.getContext(), R.layout.map_find_house_circle, null);
        tradeAreaLevelOverLay = tradeAreaLevelOverLayView.findViewById(R.id.circleOverlay);
        broughLevelOverLayView = View.inflate(baseView.getContext(), R.layout.map_find_house_bubble, null);
        broughLevelOverLay = broughLevelOverLayView.findViewById(R.id.bubbleOverlay);
        //定位
        mLocation = new LocationClient(APPApplication.getInstance());
        mLocation.registerLocationListener(bdLocationListener);
        initLocation();
        mLocation.start();

        // Recenters to the same start point at zoom 11 and clears any overlays; markers are drawn
        // later by the load and status-change callbacks.
        currentMapState = MapState.Second;
        LatLng latLng1 = new LatLng(36.67221, 117.0487851);
        MapStatus mMapStatus1 = new MapStatus.Builder().target(latLng1).zoom(11).build();
        MapStatusUpdate mMapStatusUpdate1 = MapStatusUpdateFactory.newMapStatus(mMapStatus1);
        mBaiduMap.animateMapStatus(mMapStatusUpdate1);
        mBaiduMap.clear();
        currentZoomMarkerMap = new HashMap<>();

    }

    @Override
    public void onClicked(int viewID) {

        // Each button marks itself active, clears the other two, sets FIND_TYPE, and resets to the
        // start view at zoom 11 with an empty map; once that animation settles, the status
        // listener's district band requests districts for the new type.
        if (viewID == R.id.btn_sec) {
            baseView.setSecState(true);
            baseView.setRentState(false);
            baseView.setNewState(false);
            FIND_TYPE = FIND_TYPE_SEC;
            LatLng latLng1 = new LatLng(36.67221, 117.0487851);
            MapStatus mMapStatus1 = new MapStatus.Builder().target(latLng1).zoom(11).build();
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus1));
            mBaiduMap.clear();
        } else if (viewID == R.id.btn_rent) {
            baseView.setSecState(false);
            baseView.setRentState(true);
            baseView.setNewState(false);
            FIND_TYPE = FIND_TYPE_REN;
            LatLng latLng2 = new LatLng(36.67221, 117.0487851);
            MapStatus mMapStatus2 = new MapStatus.Builder().target(latLng2).zoom(11).build();
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus2));
            mBaiduMap.clear();
        } else if (viewID == R.id.btn_new) {
            baseView.setSecState(false);
            baseView.setRentState(false);
            baseView.setNewState(true);
            FIND_TYPE = FIND_TYPE_NEW;
            LatLng latLng3 = new LatLng(36.67221, 117.0487851);
            MapStatus mMapStatus3 = new MapStatus.Builder().target(latLng3).zoom(11).build();
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus3));
            mBaiduMap.clear();
        }
    }

    /**
     * 定位参数设置
     */
    @Override
    public void initLocation() {
        // Applied to the client by the last line here; onCreate calls this between registering the
        // listener and start().
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        int span = 0;
        option.setScanSpan(span);//0即仅定位一次
        option.setIsNeedAddress(true);//需要地址信息
        option.setOpenGps(true);//使用gps
        option.setLocationNotify(true);//GPS有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);//需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
        option.setIsNeedLocationPoiList(true);//需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);//stop的时候杀死定位SDK的service进程
        option.SetIgnoreCacheException(false);//收集CRASH信息
        option.setEnableSimulateGps(false);//过滤GPS仿真结果
        mLocation.setLocOption(option);
    }

    /**
     * 定位監聽事件
     */
    public class MyLocationListener implements BDLocationListener {
        /**
         * Handles the single fix asked for in initLocation: shows the user's position and zooms to
         * it.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null result returns without stopping the client.
            if (location == null)
                return;


            // The heading is fixed at 100 rather than taken from the fix.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            mBaiduMap.setMyLocationData(locData);
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

            // Zoom 18.5 lies in the 16-and-above band, so neighborhoods around the user are
            // requested when this animation settles.
            MapStatus mMapStatus = new MapStatus.Builder().target(latLng).zoom(new Float(18.5)).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.animateMapStatus(mMapStatusUpdate);

            //关闭定位监听
            mLocation.stop();
        }

    }

    @Override
    public void moveMakertoVisualMapCenter(Marker marker) {
        // Pans the map so the marker lands at the middle of the map area above a 435dp strip at
        // the bottom, not at the screen center.
        LatLng _markerCoordinate = marker.getPosition(); // marker坐标
        // The target screen point is half the measured width and half of (measured height minus
        // 435dp in pixels).
        LatLng _centerLanlag = baseView.getBaiduMap().getProjection() //地图可视区域中央坐标
                .fromScreenLocation(new Point((baseView.getMapView().getMeasuredWidth()) / 2, (int) (baseView.getMapView().getMeasuredHeight() - DensityUtil.dip2px(baseView.getContext(), 435)) / 2));
        LatLng _currentLatlag = baseView.getBaiduMap().getMapStatus().target;
        double changeLat;
        // Both branches reduce to current + (marker − visual center); e.g. current 36.60, visual
        // center 36.65 and marker 36.62 give 36.60 − 0.03 = 36.57, moving the marker's position
        // into that spot.
        if (_markerCoordinate.latitude < _centerLanlag.latitude) {

            changeLat = _currentLatlag.latitude - (_centerLanlag.latitude - _markerCoordinate.latitude);
        } else {
            changeLat = _currentLatlag.latitude + (_markerCoordinate.latitude - _centerLanlag.latitude);
        }
        double changeLng;
        if (_markerCoordinate.longitude < _centerLanlag.longitude) {
            changeLng = _currentLatlag.longitude - (_centerLanlag.longitude - _markerCoordinate.longitude);
        } else {
            changeLng = _currentLatlag.longitude + (_markerCoordinate.longitude - _centerLanlag.longitude);
        }
        // Only the target is set on the builder.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(new LatLng(changeLat, changeLng));
        baseView.getBaiduMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

    }

    @Override
    public void getDistrict(int findType) {
        // Sends the FIND_TYPE field rather than the argument, so the type last chosen always wins.
        baseInteractor.getDistrict(FIND_TYPE, this);
    }

    @Override
    public void getNeighborhood(LatLng target) {
        // The request covers the visible rectangle, from the latitude and longitude under the
        // top-left pixel to those under the bottom-right pixel of the map view.
        LatLng _markerCoordinate1 = baseView.getMapView().getMap().getProjection() //地图左上角坐标
                .fromScreenLocation(new Point(0, 0));
        LatLng _markerCoordinate2 = baseView.getMapView().getMap().getProjection() //地图右下角坐标
                .fromScreenLocation(new Point(baseView.getMapView().getWidth(), baseView.getMapView().getHeight()));
        baseInteractor.getNeighborhood(FIND_TYPE, _markerCoordinate1.latitude, _markerCoordinate1.longitude, _markerCoordinate2.latitude, _markerCoordinate2.longitude, this);
    }

    @Override
    public void getArea(LatLng target) {
        // Same visible-rectangle bounds as getNeighborhood, sent to the area query.
        LatLng _markerCoordinate1 = baseView.getMapView().getMap().getProjection() //地图左上角坐标
                .fromScreenLocation(new Point(0, 0));
        LatLng _markerCoordinate2 = baseView.getMapView().getMap().getProjection() //地图右下角坐标
                .fromScreenLocation(new Point(baseView.getMapView().getWidth(), baseView.getMapView().getHeight()));
        baseInteractor.getArea(FIND_TYPE, _markerCoordinate1.latitude, _markerCoordinate1.longitude, _markerCoordinate2.latitude, _markerCoordinate2.longitude, this);
    }

    @Override
    public void getHouseList(String place_id, String name, String quantity, String price) {
        // Any type other than second-hand or new, including rent, goes to the rent list query.
        if (FIND_TYPE == FIND_TYPE_SEC) {
            baseInteractor.getSecHouseList(place_id, name, quantity, price, this);
        } else if (FIND_TYPE == FIND_TYPE_NEW) {
            baseInteractor.getNewHouseList(place_id, name, quantity, price, this);
        } else {
            baseInteractor.getRentHouseList(place_id, name, quantity, price, this);
        }
    }

    @Override
    public void onDistrictFail(String s) {
        // Each fail callback acts only while the view is attached, so a response arriving after
        // the view is gone does nothing.
        if (isViewAttached()) {
            baseView.showToast(s);
            baseView.updateView();
        }
    }

    @Override
    public void onDistrictSuccess(ArrayList<MapModel> datalist) {
        // Same attachment check; updateView is called on success as well as on failure.
        if (isViewAttached()) {
            baseView.updateView();

            // Clears the previous district data first so districts missing from this response drop
            // out.
            countyLevelHouseMarkerDataMap.clear();
            for (int i = 0; i < datalist.size(); i++) {
                countyLevelHouseMarkerDataMap.put(datalist.get(i).getId(), datalist.get(i));
            }
            Iterator iterator = countyLevelHouseMarkerDataMap.keySet().iterator();
            // Clears every overlay, including markers from other bands, before drawing.
            mBaiduMap.clear();
            while (iterator.hasNext()) {
                MapModel temp = countyLevelHouseMarkerDataMap.get(iterator.next());
                LatLng latLng = new LatLng(temp.getLat(), temp.getLng());
                // The shared template's text is the name and count on two lines, set again for
                // every model before it is snapshotted.
                countyLevelOverLay.setText(temp.getCity_name() + "\n" + temp.getHouse_num());
                countyLevelOverLay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                countyLevelOverLay.setTextSize(11);

                countyLevelOverLayView.invalidate();
                // Renders the template as it stands now into a new bitmap, so each marker keeps
                // its own label after the template changes.
                BitmapDescriptor base = BitmapDescriptorFactory.fromBitmap(BaiduMapHelper.getViewBitmap(countyLevelOverLayView));

                MarkerOptions overlayOptions = new MarkerOptions()
                        .position(latLng)
                        .icon(base)
                        .zIndex(10)
                        .perspective(true);
                Bundle bundle = new Bundle();
                Marker marker = (Marker) mBaiduMap.addOverlay(overlayOptions);
                bundle.putSerializable("info", temp);
                // This bundle is what the marker-click listener reads back to choose where to zoom
                // or which list to load.
                marker.setExtraInfo(bundle);


            }
        }
    }

    @Override
    public void onAreaFail(String s) {
        if (isViewAttached()) {
            baseView.showToast(s);
            baseView.updateView();
        }
    }

    @Override
    public void onAreaSuccess(ArrayList<MapModel> datalist) {
        if (isViewAttached()) {
            baseView.updateView();

            // Same flow as onDistrictSuccess, using the trade-area template and map.
            tradeAreaLevelHouseMarkerDataMap.clear();
            for (int i = 0; i < datalist.size(); i++) {
                tradeAreaLevelHouseMarkerDataMap.put(datalist.get(i).getId(), datalist.get(i));
            }
            Iterator iterator = tradeAreaLevelHouseMarkerDataMap.keySet().iterator();
            mBaiduMap.clear();
            while (iterator.hasNext()) {
                MapModel temp = tradeAreaLevelHouseMarkerDataMap.get(iterator.next());
                LatLng latLng = new LatLng(temp.getLat(), temp.getLng());


                tradeAreaLevelOverLay.setText(temp.getCity_name() + "\n" + temp.getHouse_num());
                tradeAreaLevelOverLay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tradeAreaLevelOverLay.setTextSize(11);

                tradeAreaLevelOverLayView.invalidate();
                BitmapDescriptor base = BitmapDescriptorFactory.fromBitmap(BaiduMapHelper.getViewBitmap(tradeAreaLevelOverLayView));

                MarkerOptions overlayOptions = new MarkerOptions()
                        .position(latLng)
                        .icon(base)
                        .zIndex(10)
                        .perspective(true);
                Bundle bundle = new Bundle();
                Marker marker = (Marker) mBaiduMap.addOverlay(overlayOptions);
                bundle.putSerializable("info", temp);
                marker.setExtraInfo(bundle);
            }

        }
    }

    @Override
    public void onNeighborhoodFail(String s) {
        if (isViewAttached()) {
            baseView.showToast(s);
            baseView.updateView();
        }
    }

    @Override
    public void onNeighborhoodSuccess(ArrayList<MapModel> datalist) {
        if (isViewAttached()) {
            baseView.updateView();
            // Keeps the neighborhood data so setOverlay can redraw it later with a different
            // selection without fetching again.
            countyLevelBroughHouseMarkerDataMap.clear();
            for (int i = 0; i < datalist.size(); i++) {
                countyLevelBroughHouseMarkerDataMap.put(datalist.get(i).getId(), datalist.get(i));
            }
            // An empty id draws every bubble unselected.
            setOverlay("");
        }
    }

    /**
     * Redraws every neighborhood bubble from countyLevelBroughHouseMarkerDataMap, highlighting the
     * one whose id equals the argument.
     */
    private void setOverlay(String id) {
        Iterator iterator = countyLevelBroughHouseMarkerDataMap.keySet().iterator();
        // Clearing first is what removes the old highlight when a different bubble is selected.
        mBaiduMap.clear();
        while (iterator.hasNext()) {
            MapModel temp = countyLevelBroughHouseMarkerDataMap.get(iterator.next());
            LatLng latLng = new LatLng(temp.getLat(), temp.getLng());


            // Padding, text and style are set on every pass because one bubble view is shared by
            // all markers.
            broughLevelOverLay.setPadding(15, 7, 15, 17);
            // Unlike the circle labels, name and count are joined without a line break.
            broughLevelOverLay.setText(temp.getCity_name() + temp.getHouse_num());
            broughLevelOverLay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            broughLevelOverLay.setTextSize(11);
            broughLevelOverLayView.invalidate();
            // The selected state is set on both branches so a highlight from the previous model is
            // never carried into the next bitmap.
            if (!id.isEmpty() && id.equals(temp.getId())) {
                broughLevelOverLay.selected(true);
            } else {
                broughLevelOverLay.selected(false);
            }

            BitmapDescriptor base = BitmapDescriptorFactory.fromBitmap(BaiduMapHelper.getViewBitmap(broughLevelOverLayView));

            MarkerOptions overlayOptions = new MarkerOptions()
                    .position(latLng)
                    .icon(base)
                    .zIndex(10)
                    .perspective(true);
            Bundle bundle = new Bundle();
            Marker marker = (Marker) mBaiduMap.addOverlay(overlayOptions);
            bundle.putSerializable("info", temp);
            marker.setExtraInfo(bundle);

        }
    }

    @Override
    public void onHouseListFail(String s) {
        if (isViewAttached()) {
            baseView.showToast(s);
            baseView.updateView();
        }
    }

    @Override
    public void onHouseListSuccess(ArrayList<HouseModel> datalist, String place_id, String name, String quantity) {
        if (isViewAttached()) {
            // Hands the list to the view together with the current FIND_TYPE so it can show the
            // list for the selected type.
            baseView.updateView();

            baseView.onHouseListSuccess(FIND_TYPE, place_id, name, quantity, datalist);
        }
    }

    @Override
    public void onError() {
        // Reports an empty message to the view without the attachment check the other callbacks
        // use.
        baseView.onFail("");
    }

    @Override
    public void onDestroy() {
        // Stops the location client and turns off the my-location layer before the base class
        // tears down.
        mLocation.stop();
        mBaiduMap.setMyLocationEnabled(false);
        super.onDestroy();
    }
}
