/*
 * Contract for a paged list of entrusted houses: the presenter fetches pages by index and search
 * text and deletes an entry by its two ids, and the view receives loaded or appended lists, the
 * deleted id and refresh state.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.administration;

import belvaria.topwellsoft.com.belvaria_android.main.model.MyHouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface MyHouseContact {

    interface Presenter extends BasePresenter<View> {
        void getEntrustList(int pageIndex,String searchText);
        void DelEntrust(String tuoId,String houseId);
    }

    interface View extends BaseView {

        void setSwipeRefresh();

        void onGetHouseSuccess(MyHouseListModel model);

        void onAddHouseSuccess(MyHouseListModel model);

        void onDelSuccess(String tuoId);
    }
}
