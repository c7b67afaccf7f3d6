/*
 * Declares a paged fetch of houses selected by a type string, reported through setHouseList or
 * addHouseList with a HouseListModel, or a failure message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.contrast;

import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface ContrastAddHouseInteractor {
    void getBrowseAndFavor(int pageIndex,String type,OnGetInfoListener listener);
    interface OnGetInfoListener extends BaseListener {
        void setHouseList(HouseListModel mHouseListModel);

        void addHouseList(HouseListModel mHouseListModel);

        void onGetInfoFail(String msg);
    }
}
