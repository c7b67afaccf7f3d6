/*
 * Fetches the suggested query words and keyword tips from the server and passes them to an
 * OnGetMoreInfoListener. Each method builds its parameter map, posts it, and forwards either the
 * parsed list or the exception message. Failures of both requests go to onGetQueryWordsInfoFail,
 * so the listener cannot tell which request failed.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.search;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.search.SearchVillageInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.SearchListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class SearchVillageInteractorImpl extends BaseInteractor implements SearchVillageInteractor {
    @HTTPURL("zufang/queryWords")
    @VERSION
    @CACHEMODE
    @RETRYCOUNT
    @SYNCREQUEST
    @Override
    public void getQueryWords(final OnGetMoreInfoListener listener) {
        // The query-word request sends an empty parameter map.
        Map<String, Object> params = new HashMap<>();
        post(SearchVillageInteractorImpl.class, params, new ResultCallBack<ArrayList<String>>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetQueryWordsInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(ArrayList<String> queryWords, String result) {
                listener.onGetQueryWordsInfoSuccess(queryWords);
            }
        });
    }

    @HTTPURL("ershoufang/queryTips")
    @VERSION
    @CACHEMODE
    @RETRYCOUNT
    @SYNCREQUEST
    @Override
    public void queryTips(String keyword, final OnGetMoreInfoListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The tip type is always "newhouse"; only the keyword q changes between calls.
        params.put("type", "newhouse");
        params.put("q", keyword);
        post(SearchVillageInteractorImpl.class, params, new ResultCallBack<ArrayList<SearchListModel>>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // A failed tip lookup is reported through the query-word failure callback.
                listener.onGetQueryWordsInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(ArrayList<SearchListModel> searchListModels, String result) {
                listener.onGetQueryTipsSuccess(searchListModels);
            }
        });
    }
}
