/*
 * Agent list screen contract: the Presenter loads agents with area, sort, name and hot filters,
 * refreshes, pages and forwards item and message clicks. The View receives full or appended lists,
 * area filter data and the same click events. Both sides declare onItemClick and onMsgClick with
 * the same model argument.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.agent;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.AgentNewListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SortModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface AgentNewContact {

  interface View extends BaseView {

    void onGetAgentSuccess(ArrayList<AgentNewListModel> agentNewListModels);

    void onAddAgentSuccess(ArrayList<AgentNewListModel> agentNewListModels);

    /**
     * Area data and its list of SortModel.Child entries arrive together in one call.
     */
    void onGetAreaModelSuccess(AreaModel areaModel, ArrayList<SortModel.Child> parents);

    void SearchAgent(int type);

    void onGetStartAgent(ArrayList<AgentNewListModel> agentNewListModels);

    void onItemClick(AgentNewListModel model);

    void onMsgClick(AgentNewListModel model);
  }

  interface Presenter extends BasePresenter<View> {

    void getBrokerList(int type, String areaId, String sortType,String brokerName, String hot);

    void getStartAgent();

    void onRefresh(int type);

    void onLoadMore(int type);

    void onItemClick(AgentNewListModel model);

    void onMsgClick(AgentNewListModel model);
  }
}
