/*
 * Pairs a View that receives agent details and house lists with a Presenter that requests them by
 * id. Each Presenter request is answered through one of the View callbacks.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.agent;

import belvaria.topwellsoft.com.belvaria_android.main.model.AgentInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface AgentInfoContact {

  interface View extends BaseView {

    void onGetAgentInfoSuccess(AgentInfoModel model);

    void onGetHouseInfoSuccess(HouseListModel houseListModel);

    void onAddHouseInfoSuccess(HouseListModel houseListModel);

    void setSwipeRefresh();

    void onGetHouseRemove(String type);
  }

  /**
   * Typed on this file's View, so a presenter of this contract talks only to these callbacks.
   */
  interface Presenter extends BasePresenter<View> {

    void getBrokerInfo(String id);

    /**
     * Both house-list requests take the page number as an int, and getHomeBrokerList adds a type
     * string.
     */
    void getBrokerEsfList(String id,int pager);

    void getHomeBrokerList(String id, String type, int pager);

  }
}
