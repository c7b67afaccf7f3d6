/*
 * Defines an auto-login contract: autoLogin takes a LoginInfo and returns void, so its outcome
 * reaches the caller only through the listener's onSuccess or onFail.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.login;

import belvaria.topwellsoft.com.belvaria_android.dao.LoginInfo;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface AutoLoginInteractor {
    interface OnLoginFinishedListener extends BaseListener {
        void onSuccess(String message, LoginInfo loginInfo);

        void onFail(String message);
    }

    void autoLogin(LoginInfo loginInfo, OnLoginFinishedListener listener);
}
