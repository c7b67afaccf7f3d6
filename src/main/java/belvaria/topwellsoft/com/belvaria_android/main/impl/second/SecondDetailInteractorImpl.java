/*
 * Builds the request parameters for three endpoints named in the @HTTPURL annotations and hands
 * each map to the inherited post, together with this class and a typed ResultCallBack. Results
 * come back through the OnSecondDetailListener the caller supplies. On every request an
 * ApiException becomes onGetInfoFail with its message, while a success is routed separately for
 * each request.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.second;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.second.SecondDetailInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.SecondDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class SecondDetailInteractorImpl extends BaseInteractor implements SecondDetailInteractor {
    @VERSION
    @CACHEMODE
    @SYNCREQUEST
    @RETRYCOUNT
    @HTTPURL("ershoufang/detail")
    @Override
    public void getSecHouseDetail(String houseId, final OnSecondDetailListener listener) {
        // Keys are the request field names. house_id carries the id unchanged, and a HashMap
        // accepts null values, so a null id is put into the map as null.
        Map<String, Object> params = new HashMap<>();
        params.put("house_id", houseId);
        // The response is typed as SecondDetailModel. onSuccess passes only the model on and drops
        // the second String argument.
        post(SecondDetailInteractorImpl.class, params, new ResultCallBack<SecondDetailModel>() {
            @Override
            public void onError(ApiException e) {
                // The stack trace is printed, but the listener sees only the message text, so an
                // exception with no message reaches onGetInfoFail as null.
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(SecondDetailModel secondDetailModel, String s) {
                listener.onGetDetailSuccess(secondDetailModel);
            }
        });
    }

    @VERSION
    @CACHEMODE
    @SYNCREQUEST
    @RETRYCOUNT
    @HTTPURL("member/addFavor")
    @Override
    public void getaddFavor(String houseId, final int op, final OnSecondDetailListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("house_id", houseId);
        // house_type is fixed to the string "1" here, whereas getMemberCall takes it from its
        // caller.
        params.put("house_type", "1");
        // op goes in as a boxed Integer, unlike the String values beside it.
        params.put("op",op);
        post(SecondDetailInteractorImpl.class, params, new ResultCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(String s, String s1) {
                // Only op == 1 leads to addFavorOne. Every other value leads to addFavorTwo: op 0
                // gives addFavorTwo, and so do op 2 and op -1.
                if(op == 1)
                {
                   listener.addFavorOne();
                }else {
                    listener.addFavorTwo();
                }
            }
        });
    }

    @VERSION
    @CACHEMODE
    @SYNCREQUEST
    @RETRYCOUNT
    @HTTPURL("member/call")
    @Override
    public void getMemberCall(String houseId,String houseType,String brokerId,String brokerPhone,String userPhone,String describe,final OnSecondDetailListener listener) {
        // All six arguments are put in as given, with no checks, so empty or null fields are sent
        // unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("house_id", houseId);
        params.put("house_type", houseType);
        params.put("broker_id", brokerId);
        params.put("broker_phone", brokerPhone);
        params.put("user_phone", userPhone);
        params.put("describe", describe);
        post(SecondDetailInteractorImpl.class, params, new ResultCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(String s, String s1) {

            }
        });
    }

}
