/*
 * Contract for a second-hand house detail screen. The presenter loads a detail by house id, adds a
 * favorite with an int type, records a member call with its source, number and remark, and
 * forwards call and message actions. The view gets the detail and one callback for each action.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.second;

import belvaria.topwellsoft.com.belvaria_android.main.model.SecondDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface SecondDetailContact {
    interface View extends BaseView {
        void onGetDetailSuccess(SecondDetailModel secondDetailModel);
        void addFavorOne();
        void addFavorTwo();
        void OnCall();
        void OnMsg();

    }
    //定义了一个基础的P层接口
    interface Presenter extends BasePresenter<SecondDetailContact.View>
    {
        void getSecHouseDetail(String houseId);
        void getaddFavor(String houseId, int type);
        void getMemberCall(String houseId, String houseType,  String sourceType, String userId, String callNumber, String callRemark);
        /**
         * OnCall and OnMsg are declared with the same no-argument signature on both View and
         * Presenter.
         */
        void OnCall();
        void OnMsg();



    }
}
