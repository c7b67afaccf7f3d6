/*
 * Contract for a paged, searchable list of appointments: the presenter loads pages by index and
 * search text and deletes by id, and the view gets separate callbacks for a loaded list, an
 * appended page, a deletion and refresh state.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.administration;

import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface MyAppointmentContact {

    interface Presenter extends BasePresenter<View> {
        void getMyYuyueList(int pageIndex,String searchText);
        void getDelMyYY(String yyId);
    }

    interface View extends BaseView {
        void setSwipeRefresh();
        void onGetHouseSuccess(HouseListModel model);
        void onAddHouseSuccess(HouseListModel model);
        void onDelSuccess(String yyId);
    }
}
