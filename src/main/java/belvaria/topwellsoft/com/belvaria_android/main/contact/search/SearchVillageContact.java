/*
 * Contract for a village search input with history and tips; unlike the other search inputs here
 * that take a city id, its queryTips takes only the filter words.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.search;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.dao.SearchVillageHistory;
import belvaria.topwellsoft.com.belvaria_android.main.model.SearchListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface SearchVillageContact {

    interface View extends BaseView {

        void sendSearchBroadcast(String keyword);

        /**
         * History rows are SearchVillageHistory entries; suggested words and tips come back
         * through separate callbacks.
         */
        void showHistory(ArrayList<SearchVillageHistory> searchSalesHistoryDao);

        void delHistory();

        void showQueryWords(ArrayList<String> result);

        void onGetQueryTipsSuccess(ArrayList<SearchListModel> result);
    }

    interface Presenter extends BasePresenter<View> {

        void searchKey(String keyword);

        void delSearchHistory();

        void queryTips(String filterWords);
    }
}
