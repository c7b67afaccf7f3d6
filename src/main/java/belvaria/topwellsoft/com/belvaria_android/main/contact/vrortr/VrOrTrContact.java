/*
 * Declares a house search screen like MetroContact, but area is chosen as a DropdownItemObject
 * beside the full area list, and area data comes back as an AreaModel instead of metro entries.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.vrortr;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseRefreshPresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public interface VrOrTrContact {
    interface View extends BaseView {
        void setSwipeRefresh();
        void getHouseListSuccess(HouseListModel model);
        void getFilterOptionSuccess(FilterModel model);
        void addHouseListSuccess(HouseListModel model);
        void onGetAreaModelSuccess(AreaModel model);

        /**
         * Returns the view's type as a String, the one view method here that gives a value back
         * rather than receiving one.
         */
        String getType();

    }

    interface Presenter<T> extends BaseRefreshPresenter<View,T> {
        /**
         * Takes eight arguments: page index, search key, the chosen area with its full list,
         * price, house type and more filters as Child lists, then a sort string; SecSearchHouse
         * has the same signature.
         */
        void NewSearchHouse(int pageIndex, String searchKey, DropdownItemObject area, ArrayList<DropdownItemObject> areaList, ArrayList<PriceModel.Child> priceList, ArrayList<HouseTypeModel.Child> houseTypeList, ArrayList<MoreModel.Child> moreList, String sort);
        void SecSearchHouse(int pageIndex, String searchKey, DropdownItemObject area, ArrayList<DropdownItemObject> areaList, ArrayList<PriceModel.Child> priceList, ArrayList<HouseTypeModel.Child> houseTypeList, ArrayList<MoreModel.Child> moreList, String sort);
        void getNewFilterOption();
        void getSecFilterOption();
    }
}
