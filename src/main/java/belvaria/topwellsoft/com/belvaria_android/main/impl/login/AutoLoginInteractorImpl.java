/*
 * Refreshes a saved login by posting its token to the token-refresh endpoint with caching turned
 * off. It then hands the updated LoginInfo back to an OnLoginFinishedListener. The object passed
 * to the listener on success is the same LoginInfo that was passed in, after its token has been
 * replaced.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.login;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.dao.LoginInfo;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.login.AutoLoginInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.TokenModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;
import belvaria.topwellsoft.com.belvaria_android.util.net.model.CacheMode;

public class AutoLoginInteractorImpl extends BaseInteractor implements AutoLoginInteractor {


    @Override
    @CACHEMODE(CacheMode.NO_CACHE)
    @HTTPURL("account/refreshToken")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void autoLogin(final LoginInfo loginInfo, final OnLoginFinishedListener listener) {
        Map<String, Object> data = new HashMap<>();
        data.put("token", loginInfo.getToken());
        post(AutoLoginInteractorImpl.class,
                data,
                new ResultCallBack<TokenModel>() {
                    @Override
                    public void onError(ApiException error) {
                        error.printStackTrace();
                        // Code 400 is reported as a failure that carries the server message, and
                        // any other code goes to onError with no message, so the two cases reach
                        // different listener methods.
                        if (error.getCode() == 400){
                            listener.onFail(error.getMessage());
                        }else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onSuccess(TokenModel model, String msg) {
                        // The refresh token from the response overwrites the token on the caller's
                        // object before it is passed on, so the caller sees the new token in the
                        // same instance it supplied.
                        loginInfo.setToken(model.getRefresh_token());
                        listener.onSuccess(msg, loginInfo);
                    }
                });
    }

}
