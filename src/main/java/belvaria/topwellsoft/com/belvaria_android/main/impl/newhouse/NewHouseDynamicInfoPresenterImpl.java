/*
 * Presenter for the dynamic-info list. getDynamicList forwards the page and building id to
 * NewHouseDynamicInfoInteractorImpl with this presenter as the listener, and the interactor's
 * replies come back through the listener methods. A page-1 reply reaches the view as
 * onGetDynamicInfoSuccess and a later page as onAddDynamicInfoSuccess. Each reply is dropped
 * unless isViewAttached() is true; when the view is attached, updateView() runs first.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewHouseDynamicInfoContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse.NewHouseDynamicInfoInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewHouseDynamicinfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class NewHouseDynamicInfoPresenterImpl
        extends BasePresenterImpl<NewHouseDynamicInfoContact.View, NewHouseDynamicInfoInteractorImpl>
        implements NewHouseDynamicInfoContact.Presenter, NewHouseDynamicInfoInteractor.OnGetInfoListener {

    public NewHouseDynamicInfoPresenterImpl(NewHouseDynamicInfoInteractorImpl baseInteractor) {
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

        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void onGetInfoFail(String message) {

        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void onGetDynamicInfoSuccess(NewHouseDynamicinfoModel list) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetDynamicInfoSuccess(list);
        }
    }

    @Override
    public void onAddDynamicInfoSuccess(NewHouseDynamicinfoModel list) {

        if (isViewAttached()) {
            baseView.updateView();
            baseView.onAddDynamicInfoSuccess(list);
        }
    }

    @Override
    public void getDynamicList(int page, String borough_id) {
        baseInteractor.getDynamicList(page, borough_id, this);
    }
}
