/*
 * Declares a paged popularity list for a village; the view gets area data and two HouseListModel
 * callbacks, getBoroPopuListSuccess and setBoroPopuListSuccess.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.village;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface VillagePopularityListContact extends BasePresenter {
    interface View extends BaseView {
        void setSwipeRefresh();

        void onGetAreaModelSuccess(AreaModel model);
        void getBoroPopuListSuccess(HouseListModel model);
        void setBoroPopuListSuccess(HouseListModel model);
    }

    interface Presenter extends BasePresenter<VillagePopularityListContact.View> {

        /**
         * Takes an int page number and a String village id, the same shape as getJieduList in the
         * decode list contact.
         */
        void getboroPopuList(int pager, String villageId);
    }
}
