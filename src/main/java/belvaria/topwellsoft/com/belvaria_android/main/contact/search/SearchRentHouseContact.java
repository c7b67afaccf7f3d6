/*
 * Contract for a rent-house search input: the presenter takes the keyword, clears history and
 * requests tips for filter words in a city, and the view shows SearchRentHouseHistory rows,
 * suggested words or SearchListModel tips and can broadcast the keyword.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.search;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.dao.SearchRentHouseHistory;
import belvaria.topwellsoft.com.belvaria_android.main.model.SearchListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface SearchRentHouseContact {

    interface View extends BaseView {

        void sendSearchBroadcast(String keyword);

        void showHistory(ArrayList<SearchRentHouseHistory> searchRentHouseHistoryDao);

        void delHistory();

        void showQueryWords(ArrayList<String> result);

        void onGetQueryTipsSuccess(ArrayList<SearchListModel> result);
    }

    interface Presenter extends BasePresenter<View> {

        void searchKey(String keyword);

        void delSearchHistory();

        void queryTips(String filterWords, String cityId);
    }
}
