/*
 * Declares three requests, a paged and filtered broker list, the filter options and a start list,
 * that all report through OnGetListener.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.agent;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.AgentNewListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SortModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface AgentNewInteractor {
    void getBrokerList(int pageIndex, String mArea, String mRank, String mOrder,String account, OnGetListener listener);

    void getSelectInfo(OnGetListener listener);

    void getStartAgent(OnGetListener listener);

    interface OnGetListener extends BaseListener {
        void onGetAgentSuccess(ArrayList<AgentNewListModel> agentNewListModels);

        void onAddAgentSuccess(ArrayList<AgentNewListModel> agentNewListModels);

        /**
         * The only failure callback, shared by all three requests.
         */
        void onGetSelectInfoFail(String msg);

        void onGetStartAgent(ArrayList<AgentNewListModel> agentNewListModels);

        /**
         * Filter options arrive as one AreaModel plus a separate list of SortModel.Child entries
         * in a single callback.
         */
        void onGetAreaModelSuccess(AreaModel areaModel, ArrayList<SortModel.Child> mChildren);
    }
}
