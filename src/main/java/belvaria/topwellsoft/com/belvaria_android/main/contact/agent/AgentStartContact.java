/*
 * Contract for a screen listing agents by an int type: getBrokerList feeds AgentNewModel results
 * to the View through a get or an add callback, with setSwipeRefresh as a separate hook.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.agent;

import belvaria.topwellsoft.com.belvaria_android.main.model.AgentNewModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface AgentStartContact {

  interface View extends BaseView {

    void onGetStartAgent(AgentNewModel model);

    void onAddStartAgent(AgentNewModel model);

    void setSwipeRefresh();

  }

  interface Presenter extends BasePresenter<View> {

    void getBrokerList(int type);

  }

}
