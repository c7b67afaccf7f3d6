/*
 * Presenter for the agent search screen. It sits between the view and AgentNewInteractorImpl and
 * passes itself as the listener. On create it starts loading the filter options at once. Refresh
 * and load-more hand the page number back to the view's SearchAgent, and list requests go out
 * through getBrokerList. Every callback is guarded by isViewAttached, so responses that arrive
 * after the view is gone are dropped.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.agent;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.contact.agent.AgentNewContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.agent.AgentNewInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AgentNewListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SortModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class AgentNewPresenterImpl extends BasePresenterImpl<AgentNewContact.View, AgentNewInteractorImpl>
        implements AgentNewContact.Presenter, AgentNewInteractor.OnGetListener {

    public AgentNewPresenterImpl(AgentNewInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    /**
     * initView runs before the filter request so the view is set up by the time
     * onGetAreaModelSuccess delivers the options.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        baseInteractor.getSelectInfo(this);

    }

    /**
     * Shows a fixed toast asking the user to check the network, then updates the view.
     */
    @Override
    public void onError() {
        if (isViewAttached()) {
            baseView.showToast("加载失败，请检查网络");
            baseView.updateView();

        }
    }

    /**
     * Refresh and load-more differ only in the page they pass. Both leave it to the view's
     * SearchAgent to start the search for that page.
     */
    @Override
    public void onRefresh(int page) {
        baseView.SearchAgent(page);
    }

    @Override
    public void onLoadMore(int page) {
        baseView.SearchAgent(page);
    }

    @Override
    public void getBrokerList(int page, String q, String cityarea_id, String cityarea2_id, String broker_type) {
        baseInteractor.getBrokerList(page, q, cityarea_id, cityarea2_id, broker_type, this);
    }

    @Override
    public void onItemClick(AgentNewListModel model) {
        baseView.onItemClick(model);
    }

    @Override
    public void onMsgClick(AgentNewListModel model) {
        baseView.onMsgClick(model);
    }

    @Override
    public void getStartAgent() {
        baseInteractor.getStartAgent(this);
    }

    /**
     * The server's error message is toasted before updateView. This handles failures of the
     * filter, list and recommended-agent requests alike.
     */
    @Override
    public void onGetSelectInfoFail(String msg) {
        if (isViewAttached()) {
            baseView.showToast(msg);
            baseView.updateView();
        }
    }

    /**
     * Unlike the other success callbacks, this one does not call updateView. It only passes the
     * area model and sort options to the view.
     */
    @Override
    public void onGetAreaModelSuccess(AreaModel areaModel, ArrayList<SortModel.Child> sort) {
        if (isViewAttached()) {
            baseView.onGetAreaModelSuccess(areaModel, sort);
        }
    }

    /**
     * Reached for page 1 only; the view replaces its list.
     */
    @Override
    public void onGetAgentSuccess(ArrayList<AgentNewListModel> response) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetAgentSuccess(response);
        }
    }

    /**
     * Reached for every page other than 1; the view appends the new agents.
     */
    @Override
    public void onAddAgentSuccess(ArrayList<AgentNewListModel> response) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onAddAgentSuccess(response);
        }
    }

    /**
     * Result of getStartAgent, delivered on its own path so the recommended agents are kept apart
     * from the paged search list.
     */
    @Override
    public void onGetStartAgent(ArrayList<AgentNewListModel> response) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetStartAgent(response);
        }
    }
}
