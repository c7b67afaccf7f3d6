/*
 * Connects the appointment list screen to MyAppointmentInteractorImpl. Load and delete requests go
 * to the interactor with this presenter as the listener. Every callback first checks that the view
 * is still attached, then calls updateView, then passes on the result or a fixed network-error
 * toast.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.administration;

import belvaria.topwellsoft.com.belvaria_android.main.contact.administration.MyAppointmentContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.administration.MyAppointmentInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class MyAppointmentPresenterImpl extends BasePresenterImpl<MyAppointmentContact.View,MyAppointmentInteractorImpl> implements MyAppointmentContact.Presenter, MyAppointmentInteractor.OnGetInfoListener {

    public MyAppointmentPresenterImpl(MyAppointmentInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        // Runs in the same create pass, right after initView.
        baseView.setSwipeRefresh();
    }

    @Override
    public void onError() {
        // Network callbacks can arrive after the view is detached; this check is repeated in every
        // callback for that reason.
        if(isViewAttached()){
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void onGetInfoFail(String msg) {
        // The error message is dropped; the user sees the same fixed toast as with onError.
        if(isViewAttached()){
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void onGetHouseSuccess(HouseListModel response) {
        if(isViewAttached()){
            // updateView comes first on both the fresh-load path and the append path below.
            baseView.updateView();
            baseView.onGetHouseSuccess(response);
        }
    }

    @Override
    public void onAddHouseSuccess(HouseListModel response) {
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
    public void getMyYuyueList(int page, String house_type) {
        // page is passed through unchanged, so the caller's value decides whether the view gets a
        // fresh list or an appended one.
        baseInteractor.getMyYuyueList(page, house_type, this);
    }

    @Override
    public void getDelMyYY(String id) {
        // This presenter is the listener here too, so a delete result arrives in onDelSuccess or
        // onGetInfoFail.
        baseInteractor.getDelMyYY(id, this);
    }
}
