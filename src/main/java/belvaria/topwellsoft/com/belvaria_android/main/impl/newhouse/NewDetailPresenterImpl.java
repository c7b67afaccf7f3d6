/*
 * Presenter for the new-house detail screen. Its three request methods forward to
 * NewDetailInteractorImpl with this presenter as the OnNewDetailListener, and each listener
 * callback is passed back to the view. The result callbacks check isViewAttached() and call
 * updateView() before the view method for that result, so the view refreshes before it handles
 * data or an error.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse.NewDetailInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.BrokerInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class NewDetailPresenterImpl extends BasePresenterImpl<NewDetailContact.View, NewDetailInteractorImpl>
        implements NewDetailContact.Presenter, NewDetailInteractor.OnNewDetailListener {

    public NewDetailPresenterImpl(NewDetailInteractorImpl baseInteractor) {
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

        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast(message);
        }
    }

    @Override
    public void onGetDetailSuccess(NewDetailModel list) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetDetailSuccess(list);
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
    public void onGetSaveBaoMingSuccess(String list) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetSaveBaoMingSuccess(list);
        }

    }

    @Override
    public void getNewHouseDetail(String id) {
        baseInteractor.getNewHouseDetail(id, this);
    }

    @Override
    public void getaddFavor(String house_id, int op) {
        baseInteractor.getaddFavor(house_id , op , this);

    }

    @Override
    public void getSaveBaoMing(String borough_id ,String youhui_id) {
        baseInteractor.getSaveBaoMing(borough_id , youhui_id , this);

    }

    @Override
    public void GotoMsg() {
        baseView.GotoMsg();

    }

    @Override
    public void Msg(BrokerInfoModel brokerInfoModel) {
        baseView.Msg(brokerInfoModel);

    }

    @Override
    public void call(BrokerInfoModel brokerInfoModel) {
        baseView.call(brokerInfoModel);

    }
}
