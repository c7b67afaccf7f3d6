/*
 * Defines the contract between a house-search map screen and its presenter. The presenter locates
 * the user, queries areas, districts and neighborhoods for a map position, and fetches house lists
 * filtered by keyword and those ids. The view supplies the map, an int type and three boolean
 * filter states. It receives results through onHouseListSuccess or an error string through onFail.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.map;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface MapTXContact {
    interface View extends BaseView {
        /**
         * @return 腾讯地图对象
         */
        TencentMap getTXMap();

        /**
         * Exposes an int type to the presenter; this contract does not limit its values.
         */
        int getType();

        void setNewState(boolean isNewState);

        void setRentState(boolean isRentState);

        void setSecState(boolean isSecState);

        /**
         * The count is passed apart from houseList, so it need not equal the list size, and the
         * three location ids arrive as strings.
         */
        void onHouseListSuccess(int count, String areaId, String districtId, String neighborhoodId, ArrayList<HouseModel> houseList);

        void onFail(String error);

        /**
         * @return 腾讯地图view
         */
        MapView getMapView();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 初始化地图，定位到当前位置
         */
        void initLocation();

        /**
         * @param location 地图中心位置的经纬度
         *                 获取区域信息
         */
        void getArea(LatLng location);


        /**
         * 根据区域获取地区
         *
         * @param id 区域id
         */
        void getDistrict(int id);

        /**
         * @param location 地图中心位置的经纬度
         *                 获取小区信息
         */
        void getNeighborhood(LatLng location);

        /**
         * @param keyword        搜索关键词
         * @param areaId         区域Id
         * @param districtIds    地区ids
         * @param neighborhoodId 小区Id
         */
        void getHouseList(String keyword, String areaId, String districtIds, String neighborhoodId);
    }
}
