/*
 * Declares two calls, loading a broker by id and posting a scored comment, that report through one
 * shared listener type instead of return values.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.administration;

import belvaria.topwellsoft.com.belvaria_android.main.model.BrokerInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface EvaluateInteractor {

    void getBroker(String Id, OnGetInfoListener listener);
    void getDoComment(String token, int brokerId, String account, int score, int nameScore, int phoneScore, String userAccount, String recorderName, String phone, OnGetInfoListener listener);
    interface OnGetInfoListener extends BaseListener {
        void onBrokerInfoSuccess (BrokerInfoModel mBrokerInfoModel);
        void onDoCommentSuccess(String msg);
        /**
         * Failures from both calls arrive here, so the callback alone does not tell a listener
         * which call failed.
         */
        void onGetInfoFail(String msg);
    }

}
