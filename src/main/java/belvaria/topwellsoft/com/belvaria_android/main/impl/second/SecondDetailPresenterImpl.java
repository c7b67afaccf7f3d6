/*
 * Sits between SecondDetailContact.View and SecondDetailInteractorImpl. View requests are
 * forwarded to the interactor with this presenter as the listener, and the interactor's callbacks
 * become view updates. Each result callback first checks isViewAttached and then calls updateView
 * before the specific view method. A view detached before a response arrives therefore receives
 * nothing.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.second;

import belvaria.topwellsoft.com.belvaria_android.main.contact.second.SecondDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.second.SecondDetailInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.SecondDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class SecondDetailPresenterImpl extends BasePresenterImpl<SecondDetailContact.View, SecondDetailInteractorImpl> implements SecondDetailContact.Presenter, SecondDetailInteractor.OnSecondDetailListener {

    /**
     * The interactor goes to the base class, and the request methods below reach it through
     * baseInteractor.
     */
    public SecondDetailPresenterImpl(SecondDetailInteractorImpl sInteractor) {
        super(sInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initView runs after the base onCreate, on baseView, with no attachment check.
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
    public void getSecHouseDetail(String houseId) {
        baseInteractor.getSecHouseDetail(houseId, this);
    }

    @Override
    public void getaddFavor(String houseId, int op) {
        baseInteractor.getaddFavor(houseId, op, this);
    }

    /**
     * OnMsg and OnCall forward straight to the view, without the isViewAttached guard the result
     * callbacks use.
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
        baseInteractor.getMemberCall(houseId,houseType,brokerId,brokerPhone,userPhone,describe,this);
    }

    @Override
    public void onGetInfoFail(String error) {
        // When the view is gone the error is dropped. Otherwise updateView runs before showToast
        // displays the message.
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast(error);
        }
    }

    @Override
    public void onGetDetailSuccess(SecondDetailModel sDetailModel) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetDetailSuccess(sDetailModel);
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


}
