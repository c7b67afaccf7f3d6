/*
 * Declares a house search screen whose presenter, generic over T through BaseRefreshPresenter,
 * runs searches and loads filter options separately for the New and Sec kinds. The view receives
 * house lists, both as a fresh set and as an added set, plus filter options and metro entries, and
 * reports its type as a String.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.vrortr;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.FilterAreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseRefreshPresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface MetroContact {
    interface View extends BaseView {
        void setSwipeRefresh();
        void getHouseListSuccess(HouseListModel model);
        void getFilterOptionSuccess(FilterModel model);
        void addHouseListSuccess(HouseListModel model);
        void onGetMetroSuccess(ArrayList<FilterAreaModel.Child> model);
        /**
         * The only view method that returns a value, which lets the presenter ask the view for its
         * type string instead of taking it as a search argument.
         */
        String getType();
    }

    interface Presenter<T> extends BaseRefreshPresenter<View, T> {
        /**
         * Area here is a plain ArrayList of String, not a DropdownItemObject with its list as in
         * VrOrTrContact; SecSearchHouse takes the same seven arguments.
         */
        void NewSearchHouse(int pageIndex, String searchKey, ArrayList<String> area, ArrayList<PriceModel.Child> priceList, ArrayList<HouseTypeModel.Child> houseTypeList, ArrayList<MoreModel.Child> moreList, String sort);
        void SecSearchHouse(int pageIndex, String searchKey, ArrayList<String> area, ArrayList<PriceModel.Child> priceList, ArrayList<HouseTypeModel.Child> houseTypeList, ArrayList<MoreModel.Child> moreList, String sort);
        void getNewFilterOption();
        void getSecFilterOption();
    }
}
