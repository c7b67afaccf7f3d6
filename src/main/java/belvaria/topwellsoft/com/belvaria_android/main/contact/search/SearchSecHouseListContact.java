/*
 * Contract for a paged search result list whose Presenter and View members match the new-house and
 * rent search list contracts one for one.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.search;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public interface SearchSecHouseListContact {

    interface View extends BaseView {

        void addHouseListSuccess(HouseListModel houseListModel);

        void getHouseListSuccess(HouseListModel houseListModel);

        void setSwipeRefresh();

        void getFilterOptionSuccess(FilterModel model);

        void onGetAreaModelSuccess(AreaModel model);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Beyond page and keyword, each filter is a DropdownItemObject or a list of model Child
         * entries; only stagePercent is another raw string, so building request values is the
         * implementation's job.
         */
        void getSearchHouse(int page, String keyword, DropdownItemObject cityId, ArrayList<DropdownItemObject> region, ArrayList<PriceModel.Child> priceArr, ArrayList<HouseTypeModel.Child> avgPriceArr, ArrayList<MoreModel.Child> myMore, String stagePercent);
    }
}
