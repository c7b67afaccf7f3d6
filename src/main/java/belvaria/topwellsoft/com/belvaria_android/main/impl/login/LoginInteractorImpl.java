/*
 * Each method is annotated with an endpoint path and request options (no cache, retry,
 * synchronous, version). It builds a parameter map and posts it through BaseInteractor.post,
 * passing this class as the first argument. Every callback maps results the same way: an
 * ApiException with code 400 goes to the listener's fail method with the server message, any other
 * error goes to onError, and a success goes to onLoginSuccess or onLogoffSuccess. BindingWX adds
 * one branch that reports an unbound account through onBindPhone instead.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.login;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.login.LoginInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.LoginModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;
import belvaria.topwellsoft.com.belvaria_android.util.net.model.CacheMode;

/**
 * Declares no fields of its own; every call carries its own parameters and listener.
 */
public class LoginInteractorImpl extends BaseInteractor implements LoginInteractor {

    /**
     * 登录账号登录
     * @param account 用户名以及手机号
     * @param vcode 验证码
     * @param listener 回调通知
     */
    @VERSION
    @CACHEMODE(CacheMode.NO_CACHE)
    @RETRYCOUNT
    @HTTPURL("account/smsLogin")
    @SYNCREQUEST
    @Override
    public void loginPwd(final String account, final String vcode,final OnLoginListener listener) {
        // Sends the second argument under the key vcode to account/smsLogin, the same endpoint and
        // keys loginPhone uses; the password screen passes the typed password here.
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("vcode", vcode);
        post(LoginInteractorImpl.class, params, new ResultCallBack<LoginModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // Code 400 is treated as a rejection with a user-facing message; every other code
                // reaches onError with no message.
                if(e.getCode()==400){
                    listener.onLoginFail(e.getMessage());
                }else {
                    listener.onError();
                }
            }

            @Override
            public void onSuccess(LoginModel data, String message) {
                // Sets the token to its own value, leaving the model as it was; data is
                // dereferenced, so a successful reply must carry a model.
                data.setToken(data.getToken());
                listener.onLoginSuccess(data, message);
            }

        });
    }

    /**
     * 手机号验证码登录
     * @param account 手机号
     * @param vcode 验证码
     * @param listener 回调通知
     */
    @VERSION
    @CACHEMODE(CacheMode.NO_CACHE)
    @RETRYCOUNT
    @HTTPURL("account/smsLogin")
    @SYNCREQUEST
    @Override
    public void loginPhone(final String account, final String vcode, final OnLoginListener listener) {
        // Posts the phone and SMS code; the result is handled exactly like loginPwd.
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("vcode", vcode);
        post(LoginInteractorImpl.class, params, new ResultCallBack<LoginModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // Same split: 400 carries a message for the user, other codes reach onError.
                if(e.getCode()==400){
                    listener.onLoginFail(e.getMessage());
                }else {
                    listener.onError();
                }
            }

            @Override
            public void onSuccess(LoginModel data, String message) {
                data.setToken(data.getToken());
                listener.onLoginSuccess(data, message);
            }

        });
    }

    /**
     * 注销操作
     * @param account 用户名或者手机号
     * @param vcode 验证码
     * @param listener 注销通知
     */
    @VERSION
    @CACHEMODE(CacheMode.NO_CACHE)
    @RETRYCOUNT
    @HTTPURL("account/logout")
    @SYNCREQUEST
    @Override
    public void logoff(final String account, final String vcode, final OnLogoffListener listener) {
        // Posts the account and code to account/logout.
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("vcode", vcode);
        // The reply body is typed Object and ignored; only the message reaches onLogoffSuccess.
        post(LoginInteractorImpl.class, params, new ResultCallBack<Object>() {

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // Failures map to the logoff listener's own methods with the same 400 rule.
                if(e.getCode()==400){
                    listener.onLogoffFail(e.getMessage());
                }else {
                    listener.onError();
                }
            }

            @Override
            public void onSuccess(Object data, String message) {
                listener.onLogoffSuccess(message);
            }
        });
    }

    @VERSION
    @CACHEMODE(CacheMode.NO_CACHE)
    @RETRYCOUNT
    @HTTPURL("account/forgetpw")
    @SYNCREQUEST
    @Override
    public void forget(String account, String vcode, String password, OnLoginListener listener) {
        // Adds the new password to the account and code; a successful reply is handled as a login,
        // so the caller ends up signed in right after a reset.
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("vcode", vcode);
        params.put("password", password);
        post(LoginInteractorImpl.class, params, new ResultCallBack<LoginModel>() {
            @Override
            public void onError(ApiException e){
                e.printStackTrace();
                // A 400 here reaches onLoginFail, so the reset screen shows the server message in
                // a dialog.
                if(e.getCode()==400){
                    listener.onLoginFail(e.getMessage());
                }else {
                    listener.onError();
                }
            }

            @Override
            public void onSuccess(LoginModel data, String message) {
                data.setToken(data.getToken());
                listener.onLoginSuccess(data, message);
            }

        });
    }

    @VERSION
    @CACHEMODE(CacheMode.NO_CACHE)
    @RETRYCOUNT
    @HTTPURL("account/wxAppLogin")
    @SYNCREQUEST
    @Override
    public void BindingWX(String openid, OnLoginListener listener) {
        // Posts only the openid; the reply decides whether the account is already linked to a
        // phone.
        Map<String, Object> params = new HashMap<>();
        params.put("openid", openid);
        post(LoginInteractorImpl.class, params, new ResultCallBack<LoginModel>() {
            @Override
            public void onError(ApiException e){
                e.printStackTrace();
                if(e.getCode()==400){
                    listener.onLoginFail(e.getMessage());
                }else {
                    listener.onError();
                }
            }

            @Override
            public void onSuccess(LoginModel data, String message) {
                // is_bind must equal exactly "1" to count as bound; any other value, for example
                // "0", calls onBindPhone without passing the model. A null is_bind throws here.
                if (data.getIs_bind().equals("1")){
                    data.setToken(data.getToken());
                    listener.onLoginSuccess(data, message);
                }else {
                    listener.onBindPhone();
                }
            }

        });
    }

    @VERSION
    @CACHEMODE(CacheMode.NO_CACHE)
    @RETRYCOUNT
    @HTTPURL("account/wxBindPhone")
    @SYNCREQUEST
    @Override
    public void bindPhone(String account, String vcode, String openid, OnLoginListener listener) {
        // Links the openid to the phone and SMS code; success is handled as a login.
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("vcode", vcode);
        params.put("openid", openid);
        post(LoginInteractorImpl.class, params, new ResultCallBack<LoginModel>() {
            @Override
            public void onError(ApiException e){
                e.printStackTrace();
                if(e.getCode()==400){
                    listener.onLoginFail(e.getMessage());
                }else {
                    listener.onError();
                }
            }

            @Override
            public void onSuccess(LoginModel data, String message) {
                // Same token self-assignment as the other login calls; the model goes straight to
                // the listener.
                data.setToken(data.getToken());
                listener.onLoginSuccess(data, message);
            }

        });
    }
}
