/*
 * Defines a map screen for points of interest: the presenter runs searchPoi with a keyword around
 * a LatLng. The view provides the map, a RecyclerView, bitmaps by index and its own latitude and
 * longitude. Five boolean setters hold the traffic, market, education, hospital and Arder states.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.map;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface MapZbContact {
    interface View extends BaseView {
        /**
         * @return 腾讯地图对象
         */
        TencentMap getTXMap();

        void setTrafficState(boolean isTrafficState);

        void setMarketState(boolean isMarketState);

        void setEducationState(boolean isEducationState);

        void setHospitalState(boolean isHospitalState);

        void setArderState(boolean isArderState);

        RecyclerView getRecycleView();

        /**
         * @return 腾讯地图view
         */
        MapView getMapView();

        Bitmap getBitMap(int idx);

        /**
         * getLat and getLng return primitive doubles, so unlike a LatLng they can never be null.
         */
        double getLat();

        double getLng();
    }

    interface Presenter extends BasePresenter<View> {
        void searchPoi(String keyword, LatLng location);
    }
}
