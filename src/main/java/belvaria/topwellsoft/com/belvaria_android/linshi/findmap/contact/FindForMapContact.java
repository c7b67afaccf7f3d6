/*
 * Defines the contract between the map search screen and its presenter. The presenter issues
 * district, area, neighbourhood and house list requests. The view supplies the map, the current
 * type code and the tab state setters, and it receives results or failures.
 */
package belvaria.topwellsoft.com.belvaria_android.linshi.findmap.contact;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface FindForMapContact {
    interface Presenter extends BasePresenter<View> {
        void getArea(LatLng center);
        void getDistrict(int type);
        void getNeighborhood(LatLng center);
        void getHouseList(String boroughId, String districtName, String numbers, String avgPrice);
        void moveMakertoVisualMapCenter(Marker marker);
        void initLocation();
    }
    interface View extends BaseView{
        BaiduMap getBaiduMap();
        MapView getMapView();
        int getType();
        void setSecState(boolean isOn);
        void setRentState(boolean isOn);
        void setNewState(boolean isOn);
        void onFail(String msg);
        /**
         * Carries the district name, numbers and average price alongside the list, matching the
         * values given to getHouseList.
         */
        void onHouseListSuccess(int total, String districtName, String numbers, String avgPrice, ArrayList<HouseModel> lists);
    }
}
