/*
 * Presenter for the reservation screen: it sets up the view, forwards ReserAdd to
 * MakeAppointmentInteractorImpl with itself as the listener, and shows the outcome only while a
 * view is attached.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.second;

import belvaria.topwellsoft.com.belvaria_android.main.contact.second.MakeAppointmentContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.second.MakeAppointmentInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class MakeAppointmentPresenterImpl extends BasePresenterImpl<MakeAppointmentContact.View,MakeAppointmentInteractorImpl> implements MakeAppointmentContact.Presenter,MakeAppointmentInteractor.OnAddListener {
    public MakeAppointmentPresenterImpl(MakeAppointmentInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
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
        if(isViewAttached()) {
            baseView.updateView();
            baseView.showToast(message);
        }
    }

    @Override
    public void onReserAddSuccess(String response) {
        if (isViewAttached()) {
            baseView.updateView();
            // The server's response text is shown as the toast, then the screen is closed;
            // failures leave the screen open.
            baseView.showToast(response);
            baseView.finishAct();
        }
    }

    @Override
    public void ReserAdd(String house_type, String house_id, long look_time) {
        // Passes look_time through unchanged as a long.
        baseInteractor.ReserAdd(house_type,house_id,look_time,this);
    }
}
