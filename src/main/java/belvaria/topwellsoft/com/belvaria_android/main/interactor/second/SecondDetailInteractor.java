/*
 * Declares the detail-screen contract for one house: loading its detail by id, logging a member
 * call with six string fields, and adding a favorite with an int type. All three calls take the
 * same listener.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.second;

import belvaria.topwellsoft.com.belvaria_android.main.model.SecondDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface SecondDetailInteractor {
    interface OnSecondDetailListener extends BaseListener {
        void onGetDetailSuccess(SecondDetailModel model);

        void onGetInfoFail(String errormsg);
        void addFavorOne();
        void addFavorTwo();

    }

    void getSecHouseDetail(String HouseId, OnSecondDetailListener listener);

    void getMemberCall(String User_Id, String callType, String cityId, String calledId,
                       String telNo, String calledName, OnSecondDetailListener listener);

    /**
     * The listener has two favorite callbacks with no arguments, and nothing in this interface
     * ties either of them to a given Type value.
     */
    void getaddFavor(String PositionId, int Type, OnSecondDetailListener addfavorlistener);
}
