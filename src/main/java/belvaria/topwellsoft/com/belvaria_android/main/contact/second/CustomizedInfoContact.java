/*
 * Defines the contract for a screen that shows one saved custom request and the houses that match
 * it. The presenter loads or deletes a request by its id and runs paged searches for second-hand,
 * new or rental listings. The view gets list, detail, failure, delete and refresh callbacks.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.second;

import belvaria.topwellsoft.com.belvaria_android.main.model.CustomInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

/**
 * 描述：二手房定制
 **/

public interface CustomizedInfoContact {
    interface View extends BaseView {
        /**
         * Both list callbacks here, this one and onAddSecondHouseSuccess, carry the same
         * HouseListModel type; only which one is called tells them apart.
         */
        void onGetSecondHouseSuccess(HouseListModel houseListModel);

        void onGetCustomDelSuccess(String s);
        void setSwipeRefresh();
        void onGetCustomInfoSuccess(CustomInfoModel customInfoModel);

        void onGetCustomInfoFail();

        void onAddSecondHouseSuccess(HouseListModel houseListModel);
    }


    interface Presenter extends BasePresenter<CustomizedInfoContact.View> {
        void getCustomInfo(String customID);

        /**
         * All three search methods share one signature: a page number, then every filter as a
         * string, with the price range split into beginning and end values.
         */
        void getSearchHouse(int page,String intentionType, String districtNames, String theAvePriceBeginning, String theAvePriceEnd, String houseType);

        void getSearchNewHouse(int page,String intentionType, String districtNames, String theAvePriceBeginning, String theAvePriceEnd, String houseType);

        void getSearchRentHouse(int page,String intentionType, String districtNames, String theAvePriceBeginning, String theAvePriceEnd, String houseType);

        void getDel(String customId);
    }
}
