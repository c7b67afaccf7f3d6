/*
 * Loads a detail record by house id into onGetDetailSuccess. OnCall and GotoMsg appear on both
 * presenter and view, each with no arguments.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.model.NoLoadDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface NoLoadDetailContact {
    interface View extends BaseView {
        void onGetDetailSuccess(NoLoadDetailModel model);

        void OnCall();

        void GotoMsg();
    }

    interface Presenter extends BasePresenter<View> {
        void getNoLoadDetail(String houseId);

        void OnCall();

        void GotoMsg();
    }

}
