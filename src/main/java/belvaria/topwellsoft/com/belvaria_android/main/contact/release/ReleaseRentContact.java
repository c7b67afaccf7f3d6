/*
 * Pairs a View callback interface with a Presenter whose BasePresenter type argument ties it to
 * that View, so each implementation is written against the other.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.release;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

/**
 * Contract of the rent entrust form (委托出租): the view shows the area lists and the result of a
 * submission, the presenter submits the form.
 */
public interface ReleaseRentContact {

    /**
     * Extends BaseView, so a screen implementing it also supplies BaseView's members.
     */
    interface View extends BaseView {
        void onGetAreaModelSuccess(AreaModel model);

        /**
         * Takes the message text as a plain String.
         */
        void onGetSuccess(String message);
    }

    interface Presenter extends BasePresenter<ReleaseRentContact.View> {
        /**
         * All ten fields are positional Strings; callers and implementations keep this order.
         */
        void getReleaseRent(String cityarea_id, String cityarea2_id, String borough_name,
                            String floor, String house_room, String house_hall, String renovation_type,
                            String expect_price, String customer_name, String customer_phone);
    }
}
