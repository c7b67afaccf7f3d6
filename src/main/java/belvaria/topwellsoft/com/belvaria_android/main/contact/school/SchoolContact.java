/*
 * Contract for a paged school list: the presenter searches by page, keyword, area, level and order
 * field, and the view takes SchoolListModel results through getHouseListSuccess or
 * addHouseListSuccess.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.school;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SchoolListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public interface SchoolContact {

    interface View extends BaseView {

        void setSwipeRefresh();

        void addHouseListSuccess(SchoolListModel model);

        void getHouseListSuccess(SchoolListModel model);

        /**
         * Area and filter data arrive together in one call here, not through separate area and
         * filter callbacks.
         */
        void onGetAreaModelSuccess(AreaModel areaModel, FilterModel filterModel);
    }

    interface Presenter extends BasePresenter<View> {

        void getSchoolHouse(int page, String keyword, DropdownItemObject area, DropdownItemObject level, String orderField);
    }
}
