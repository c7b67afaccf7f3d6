/*
 * Declares the contract for a screen that builds a custom second-hand house request. The presenter
 * takes the form's text values and the filter items the user picked. The view receives filter
 * options, area data and the save result message through its callbacks.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.second;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

/**
 * 描述：二手房定制
 **/

public interface CustomizedAddContact {
    interface View extends BaseView {
        void getFilterOptionSuccess(FilterModel filterModel);// 获取筛选项目的数据接口的回调方法
        void onGetAreaModelSuccess(AreaModel areaModel);

        void getCustomizedSuccess(String message);
    }


    interface Presenter extends BasePresenter<CustomizedAddContact.View> {

        /**
         * Sends one request built from three strings (house type, name, mobile), one selected area
         * item, and the lists of chosen areas, house types and extra options. Of the View's
         * callbacks, only getCustomizedSuccess takes a message string.
         */
        void customizedSave(String houseType,
                            String presenterName,
                            String mobile,
                            DropdownItemObject area_itime,
                            ArrayList<DropdownItemObject> areas,
                            ArrayList<HouseTypeModel.Child> housetypes,
                            ArrayList<MoreModel.Child> mores);
    }
}
