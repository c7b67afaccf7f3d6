/*
 * Sends the home-tab network requests through BaseInteractor.post and turns each result into calls
 * on an OnHomeListener. Each method carries request annotations that name its path, and it passes
 * this class object, its parameters and a ResultCallBack to post. getHome expects a CacheResult
 * wrapper and forwards only its data. The four house-list methods expect a HouseListModel
 * directly, and all of them report through the same getHouseListSuccess callback.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.tab;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.tab.AFragmentInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.HomeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;
import belvaria.topwellsoft.com.belvaria_android.util.net.model.CacheMode;
import belvaria.topwellsoft.com.belvaria_android.util.net.model.CacheResult;

public class AFragmentInteractorImpl extends BaseInteractor implements AFragmentInteractor {

    /**
     * Only this method gives its annotations explicit values: a retry count of 2 and the
     * CACHEANDREMOTEDISTINCT cache mode. The list methods below use the bare annotations, so they
     * take whatever defaults those annotation types declare.
     */
    @VERSION
    @SYNCREQUEST
    @RETRYCOUNT(2)
    @CACHEMODE(CacheMode.CACHEANDREMOTEDISTINCT)
    @HTTPURL("homepage/newIndex")
    @Override
    public void getHome(final OnHomeListener listener) {
        // The home request passes null as its parameters, while every list request passes an empty
        // map.
        post(AFragmentInteractorImpl.class, null, new ResultCallBack<CacheResult<HomeModel>>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // Only a 400 code is passed on with its message, through onFail. Any other code,
                // for example 500, goes to onError with no details, so the listener can tell a 400
                // rejection apart from other failures.
                if (e.getCode() == 400) {
                    listener.onFail(e.getMessage());
                } else {
                    listener.onError();
                }
            }

            @Override
            public void onSuccess(CacheResult<HomeModel> response, String responseStr) {
                // Only the data field of the CacheResult reaches the listener; the rest of the
                // wrapper goes no further.
                listener.onSuccess(response.data);
            }
        });
    }


    @VERSION
    @SYNCREQUEST
    @RETRYCOUNT
    @CACHEMODE
    @HTTPURL("ershoufang/searchNew")
    @Override
    public void getSecHouse(final OnHomeListener listener) {
        // The map is raw-typed and left empty, so this search is always sent without parameters,
        // and callers have no way to pass criteria through this method.
        Map map = new HashMap();
        post(AFragmentInteractorImpl.class, map, new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // For the list requests every error, whatever its code, goes to onFail with the
                // exception message, and onError is never called.
                listener.onFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel houseListModel, String responseStr) {
                // All four list endpoints share this callback, so a listener that starts several
                // of them cannot tell from the call which request answered.
                listener.getHouseListSuccess(houseListModel);
            }
        });
    }

    @VERSION
    @SYNCREQUEST
    @RETRYCOUNT
    @CACHEMODE
    @HTTPURL("zufang/searchNew")
    @Override
    public void getRentHouse(final OnHomeListener listener) {
        // Same flow as getSecHouse, with an empty map and the same error and success routing,
        // against the rental search path.
        Map map = new HashMap();
        post(AFragmentInteractorImpl.class, map, new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel houseListModel, String responseStr) {
                listener.getHouseListSuccess(houseListModel);
            }
        });
    }

    @VERSION
    @SYNCREQUEST
    @RETRYCOUNT
    @CACHEMODE
    @HTTPURL("Loupan/louSearch")
    @Override
    public void getNewHouse(final OnHomeListener listener) {
        // Same flow as getSecHouse, sent to the new-development search path.
        Map map = new HashMap();
        post(AFragmentInteractorImpl.class, map, new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel houseListModel, String responseStr) {
                listener.getHouseListSuccess(houseListModel);
            }
        });
    }

    @VERSION
    @SYNCREQUEST
    @RETRYCOUNT
    @CACHEMODE
    @HTTPURL("Xiaoqu/boroSearch")
    @Override
    public void getVillageHouse(final OnHomeListener listener) {
        // Same flow as getSecHouse, sent to the residential-community search path.
        Map map = new HashMap();
        post(AFragmentInteractorImpl.class, map, new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel houseListModel, String responseStr) {
                listener.getHouseListSuccess(houseListModel);
            }
        });
    }

}
