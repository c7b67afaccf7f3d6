/*
 * Contract for a release-sell form whose presenter takes every field as a separate String and
 * whose view gets an AreaModel or a success message back.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.release;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface ReleaseSellContact {

    interface View extends BaseView {
        void onGetAreaModelSuccess(AreaModel model);

        void onGetSuccess(String message);
    }

    interface Presenter extends BasePresenter<ReleaseSellContact.View> {
        /**
         * All nine values are plain strings, inDate included, so any conversion happens in the
         * implementation.
         */
        void getReleaseSell(String houseType, String tags, String fwzj, String village, String name, String phone, String inDate, String ghLimit, String souce);
    }
}
