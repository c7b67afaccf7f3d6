/*
 * Declares a paged getHuxingList query for a house ID. Its listener receives a
 * NewHouseTypeListModel through either a get or an add success callback, or a failure message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.model.NewHouseTypeListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface NewHouseTypeListInteractor {

    interface OnGetInfoListener extends BaseListener {

        void onGetTypeInfoSuccess(NewHouseTypeListModel model);
        void onAddTypeInfoSuccess(NewHouseTypeListModel model);


        void onGetInfoFail(String message);

    }
    void getHuxingList(int page , String houseId ,OnGetInfoListener listener);

}
