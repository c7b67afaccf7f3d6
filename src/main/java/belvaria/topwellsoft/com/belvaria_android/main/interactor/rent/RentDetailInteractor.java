/*
 * Declares three requests about a rent house that report through one OnRentDetailListener. The
 * listener receives a RentDetailModel on detail success, a message on failure, or one of two favor
 * callbacks.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.rent;

import belvaria.topwellsoft.com.belvaria_android.main.model.RentDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface RentDetailInteractor {

    interface OnRentDetailListener extends BaseListener {
        void onGetDetailSuccess(RentDetailModel rentDetailModel);

        void onGetInfoFail(String msg);

        /**
         * addFavorOne and addFavorTwo carry no data. A listener can tell the two outcomes apart
         * only by which of them is invoked.
         */
        void addFavorOne();

        void addFavorTwo();
    }

    void getRentHouseDetail(String id, OnRentDetailListener onRentDetailListener);

    void getMemberCall(String phone, String truename, String city,
                       String houseId, String token, String tid, OnRentDetailListener onRentDetailListener);

    /**
     * memberId is an int while houseId is a String, unlike the String ids used by the other
     * methods here.
     */
    void getaddFavor(String houseId, int memberId, OnRentDetailListener onRentDetailListener);
}
