/*
 * Declares the rent requests behind one OnRentListener: an index load, a filter-option load, a
 * filtered house search and a saved customization. Every method returns void and hands its outcome
 * to the listener's matching callback, or to onGetInfoFail with a message. The filter types
 * returned through getFilterOptionSuccess (FilterModel) and the selection types taken by
 * getSearchHouse and customizedSave come from the same model classes. Callers can therefore pass
 * back children of PriceModel, HouseTypeModel and MoreModel.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.rent;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.RentIndexModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public interface RentInteractor {

    /**
     * getHouseListSuccess and addHouseListSuccess both take a HouseListModel, so a listener knows
     * which case it is in only by which one is called. Which callback a given page triggers is
     * decided by the implementation.
     */
    interface OnRentListener extends BaseListener {
        void onGetAreaModelSuccess(AreaModel areaModel);
        void onGetInfoFail(String msg);
        void getIndexSuccess(RentIndexModel rentIndexModel);
        void getFilterOptionSuccess(FilterModel filterModel);
        void getHouseListSuccess(HouseListModel houseListModel);
        void addHouseListSuccess(HouseListModel houseListModel);
        void getCustomizedSuccess(String msg);
    }

    void getIndex(OnRentListener onRentListener);

    void getFilterOption(OnRentListener onRentListener);

    /**
     * Selections are passed as typed objects rather than ids: a single area, plus lists of
     * streets, prices, house types and more options. order and by are free strings, and page is an
     * int whose starting value is not fixed here.
     */
    void getSearchHouse(int page, String city, DropdownItemObject area, ArrayList<DropdownItemObject> street,
                        ArrayList<PriceModel.Child> price, ArrayList<HouseTypeModel.Child> houseTypes,
                        ArrayList<MoreModel.Child> moreModels, String order, String by,
                        OnRentListener onRentListener);

    /**
     * Takes the same area, street, house type and more option types as getSearchHouse, but no
     * price list, page or sort strings. It adds a phone string, and its result comes back as a
     * String through getCustomizedSuccess.
     */
    void customizedSave(String city, String phone, DropdownItemObject area, ArrayList<DropdownItemObject> street,
                        ArrayList<HouseTypeModel.Child> houseTypes, ArrayList<MoreModel.Child> moreModels,
                        OnRentListener onRentListener);
}
