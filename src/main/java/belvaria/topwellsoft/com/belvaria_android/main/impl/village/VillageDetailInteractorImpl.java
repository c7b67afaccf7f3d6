/*
 * Fetches a borough's detail model and adds or removes it as a favorite through a second endpoint.
 * Both methods post form maps and report to the same listener: failures go to onGetInfoFail with
 * the exception message, and successes go to a callback for each operation. For the favorite
 * request, the op value chooses which success callback the listener receives.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.village;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse.NewDetailInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.village.VillageDetailInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.VillageDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class VillageDetailInteractorImpl extends BaseInteractor implements VillageDetailInteractor{
    @Override
    @CACHEMODE
    @HTTPURL("Xiaoqu/boroNewDetail")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void getBoroDetail(String boroughId,
                              final OnVillageDetailListener listener) {
        Map<String, Object> map = new HashMap<String, Object>();
        // Sent under the key borough_id, the same as the building-info request.
        map.put("borough_id", boroughId);
        post(VillageDetailInteractorImpl.class, map, new ResultCallBack<VillageDetailModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(VillageDetailModel model, String msg) {
                // The model is passed on unchanged.
                listener.getBoroDetailSuccess(model);
            }

        });
    }

    @Override
    @CACHEMODE
    @HTTPURL("member/addFavor")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void getaddFavor(String houseId, final int op,
                            final OnVillageDetailListener listener) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The borough is sent as house_id, together with a fixed house_type and the op flag.
        map.put("house_id", houseId);
        map.put("house_type","4");
        map.put("op",op);
        // The success body is typed as a String and never read; only the op value decides the
        // outcome.
        post(NewDetailInteractorImpl.class, map, new ResultCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(String model, String msg) {
                // For example, op 1 leads to addFavorOne, while 0, 2 or any other value leads to
                // addFavorTwo.
                if(1 == op){
                    listener.addFavorOne();
                }else {
                    listener.addFavorTwo();
                }
            }
        });
    }
}
