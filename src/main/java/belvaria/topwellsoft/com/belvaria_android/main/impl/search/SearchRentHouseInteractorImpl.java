/*
 * Requests keyword-search data for rental houses and passes it on to an OnGetMoreInfoListener.
 * getQueryWords posts with no parameters and delivers a list of strings. queryTips posts the
 * search type and typed text and delivers SearchListModel entries. Both failure paths print the
 * stack trace and pass only the exception message to onGetQueryWordsInfoFail, so the listener gets
 * the same callback whichever request failed.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.search;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.search.SearchRentHouseInteractor;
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
 * 出租房关键字搜索M层
 */
public class SearchRentHouseInteractorImpl extends BaseInteractor implements SearchRentHouseInteractor {
    @Override
    @VERSION
    @CACHEMODE
    @SYNCREQUEST
    @RETRYCOUNT
    @HTTPURL("zufang/queryWords")
    public void getQueryWords(final OnGetMoreInfoListener listener) {
        // No parameters are sent for the query-words request.
        HashMap<String, Object> params=new HashMap<>();
        post(SearchRentHouseInteractorImpl.class, params, new ResultCallBack<ArrayList<String>>() {
            @Override
            public void onError(ApiException exception) {
                exception.printStackTrace();
                listener.onGetQueryWordsInfoFail(exception.getMessage());
            }

            // The second callback argument is not used; only the body reaches the listener.
            @Override
            public void onSuccess(ArrayList<String> body, String msg) {
                listener.onGetQueryWordsInfoSuccess(body);
            }
        });
    }

    @Override
    @VERSION
    @CACHEMODE
    @SYNCREQUEST
    @RETRYCOUNT
    @HTTPURL("ershoufang/queryTips")
    public void queryTips(String type, String keyword, final OnGetMoreInfoListener listener) {
        Map<String, Object> params=new HashMap<>();
        // The type goes under "type" and the keyword under "q"; a null keyword is put as is.
        params.put("type",type);
        params.put("q",keyword);
        post(SearchSecHouseInteractorImpl.class, params, new ResultCallBack<ArrayList<SearchListModel>>() {
            @Override
            public void onError(ApiException exception) {
                exception.printStackTrace();
                // Tip failures share the query-words failure callback.
                listener.onGetQueryWordsInfoFail(exception.getMessage());
            }

            // Successful tips go to onGetQueryTipsSuccess, separate from the query-words success
            // path.
            @Override
            public void onSuccess(ArrayList<SearchListModel> body, String msg) {
                listener.onGetQueryTipsSuccess(body);
            }
        });
    }
}
