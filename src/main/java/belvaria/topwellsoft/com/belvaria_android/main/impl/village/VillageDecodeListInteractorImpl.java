/*
 * Loads a paged list for a borough and routes each page to a different listener method. The page
 * number and borough id are posted to the server. The callback uses the page to choose between
 * replacing the list and appending to it, so one request method serves both a first load and later
 * loads.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.village;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.village.VillageDecodeListInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.VillageDetailDecodeModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class VillageDecodeListInteractorImpl extends BaseInteractor implements VillageDecodeListInteractor {
    @Override
    @CACHEMODE
    @HTTPURL("Xiaoqu/unscrList")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void getJieduList(int page,
                             String boroughId, final OnGetInfoListener listener) {
        Map<String, Object> map = new HashMap<String, Object>();
        // Pages start at 1, as the check in onSuccess shows.
        map.put("page",page);
        map.put("borough_id",boroughId);
        post(VillageDecodeListInteractorImpl.class, map, new ResultCallBack<VillageDetailDecodeModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // On failure the page number plays no part, so the same fail callback covers both
                // a first load and a load-more.
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(VillageDetailDecodeModel model, String msg) {
                // For example, page 1 is delivered through onGetVillageDecodeSuccess so the view
                // shows a fresh list, while page 2 or any other value goes to
                // onAddVillageDecodeSuccess so the view adds to what it already has.
                if (page == 1) {
                    listener.onGetVillageDecodeSuccess(model);
                } else {
                    listener.onAddVillageDecodeSuccess(model);
                }
            }

        });
    }
}
