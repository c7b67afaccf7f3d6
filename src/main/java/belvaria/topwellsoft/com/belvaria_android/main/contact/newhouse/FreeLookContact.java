/*
 * Couples a paged list screen with its presenter: the presenter loads a page and submits a
 * sign-up. The view gets a FreeLookModel through a get callback and an add callback, plus a
 * setSwipeRefresh hook.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.model.FreeLookModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface FreeLookContact {
    interface View extends BaseView {
        void onGetFreeLookSuccess(FreeLookModel model);

        void setSwipeRefresh();

        void onAddFreeLookSuccess(FreeLookModel model);
    }

    interface Presenter extends BasePresenter<View> {
        void getLookList(int page);

        /**
         * Argument order is mobile first, then the name.
         */
        void getLookBaoming(String mobile, String truename);
    }
}
