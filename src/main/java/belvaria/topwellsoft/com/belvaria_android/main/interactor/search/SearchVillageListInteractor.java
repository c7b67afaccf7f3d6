/*
 * Declares a filter-option load and a paged village search, both reporting through
 * OnVillageListener. The filter data the listener receives supplies the area, price and house type
 * objects that getSearchHouse takes back.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.search;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public interface SearchVillageListInteractor {

    public interface OnVillageListener extends BaseListener {

        void onGetInfoFail(String msg);

        void onGetAreaModelSuccess(AreaModel areaModel);

        void getFilterOptionSuccess(FilterModel filterModel);

        void getHouseListSuccess(HouseListModel houseListModel);

        /**
         * setHouseListSuccess takes the place the other search listeners give to
         * addHouseListSuccess, with the same HouseListModel type. Callers moving code between
         * these listeners must rename it.
         */
        void setHouseListSuccess(HouseListModel houseListModel);
    }

    void getFilterOption(OnVillageListener onVillageListener);

    /**
     * Places words after areaList, while the other list searches put it before the area. It also
     * takes no more option list. Callers adapted from those interactors must reorder their
     * arguments.
     */
    void getSearchHouse(int page, DropdownItemObject area, ArrayList<DropdownItemObject> areaList, String words, ArrayList<PriceModel.Child> price, ArrayList<HouseTypeModel.Child> houseType,
                        String order, OnVillageListener onVillageListener);
}
