/*
 * Presenter for the second-hand house search input screen. It loads the suggested query words on
 * create and reloads the saved search history from the app's DAO manager on every resume. A chosen
 * keyword is stored in history with a timestamp and then broadcast by the view. Unlike the list
 * presenter, its callbacks call the view without checking whether it is attached.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.search;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.dao.SearchHouseHistory;
import belvaria.topwellsoft.com.belvaria_android.main.contact.search.SearchSecHouseContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.search.SearchSecHouseInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.SearchListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class SearchSecHousePresenterImpl extends BasePresenterImpl<SearchSecHouseContact.View, SearchSecHouseInteractorImpl> implements SearchSecHouseContact.Presenter, SearchSecHouseInteractor.OnGetMoreInfoListener {
    public SearchSecHousePresenterImpl(SearchSecHouseInteractorImpl interactor) {
        super(interactor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        // The loading indicator shown here is hidden by each query-word callback, on success, on
        // failure and on onError.
        baseView.showLoadingProgress();
        baseInteractor.getQueryWords(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The history is reloaded on every resume, so keywords saved while the screen was away
        // show up on return.
        baseView.showHistory(APPApplication.getInstance().daoManager.querySearchSecHistoryPageLists(1, 9));
    }

    @Override
    public void onClicked(int id) {
        switch (id) {
            case R.id.btn_his_del:
                // The delete button only passes the request to the view. The table itself is
                // cleared later, in delSearchHistory.
                baseView.delHistory();
                break;
        }
    }

    @Override
    public void searchKey(String key) {
        // The history record is saved before the broadcast, so the keyword is stored even if
        // nothing handles the broadcast.
        SearchHouseHistory searchHouseHistory = new SearchHouseHistory();
        searchHouseHistory.setSearchKey(key);
        searchHouseHistory.setSearchTime(System.currentTimeMillis());
        APPApplication.getInstance().daoManager.saveSecHouseHistoryData(searchHouseHistory);
        baseView.sendSearchBroadcast(key);
    }

    @Override
    public void queryTips(String keyword, String type) {
        baseInteractor.queryTips(keyword, type, this);
    }

    @Override
    public void delSearchHistory() {
        APPApplication.getInstance().daoManager.deleteSearchSecTable();
        // The history is queried again right after the delete so the view shows the now-empty
        // table.
        baseView.showHistory(APPApplication.getInstance().daoManager.querySearchSecHistoryPageLists(1, 9));
    }

    @Override
    public void onError() {
        baseView.dismissLoadingProgress();
    }

    @Override
    public void onGetQueryWordsInfoFail(String error) {
        baseView.dismissLoadingProgress();
        baseView.showToast(error);
    }

    @Override
    public void onGetQueryWordsInfoSuccess(ArrayList<String> queryWords) {
        baseView.dismissLoadingProgress();
        baseView.showQueryWords(queryWords);
    }

    /**
     * No loading indicator is shown or hidden for tips; the list is passed straight through.
     */
    @Override
    public void onGetQueryTipsSuccess(ArrayList<SearchListModel> list) {
        baseView.onGetQueryTipsSuccess(list);
    }
}
