/*
 * Presenter for the house-type list. getHuxingList forwards the page and building id to
 * NewHouseTypeListInteractorImpl with this presenter as the listener. A page-1 reply reaches the
 * view as onGetTypeInfoSuccess, and later pages arrive as onAddTypeInfoSuccess. onCreate sets up
 * the view and its swipe refresh. Every callback is dropped unless isViewAttached() is true, and
 * each calls updateView() first.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewHouseTypeListContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse.NewHouseTypeListInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewHouseTypeListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class NewHouseTypeListPresenterImpl extends
        BasePresenterImpl<NewHouseTypeListContact.View, NewHouseTypeListInteractorImpl>
        implements NewHouseTypeListContact.Presenter, NewHouseTypeListInteractor.OnGetInfoListener {
    public NewHouseTypeListPresenterImpl(NewHouseTypeListInteractorImpl baseInteractor) {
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
    public void getHuxingList(int page, String borough_id) {
        // Passing this makes the presenter the listener for this request's reply.
        baseInteractor.getHuxingList(page, borough_id, this);
    }

    @Override
    public void onGetInfoFail(String message) {
        // The failure message from the interactor is discarded, and the view gets the same fixed
        // network-failure toast as onError.
        if (isViewAttached()) {

            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void onGetTypeInfoSuccess(NewHouseTypeListModel list) {

        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetTypeInfoSuccess(list);
        }
    }

    @Override
    public void onAddTypeInfoSuccess(NewHouseTypeListModel list) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onAddTypeInfoSuccess(list);
        }
    }
}
