/*
 * Presenter for the agent detail screen. It forwards the view's requests to
 * AgentInfoInteractorImpl, passing itself as the listener, and turns the interactor's callbacks
 * into view updates. Every callback first checks isViewAttached, so a response that arrives after
 * the view has gone is dropped. Each callback then calls updateView before it delivers data or a
 * message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.agent;

import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.contact.agent.AgentInfoContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.agent.AgentInfoInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AgentInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class AgentInfoPresenterImpl extends BasePresenterImpl<AgentInfoContact.View, AgentInfoInteractorImpl>
        implements AgentInfoContact.Presenter, AgentInfoInteractor.OnGetInfoListener{


    public AgentInfoPresenterImpl(AgentInfoInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    /**
     * super.onCreate runs first. The view then builds its widgets before swipe refresh is set up
     * on them.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        baseView.setSwipeRefresh();
    }

    @Override
    public void toStartActivity(Class clz, Map<String, Object> map) {
        baseView.startActivity(clz, map);
    }

    /**
     * Error path for the profile and home-list requests: the view is updated, then the server's
     * message is shown as a toast.
     */
    @Override
    public void onGetSelectInfoFail(String msg) {
        if(isViewAttached()){
            baseView.updateView();
            baseView.showToast(msg);
        }
    }

    /**
     * Error path for the brokerEsfList request only. The message goes to the view's own
     * onGetHouseRemove handler instead of a toast.
     */
    @Override
    public void onGetHouseRemove(String msg) {
        if(isViewAttached()){
            baseView.updateView();
            baseView.onGetHouseRemove(msg);
        }
    }

    @Override
    public void onGetAgentInfoSuccess(AgentInfoModel response) {
        if(isViewAttached()){
            baseView.updateView();
            baseView.onGetAgentInfoSuccess(response);
        }
    }

    @Override
    public void onGetHouseInfoSuccess(HouseListModel response) {
        if(isViewAttached()){
            baseView.updateView();
            baseView.onGetHouseInfoSuccess(response);
        }
    }

    @Override
    public void onAddHouseInfoSuccess(HouseListModel response) {
        if(isViewAttached()){
            baseView.updateView();
            baseView.onAddHouseInfoSuccess(response);
        }
    }

    /**
     * Shows a fixed toast asking the user to check the network, then updates the view. Unlike the
     * other callbacks, the toast comes before updateView here.
     */
    @Override
    public void onError() {
        if(isViewAttached()){
            baseView.showToast("加载失败，请检查网络");
            baseView.updateView();
        }
    }

    /**
     * Nothing is returned. The result arrives later through onGetAgentInfoSuccess or
     * onGetSelectInfoFail on this presenter.
     */
    @Override
    public void getBrokerInfo(String broker_id) {
        baseInteractor.getBrokerInfo(broker_id, this);
    }

    /**
     * Page 1 comes back through onGetHouseInfoSuccess and later pages through
     * onAddHouseInfoSuccess.
     */
    @Override
    public void getHomeBrokerList(String broker_id, String types, int page) {
        baseInteractor.getHomeBrokerList(broker_id, types, page, this);
    }

    @Override
    public void getBrokerEsfList(String broker_id, int page) {
        baseInteractor.getBrokerEsfList(broker_id, page, this);
    }

}
