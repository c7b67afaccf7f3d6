/*
 * Fetches one page of a building's house-type list by POST and reports it to an OnGetInfoListener.
 * It follows the same steps as the dynamic-info interactor: page and borough_id go into a map, and
 * post() runs with this class and an anonymous callback. Failures go to onGetInfoFail, and
 * successes are routed by page number.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse.NewHouseTypeListInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewHouseTypeListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class NewHouseTypeListInteractorImpl extends BaseInteractor implements NewHouseTypeListInteractor {
    @Override
    @CACHEMODE
    @HTTPURL("Loupan/roomList")
    @SYNCREQUEST
    @RETRYCOUNT
    @VERSION
    public void getHuxingList(final int page, String borough_id, final OnGetInfoListener listener) {

        Map<String, Object> params = new HashMap<>();
        // page is declared final so the callback can read the requested page number when the reply
        // arrives.
        params.put("page", page);
        params.put("borough_id", borough_id);

        post(NewHouseTypeListInteractorImpl.class, params, new ResultCallBack<NewHouseTypeListModel>() {

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(NewHouseTypeListModel response, String message) {

                // Only a page of exactly 1 replaces the list, through onGetTypeInfoSuccess. Page 2
                // or any other value, including 0, appends through onAddTypeInfoSuccess, so a
                // caller that restarts paging must pass 1.
                if (page == 1){
                    listener.onGetTypeInfoSuccess(response);
                }else {
                    listener.onAddTypeInfoSuccess(response);
                }
            }
        });
    }
}
