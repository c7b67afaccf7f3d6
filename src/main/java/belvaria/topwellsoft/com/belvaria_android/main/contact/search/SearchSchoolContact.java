/*
 * Contract for a school search input limited to keywords and history: the presenter takes a
 * keyword or clears history, and the view shows SearchSchoolHistory rows, handles delHistory or
 * broadcasts the keyword.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.search;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.dao.SearchSchoolHistory;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface SearchSchoolContact {

    interface View extends BaseView {

        void sendSearchBroadcast(String keyword);

        void showHistory(ArrayList<SearchSchoolHistory> searchSalesHistoryDao);

        void delHistory();
    }

    interface Presenter extends BasePresenter<View> {

        void searchKey(String keyword);

        void delSearchHistory();
    }
}
