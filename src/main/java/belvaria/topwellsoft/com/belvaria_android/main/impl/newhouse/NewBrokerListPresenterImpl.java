/*
 * Joins the agent-list screen to NewBrokerListInteractorImpl and acts as its listener. Paging
 * requests pass straight through getGuwenList. Each reply is shown only if the view is still
 * attached, and updateView is called before the data or a toast is shown.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewBrokerListContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse.NewBrokerListInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewBrokerListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class NewBrokerListPresenterImpl extends BasePresenterImpl<NewBrokerListContact.View, NewBrokerListInteractorImpl> implements NewBrokerListContact.Presenter, NewBrokerListInteractor.OnGetInfoListener {


    public NewBrokerListPresenterImpl(NewBrokerListInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        baseView.setSwipeRefresh();
    }

    @Override
    public void onError() {
        if(isViewAttached()){
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void onGetInfoFail(String msg) {
        // The server's msg is not shown; both failure callbacks show the same fixed
        // network-failure toast.
        if(isViewAttached()){
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void onGetBrokerSuccess(NewBrokerListModel model) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetBrokerSuccess(model);
        }
    }

    @Override
    public void onAddBrokerSuccess(NewBrokerListModel model) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onAddBrokerSuccess(model);
        }
    }

    @Override
    public void getGuwenList(int page, String loupanId) {
        // Page and building id are forwarded unchanged, with this presenter as the callback.
        baseInteractor.getGuwenList(page,loupanId,this);
    }
}
