/*
 * Declares a paged list fetch and a delete by id, each taking a token, reporting through one
 * listener type.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.administration;

import belvaria.topwellsoft.com.belvaria_android.main.model.MyHouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface MyHouseInteractor {
    void getEntrustList(int pageIndex, String token, OnGetInfoListener getInfoListener);
    void DelEntrust(String id, String token, OnGetInfoListener getInfoListener);
    interface OnGetInfoListener extends BaseListener{
        void onGetHouseSuccess(MyHouseListModel model);

        /**
         * Same model type as onGetHouseSuccess; the implementer decides which of the two a given
         * page goes to.
         */
        void onAddHouseSuccess(MyHouseListModel model);

        void onDelSuccess(String msg);

        void onGetInfoFail(String msg);
    }
}
