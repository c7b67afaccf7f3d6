/*
 * Contract for rating a broker: the presenter loads broker details by id, which arrive through
 * onBrokerInfoSuccess, and submits a comment with three integer scores, free text and the user's
 * name and mobile.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.administration;

import belvaria.topwellsoft.com.belvaria_android.main.model.BrokerInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface EvaluateContact {

    interface Presenter extends BasePresenter<View> {
        void getBroker(String brokerId);
        void getDoComment(String brokerId,int type,String scCurrentHouse,int CJscore,int FWscore,int ZDscore,String textInfo,String userName,String userMobile);
    }

    interface View extends BaseView {

        void onBrokerInfoSuccess(BrokerInfoModel model);
    }
}
