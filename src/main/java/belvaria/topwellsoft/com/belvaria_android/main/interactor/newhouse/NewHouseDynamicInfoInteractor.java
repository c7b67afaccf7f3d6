/*
 * Declares a paged getDynamicList query for one building ID. The listener has separate get and add
 * success callbacks, both carrying NewHouseDynamicinfoModel, plus a message-only failure callback.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.model.NewHouseDynamicinfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface NewHouseDynamicInfoInteractor {

    interface OnGetInfoListener extends BaseListener {

        void onGetDynamicInfoSuccess(NewHouseDynamicinfoModel model);
        void onAddDynamicInfoSuccess(NewHouseDynamicinfoModel model);


        void onGetInfoFail(String message);

    }
    void getDynamicList(int page , String buildId ,OnGetInfoListener listener);

}
