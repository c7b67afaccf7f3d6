/*
 * Sends two POST requests through BaseInteractor.post for the user's appointment list: one loads a
 * page of appointments filtered by house type, the other deletes an appointment by id. Each method
 * puts its arguments into a map and gives post a ResultCallBack that reports to the caller's
 * OnGetInfoListener. The page number decides which success callback the list request uses.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.administration;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.administration.MyAppointmentInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class MyAppointmentInteractorImpl extends BaseInteractor implements MyAppointmentInteractor {

    /**
     * The endpoint comes only from the HTTPURL annotation; post is given the class and the map,
     * not a path.
     */
    @Override
    @VERSION
    @CACHEMODE
    @SYNCREQUEST
    @RETRYCOUNT
    @HTTPURL(value = "Member/myYuyueList")
    public void getMyYuyueList(int page, String house_type, OnGetInfoListener listener) {

        Map<String, Object> map = new HashMap<>();
        // The page number is sent as an Integer and house_type as given; both keys must match the
        // server's field names.
        map.put("house_type", house_type);
        map.put("page", page);

        post(MyAppointmentInteractorImpl.class, map, new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel response, String msg) {
                // Page 1 means a fresh load and goes to onGetHouseSuccess; every other value,
                // including 0 or a negative number, goes to onAddHouseSuccess. Example: page 1
                // reports a fresh load, and page 2 reports more items.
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
    @HTTPURL(value = "Member/delMyYuyue")
    public void getDelMyYY(String id, OnGetInfoListener listener) {

        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        post(MyAppointmentInteractorImpl.class, map, new ResultCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // Both requests send failures to the same onGetInfoFail, so the listener cannot
                // tell a failed list load from a failed delete.
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(String response, String msg) {
                // Only the server message is passed on; the caller refreshes its own list.
                listener.onDelSuccess(msg);
            }
        });
    }
}
