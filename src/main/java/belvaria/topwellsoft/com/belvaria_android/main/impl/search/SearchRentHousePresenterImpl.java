/*
 * Presenter for the rental search input page. It loads suggested query words and typeahead tips
 * through the interactor, and reads and writes local search history through the application's
 * daoManager. History is reread on every onResume and after clearing, each time by querying with
 * arguments 1 and 9. Each search saves the key with the current time before the view broadcasts
 * it. The loading progress shown on creation is tied to the query-words request.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.search;

import java.util.ArrayList;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.dao.SearchRentHouseHistory;
import belvaria.topwellsoft.com.belvaria_android.main.contact.search.SearchRentHouseContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.search.SearchRentHouseInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.SearchListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

/**
 * 租房楼盘搜索
 * Presenter
 */

public class SearchRentHousePresenterImpl extends BasePresenterImpl<SearchRentHouseContact.View, SearchRentHouseInteractorImpl> implements SearchRentHouseContact.Presenter, SearchRentHouseInteractor.OnGetMoreInfoListener {

    public SearchRentHousePresenterImpl(SearchRentHouseInteractorImpl interactor) {
        super(interactor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        baseView.showLoadingProgress();
        // The progress shown here is dismissed when the query words arrive or fail.
        baseInteractor.getQueryWords(this);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so history rows saved or deleted while the page was paused are
        // shown. baseView is cast to the contact's View to reach showHistory.
        var histories = APPApplication.getInstance().daoManager.querySearchRentHouseHistoryPageLists(1, 9);
        ((SearchRentHouseContact.View) baseView).showHistory(histories);
    }

    @Override
    public void onClicked(int action) {
        // Only the history delete button is handled here. It calls the view's delHistory rather
        // than deleting anything directly.
        if (action == R.id.btn_his_del) {
            baseView.delHistory();
        }
    }

    @Override
    public void searchKey(String searchKey) {
        // Every search key is saved, with no duplicate or empty check in this method. The save
        // happens before sendSearchBroadcast.
        SearchRentHouseHistory history = new SearchRentHouseHistory();
        history.setSearchKey(searchKey);
        history.setSearchTime(System.currentTimeMillis());
        APPApplication.getInstance().daoManager.saveRentHouseHistoryData(history);
        baseView.sendSearchBroadcast(searchKey);
    }

    @Override
    public void queryTips(String type, String q) {
        baseInteractor.queryTips(type, q, this);
    }

    @Override
    public void delSearchHistory() {
        // Clears the whole rental history table, then queries again so the view is handed the
        // emptied result.
        APPApplication.getInstance().daoManager.deleteSearchRentHouseTable();
        var historyList = APPApplication.getInstance().daoManager.querySearchRentHouseHistoryPageLists(1, 9);
        ((SearchRentHouseContact.View) baseView).showHistory(historyList);
    }

    @Override
    public void onGetQueryWordsInfoFail(String msg) {
        // Dismisses the progress shown in onCreate before the toast with the failure message.
        baseView.dismissLoadingProgress();
        baseView.showToast(msg);
    }

    @Override
    public void onGetQueryWordsInfoSuccess(ArrayList<String> queryList) {
        baseView.dismissLoadingProgress();
        ((SearchRentHouseContact.View) baseView).showQueryWords(queryList);
    }

    /**
     * Tips leave the loading progress untouched; only the query-words callbacks dismiss it.
     */
    @Override
    public void onGetQueryTipsSuccess(ArrayList<SearchListModel> queryList) {
        ((SearchRentHouseContact.View) baseView).onGetQueryTipsSuccess(queryList);
    }
}
