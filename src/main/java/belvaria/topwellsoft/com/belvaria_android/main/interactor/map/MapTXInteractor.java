/*
 * Declares map queries by region level. Area and neighborhood lookups take an int id plus a
 * south/west/north/east box, while district lookups take only the id, and each level has its own
 * listener, though all three deliver lists of MapModel. Three house-list queries (getSecHouseList,
 * getNewHouseList, getRentHouseList) share one filter shape of four string IDs and one listener.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.map;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.model.MapModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface MapTXInteractor {
    interface OnAreaListener extends BaseListener {
        void onAreaSuccess(ArrayList<MapModel> mapModels);

        void onAreaFail(String message);
    }

    interface OnNeighborhoodListener extends BaseListener {
        void onNeighborhoodSuccess(ArrayList<MapModel> mapModels);

        void onNeighborhoodFail(String message);
    }

    interface OnDistrictListener extends BaseListener {
        void onDistrictSuccess(ArrayList<MapModel> mapModels);

        void onDistrictFail(String message);
    }

    interface OnHouseListListener extends BaseListener {
        /**
         * Paging values arrive as Strings, so callers that need arithmetic must parse pageCount,
         * pageSize and total themselves.
         */
        void onHouseListSuccess(ArrayList<HouseModel> houseModels, String pageCount, String pageSize, String total);

        void onHouseListFail(String message);
    }

    void getArea(int id, double south, double west, double north, double east, OnAreaListener listener);

    /**
     * Unlike the area and neighborhood queries, districts take no bounding box, only the id.
     */
    void getDistrict(int id, OnDistrictListener listener);

    void getNeighborhood(int id, double south, double west, double north, double east, OnNeighborhoodListener listener);

    void getSecHouseList(String neighbourId, String districtId, String areaId, String villageId, OnHouseListListener listener);

    void getNewHouseList(String neighbourId, String districtId, String areaId, String villageId, OnHouseListListener listener);

    void getRentHouseList(String neighbourId, String districtId, String areaId, String villageId, OnHouseListListener listener);
}
