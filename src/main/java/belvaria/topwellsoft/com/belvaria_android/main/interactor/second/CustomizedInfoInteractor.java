/*
 * Declares the contract for a saved custom search's detail screen: loading its info by city id,
 * deleting it by id, and three paged house searches. The filter values arrive as plain strings,
 * unlike the list-based searches in SecondInteractor. Every result comes back through the one
 * OnCustomizedInfoListener type.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.second;

import belvaria.topwellsoft.com.belvaria_android.main.model.CustomInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface CustomizedInfoInteractor {
    interface OnCustomizedInfoListener extends BaseListener {
        void onGetCustomInfoSuccess(CustomInfoModel address);

        void onGetCustomInfoFail(String address);

        void onGetSecondHouseSuccess(HouseListModel address);

        void onAddSecondHouseSuccess(HouseListModel address);

        void onGetCustomDelSuccess(String address);
    }

    void getCustomInfo(String City_Id, OnCustomizedInfoListener listener);

    void getDel(String id, OnCustomizedInfoListener listener);
    /**
     * The three searches differ only in name, and each takes a page number and the same five
     * string filters.
     */
    void getSearchHouse(int page, String cityId, String areaoption, String price,
                                 String housetype, String moreoption,OnCustomizedInfoListener listener);
    void getSearchNewHouse(int page, String cityId, String areaoption, String price,
                                 String housetype, String moreoption,OnCustomizedInfoListener listener);
    void getSearchRentHouse(int page, String cityId, String areaoption, String price,
                                       String housetype, String moreoption,OnCustomizedInfoListener listener);

}
