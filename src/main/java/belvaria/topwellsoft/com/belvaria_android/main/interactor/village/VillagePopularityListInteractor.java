/*
 * Declares a filter-option load and a paged popularity list by page index and id. Both share one
 * listener, which carries an area model callback, two house-list callbacks and a failure callback
 * taking a string.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.village;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface VillagePopularityListInteractor {
    interface OnPopuListener extends BaseListener{
        void onGetAreaModelSuccess(AreaModel model);
        void onGetInfoFail(String model);
        void setBoroPopuListSuccess(HouseListModel houseListModel);
        void getBoroPopuListSuccess(HouseListModel houseListModel);

    }
    void getFilterOption(OnPopuListener listener);
    void getboroPopuList(int pageIndex, String id, OnPopuListener listener);
}
