/*
 * Defines the contract between a shop map screen and its presenter: the presenter takes phone and
 * navigation requests, and the view exposes the map widgets, bitmaps by index and an info window
 * for a MapModel. Both sides declare getPhone and getNavigation with the same parameters.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.map;

import android.graphics.Bitmap;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.model.MapModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface MapShopContact {
    interface View extends BaseView {
        MapView getMapView();

        TencentMap getTXMap();

        Bitmap getBitMap(int idx);

        void getPhone(String phone);
        /**
         * Coordinates are boxed Double, so a caller may pass null and the implementation must
         * handle or reject it.
         */
        void getNavigation(Double lat, Double lng);

        void getShowWindow(MapModel model);
    }

    interface Presenter extends BasePresenter<MapShopContact.View> {
        void getPhone(String phone);
        void getNavigation(Double lat, Double lng);
    }
}
