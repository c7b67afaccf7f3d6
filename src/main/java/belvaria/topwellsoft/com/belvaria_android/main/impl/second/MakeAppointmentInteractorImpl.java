/*
 * Posts a viewing reservation for one house and reports to the OnAddListener it was given: the raw
 * response text on success, or the exception message on failure.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.second;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.second.MakeAppointmentInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class MakeAppointmentInteractorImpl extends BaseInteractor implements MakeAppointmentInteractor {


    @RETRYCOUNT
    @VERSION
    @SYNCREQUEST
    @CACHEMODE
    @HTTPURL("HousePublic/reserAdd")
    @Override
    public void ReserAdd(String house_type, String house_id, long look_time, final OnAddListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("house_type",house_type);
        map.put("house_id",house_id);
        // look_time is sent as its decimal string; for example, 1500 becomes "1500".
        map.put("look_time", Long.toString(look_time));
        post(MakeAppointmentInteractorImpl.class, map, new ResultCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // Failures go to onGetInfoFail with the exception message, never to onError.
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(String data, String response) {
                // The raw response text is passed on, not the parsed data.
                listener.onReserAddSuccess(response);
            }
        });
    }
}
