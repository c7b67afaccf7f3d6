/*
 * Runs four listing searches against the server and turns each reply into calls on an
 * OnSpecialListener. Each public method is annotated with its endpoint path, a cache mode, a retry
 * count of 2 and sync and version markers. It then hands the caller's parameter map, this class
 * and an anonymous callback to the inherited post. The four method bodies are identical apart from
 * the endpoint, so any change to error or success handling has to be repeated in each one.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.publicity;

import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.publicity.SpecialInteractor;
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

public class SpecialInteractorImpl extends BaseInteractor implements SpecialInteractor {

    public SpecialInteractorImpl() {
    }

    @Override
    @CACHEMODE(CacheMode.CACHEANDREMOTEDISTINCT)
    @HTTPURL("ershoufang/searchNew")
    @RETRYCOUNT(2)
    @SYNCREQUEST
    @VERSION
    public void secSpecial(OnSpecialListener listener, Map<String, Object> param) {
        // The parameter map is passed on unchanged, and the page number inside it comes from the
        // presenter, so paging depends entirely on the caller.
        post(SpecialInteractorImpl.class, param, new ResultCallBack<CacheResult<HouseListModel>>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // Status 400 is the only code whose server message reaches the listener, through
                // onFail. Every other failure goes to onError with no message, so the listener can
                // only show a generic error for it.
                if (e.getCode() == 400) {
                    listener.onFail(e.getMessage());
                } else {
                    listener.onError();
                }
            }

            @Override
            public void onSuccess(CacheResult<HouseListModel> result, String info) {
                // Only the list inside result.data is forwarded; the info string and the rest of
                // the cache result are dropped. The listener decides whether the list replaces or
                // extends what is already shown.
                listener.onSpecialSuccess(result.data.getLists());
            }
        });
    }

    @Override
    @CACHEMODE(CacheMode.CACHEANDREMOTEDISTINCT)
    @HTTPURL("Loupan/louSearch")
    @RETRYCOUNT(2)
    @SYNCREQUEST
    @VERSION
    public void newSpecial(OnSpecialListener listener, Map<String, Object> param) {
        // Same request and callback flow as secSpecial; only the endpoint path in the annotation
        // differs.
        post(SpecialInteractorImpl.class, param, new ResultCallBack<CacheResult<HouseListModel>>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // Same split as above: 400 carries its message to onFail, anything else becomes a
                // message-less onError.
                if (e.getCode() == 400) {
                    listener.onFail(e.getMessage());
                } else {
                    listener.onError();
                }
            }

            @Override
            public void onSuccess(CacheResult<HouseListModel> result, String info) {
                listener.onSpecialSuccess(result.data.getLists());
            }
        });
    }

    @Override
    @CACHEMODE(CacheMode.CACHEANDREMOTEDISTINCT)
    @HTTPURL("zufang/searchNew")
    @RETRYCOUNT(2)
    @SYNCREQUEST
    @VERSION
    public void rentSpecial(OnSpecialListener listener, Map<String, Object> param) {
        // Same flow again, against the rental search path.
        post(SpecialInteractorImpl.class, param, new ResultCallBack<CacheResult<HouseListModel>>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                if (e.getCode() == 400) {
                    listener.onFail(e.getMessage());
                } else {
                    listener.onError();
                }
            }

            @Override
            public void onSuccess(CacheResult<HouseListModel> result, String info) {
                listener.onSpecialSuccess(result.data.getLists());
            }
        });
    }

    @Override
    @CACHEMODE(CacheMode.CACHEANDREMOTEDISTINCT)
    @HTTPURL("Xiaoqu/boroSearch")
    @RETRYCOUNT(2)
    @SYNCREQUEST
    @VERSION
    public void neiSpecial(OnSpecialListener listener, Map<String, Object> param) {
        // Same flow again, against the village search path.
        post(SpecialInteractorImpl.class, param, new ResultCallBack<CacheResult<HouseListModel>>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                if (e.getCode() == 400) {
                    listener.onFail(e.getMessage());
                } else {
                    listener.onError();
                }
            }

            @Override
            public void onSuccess(CacheResult<HouseListModel> result, String info) {
                // Forwards the list exactly as the other three searches do, so the listener cannot
                // tell which search produced it.
                listener.onSpecialSuccess(result.data.getLists());
            }
        });
    }

}
