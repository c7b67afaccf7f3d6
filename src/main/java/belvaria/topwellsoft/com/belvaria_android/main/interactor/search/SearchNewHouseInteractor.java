/*
 * Declares the query-word load and the typed-tip lookup for new house search. Results come only
 * through OnGetMoreInfoListener: a word list, a list of SearchListModel, or a failure message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.search;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.SearchListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface SearchNewHouseInteractor {

    interface OnGetMoreInfoListener extends BaseListener {

        void onGetQueryWordsInfoSuccess(ArrayList<String> words);

        void onGetQueryTipsSuccess(ArrayList<SearchListModel> searchListModels);

        void onGetQueryWordsInfoFail(String msg);
    }

    void getQueryWords(OnGetMoreInfoListener onGetMoreInfoListener);

    /**
     * Takes the typed words and a city. The village search counterpart drops the city.
     */
    void queryTips(String words, String city, OnGetMoreInfoListener onGetMoreInfoListener);
}
