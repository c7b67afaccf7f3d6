/*
 * Drives the keyword search screen for new houses. It loads suggested query words on create, shows
 * the saved search history on every resume, records each submitted keyword before asking the view
 * to broadcast it, and forwards typing to the tip request. It listens to
 * SearchNewHouseInteractorImpl itself, so the interactor's results arrive through the onGet
 * callbacks. History lives in the application-wide daoManager, and onResume and delSearchHistory
 * reload it with the same query so the displayed list matches storage.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.search;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.dao.SearchNewHouseHistory;
import belvaria.topwellsoft.com.belvaria_android.main.contact.search.SearchNewHouseContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.search.SearchNewHouseInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.SearchListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

/**
 * 关键字搜索界面Presenter层
 */
public class SearchNewHousePresenterImpl extends BasePresenterImpl<SearchNewHouseContact.View, SearchNewHouseInteractorImpl> implements SearchNewHouseContact.Presenter, SearchNewHouseInteractor.OnGetMoreInfoListener {

    public SearchNewHousePresenterImpl(SearchNewHouseInteractorImpl searchNewHouseInteractor) {
        super(searchNewHouseInteractor);
    }

    /**
     * The loading progress is dismissed when the query words arrive or fail.
     */
    @Override
    public void onCreate() {
        // Loading is shown before the request starts, so the dismiss in either result callback
        // always follows it.
        super.onCreate();
        baseView.initView();
        baseView.showLoadingProgress();
        baseInteractor.getQueryWords(this);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onResume() {
        super.onResume();
        ((SearchNewHouseContact.View) baseView).showHistory(APPApplication.getInstance().daoManager.querySearchNewHouseHistoryPageLists(1,9));
    }

    @Override
    public void onClicked(int rId) {
        // Only the history delete button is handled; any other id is ignored.
        switch (rId) {
            case R.id.btn_his_del:
                baseView.delHistory();
                break;
        }
    }

    @Override
    public void searchKey(String key) {
        SearchNewHouseHistory searchNewHouseHistory = new SearchNewHouseHistory();
        searchNewHouseHistory.setSearchKey(key);
        // The keyword is stored with the current time in milliseconds before the view is asked to
        // send the broadcast.
        searchNewHouseHistory.setSearchTime(System.currentTimeMillis());
        APPApplication.getInstance().daoManager.saveNewHouseHistoryData(searchNewHouseHistory);
        baseView.sendSearchBroadcast(key);
    }

    @Override
    public void delSearchHistory() {
        // Clears the whole history table, then reruns the same query as onResume to refresh the
        // view.
        APPApplication.getInstance().daoManager.deleteSearchNewHouseTable();
        ((SearchNewHouseContact.View) baseView).showHistory(APPApplication.getInstance().daoManager.querySearchNewHouseHistoryPageLists(1,9));
    }

    @Override
    public void queryTips(String type, String keyword) {
        baseInteractor.queryTips(type, keyword, this);
    }

    @Override
    public void onGetQueryWordsInfoFail(String msg) {
        // Tip request failures also land here, so dismissLoadingProgress also runs for them even
        // though queryTips never shows the loading progress.
        baseView.dismissLoadingProgress();
        baseView.showToast(msg);
    }

    @Override
    public void onGetQueryWordsInfoSuccess(ArrayList<String> list) {
        baseView.dismissLoadingProgress();
        ((SearchNewHouseContact.View) baseView).showQueryWords(list);
    }

    @Override
    public void onGetQueryTipsSuccess(ArrayList<SearchListModel> list) {
        ((SearchNewHouseContact.View) baseView).onGetQueryTipsSuccess(list);
    }
}
