/*
 * Pages a broker list for one id: getGuwenList takes a page and an id. The view receives a
 * NewBrokerListModel through separate get and add callbacks and has a setSwipeRefresh hook.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.model.NewBrokerListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface NewBrokerListContact {
    interface View extends BaseView {
        void onGetBrokerSuccess(NewBrokerListModel model);

        void setSwipeRefresh();

        void onAddBrokerSuccess(NewBrokerListModel model);
    }

    interface Presenter extends BasePresenter<View> {
        void getGuwenList(int page, String id);
    }
}
