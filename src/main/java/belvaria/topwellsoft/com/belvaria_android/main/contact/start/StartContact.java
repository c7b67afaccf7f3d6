/*
 * Declares what a start screen view must handle and what its presenter accepts; the presenter is
 * typed to StartContact.View, and the view has a success callback, a failure callback and two
 * routes, main and login.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.start;

import belvaria.topwellsoft.com.belvaria_android.main.model.StartModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.UpdateModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface StartContact extends BaseContact {
    interface View extends BaseView {
        void onStartSuccess(StartModel startModel);

        /**
         * Takes the same UpdateModel type that Presenter.login receives, so one update result can
         * be passed on to the main route.
         */
        void startMain(UpdateModel updateModel);

        void startLogin();

        void onStartFail();
    }

    interface Presenter extends BasePresenter<StartContact.View> {
        void startDialog();
        void login(UpdateModel updateModel);
    }
}
