/*
 * Declares three lookups keyed by a broker id, its profile and two paged house lists, all
 * reporting through one OnGetInfoListener.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.agent;

import belvaria.topwellsoft.com.belvaria_android.main.model.AgentInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface AgentInfoInteractor {
    void getBrokerInfo(String brokerId, OnGetInfoListener listener);

    /**
     * Only this lookup takes a token; it comes before brokerId and both are Strings, so argument
     * order matters.
     */
    void getHomeBrokerList(String token, String brokerId, int pageIndex, OnGetInfoListener listener);


    void getBrokerEsfList(String brokerId, int pageIndex, OnGetInfoListener listener);

    interface OnGetInfoListener extends BaseListener {
        void onGetHouseInfoSuccess(HouseListModel mHouseListModel);

        void onAddHouseInfoSuccess(HouseListModel mHouseListModel);

        void onGetAgentInfoSuccess(AgentInfoModel mAgentInfoModel);

        /**
         * Failures from all three lookups share this one callback.
         */
        void onGetSelectInfoFail(String msg);

        void onGetHouseRemove(String msg);
    }
}
