/*
 * Requests one page of the agent list for a building from the app server and reports the result to
 * an OnGetInfoListener. The endpoint and request options come from the method's annotations, and
 * the page and building id travel in the parameter map. Page 1 is delivered through
 * onGetBrokerSuccess and any other page through onAddBrokerSuccess. Errors are logged and
 * forwarded to onGetInfoFail with the exception message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse.NewBrokerListInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewBrokerListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class NewBrokerListInteractorImpl extends BaseInteractor implements NewBrokerListInteractor {


    @Override
    @HTTPURL("Loupan/newGuwenList")
    @SYNCREQUEST
    @CACHEMODE
    @RETRYCOUNT
    @VERSION
    public void getGuwenList(int page,String loupanId,final OnGetInfoListener listener) {
        // The page is copied into a final local so the anonymous callback can capture it.
        final int finalPage = page;
        Map<String, Object> param = new HashMap<>();
        param.put("page",finalPage);//页数
        param.put("borough_id",loupanId);//楼盘ID
        post(NewBrokerListInteractorImpl.class, param, new ResultCallBack<NewBrokerListModel>() {
            @Override
            public void onSuccess(NewBrokerListModel result, String msg) {
                // Only page 1 is a first load; page 2, 3 and so on, or any non-1 value, go to the
                // add callback.
                if (finalPage == 1)
                    listener.onGetBrokerSuccess(result);
                else
                    listener.onAddBrokerSuccess(result);
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }
        });
    }
}
