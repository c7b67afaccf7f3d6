/*
 * Connects the quotation view to QuotationInteractorImpl and passes each reply back to the view,
 * calling updateView first. The hot new-house request is chained after a successful getxfTrend
 * reply, so it is never sent if that trend fails or the view has gone.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.quotation;

import belvaria.topwellsoft.com.belvaria_android.main.contact.quotation.QuotationContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.quotation.QuotationInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.HomeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PmQuotationModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PmXfQuotationModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class QuotationPresenterImpl extends BasePresenterImpl<QuotationContact.View, QuotationInteractorImpl> implements QuotationContact.Presenter, QuotationInteractor.OnGetDataListener {

    public QuotationPresenterImpl(QuotationInteractorImpl mInteractor) {
        super(mInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
    }

    @Override
    public void getEsfTrend(String cityID) {
        // The presenter itself is the listener, so replies come back through the methods below.
        baseInteractor.getEsfTrend(cityID, this);
    }

    @Override
    public void getxfTrend() {
        baseInteractor.getxfTrend(this);
    }

    @Override
    public void onGetFail(String error) {
        // Replies that arrive after the view is detached are dropped.
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast(error);
        }
    }

    @Override
    public void getEsfTrendSuccess(PmQuotationModel model) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.getEsfTrendSuccess(model);
        }
    }

    @Override
    public void getXfTrendSuccess(PmXfQuotationModel model) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.getXfTrendSuccess(model);
            // The only place this request is sent, and only while the view is still attached.
            baseInteractor.getHotNewHouse(this);
        }
    }

    @Override
    public void getHotNewHouseSuccess(HomeModel model) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.getHotNewHouseSuccess(model);
        }
    }

    @Override
    public void onError() {
        if (isViewAttached()) {
            baseView.updateView();
            // Shows a fixed toast meaning "loading failed, check the network" rather than any
            // server message.
            baseView.showToast("加载失败，请检查网络");
        }
    }

}
