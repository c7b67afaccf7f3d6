/*
 * Fetches a broker's basic profile by account and hands the outcome to an OnBaseInfoListener: one
 * success callback with the parsed BrokerModel, or one of two failure callbacks chosen by the
 * error code.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.chat;

import com.tencent.qcloud.tuikit.tuichat.model.BrokerModel;
import com.tencent.qcloud.tuikit.tuichat.util.OnBaseInfoListener;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;
import belvaria.topwellsoft.com.belvaria_android.util.net.model.CacheMode;

public class BaseInfoInteractoImpl extends BaseInteractor{
    @VERSION
    @HTTPURL("broker/getBaseInfo")
    @RETRYCOUNT(3)
    @SYNCREQUEST
    @CACHEMODE(CacheMode.NO_CACHE)
    public void baseInfo(final OnBaseInfoListener listener, String account){
        // The request body has a single key, account; a null account is stored as is, since
        // HashMap accepts null values.
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        post(BaseInfoInteractoImpl.class, map, new ResultCallBack<BrokerModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // 400 carries a message meant for the user
                if (e.getCode() == 400) {
                    listener.onFail(e.getMessage());
                } else {
                    // Any other code, for example 401 or 500, reaches onError with no argument, so
                    // no message text is passed on.
                    listener.onError();
                }
            }
            @Override
            public void onSuccess(BrokerModel model, String msg) {
                // The msg argument is dropped; only the model reaches the listener.
                listener.onBaseInfoSuccess(model);
            }
        });
    }
}
