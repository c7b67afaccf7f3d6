/*
 * Sends the three requests behind the rental detail screen: load one house's detail, send a favour
 * request whose op value selects the listener callback, and register a call to a broker. Each
 * method builds a new parameter map and hands it to the inherited post together with a class. Each
 * method reports back through the OnRentDetailListener it is given. Every failure reaches
 * onGetInfoFail with the exception message. No fields are kept, so the listener passed to each
 * call is its only link back to the caller.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.rent;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse.NewDetailInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.rent.RentDetailInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.RentDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class RentDetailInteractorImpl extends BaseInteractor implements RentDetailInteractor {

    /**
     * The map carries only house_id. On success the parsed RentDetailModel is forwarded as it
     * arrives, and the callback's success string is ignored.
     */
    @Override
    @CACHEMODE
    @HTTPURL("zufang/newDetail")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void getRentHouseDetail(String house_id, OnRentDetailListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("house_id", house_id);
        post(RentDetailInteractorImpl.class, map, new ResultCallBack<RentDetailModel>() {
            @Override
            public void onSuccess(RentDetailModel response, String success) {
                listener.onGetDetailSuccess(response);
            }

            @Override
            public void onError(ApiException e) {
                // The stack trace is printed before the listener is told, so the full trace goes
                // to the log and only the message text goes on to the caller.
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }
        });

    }

    @Override
    @CACHEMODE
    @HTTPURL("member/addFavor")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void getaddFavor(String house_id, int op, OnRentDetailListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("house_id", house_id);
        // house_type is fixed at "2" here, while getMemberCall takes the house type from its
        // caller.
        map.put("house_type", "2");
        map.put("op", op);
        post(NewDetailInteractorImpl.class, map, new ResultCallBack<String>() {
            @Override
            public void onSuccess(String response, String success) {
                // Only op == 1 leads to addFavorOne. Any other value, such as 0 or 2, leads to
                // addFavorTwo. The response body is not read in either case.
                if (op == 1)
                    listener.addFavorOne();
                else
                    listener.addFavorTwo();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }
        });
    }

    @Override
    @CACHEMODE
    @HTTPURL("member/call")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void getMemberCall(String houseId, String houseType, String brokerId, String brokerPhone, String userPhone, String describe, OnRentDetailListener listener) {
        // All six arguments go into the map as given, so a null argument is stored as a null value
        // under its key.
        Map<String, Object> map = new HashMap<>();
        map.put("house_id", houseId);
        map.put("house_type", houseType);
        map.put("broker_id", brokerId);
        map.put("broker_phone", brokerPhone);
        map.put("user_phone", userPhone);
        map.put("describe", describe);
        post(RentDetailInteractorImpl.class, map, new ResultCallBack<String>() {
            @Override
            public void onSuccess(String response, String success) {
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }
        });
    }
}
