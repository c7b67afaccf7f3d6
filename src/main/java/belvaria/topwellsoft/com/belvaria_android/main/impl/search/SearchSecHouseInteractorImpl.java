/*
 * Fetches search aids for second-hand house search from the server: a list of suggested query
 * words, and a list of tips matching a type and some typed text. Both requests post through the
 * base interactor and report back only through the OnGetMoreInfoListener passed in. Failures of
 * either request go to onGetQueryWordsInfoFail, so that callback alone does not show which request
 * failed.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.search;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.search.SearchSecHouseInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.SearchListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

/**
 * 二手房搜索interactor
 */

public class SearchSecHouseInteractorImpl extends BaseInteractor implements SearchSecHouseInteractor {
    @CACHEMODE
    @HTTPURL("ershoufang/queryWords")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    @Override
    public void getQueryWords(final OnGetMoreInfoListener listener) {
        // No parameters are sent; the empty map is still passed to post.
        Map<String,Object> params = new HashMap<>();
        post(SearchSecHouseInteractorImpl.class, params, new ResultCallBack<ArrayList<String>>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetQueryWordsInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(ArrayList<String> queryList, String message) {
                listener.onGetQueryWordsInfoSuccess(queryList);
            }
        });
    }

    @CACHEMODE
    @HTTPURL("ershoufang/queryTips")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    @Override
    public void queryTips(String type, String q,final OnGetMoreInfoListener listener) {
        // type and q are put as given, without trimming or null checks.
        Map<String,Object> params = new HashMap<>();
        params.put("type",type);
        params.put("q",q);
        post(SearchSecHouseInteractorImpl.class, params, new ResultCallBack<ArrayList<SearchListModel>>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // Tip failures reuse the query-words failure callback, while tip successes have
                // their own onGetQueryTipsSuccess.
                listener.onGetQueryWordsInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(ArrayList<SearchListModel> queryList, String message) {
                listener.onGetQueryTipsSuccess(queryList);
            }
        });
    }
}
