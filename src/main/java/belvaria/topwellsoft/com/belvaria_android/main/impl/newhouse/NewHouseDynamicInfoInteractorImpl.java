/*
 * Fetches one page of a building's dynamic-info list by POST and reports it to an
 * OnGetInfoListener. page and borough_id go into the parameter map, and post() runs with this
 * class and an anonymous callback. A reply is routed by page number to either a first-load method
 * or a next-page method on the listener. A failure goes to onGetInfoFail with the exception
 * message, which may be null.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse.NewHouseDynamicInfoInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewHouseDynamicinfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class NewHouseDynamicInfoInteractorImpl extends BaseInteractor implements NewHouseDynamicInfoInteractor {

    @Override
    @CACHEMODE
    @HTTPURL("Loupan/newDynamicList")
    @SYNCREQUEST
    @RETRYCOUNT
    @VERSION
    public void getDynamicList(final int page, String borough_id, final OnGetInfoListener listener) {

        Map<String, Object> params = new HashMap<>();
        // page is stored as an Integer, not a string, and the final modifier lets the anonymous
        // callback read it when the reply arrives.
        params.put("page", page);
        params.put("borough_id", borough_id);

        post(NewHouseDynamicInfoInteractorImpl.class, params, new ResultCallBack<NewHouseDynamicinfoModel>() {

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(NewHouseDynamicinfoModel response, String message) {
                // Page 1 is a fresh load, so it calls onGetDynamicInfoSuccess. Pages 2, 3 and so
                // on go to onAddDynamicInfoSuccess, and so do 0 and negative values, because only
                // exactly 1 counts as a fresh load.
                if (page == 1){
                    listener.onGetDynamicInfoSuccess(response);
                }else {
                    listener.onAddDynamicInfoSuccess(response);
                }
            }
        });
    }
}
