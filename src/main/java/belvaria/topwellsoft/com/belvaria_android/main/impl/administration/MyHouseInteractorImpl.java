/*
 * Sends two POST requests through BaseInteractor.post for the user's listed properties: one loads
 * a page of listings filtered by house type, the other deletes a listing. Each method puts its
 * arguments into a map and gives post a ResultCallBack that reports to the caller's
 * OnGetInfoListener. Unlike the appointment delete, this delete sends the house type along with
 * the id.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.administration;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.administration.MyHouseInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.MyHouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class MyHouseInteractorImpl extends BaseInteractor implements MyHouseInteractor {

    /**
     * The endpoint is fixed by the HTTPURL annotation alone; post receives only the class and the
     * parameter map.
     */
    @Override
    @VERSION
    @CACHEMODE
    @SYNCREQUEST
    @RETRYCOUNT
    @HTTPURL(value = "Member/EntrustList")
    public void getEntrustList(int page, String house_type, OnGetInfoListener listener) {

        Map<String, Object> map = new HashMap<>();
        // house_type goes as given and page as a boxed Integer; the server reads them by these
        // exact keys.
        map.put("house_type", house_type);
        map.put("page", page);

        post(MyHouseInteractorImpl.class, map, new ResultCallBack<MyHouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(MyHouseListModel response, String msg) {
                // Only page 1 is treated as a fresh load (onGetHouseSuccess); any other page, for
                // example 3, goes to onAddHouseSuccess.
                if(page==1){
                    listener.onGetHouseSuccess(response);
                }else{
                    listener.onAddHouseSuccess(response);
                }
            }
        });
    }

    @Override
    @VERSION
    @CACHEMODE
    @SYNCREQUEST
    @RETRYCOUNT
    @HTTPURL(value = "Member/delMyWeitui")
    public void DelEntrust(String id, String house_type, OnGetInfoListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Both id and house_type go into the delete request, so the caller has to pass the type of
        // the listing it removes.
        map.put("house_type", house_type);

        post(MyHouseInteractorImpl.class, map, new ResultCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // Failures from both the list and the delete requests arrive at this one callback,
                // with the exception message.
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(String response, String msg) {
                // The server's message is passed on as the result of the delete.
                listener.onDelSuccess(msg);
            }
        });
    }
}
