/*
 * Sends two POST requests through BaseInteractor.post: one fetches a broker's base info by
 * account, the other submits a rating for a broker. Each method puts its arguments into a
 * parameter map and gives post a ResultCallBack. The callback reports to the caller's
 * OnGetInfoListener. Failures from either request go to onGetInfoFail, so the listener cannot tell
 * which request failed.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.administration;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.administration.EvaluateInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.BrokerInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class EvaluateInteractorImpl extends BaseInteractor implements EvaluateInteractor {

    /**
     * post receives only this class and the map, never a path string, so the endpoint is set
     * solely by the HTTPURL annotation; changing the route means editing the annotation.
     */
    @Override
    @VERSION
    @CACHEMODE
    @SYNCREQUEST
    @RETRYCOUNT
    @HTTPURL(value = "broker/getBaseInfo")
    public void getBroker(String account, OnGetInfoListener listener) {

        Map<String, Object> map = new HashMap<>();
        // The single request parameter; its key must match the server's field name exactly.
        map.put("account", account);

        post(EvaluateInteractorImpl.class, map, new ResultCallBack<BrokerInfoModel>() {
            @Override
            public void onError(ApiException e) {
                // The stack trace is printed before the exception message goes to the listener;
                // the message can be null if the exception carries none.
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(BrokerInfoModel response, String msg) {
                // The parsed BrokerInfoModel is passed on unchanged; msg is dropped on this path.
                listener.onBrokerInfoSuccess(response);
            }
        });
    }

    @Override
    @VERSION
    @CACHEMODE
    @SYNCREQUEST
    @RETRYCOUNT
    @HTTPURL(value = "chat/doComment")
    public void getDoComment(String broker_id, int score, String is_anonym, int skill, int attitude, int house, String conn, String house_id, String types, OnGetInfoListener listener) {

        // Each key is sent exactly as spelled, with the int ratings boxed as Integer values;
        // renaming a key changes what the server receives.
        Map<String, Object> map = new HashMap<>();
        map.put("broker_id", broker_id);
        map.put("score", score);
        map.put("is_anonym", is_anonym);
        map.put("skill", skill);
        map.put("attitude", attitude);
        map.put("house", house);
        map.put("conn", conn);
        map.put("house_id", house_id);
        map.put("types", types);

        // The response is typed as a String, but only msg is used on success.
        post(EvaluateInteractorImpl.class, map, new ResultCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(String response, String msg) {
                // The listener gets the server's message text, not the response body, and the
                // presenter shows that message as the toast.
                listener.onDoCommentSuccess(msg);
            }
        });
    }
}
