/*
 * Presenter for the school search page. It keeps search history only locally, through the
 * application's daoManager, and makes no network request here. History is reloaded on each
 * onResume and after clearing, both times by querying with arguments 1 and 9. Each search key is
 * saved with the current time before the view sends the search broadcast.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.search;

import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.dao.SearchSchoolHistory;
import belvaria.topwellsoft.com.belvaria_android.main.contact.search.SearchSchoolContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.search.SearchSchoolInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

/**
 * 学校搜索 Presenter
 */

public class SearchSchoolPresenterImpl extends BasePresenterImpl<SearchSchoolContact.View, SearchSchoolInteractorImpl> implements SearchSchoolContact.Presenter, SearchSchoolInteractor.OnGetMoreInfoListener {


    public SearchSchoolPresenterImpl(SearchSchoolInteractorImpl interactor) {
        super(interactor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
    }

    /**
     * Only dismisses the loading progress; no message is shown.
     */
    @Override
    public void onError() {
        baseView.dismissLoadingProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so history changes made while the page was away are shown.
        var histories = APPApplication.getInstance().daoManager.querySearchSchoolHistoryPageLists(1,9);
        ((SearchSchoolContact.View) baseView).showHistory(histories);
    }

    @Override
    public void onClicked(int action) {
        // The delete button goes to the view's delHistory rather than clearing the table here.
        if(action == R.id.btn_his_del){
            baseView.delHistory();
        }
    }

    @Override
    public void searchKey(String searchKey) {
        // Saved on every search without a duplicate check, before the broadcast is sent.
        SearchSchoolHistory history = new SearchSchoolHistory();
        history.setSearchKey(searchKey);
        history.setSearchTime(System.currentTimeMillis());
        APPApplication.getInstance().daoManager.saveSchoolHistoryData(history);
        baseView.sendSearchBroadcast(searchKey);
    }

    @Override
    public void delSearchHistory() {
        // Deletes every school history row, then queries again so the view shows the emptied list.
        APPApplication.getInstance().daoManager.deleteSearchSchoolTable();
        var historyList = APPApplication.getInstance().daoManager.querySearchSchoolHistoryPageLists(1, 9);
        ((SearchSchoolContact.View) baseView).showHistory(historyList);
    }
}
