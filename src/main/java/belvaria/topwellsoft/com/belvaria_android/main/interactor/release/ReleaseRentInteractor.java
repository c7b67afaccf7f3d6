/*
 * Declares the request side of the rent form: two calls that both report back through the
 * OnGetListener passed with each call.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.release;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

/**
 * Requests of the rent entrust form: the area filter options and the submission.
 */
public interface ReleaseRentInteractor {

    /**
     * One listener serves both requests; onGetSelectInfoFail is its only failure callback.
     */
    public interface OnGetListener extends BaseListener {
        void onGetSelectInfoFail(String msg);

        void onGetSuccess(String details);

        void onGetAreaModelSuccess(AreaModel areaModel);
    }

    void getSelectInfo(OnGetListener getListener);

    /**
     * Takes the same ten Strings in the same order as ReleaseRentContact.Presenter.getReleaseRent,
     * with the listener appended last, so a presenter can forward its arguments unchanged.
     */
    void getReleaseRent(String cityarea_id, String cityarea2_id, String borough_name,
                        String floor, String house_room, String house_hall, String renovation_type,
                        String expect_price, String customer_name, String customer_phone,
                        OnGetListener getListener);
}
