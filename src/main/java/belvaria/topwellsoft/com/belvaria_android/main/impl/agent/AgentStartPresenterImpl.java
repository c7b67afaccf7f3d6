/*
 * Presenter for the recommended-agents screen. It forwards page requests to
 * AgentStartInteractorImpl with itself as the listener and pushes the results to the view. Every
 * callback checks isViewAttached first, so late responses are dropped. Each then calls updateView
 * before it passes data or shows a message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.agent;

import belvaria.topwellsoft.com.belvaria_android.main.contact.agent.AgentStartContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.agent.AgentStartInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AgentNewModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class AgentStartPresenterImpl extends BasePresenterImpl<AgentStartContact.View, AgentStartInteractorImpl>
        implements AgentStartContact.Presenter, AgentStartInteractor.OnAgentStart {

    public AgentStartPresenterImpl(AgentStartInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    /**
     * super.onCreate runs first. The view builds its widgets before swipe refresh is set up on
     * them.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        baseView.setSwipeRefresh();
    }

    @Override
    public void onGetInfoFail(String msg) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast(msg);
        }
    }

    @Override
    public void onGetStartAgent(AgentNewModel response) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetStartAgent(response);

        }
    }

    @Override
    public void onAddStartAgent(AgentNewModel response) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onAddStartAgent(response);
        }
    }

    /**
     * Shows a fixed toast asking the user to check the connection, after updateView has run.
     */
    @Override
    public void onError() {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast("连接失败，请检查网络");
        }
    }

    /**
     * Nothing is returned. The page arrives later through onGetStartAgent or onAddStartAgent, or a
     * failure through onGetInfoFail.
     */
    @Override
    public void getBrokerList(int page) {
        baseInteractor.getBrokerList(page,this);
    }
}
