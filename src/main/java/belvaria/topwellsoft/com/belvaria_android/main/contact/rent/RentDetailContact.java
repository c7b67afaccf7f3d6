/*
 * Contract for a rent detail screen where the presenter loads a house by id and the view receives
 * the RentDetailModel, two argument-free favor callbacks, and OnCall and OnMsg.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.rent;

import belvaria.topwellsoft.com.belvaria_android.main.model.RentDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface RentDetailContact {

    interface Presenter extends BasePresenter<View> {

        void getRentHouseDetail(String id);

        void getMemberCall(String houseId, String houseType, String houseArea, String houseFhjg, String houseTags, String houseName);

        void getaddFavor(String houseId, int type);

        /**
         * OnCall and OnMsg are declared with the same signatures on both Presenter and View.
         */
        void OnCall();

        void OnMsg();
    }

    interface View extends BaseView {

        void onGetDetailSuccess(RentDetailModel model);

        void addFavorOne();

        void addFavorTwo();

        void OnCall();

        void OnMsg();
    }
}
