/*
 * Sends the two free-viewing requests to the app server and routes the replies to an
 * OnFreeLookListener. Each method's annotations carry the endpoint path and request options, and
 * post receives this class together with a parameter map. List replies are split by page: page 1
 * goes to onGetFreeLookSuccess and every other page goes to onAddFreeLookSuccess. The sign-up
 * reply goes to onGetSaveBaoMingSuccess. Errors from either request are logged and reach
 * onGetInfoFail with the exception message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse.FreeLookInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.FreeLookModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class FreeLookInteractorImpl extends BaseInteractor implements FreeLookInteractor {

    @Override
    @HTTPURL("Loupan/lookList")
    @SYNCREQUEST
    @CACHEMODE
    @RETRYCOUNT
    @VERSION
    public void getLookList(int page,final OnFreeLookListener listener) {

        // The page is copied into a final local so the anonymous callback can capture it.
        final int finalPage = page;
        Map<String, Object> param = new HashMap<>();
        param.put("page",finalPage);
        post(FreeLookInteractorImpl.class, param, new ResultCallBack<FreeLookModel>() {
            @Override
            public void onSuccess(FreeLookModel result, String msg) {
                // Only page 1 takes the first-load path; any other value, including 0 or a
                // negative number, takes the add path.
                if (finalPage == 1)
                    listener.onGetFreeLookSuccess(result);
                else
                    listener.onAddFreeLookSuccess(result);
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }
        });
    }

    @Override
    @HTTPURL("Loupan/saveBaoming")
    @SYNCREQUEST
    @CACHEMODE
    @RETRYCOUNT
    @VERSION
    public void getLookBaoming(String borough_id, String youhui_id ,final OnFreeLookListener listener) {
        // Both ids are sent as given, with no check for null or empty.
        Map<String, Object> param = new HashMap<>();
        param.put("borough_id",borough_id);
        param.put("youhui_id",youhui_id);
        // The reply is typed as a String and passed through unchanged; the msg argument is
        // ignored.
        post(FreeLookInteractorImpl.class, param, new ResultCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                    listener.onGetSaveBaoMingSuccess(result);
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }
        });
    }
}
