/*
 * Presenter for the comparison list screen: it forwards id lists to ContrastListInteractorImpl and
 * registers itself as the listener for the reply. Every callback that touches the view first
 * checks isViewAttached, so a reply that arrives after the view is gone is dropped.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.contrast;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.contact.contrast.ContrastListContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.contrast.ContrastListInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

/**
 * Is both the contract presenter and the interactor's listener, so the view never sees the
 * interactor directly.
 */
public class ContrastListPresenterImpl extends BasePresenterImpl<ContrastListContact.View,ContrastListInteractorImpl>
        implements ContrastListContact.Presenter, ContrastListInteractor.OnGetInfoListener {
    public ContrastListPresenterImpl(ContrastListInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initView runs after the base class's onCreate, so the base setup is done before the view
        // is initialised.
        baseView.initView();
    }

    /**
     * Shows a fixed "load failed, check the network" toast (加载失败，请检查网络), whereas onGetInfoFail
     * shows the interactor's message; both call updateView first.
     */
    @Override
    public void onError() {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void getComparisonLists(ArrayList<String> ids) {
        // Passes this presenter as the listener, so the result comes back through onGetInfoFail or
        // onGetHouseListSuccess below.
        baseInteractor.getComparisonLists(ids, this);
    }

    @Override
    public void onGetInfoFail(String msg) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast(msg);
        }
    }

    @Override
    public void onGetHouseListSuccess(HouseListModel array) {
        // updateView is called before the data is delivered, in both the success and failure
        // paths.
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetHouseListSuccess(array);
        }
    }
}
