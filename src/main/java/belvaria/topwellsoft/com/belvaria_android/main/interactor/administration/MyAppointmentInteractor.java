/*
 * Declares a paged list fetch filtered by a type string and a delete by id, both reporting through
 * one listener.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.administration;

import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface MyAppointmentInteractor {
    void getMyYuyueList(int pageIndex, String type, OnGetInfoListener getInfoListener);
    void getDelMyYY(String id, OnGetInfoListener getInfoListener);
    interface OnGetInfoListener extends BaseListener {
        void onGetHouseSuccess(HouseListModel models);
        /**
         * onGetHouseSuccess and onAddHouseSuccess take the same model type, so an implementer must
         * pick which one to call for each page.
         */
        void onAddHouseSuccess(HouseListModel models);
        void onDelSuccess(String message);
        void onGetInfoFail(String message);
    }
}
