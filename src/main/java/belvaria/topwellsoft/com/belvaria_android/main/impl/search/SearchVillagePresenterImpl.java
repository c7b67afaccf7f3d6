/*
 * Runs the village search entry screen. On creation it loads suggested query words behind a
 * progress indicator. On each resume it reloads the saved search history from the local DAO. A
 * search saves the key with a timestamp before the view sends it out as a broadcast. Clearing the
 * history drops the table and then re-queries it, so the view shows the emptied list. Unlike the
 * list presenter, these callbacks touch the view without checking isViewAttached.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.search;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.dao.SearchVillageHistory;
import belvaria.topwellsoft.com.belvaria_android.main.contact.search.SearchVillageContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.search.SearchVillageInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.SearchListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class SearchVillagePresenterImpl extends BasePresenterImpl<SearchVillageContact.View,SearchVillageInteractorImpl>
        implements SearchVillageContact.Presenter,SearchVillageInteractor.OnGetMoreInfoListener{

    public SearchVillagePresenterImpl(SearchVillageInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        // This progress is dismissed when the query words arrive or fail.
        baseView.showLoadingProgress();
        baseInteractor.getQueryWords(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The history is read again on every resume, so keys saved while the screen was away show
        // up. The call uses the arguments 1 and 9.
        baseView.showHistory(APPApplication.getInstance().daoManager.querySearchVillageHistoryPageLists(1,9));
    }

    @Override
    public void onError() {

    }

    @Override
    public void onClicked(int id) {
        switch (id){
            case R.id.btn_his_del:
                // This is the only click id handled; other ids do nothing. The deletion itself
                // happens in delSearchHistory.
                baseView.delHistory();
                break;
        }
    }

    @Override
    public void searchKey(String value) {
        SearchVillageHistory searchVillageHistory =new SearchVillageHistory();
        searchVillageHistory.setSearchKey(value);
        // The time is stored in milliseconds since the epoch.
        searchVillageHistory.setSearchTime(System.currentTimeMillis());
        APPApplication.getInstance().daoManager.saveVillageHistoryData(searchVillageHistory);
        // The key is saved before the broadcast, so the history already holds it when the search
        // is sent.
        baseView.sendSearchBroadcast(value);
    }

    @Override
    public void delSearchHistory() {
        APPApplication.getInstance().daoManager.deleteSearchVillageTable();
        // The history uses the same query arguments as onResume, so the display stays the same
        // whichever path refreshed it.
        baseView.showHistory(APPApplication.getInstance().daoManager.querySearchVillageHistoryPageLists(1,9));
    }

    @Override
    public void queryTips(String value) {
        // Results come back through onGetQueryTipsSuccess below.
        baseInteractor.queryTips(value,this);
    }

    @Override
    public void onGetQueryWordsInfoFail(String msg) {
        // The progress shown in onCreate is dismissed on both the failure and the success path.
        baseView.dismissLoadingProgress();
        baseView.showToast(msg);
    }

    @Override
    public void onGetQueryWordsInfoSuccess(ArrayList<String> queryWords) {
        baseView.dismissLoadingProgress();
        baseView.showQueryWords(queryWords);
    }

    @Override
    public void onGetQueryTipsSuccess(ArrayList<SearchListModel> tipses) {
        baseView.onGetQueryTipsSuccess(tipses);
    }
}
