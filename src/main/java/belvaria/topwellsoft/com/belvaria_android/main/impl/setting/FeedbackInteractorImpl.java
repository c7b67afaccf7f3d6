/*
 * Sends a user's feedback text and optional phone number to the server and turns the result into
 * listener callbacks. The request map holds only non-empty fields. post receives this class along
 * with the annotated method. Its ResultCallBack sends success to onFeedbackSuccess and sends
 * errors to onFail or onError, depending on the error code.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.setting;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.setting.FeedbackInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;
import belvaria.topwellsoft.com.belvaria_android.util.net.model.CacheMode;

public class FeedbackInteractorImpl extends BaseInteractor implements FeedbackInteractor {

    @CACHEMODE(CacheMode.NO_CACHE)
    @HTTPURL("brokerApp/saveOpinion")
    @RETRYCOUNT(3)
    @VERSION
    @SYNCREQUEST
    @Override
    public void feedback(OnFeedbackListener listener,String content,String phone) {
        // Both content and phone must be non-null, because isEmpty is called on them. An empty
        // string simply leaves that key out of the request.
        Map<String, Object> params = new HashMap<>();
        if (!content.isEmpty()){
            params.put("content", content);
        }
        if (!phone.isEmpty()){
            params.put("phone", phone);
        }
        post(FeedbackInteractorImpl.class, params, new ResultCallBack<Object>() {

            /**
             * 成功回调
             *
             * @param data
             */
            @Override
            public void onSuccess(Object data, String message) {
                listener.onFeedbackSuccess(message);
            }

            /**
             * 失败回调
             *
             * @param e 异常信息
             */
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // Code 400 carries a message for the user, so it is passed on. Every other failure
                // becomes the generic onError, with no text.
                if (e.getCode() == 400) {
                    listener.onFail(e.getMessage());
                }else {
                    listener.onError();
                }

            }
        });
    }
}
