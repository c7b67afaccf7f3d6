/*
 * Sends two POST requests for a house-type detail screen: one loads a layout's details by
 * huxing_id, and the other saves a sign-up for a building and an offer. Each method builds a
 * parameter map, calls the inherited post() with this class and an anonymous ResultCallBack, and
 * reports back through the same OnNewTypeInfoListener. That listener's onGetInfoFail receives
 * failures from both requests.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse.NewHouseTypeInfoInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewHouseTypeInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class NewHouseTypeInfoInteractorImpl extends BaseInteractor implements NewHouseTypeInfoInteractor {
    @Override
    @CACHEMODE
    @HTTPURL("loupan/roomInfo")
    @SYNCREQUEST
    @RETRYCOUNT
    @VERSION
    public void getNewTypeInfo(String huxing_id, final OnNewTypeInfoListener listener) {

        Map<String, Object> params = new HashMap<>();
        params.put("huxing_id", huxing_id);

        post(NewHouseTypeInfoInteractorImpl.class, params, new ResultCallBack<NewHouseTypeInfoModel>() {

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // A failure of either request ends here with the exception message, which may be
                // null for an exception built without one.
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(NewHouseTypeInfoModel response, String message) {

                listener.onGetDetailSuccess(response);

            }
        });
    }

    @Override
    @CACHEMODE
    @HTTPURL("Loupan/saveBaoming")
    @SYNCREQUEST
    @RETRYCOUNT
    @VERSION
    public void OnBaoming(String borough_id, String youhui_id, final OnNewTypeInfoListener listener) {

        // This sends the same two keys, borough_id and youhui_id, as getSaveBaoMing in
        // NewDetailInteractorImpl, and its HTTPURL annotation carries the same path. Only the
        // listener type differs.
        Map<String, Object> params = new HashMap<>();
        params.put("borough_id", borough_id);
        params.put("youhui_id", youhui_id);

        post(NewHouseTypeInfoInteractorImpl.class, params, new ResultCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(String response, String message) {
                // The raw response string is passed on whole, and the onSuccess message argument
                // is ignored, as it is in getNewTypeInfo.
                listener.onGetSaveBaoMingSuccess(response);

            }
        });

    }
}
