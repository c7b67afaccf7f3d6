/*
 * Declares a filter-option load and a paged house-list query, both reporting through one
 * OnGetHouseInfoListener. The list query takes the same filter arguments as NewInteractor's
 * search, minus the keyword: one area, its sub-areas, and selected price, house-type and more
 * children.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public interface NoLoadInteractor {

    interface OnGetHouseInfoListener extends BaseListener {

        void onGetHouseInfoSuccess(HouseListModel model);
        void onGetSelectInfoSuccess(FilterModel model);

        void onAddHouseInfoSuccess(HouseListModel model);

        /**
         * Failure has two separate callbacks here, one for house info and one for select info,
         * whereas NewInteractor uses a single onGetInfoFail.
         */
        void onGetHouseInfoFail(String message);
        void onGetSelectInfoFail(String message);

        void onGetAreaModelSuccess(AreaModel model);

    }
    void getSelectInfo(OnGetHouseInfoListener listener);

    void getNewHouseList(int page, String cityId,
                         DropdownItemObject area,
                         ArrayList<DropdownItemObject> subAreas,
                         ArrayList<PriceModel.Child> prices,
                         ArrayList<HouseTypeModel.Child> types,
                         ArrayList<MoreModel.Child> mores,
                         OnGetHouseInfoListener listener);

}
