/*
 * Requests a signature for a user ID; the listener receives it together with identifier and
 * SDKAppID strings, or a failure message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.login;

import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface TencentIMInteractor {
    interface OnGetUserSignListener extends BaseListener {

        void onGetUserSignSuccess(String userSign,String identifier, String SDKAppID);
        void onGetUserSignFail(String message);
    }

    void getUserSign(OnGetUserSignListener listener, String userID);

}
