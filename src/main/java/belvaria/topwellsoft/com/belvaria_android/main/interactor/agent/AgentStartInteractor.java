/*
 * Declares a paged broker list fetch whose pages arrive as AgentNewModel via onGetStartAgent or
 * onAddStartAgent, or a message via onGetInfoFail.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.agent;

import belvaria.topwellsoft.com.belvaria_android.main.model.AgentNewModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface AgentStartInteractor {
    void getBrokerList(int pageIndex, OnAgentStart listener);

    interface OnAgentStart extends BaseListener {
        void onAddStartAgent(AgentNewModel mAgentNewModel);

        void onGetStartAgent(AgentNewModel mAgentNewModel);
        void onGetInfoFail(String msg);
    }
}
