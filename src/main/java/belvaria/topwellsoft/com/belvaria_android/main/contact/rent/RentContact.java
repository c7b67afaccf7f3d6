/*
 * Contract for a rent listing screen: the presenter runs paged, filtered searches through
 * getSearchHouse and sends a filter selection through customizedSave, while the view receives
 * index data, filter options, an area model and house lists, each through its own callback.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.rent;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.RentIndexModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public interface RentContact {

    interface Presenter extends BasePresenter<View> {

        /**
         * area is one dropdown choice, while blocks and the price, room-type and more filters are
         * lists of choices; sorting is given as two plain strings.
         */
        void getSearchHouse(int page, String keyword, DropdownItemObject area, ArrayList<DropdownItemObject> blocks, ArrayList<PriceModel.Child> priceArr, ArrayList<HouseTypeModel.Child> roomTypeArr, ArrayList<MoreModel.Child> moreArr, String sortField, String sortOrder);

        /**
         * Unlike getSearchHouse this takes a cityId but no page, price or sort values.
         */
        void customizedSave(String keyword, String cityId, DropdownItemObject area, ArrayList<DropdownItemObject> blocks, ArrayList<HouseTypeModel.Child> mHouseType, ArrayList<MoreModel.Child> mMore);
    }

    interface View extends BaseView {

        void getIndexSuccess(RentIndexModel model);

        void getHouseListSuccess(HouseListModel model);

        void getFilterOptionSuccess(FilterModel model);

        void onGetAreaModelSuccess(AreaModel model);

        void setSwipeRefresh();

        void addHouseListSuccess(HouseListModel model);
    }
}
