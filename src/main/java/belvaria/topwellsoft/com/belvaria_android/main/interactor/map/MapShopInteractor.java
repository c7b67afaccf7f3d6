/*
 * Fetches store markers inside a bounding box given as south, west, north and east coordinates.
 * The void method hands the listener an ArrayList of MapModel on success, or a failure message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.map;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.model.MapModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface MapShopInteractor {
    interface OnStoreMapListener extends BaseListener {
        void onStoreMapSuccess(ArrayList<MapModel> mapModels);

        void onStoreMapFail(String message);
    }

    /**
     * 获取门店信息
     *
     * @param south
     * @param west
     * @param north
     * @param east
     * @param listener
     */
    void getStoreMap(double south, double west, double north, double east, OnStoreMapListener listener);
}
