/*
 * Connects the rental detail view to RentDetailInteractorImpl. View requests are forwarded to the
 * interactor with this presenter as the listener, and the interactor's replies come back through
 * the listener methods here. Each result callback first checks isViewAttached, then calls
 * updateView, then passes on the data or message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.rent;

import belvaria.topwellsoft.com.belvaria_android.main.contact.rent.RentDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.rent.RentDetailInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.RentDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class RentDetailPresenterImpl extends BasePresenterImpl<RentDetailContact.View, RentDetailInteractorImpl> implements RentDetailContact.Presenter, RentDetailInteractor.OnRentDetailListener {

    public RentDetailPresenterImpl(RentDetailInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    /**
     * The view is initialised right after the base onCreate. No request starts here, so detail
     * loading waits for getRentHouseDetail.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
    }

    /**
     * Shows a fixed network-failure text, whereas onGetInfoFail shows whatever message the
     * interactor passes in.
     */
    @Override
    public void onError() {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void onGetInfoFail(String msg) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast(msg);
        }
    }

    @Override
    public void onGetDetailSuccess(RentDetailModel model) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetDetailSuccess(model);
        }
    }

    @Override
    public void addFavorOne() {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.addFavorOne();
        }
    }

    @Override
    public void addFavorTwo() {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.addFavorTwo();
        }
    }

    @Override
    public void getRentHouseDetail(String house_id) {
        // Passing this as the listener routes the reply back to onGetDetailSuccess or
        // onGetInfoFail above.
        baseInteractor.getRentHouseDetail(house_id, this);
    }

    @Override
    public void getaddFavor(String house_id, int op) {
        baseInteractor.getaddFavor(house_id, op, this);
    }

    /**
     * Passes the event straight to the view. Unlike the result callbacks, no attachment check is
     * made here.
     */
    @Override
    public void OnMsg() {
        baseView.OnMsg();
    }

    @Override
    public void OnCall() {
        baseView.OnCall();
    }

    @Override
    public void getMemberCall(String houseId, String houseType, String brokerId, String brokerPhone, String userPhone, String describe) {
        baseInteractor.getMemberCall(houseId, houseType, brokerId, brokerPhone, userPhone, describe, this);
    }
}
