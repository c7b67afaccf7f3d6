/*
 * Pages the house-type list for one id: getHuxingList takes a page and an id. The view receives a
 * NewHouseTypeListModel through separate get and add callbacks and has a setSwipeRefresh hook.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.model.NewHouseTypeListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface NewHouseTypeListContact {
    interface View extends BaseView {
        void onAddTypeInfoSuccess(NewHouseTypeListModel model);

        void onGetTypeInfoSuccess(NewHouseTypeListModel model);

        void setSwipeRefresh();
    }

    interface Presenter extends BasePresenter<View> {
        void getHuxingList(int page, String id);
    }
}
