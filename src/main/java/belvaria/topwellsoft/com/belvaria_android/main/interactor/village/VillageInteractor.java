/*
 * Declares the village list screen's contract: an index load, a filter-option load and a paged
 * search, all reporting through one OnVillageListener. The search takes a city dropdown item and
 * lists of area items, price children and house-type children, plus a keyword and an order string.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.village;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.VillageIndexModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public interface VillageInteractor {
    interface OnVillageListener extends BaseListener{
        void onGetAreaModelSuccess(AreaModel model);
        void onGetInfoFail(String modle);
        void getFilterOptionSuccess(FilterModel filterModel);
        void getIndexSuccess(VillageIndexModel indexModel);
        void getHouseListSuccess(HouseListModel houseListModel);
        void setHouseListSuccess(HouseListModel houseListModel);
    }

    void getIndex(OnVillageListener listener);

    void getFilterOption(OnVillageListener listener);

    /**
     * Unlike SecondInteractor's searches, the city is a dropdown item rather than a string and
     * there is no more-option list. The page argument is named IndexCount.
     */
    void getSearchHouse(int IndexCount, DropdownItemObject city,
                        ArrayList<DropdownItemObject> areaOption, String keyWord,
                        ArrayList<PriceModel.Child> priceOption,
                        ArrayList<HouseTypeModel.Child> housetypeOption,
                        String orderBy, OnVillageListener listener);

}
