/*
 * Declares the new-house data calls, all reporting through a single OnNewListener: an index load,
 * a paged filtered search, and loading filter options. Search filters come from dropdown
 * selections: one area, its sub-areas, and chosen child entries of the price, house-type and more
 * models, plus a free-text keyword.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewIndexModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public interface NewInteractor {

    interface OnNewListener extends BaseListener {
        /**
         * Search results reach two callbacks of the same HouseListModel type, so the caller can
         * tell how to treat a list only by which one fires.
         */
        void getHouseListSuccess(HouseListModel model);
        void addHouseListSuccess(HouseListModel model);
        void getIndexSuccess(NewIndexModel model);
        void onGetInfoFail(String message);
        void getFilterOptionSuccess(FilterModel model);
        void onGetAreaModelSuccess(AreaModel model);

    }
    void getIndex(OnNewListener listener);

    void getSearchHouse(int page , String cityId,
                        DropdownItemObject area,
                        ArrayList<DropdownItemObject> subAreas,
                        ArrayList<PriceModel.Child> prices,
                        ArrayList<HouseTypeModel.Child> types,
                        ArrayList<MoreModel.Child> mores,
                        String keyWord,
                        OnNewListener listener);


    void getFilterOption(OnNewListener listener);

}
