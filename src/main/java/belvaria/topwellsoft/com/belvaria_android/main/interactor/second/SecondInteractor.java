/*
 * Declares the contract behind a house list screen: loading an index model, loading filter
 * options, running two paged searches and saving a custom search. The searches take filter
 * selections as typed lists of dropdown items and price, house-type and more-option children
 * rather than strings, plus a sort type and a keyword. All five calls share one OnSecondListener,
 * which has separate callbacks for area, filter, index, list and save results and one failure
 * callback taking a string.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.second;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SecondIndexModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public interface SecondInteractor {
    interface OnSecondListener extends BaseListener {
        void onGetAreaModelSuccess(AreaModel model);

        void getHouseListSuccess(HouseListModel model);
        void addHouseListSuccess(HouseListModel model);

        void getFilterOptionSuccess(FilterModel filterModel);

        void getCustomizedSuccess(String model);

        void onGetInfoFail(String model);
        void onGetIndexSuccess(SecondIndexModel model);
    }

    void getIndex(OnSecondListener listener);

    void getFilterOption(OnSecondListener listener);
    /**
     * getSearchQualityHouse and getSearchHouse have identical parameter lists. Only page is a
     * primitive; callers pass the selected items themselves rather than encoded strings.
     */
    void getSearchQualityHouse(int page, String cityId, DropdownItemObject area,
                      ArrayList<DropdownItemObject> areaOption, ArrayList<PriceModel.Child> priceOption,
                      ArrayList<HouseTypeModel.Child> housetypeOption, ArrayList<MoreModel.Child> moreOption,
                      String sortType, String keyword, OnSecondListener listener);
    void getSearchHouse(int page, String cityId, DropdownItemObject area,
                                  ArrayList<DropdownItemObject> areaOption, ArrayList<PriceModel.Child> priceOption,
                                  ArrayList<HouseTypeModel.Child> housetypeOption, ArrayList<MoreModel.Child> moreOption,
                                  String sortType, String keyword, OnSecondListener listener);

    /**
     * Same parameters as CustomizedAddInteractor.customizedSave minus userId.
     */
    void customizedSave(String city,String customizedId, DropdownItemObject area,
                        ArrayList<DropdownItemObject> areaOption, ArrayList<HouseTypeModel.Child> housetypeOption,
                        ArrayList<MoreModel.Child> moreOption,OnSecondListener listener);

}
