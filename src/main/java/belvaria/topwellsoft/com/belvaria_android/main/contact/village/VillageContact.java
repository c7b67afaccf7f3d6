/*
 * Declares a village listing view with callbacks for refresh, house lists, the index, area data
 * and filter options, and a presenter whose single search method takes every filter in one call.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.village;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.VillageIndexModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public interface VillageContact extends BasePresenter {
    interface View extends BaseView {
        void setSwipeRefresh();
        void setHouseListSuccess(HouseListModel model);
        void getIndexSuccess(VillageIndexModel model);
        void onGetAreaModelSuccess(AreaModel model);
        void getHouseListSuccess(HouseListModel model);
        void getFilterOptionSuccess(FilterModel model);
    }

    interface Presenter extends BasePresenter<VillageContact.View> {
        /**
         * Area comes as one chosen DropdownItemObject beside the whole areaList, price and house
         * type filters as lists of their Child entries, and moreList as a String, while the vrortr
         * presenters take ArrayList<MoreModel.Child> in that slot.
         */
        void getSearchHouse(int pageIndex, DropdownItemObject area,
                            ArrayList<DropdownItemObject> areaList, String searchKey,
                            ArrayList<PriceModel.Child> priceList,
                            ArrayList<HouseTypeModel.Child> houseTypeList, String moreList);

    }
}
