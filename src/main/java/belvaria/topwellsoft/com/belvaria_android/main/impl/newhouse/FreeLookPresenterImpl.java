/*
 * Joins the free-viewing screen to FreeLookInteractorImpl and serves as the listener for its
 * callbacks. Every callback first checks isViewAttached, so replies that arrive after the view has
 * detached are dropped. Each callback then calls updateView before showing data or a toast. After
 * a successful sign-up it requests page 1 again, so the refreshed list arrives through
 * onGetFreeLookSuccess.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.FreeLookContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse.FreeLookInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.FreeLookModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class FreeLookPresenterImpl extends BasePresenterImpl<FreeLookContact.View, FreeLookInteractorImpl>implements FreeLookContact.Presenter, FreeLookInteractor.OnFreeLookListener {


    public FreeLookPresenterImpl(FreeLookInteractorImpl baseInteractor) {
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
        // Shows a fixed network-failure toast, whereas onGetInfoFail shows the server's own
        // message.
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
    public void onGetFreeLookSuccess(FreeLookModel model) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetFreeLookSuccess(model);
        }
    }
    @Override
    public void onAddFreeLookSuccess(FreeLookModel model) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onAddFreeLookSuccess(model);
        }
    }

    @Override
    public void onGetSaveBaoMingSuccess(String result) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast(result);
            // Reloads from page 1 with this presenter as the listener, so the first-load path
            // replaces what the view shows.
            baseInteractor.getLookList(1,this);
        }
    }

    @Override
    public void getLookList(int page) {
        // The page is passed through unchanged; the interactor decides first-load versus add from
        // it.
        baseInteractor.getLookList(page,this);
    }

    @Override
    public void getLookBaoming(String loupanId, String youhuiId) {
        baseInteractor.getLookBaoming(loupanId,youhuiId,this);
    }
}
