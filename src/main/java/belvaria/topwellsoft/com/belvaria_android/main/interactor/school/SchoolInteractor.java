/*
 * Declares a school option load and a paged school search, both reporting through one
 * OnGetListener. The area and filter the option load delivers are the source of the
 * DropdownItemObject values getSchoolHouse takes.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.school;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SchoolListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public interface SchoolInteractor {

    interface OnGetListener extends BaseListener {
        void onGetInfoFail(String msg);
        /**
         * Delivers AreaModel and FilterModel in one call, while the house interactors deliver them
         * through separate callbacks.
         */
        void onGetAreaModelSuccess(AreaModel areaModel, FilterModel filterModel);
        void getHouseListSuccess(SchoolListModel schoolListModel);
        void addHouseListSuccess(SchoolListModel schoolListModel);
    }

    void getSchoolOpt(OnGetListener onGetListener);
    /**
     * Takes exactly one area and one school type, not lists, together with the city, an order
     * string and an int page.
     */
    void getSchoolHouse(int page, String city, DropdownItemObject area, DropdownItemObject filterSchoolType,
                        String order, OnGetListener onGetListener);
}
