/*
 * Declares the account operations, each returning void and reporting through one of two listener
 * types: password or code login, password reset, logoff, and two binding calls.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.login;

import belvaria.topwellsoft.com.belvaria_android.main.model.LoginModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface LoginInteractor {
    interface OnLoginListener extends BaseListener {
        /**
         * Login callers must handle this third outcome besides success and failure, and it carries
         * no data.
         */
        void onBindPhone();

        void onLoginSuccess(LoginModel loginModel, String message);

        void onLoginFail(String error);
    }

    /**
     * Logoff reports through its own listener, which carries only messages, with no LoginModel and
     * no onBindPhone branch.
     */
    interface OnLogoffListener extends BaseListener {
        void onLogoffSuccess(String message);

        void onLogoffFail(String error);
    }

    void loginPwd(String phone, String password, OnLoginListener listener);

    void loginPhone(String phone, String code, OnLoginListener listener);

    void forget(String phone, String code, String password, OnLoginListener listener);

    void logoff(String userId, String token, OnLogoffListener listener);

    void BindingWX(String userId, OnLoginListener listener);

    void bindPhone(String userId, String phone, String pwd, OnLoginListener listener);
}
