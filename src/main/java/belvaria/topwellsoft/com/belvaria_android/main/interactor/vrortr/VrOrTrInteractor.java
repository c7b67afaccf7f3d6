/*
 * Has the same search contract as MetroInteractor, except for location. Here the location filter
 * is one DropdownItemObject area plus a list of DropdownItemObject stations. The listener gets an
 * AreaModel callback where the metro variant has a station list. All methods return void, so
 * results and errors arrive only through OnGetListener.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.vrortr;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public interface VrOrTrInteractor {

    void getNewFilterOption(OnGetListener listener);

    void getSecFilterOption(OnGetListener listener);

    /**
     * area is a single selected entry while metro may hold several. Nothing here says whether
     * either one may be null.
     */
    void NewSearchHouse(int page, String keyword, DropdownItemObject area, ArrayList<DropdownItemObject> metro, ArrayList<PriceModel.Child> price, ArrayList<HouseTypeModel.Child> hosueType,
                        ArrayList<MoreModel.Child> more, String sort, OnGetListener listener) ;

    void SecSearchHouse(int page, String keyword, DropdownItemObject area,ArrayList<DropdownItemObject> metro, ArrayList<PriceModel.Child> price, ArrayList<HouseTypeModel.Child> hosueType,
                     ArrayList<MoreModel.Child> more, String sort, OnGetListener listener) ;

    interface OnGetListener extends BaseListener {
        /**
         * Hands over the three-level AreaModel lists on their own, apart from any house list.
         */
        void onGetAreaModelSuccess(AreaModel areaModel);


        void getHouseListSuccess(HouseListModel houseList);

        void getFilterOptionSuccess(FilterModel filter);

        void addHouseListSuccess(HouseListModel houseList);
        /**
         * This is the failure path. It receives a message string instead of a model.
         */
        void onGetInfoFail(String fail);

    }


}
