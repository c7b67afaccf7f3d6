/*
 * Declares how a house-search screen loads filter options and runs searches. Every method returns
 * void, so each result or error comes back only through OnGetListener. There are two parallel
 * pairs of methods, one plain and one prefixed Sec, and both pairs share one listener type.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.vrortr;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.FilterAreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface MetroInteractor {

    void getNewFilterOption(OnGetListener listener);

    void getSecFilterOption(OnGetListener listener);

    /**
     * Metro stations are passed as plain strings here. The interface sets no rule for null or
     * empty filter lists, or for the page value.
     */
    void NewSearchHouse(int page,String keyword,ArrayList<String> metro, ArrayList<PriceModel.Child> price, ArrayList<HouseTypeModel.Child> hosueType,
                        ArrayList<MoreModel.Child> more, String sort, OnGetListener listener) ;

    void SecSearchHouse(int page,String keyword,ArrayList<String> metro,ArrayList<PriceModel.Child> price, ArrayList<HouseTypeModel.Child> hosueType,
                     ArrayList<MoreModel.Child> more, String sort, OnGetListener listener) ;

    interface OnGetListener extends BaseListener {
        void getHouseListSuccess(HouseListModel houseList);

        void getFilterOptionSuccess(FilterModel filter);

        /**
         * This callback carries the same model type as getHouseListSuccess. The contract alone
         * does not fix which of the two an implementation calls for a given page.
         */
        void addHouseListSuccess(HouseListModel houseList);
        void onGetInfoFail(String fail);

        /**
         * Delivers a list of FilterAreaModel.Child, separate from house results.
         */
        void onGetMetroSuccess(ArrayList<FilterAreaModel.Child> arealist);

    }


}
