/*
 * Fetches keyword-search data for new houses from the server and reports it to a
 * SearchNewHouseInteractor.OnGetMoreInfoListener. Each method builds a parameter map, hands it to
 * the inherited post call with a typed ResultCallBack, and passes on the outcome. getQueryWords
 * delivers a list of strings, and queryTips delivers SearchListModel entries. Both methods send
 * every failure to the same onGetQueryWordsInfoFail callback, so a listener cannot tell from that
 * callback which request failed.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.search;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.search.SearchNewHouseInteractor;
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
 * 新房关键字搜索M层
 */
public class SearchNewHouseInteractorImpl extends BaseInteractor implements SearchNewHouseInteractor {

    @Override
    @VERSION
    @CACHEMODE
    @SYNCREQUEST
    @RETRYCOUNT
    @HTTPURL("zufang/queryWords")
    public void getQueryWords(final SearchNewHouseInteractor.OnGetMoreInfoListener listener) {
        // The query-words request sends no parameters; the map stays empty.
        HashMap<String, Object> params = new HashMap<>();

        post(SearchNewHouseInteractorImpl.class, params, new ResultCallBack<ArrayList<String>>() {
            @Override
            public void onError(ApiException exception) {
                exception.printStackTrace();
                // Only the exception message reaches the listener; the stack trace goes to
                // standard error.
                listener.onGetQueryWordsInfoFail(exception.getMessage());
            }

            @Override
            public void onSuccess(ArrayList<String> body, String code) {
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
    public void queryTips(String type, String keyword, final SearchNewHouseInteractor.OnGetMoreInfoListener listener) {
        // The tip request sends exactly two parameters: the search type under "type" and the typed
        // text under "q".
        Map<String, Object> params = new HashMap<>();

        params.put("type", type);
        params.put("q", keyword);

        post(SearchNewHouseInteractorImpl.class, params, new ResultCallBack<ArrayList<SearchListModel>>() {
            @Override
            public void onError(ApiException exception) {
                exception.printStackTrace();
                // Tip failures reuse the query-words failure callback rather than a tip-specific
                // one.
                listener.onGetQueryWordsInfoFail(exception.getMessage());
            }

            @Override
            public void onSuccess(ArrayList<SearchListModel> body, String code) {
                listener.onGetQueryTipsSuccess(body);
            }
        });
    }

}
