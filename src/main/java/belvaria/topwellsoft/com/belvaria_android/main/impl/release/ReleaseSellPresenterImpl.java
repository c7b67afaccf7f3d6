/*
 * Connects the sale release screen to ReleaseSellInteractorImpl. On creation it sets up the view
 * and requests the area options, then acts as the interactor's listener. Each result is passed to
 * the view only while one is attached. A form submission is handed straight to the interactor,
 * with this presenter as the listener.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.release;

import belvaria.topwellsoft.com.belvaria_android.main.contact.release.ReleaseSellContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.release.ReleaseSellInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class ReleaseSellPresenterImpl extends BasePresenterImpl<ReleaseSellContact.View,ReleaseSellInteractorImpl> implements ReleaseSellContact.Presenter, ReleaseSellInteractor.OnGetListener {
    public ReleaseSellPresenterImpl(ReleaseSellInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        // The base onCreate runs first. baseView is then used unchecked, so a view must already be
        // set here.
        super.onCreate();
        baseView.initView();
        baseInteractor.getSelectInfo(this);
    }

    @Override
    public void onError() {
        // Late network callbacks may arrive after the view has detached. This check drops them
        // instead of calling into a missing view.
        if (isViewAttached()){
            baseView.showToast("加载失败，请检查网络");
            baseView.updateView();
        }
    }

    @Override
    public void onGetSelectInfoFail(String Message) {
        if (isViewAttached()){
            // Shows the failure message, then has the view refresh through updateView.
            baseView.showToast(Message);
            baseView.updateView();
        }
    }

    @Override
    public void onGetAreaModelSuccess(AreaModel model) {
        if (isViewAttached()){
            baseView.onGetAreaModelSuccess(model);
        }
    }

    @Override
    public void onGetSuccess(String Message) {
        if (isViewAttached()){
            baseView.onGetSuccess(Message);
        }
    }

    @Override
    public void getReleaseSell(String cityarea_id, String cityarea2_id, String borough_name, String floor,
                               String borough_area, String renovation_type, String expect_price,
                               String customer_name, String customer_phone) {
        // Passes the arguments through unchanged; the interactor maps the renovation label to a
        // code.
        baseInteractor.getReleaseSell(cityarea_id,cityarea2_id,borough_name,floor,borough_area,renovation_type,expect_price,customer_name,customer_phone,this);
    }

}
