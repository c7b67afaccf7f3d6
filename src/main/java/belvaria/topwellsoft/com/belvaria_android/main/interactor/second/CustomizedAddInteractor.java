/*
 * Declares two operations for a custom search: fetching filter options, and saving a chosen city,
 * area and option lists. Both operations report through one listener type, whose callbacks carry a
 * model, a string or a failure message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.second;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public interface CustomizedAddInteractor {
    interface OnCustomizedAddListener extends BaseListener {
        void onGetAreaModelSuccess(AreaModel model);
        void onGetInfoFail(String model);
        void getFilterOptionSuccess(FilterModel filterModel);
        void getCustomizedSuccess(String model);
    }
    void getFilterOption(OnCustomizedAddListener listener);
    /**
     * Takes both a single area item and a list of area items, plus lists of house-type and
     * more-option children. It has the same parameters as SecondInteractor.customizedSave plus
     * userId, and neither save takes a price list.
     */
    void customizedSave(String city,String customizedId,String userId, DropdownItemObject area,
                        ArrayList<DropdownItemObject> areaOption, ArrayList<HouseTypeModel.Child> housetypeOption,
                        ArrayList<MoreModel.Child> moreOption,OnCustomizedAddListener listener);
}
