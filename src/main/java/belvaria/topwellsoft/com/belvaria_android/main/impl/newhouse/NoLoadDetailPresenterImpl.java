/*
 * Presenter for the house-detail screen, and also its own listener for NoLoadDetailInteractorImpl.
 * onCreate only sets up the view. The view must call getNoLoadDetail with an id to load data.
 * Result callbacks check that the view is attached and call updateView before they show anything.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NoLoadDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse.NoLoadDetailInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.NoLoadDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class NoLoadDetailPresenterImpl extends
        BasePresenterImpl<NoLoadDetailContact.View, NoLoadDetailInteractorImpl> implements NoLoadDetailContact.Presenter, NoLoadDetailInteractor.OnNoLoadDetailListener {

    public NoLoadDetailPresenterImpl(NoLoadDetailInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // No request starts here. Loading waits for getNoLoadDetail.
        baseView.initView();
    }

    @Override
    public void onError() {
        // Shows a fixed "load failed, check the network" message. The interactor's errors arrive
        // through onGetInfoFail instead.
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void onGetInfoFail(String message) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast(message);
        }
    }

    @Override
    public void onGetDetailSuccess(NoLoadDetailModel model) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetDetailSuccess(model);
        }
    }

    @Override
    public void getNoLoadDetail(String id) {
        // Passing this as the listener routes the result to onGetDetailSuccess or onGetInfoFail.
        baseInteractor.getNoLoadDetail(id,this);
    }

    @Override
    public void GotoMsg() {
        // GotoMsg and OnCall forward to the view without the attach check that the callbacks use.
        baseView.GotoMsg();
    }

    @Override
    public void OnCall() {
        baseView.OnCall();
    }
}
