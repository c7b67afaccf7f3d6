/*
 * Declares the query-word load and the typed-tip lookup for village search. Results come only
 * through OnGetMoreInfoListener: a word list, a list of SearchListModel, or a failure message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.search;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.SearchListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface SearchVillageInteractor {

    interface OnGetMoreInfoListener extends BaseListener {

        void onGetQueryWordsInfoSuccess(ArrayList<String> words);

        void onGetQueryTipsSuccess(ArrayList<SearchListModel> searchListModels);

        void onGetQueryWordsInfoFail(String msg);
    }

    void getQueryWords(OnGetMoreInfoListener onGetMoreInfoListener);

    /**
     * Takes only the typed words and the listener. Unlike the new, rent and sec house
     * counterparts, it has no city parameter.
     */
    void queryTips(String words, OnGetMoreInfoListener onGetMoreInfoListener);
}
