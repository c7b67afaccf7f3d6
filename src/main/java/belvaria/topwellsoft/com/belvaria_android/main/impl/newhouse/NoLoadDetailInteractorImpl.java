/*
 * Loads the detail of one new house by its id through the inherited post. It sends either the
 * model or the error message to the listener.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse.NoLoadDetailInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.NoLoadDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class NoLoadDetailInteractorImpl extends BaseInteractor implements NoLoadDetailInteractor {


    @Override
    @HTTPURL("Xinfang/detail")
    @SYNCREQUEST
    @CACHEMODE
    @RETRYCOUNT
    @VERSION
    public void getNoLoadDetail(String houseId, final OnNoLoadDetailListener listener) {

        Map<String, Object> map = new HashMap<>();
        // The id is sent as given under "house_id". A null id would be sent as a null value.
        map.put("house_id", houseId);


        post(NoLoadDetailInteractorImpl.class, map, new ResultCallBack<NoLoadDetailModel>() {


            @Override
            public void onError(ApiException e) {
                // The error is printed, and then its message goes to the listener for display.
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(NoLoadDetailModel model, String message) {

                // The model is passed on unchanged.
                listener.onGetDetailSuccess(model);


            }
        });
    }
}
