/*
 * Presenter for the house-type detail screen. getNewTypeInfo and OnBaoming forward to
 * NewHouseTypeInfoInteractorImpl with this presenter as the listener, and its callbacks pass the
 * replies on to the view. Load results and failures call updateView() before the view method for
 * that result. Every callback is skipped unless isViewAttached() is true.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewHouseTypeInfoContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse.NewHouseTypeInfoInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewHouseTypeInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class NewHouseTypeInfoPresenterImpl
        extends BasePresenterImpl<NewHouseTypeInfoContact.View, NewHouseTypeInfoInteractorImpl>
        implements NewHouseTypeInfoContact.Presenter, NewHouseTypeInfoInteractor.OnNewTypeInfoListener {
    public NewHouseTypeInfoPresenterImpl(NewHouseTypeInfoInteractorImpl baseInteractor) {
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
    public void onGetDetailSuccess(NewHouseTypeInfoModel list) {

        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetDetailSuccess(list);
        }

    }

    @Override
    public void onGetSaveBaoMingSuccess(String list) {
        if (isViewAttached()) {
            baseView.showToast(list);
        }

    }

    @Override
    public void getNewTypeInfo(String id) {

        baseInteractor.getNewTypeInfo(id,this);
    }

    @Override
    public void OnMsg() {
        baseView.OnMsg();

    }

    @Override
    public void OnBaoming(String borough_id, String youhui_id) {
        baseInteractor.OnBaoming(borough_id, youhui_id, this);

    }
}
