/*
 * Declares a paged getGuwenList query filtered by user ID, with a listener offering two success
 * callbacks that both carry a NewBrokerListModel, and one failure callback with a message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.model.NewBrokerListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface NewBrokerListInteractor {

    interface OnGetInfoListener extends BaseListener {

        void onGetBrokerSuccess(NewBrokerListModel model);
        void onAddBrokerSuccess(NewBrokerListModel model);


        void onGetInfoFail(String message);

    }
    void getGuwenList(int page , String userId ,OnGetInfoListener listener);

}
