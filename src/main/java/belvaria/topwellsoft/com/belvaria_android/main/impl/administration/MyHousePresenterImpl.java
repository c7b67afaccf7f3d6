/*
 * Connects the my-listings screen to MyHouseInteractorImpl. List and delete requests go to the
 * interactor with this presenter as the listener. Each callback runs only while the view is
 * attached, calls updateView, and then either passes on the result or shows a fixed network-error
 * toast.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.administration;

import belvaria.topwellsoft.com.belvaria_android.main.contact.administration.MyHouseContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.administration.MyHouseInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.MyHouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class MyHousePresenterImpl extends BasePresenterImpl<MyHouseContact.View,MyHouseInteractorImpl> implements MyHouseContact.Presenter, MyHouseInteractor.OnGetInfoListener {

    public MyHousePresenterImpl(MyHouseInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        // Called after initView in the same create step.
        baseView.setSwipeRefresh();
    }

    @Override
    public void onError() {
        // The result may arrive after the screen is gone; every callback checks for that before
        // touching the view.
        if(isViewAttached()){
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void onGetInfoFail(String msg) {
        if(isViewAttached()){
            // msg is not shown; the same fixed toast as onError appears whatever the cause of the
            // failure.
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void onGetHouseSuccess(MyHouseListModel response) {
        if(isViewAttached()){
            // updateView runs before the data is handed over, on both the fresh-load path and the
            // append path.
            baseView.updateView();
            baseView.onGetHouseSuccess(response);
        }
    }

    @Override
    public void onAddHouseSuccess(MyHouseListModel response) {
        if(isViewAttached()){
            baseView.updateView();
            baseView.onAddHouseSuccess(response);
        }
    }

    @Override
    public void onDelSuccess(String msg) {
        if(isViewAttached()){
            baseView.updateView();
            baseView.onDelSuccess(msg);
        }
    }

    @Override
    public void getEntrustList(int page, String house_type) {
        // The caller's page value decides which of the two success callbacks the view receives.
        baseInteractor.getEntrustList(page, house_type, this);
    }

    @Override
    public void DelEntrust(String id, String house_type) {
        // Both id and house_type pass through to the interactor, whose request sends them both.
        baseInteractor.DelEntrust(id, house_type, this);
    }
}
