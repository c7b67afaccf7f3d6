/*
 * Declares a filter-option load and a paged keyword search for new houses, both reporting through
 * OnSearchListener. The filter data delivered by the listener supplies the area, price, house type
 * and more option objects that getSearchHouse takes back.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.search;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public interface SearchNewHouseListInteractor {

    /**
     * getHouseListSuccess and addHouseListSuccess share a parameter type. Which one a search
     * triggers is set by the implementation, not by this contract.
     */
    public interface OnSearchListener extends BaseListener {
        void onGetInfoFail(String msg);
        void onGetAreaModelSuccess(AreaModel areaModel);
        void getFilterOptionSuccess(FilterModel filterModel);
        void getHouseListSuccess(HouseListModel houseListModel);
        void addHouseListSuccess(HouseListModel houseListModel);
    }

    void getFilterOption(OnSearchListener onSearchListener);

    /**
     * Takes a single area and a separate areaList, both DropdownItemObject, beside the search
     * words. There is no city parameter, unlike RentInteractor's search. order is a free string
     * and page is an int.
     */
    void getSearchHouse(int page, String words, DropdownItemObject area,
                        ArrayList<DropdownItemObject> areaList, ArrayList<PriceModel.Child> price,
                        ArrayList<HouseTypeModel.Child> houseTypes, ArrayList<MoreModel.Child> moreModels,
                        String order, OnSearchListener onSearchListener);
}
