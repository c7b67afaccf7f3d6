/*
 * Pages dynamic info entries for one id: getDynamicList takes a page and an id. The view gets
 * NewHouseDynamicinfoModel results through separate get and add callbacks, plus a setSwipeRefresh
 * hook.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.model.NewHouseDynamicinfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface NewHouseDynamicInfoContact {
    interface View extends BaseView {
        void onAddDynamicInfoSuccess(NewHouseDynamicinfoModel model);

        void onGetDynamicInfoSuccess(NewHouseDynamicinfoModel model);

        void setSwipeRefresh();

    }

    interface Presenter extends BasePresenter<View> {
        void getDynamicList(int page, String id);

    }

}
