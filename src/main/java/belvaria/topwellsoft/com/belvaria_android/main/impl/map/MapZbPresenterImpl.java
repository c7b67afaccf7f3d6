/*
 * Shows points of interest around one coordinate on a Tencent map and lists the same results in a
 * RecyclerView. onCreate sets up the list and its adapter, configures the map, and inflates one
 * reusable bubble layout. It then centres the camera on the view's latitude and longitude and runs
 * a first search with the traffic keyword. searchPoi clears the map, re-adds a position marker and
 * queries Tencent's nearby search; on success it draws each result into the shared bubble,
 * snapshots it as a marker icon and hands the results to the adapter. onClicked switches the
 * highlighted category and searches again with the stored coordinate, so onCreate must run first
 * to set latlng, mTxMap and the bubble fields.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.map;

import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.HashMap;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.linshi.baidumap.BaiduMapHelper;
import belvaria.topwellsoft.com.belvaria_android.linshi.baidumap.BubbleOverlay;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.map.adapter.MapZbAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.map.MapZbContact;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class MapZbPresenterImpl extends BasePresenterImpl<MapZbContact.View, BaseInteractor> implements MapZbContact.Presenter, LocationSource {

    private MapZbAdapter adapter;
    private TencentMap mTxMap;
    private UiSettings mUiSettings;
    /**
     * The bubble and its inflated parent are created once and reused for every result marker; each
     * result overwrites the text before the view is snapshotted.
     */
    private BubbleOverlay broughLevelOverLay;
    private View broughLevelOverLayView;
    /**
     * Centre coordinate captured in onCreate and reused by every category click, so later searches
     * stay anchored to the starting point.
     */
    private LatLng latlng;

    /**
     * No interactor is supplied, and no method here touches baseInteractor; all data comes from
     * the map SDK.
     */
    public MapZbPresenterImpl() {
        super(null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        // The anonymous subclass only overrides canScrollVertically to return true, so vertical
        // scrolling stays enabled.
        LinearLayoutManager manager = new LinearLayoutManager(baseView.getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        baseView.getRecycleView().setLayoutManager(manager);
        // Item spacing is given in dp and converted to pixels: 0 on the left and right, 5dp at the
        // top and bottom.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("left_decoration", DensityUtil.dip2px(baseView.getActivity(), 0));
        map.put("right_decoration", DensityUtil.dip2px(baseView.getActivity(), 0));
        map.put("bottom_decoration", DensityUtil.dip2px(baseView.getActivity(), 5));
        map.put("top_decoration", DensityUtil.dip2px(baseView.getActivity(), 5));
        baseView.getRecycleView().addItemDecoration(new RecyclerViewSpacesItemDecoration(map));

        adapter = new MapZbAdapter(baseView.getActivity());
        baseView.getRecycleView().setAdapter(adapter);
        mTxMap = baseView.getTXMap();
        mUiSettings = mTxMap.getUiSettings();
        mUiSettings.setRotateGesturesEnabled(false);//禁止旋转手势
        // activate and deactivate are empty, so this source stores no listener and pushes no
        // location fixes to the map.
        mTxMap.setLocationSource(this);//设置定位监听
        mTxMap.setMyLocationEnabled(true);// 启用显示定位蓝点
        // Inflated with a null parent, so the view is never attached to a window; it exists only
        // to be drawn into marker bitmaps.
        broughLevelOverLayView = View.inflate(baseView.getContext(), R.layout.map_find_house_bubble, null);
        broughLevelOverLay = broughLevelOverLayView.findViewById(R.id.bubbleOverlay);

        latlng = new LatLng(baseView.getLat(), baseView.getLng());
        // Zoom 14 centred on the view's coordinate, applied with moveCamera, so there is no
        // animation.
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latlng).zoom(14).build());
        mTxMap.moveCamera(cu);
        // The first search uses the same keyword that the tv_traffic case sends.
        searchPoi("交通", latlng);
    }

    /**
     * Empty: the listener passed in is discarded.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    @Override
    public void searchPoi(String keyWord, final LatLng lngs) {
        // Clearing removes the previous category's markers and also the position marker, which is
        // why the position marker is added again straight after.
        mTxMap.clearAllOverlays();
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(baseView.getBitMap(R.mipmap.my_position));
        MarkerOptions markerOptions = new MarkerOptions().position(lngs).icon(icon);

        // The info window is disabled, so tapping the marker opens no default popup.
        mTxMap.addMarker(markerOptions).setInfoWindowEnable(false);
        TencentSearch tencentSearch = new TencentSearch(baseView.getActivity());
        //周边搜索,需要 LatLng 类型的中心点经纬度和半径
        LatLng mLatLng = new LatLng(baseView.getLat(), baseView.getLng());
        // The search centre comes from the view's current lat/lng rather than from lngs, with
        // radius 1000.
        SearchParam.Nearby nearby = new SearchParam.Nearby(mLatLng, 1000);
        SearchParam searchParam = new SearchParam(keyWord, nearby);
        tencentSearch.search(searchParam, new HttpResponseListener<BaseObject>() {
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                // On failure the SDK message is shown. The map keeps only the position marker and
                // the list keeps its previous results.
                baseView.showToast(s);
            }

            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                // A null response or null data returns silently, leaving the list unchanged while
                // the map shows only the position marker.
                if (baseObject == null) {
                    return;
                }
                // The cast relies on the search SDK returning a SearchResultObject for a
                // SearchParam query.
                SearchResultObject object = (SearchResultObject) baseObject;
                if (object.data == null) {
                    return;
                }
                for (SearchResultObject.SearchResultData data : object.data) {
                    // Style and text are reapplied on the single shared view in each pass.
                    // getViewBitmap then captures the current title, so every marker gets its own
                    // bitmap even though the view is reused.
                    broughLevelOverLay.setPadding(15, 7, 15, 17);
                    broughLevelOverLay.setText(data.title);
                    broughLevelOverLay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    broughLevelOverLay.setTextSize(11);
                    broughLevelOverLayView.invalidate();
                    BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(BaiduMapHelper.getViewBitmap(broughLevelOverLayView));
                    MarkerOptions markerOptions = new MarkerOptions().position(data.latLng).icon(icon);
                    // The tag keeps the result data on the marker so it can be recovered from the
                    // marker later.
                    markerOptions.tag(data);
                    mTxMap.addMarker(markerOptions).setInfoWindowEnable(false);
                }
                // The list receives the same result list, so list order matches the order the
                // markers were created in.
                adapter.setDatas(object.data);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClicked(int id) {
        // Each case highlights one tab, clears the other four and searches its keyword at the
        // coordinate stored in onCreate; any other id does nothing.
        switch (id) {
            case R.id.tv_arder://休闲
                baseView.setArderState(true);
                baseView.setMarketState(false);
                baseView.setHospitalState(false);
                baseView.setEducationState(false);
                baseView.setTrafficState(false);
                searchPoi("休闲", latlng);
                break;
            case R.id.tv_education://教育
                baseView.setEducationState(true);
                baseView.setTrafficState(false);
                baseView.setHospitalState(false);
                baseView.setMarketState(false);
                baseView.setArderState(false);
                searchPoi("教育", latlng);
                break;
            case R.id.tv_hospital://医疗
                baseView.setHospitalState(true);
                baseView.setEducationState(false);
                baseView.setTrafficState(false);
                baseView.setMarketState(false);
                baseView.setArderState(false);
                searchPoi("医疗", latlng);
                break;
            case R.id.tv_market://商超
                baseView.setMarketState(true);
                baseView.setHospitalState(false);
                baseView.setEducationState(false);
                baseView.setTrafficState(false);
                baseView.setArderState(false);
                searchPoi("商超", latlng);
                break;
            case R.id.tv_traffic://交通
                baseView.setTrafficState(true);
                baseView.setEducationState(false);
                baseView.setHospitalState(false);
                baseView.setMarketState(false);
                baseView.setArderState(false);
                searchPoi("交通", latlng);
                break;
        }
    }
}
