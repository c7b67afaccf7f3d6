/*
 * Declares code sending. sendCode takes a phone number and one of the four TYPE_ purpose strings
 * below, and both send methods report through OnSendCodeListener.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.login;

import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface VerificationCodeInteractor {

    String TYPE_FIN="forgetpw";
    String TYPE_LOG="login";
    String TYPE_REG="reg";
    String TYPE_OUT="logout";

    public interface OnSendCodeListener extends BaseListener {
        void onSendCodeSuccess(String message);

        void onSendCodeFail(String message);
    }

    /**
     * type is a plain String, so nothing here limits it to the TYPE_ constants.
     */
    void sendCode(String phone, String type, OnSendCodeListener listener);

    void newSendCode(String bodyjson, String time, long rand, String sig, OnSendCodeListener listener);

}
