/*
 * Requests the stores inside a rectangular map region and passes either the resulting list or an
 * error message to a listener. The four corner coordinates become string parameters for
 * BaseInteractor.post. The callback then unwraps FindMapModel into its list before forwarding it.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.map;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.model.FindMapModel;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.map.MapShopInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class MapShopInteractorImpl extends BaseInteractor implements MapShopInteractor {
    @VERSION
    @RETRYCOUNT
    @CACHEMODE
    @HTTPURL("HouseMap/storeMap")
    @SYNCREQUEST
    @Override
    public void getStoreMap(double left_lat, double left_lng, double right_lat, double right_lng, final OnStoreMapListener listener) {
        // Doubles become strings by concatenation, so 31.23 is sent as "31.23". The left_*
        // arguments fill the left_up keys and the right_* arguments fill the right_down keys.
        Map map = new HashMap<String, String>();
        map.put("left_up_lat",""+left_lat);
        map.put("left_up_lng",""+left_lng);
        map.put("right_down_lat",""+right_lat);
        map.put("right_down_lng",""+right_lng);
        post(MapShopInteractorImpl.class, map, new ResultCallBack<FindMapModel>() {
            @Override
            public void onError(ApiException apiException) {
                // The listener receives the failure only as the exception's message text.
                apiException.printStackTrace();
                listener.onStoreMapFail(apiException.getMessage());
            }

            @Override
            public void onSuccess(FindMapModel mapModel, String type) {
                // Only the list inside the model is forwarded; the type argument is ignored.
                listener.onStoreMapSuccess(mapModel.getLists());
            }
        });
    }
}
