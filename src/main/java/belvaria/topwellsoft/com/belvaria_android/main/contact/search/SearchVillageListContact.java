/*
 * Contract for a paged village search result list: the presenter searches by region, blocks,
 * corpName, price and room choices, and the view receives lists through getHouseListSuccess or
 * setHouseListSuccess, with filter options and an area model alongside.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.search;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public interface SearchVillageListContact {

    interface View extends BaseView {

        void setSwipeRefresh();

        void getFilterOptionSuccess(FilterModel model);

        void onGetAreaModelSuccess(AreaModel model);

        void getHouseListSuccess(HouseListModel houseListModel);

        void setHouseListSuccess(HouseListModel houseListModel);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * There is no keyword here; region is a single choice while block, price and myRoomArr are
         * lists, and corpName and stagePercent are plain strings.
         */
        void getSearchHouse(int page, DropdownItemObject region, ArrayList<DropdownItemObject> block, String corpName, ArrayList<PriceModel.Child> priceArr, ArrayList<HouseTypeModel.Child> myRoomArr, String stagePercent);
    }
}
