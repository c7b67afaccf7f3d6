/*
 * Declares a paged getLookList query and a getLookBaoming call taking user and house IDs, both
 * reporting through one OnFreeLookListener whose two success callbacks carry a FreeLookModel.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.model.FreeLookModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface FreeLookInteractor {

    interface OnFreeLookListener extends BaseListener {

        void onGetFreeLookSuccess(FreeLookModel model);
        void onAddFreeLookSuccess(FreeLookModel model);


        /**
         * Only one failure callback exists, so both calls share onGetInfoFail.
         */
        void onGetSaveBaoMingSuccess(String message);
        void onGetInfoFail(String message);

    }
    void getLookList(int page ,OnFreeLookListener listener);
    void getLookBaoming(String userId, String houeId , OnFreeLookListener listener);

}
