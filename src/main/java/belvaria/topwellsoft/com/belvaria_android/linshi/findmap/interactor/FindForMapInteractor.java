/*
 * Declares the listener-based contract the map search screen uses to fetch map points and house
 * lists. Each fetch method takes its query values plus a listener, and reports back through that
 * listener's success method with a list or its fail method with a message. District lookup needs
 * only a city id. Neighborhood and area lookups also take a map rectangle given by its northeast
 * and southwest corner coordinates. The three house list fetches share one listener type that also
 * carries paging values.
 */
package belvaria.topwellsoft.com.belvaria_android.linshi.findmap.interactor;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.model.MapModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface FindForMapInteractor {
    interface OnDistrictListener extends BaseListener {
        void onDistrictSuccess(ArrayList<MapModel> mapModels);
        void onDistrictFail(String msg);
    }

    void getDistrict(int cityId, OnDistrictListener listener);

    // 地区：获取小区
    interface OnNeighborhoodListener extends BaseListener {
        void onNeighborhoodSuccess(ArrayList<MapModel> mapModels);
        void onNeighborhoodFail(String msg);
    }

    void getNeighborhood(int cityId, double northeast_x, double northeast_y, double southwest_x,double southwest_y, OnNeighborhoodListener listener);

    // 地区：获取划区
    interface OnAreaListener extends BaseListener {
        void onAreaSuccess(ArrayList<MapModel> mapModels);

        void onAreaFail(String msg);
    }

    void getArea(int cityId, double northeast_x, double northeast_y, double southwest_x,double southwest_y, OnAreaListener listener);

    // 列表：获取二手房
    interface OnHouseListListener extends BaseListener {
        /**
         * cur_page, total and page_num arrive as strings, so callers must parse them before doing
         * any paging arithmetic.
         */
        void onHouseListSuccess(ArrayList<HouseModel> houseModels, String cur_page, String total, String page_num);

        void onHouseListFail(String msg);
    }

    void getSecHouseList(String cityId, String district, String area, String searchTag, OnHouseListListener listener);


    void getNewHouseList(String cityId, String district, String area, String searchTag, OnHouseListListener listener);

    // 租房
    void getRentHouseList(String cityId, String district, String area, String searchTag, OnHouseListListener listener);
}
