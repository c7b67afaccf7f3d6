/*
 * Sends three POST requests for a new-house detail screen: loading the detail, changing a
 * favourite and saving a sign-up. Each reply becomes one call on the shared OnNewDetailListener.
 * Each method builds a parameter map, calls the inherited post() with this class and an anonymous
 * ResultCallBack, and returns at once, and the listener hears later from onError or onSuccess.
 * post() receives only the class, the map and the callback, so the annotations on each method,
 * including its HTTPURL path, are all that tells the three requests apart.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse.NewDetailInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class NewDetailInteractorImpl extends BaseInteractor implements NewDetailInteractor {
    @Override
    @CACHEMODE
    @HTTPURL("loupan/newDetail")
    @SYNCREQUEST
    @RETRYCOUNT
    @VERSION
    public void getNewHouseDetail(String borough_id, final OnNewDetailListener listener) {

        Map<String, Object> params = new HashMap<>();
        // HashMap accepts null, so a null borough_id is put into the map unchanged, and nothing
        // here checks it.
        params.put("borough_id", borough_id);

        post(NewDetailInteractorImpl.class, params, new ResultCallBack<NewDetailModel>() {

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // getMessage() is passed on as it is, so the listener may receive null for an
                // exception built without a message. All three requests share this failure path.
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(NewDetailModel response, String message) {
                // The message argument of onSuccess is ignored in all three callbacks, and only
                // the parsed body reaches the listener.
                listener.onGetDetailSuccess(response);
            }
        });
    }

    @Override
    @CACHEMODE
    @HTTPURL("member/addFavor")
    @SYNCREQUEST
    @RETRYCOUNT
    @VERSION
    public void getaddFavor(String house_id, final int op, final OnNewDetailListener listener) {

        Map<String, Object> params = new HashMap<>();
        params.put("house_id", house_id);
        // house_type is always the string "3", whatever the caller passes, while op is stored as
        // an Integer.
        params.put("house_type", "3");
        params.put("op", op);

        post(NewDetailInteractorImpl.class, params, new ResultCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(String response, String message) {

                // op is declared final so the callback can read it to pick the reply. An op of 1
                // goes to addFavorOne, and any other value, such as 0 or 2, goes to addFavorTwo.
                if (op==1){

                    listener.addFavorOne();

                }else {

                    listener.addFavorTwo();

                }

            }
        });
    }

    @Override
    @CACHEMODE
    @HTTPURL("Loupan/saveBaoming")
    @SYNCREQUEST
    @RETRYCOUNT
    @VERSION
    public void getSaveBaoMing(String borough_id,String youhui_id, final OnNewDetailListener listener) {

        Map<String, Object> params = new HashMap<>();
        params.put("borough_id", borough_id);
        params.put("youhui_id", youhui_id);

        post(NewDetailInteractorImpl.class, params, new ResultCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(String response, String message) {

                listener.onGetSaveBaoMingSuccess(response);

            }
        });
    }
}
