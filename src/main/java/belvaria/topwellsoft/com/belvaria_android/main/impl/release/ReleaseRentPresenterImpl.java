/*
 * Ties the rental release screen to ReleaseRentInteractorImpl. On creation it prepares the view
 * and requests the area options, and it serves as the interactor's listener. Each result is
 * relayed to the view only while one is attached. A form submission is passed straight through to
 * the interactor, with this presenter as the listener.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.release;

import belvaria.topwellsoft.com.belvaria_android.main.contact.release.ReleaseRentContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.release.ReleaseRentInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class ReleaseRentPresenterImpl extends BasePresenterImpl<ReleaseRentContact.View,ReleaseRentInteractorImpl> implements ReleaseRentContact.Presenter, ReleaseRentInteractor.OnGetListener {
    public ReleaseRentPresenterImpl(ReleaseRentInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first. baseView is then used without the attach check, so a view
        // must already be set when onCreate is called.
        super.onCreate();
        baseView.initView();
        baseInteractor.getSelectInfo(this);
    }

    @Override
    public void onError() {
        // Network results can arrive after the view has detached. Each callback checks first and
        // drops the result instead of calling a detached view.
        if (isViewAttached()){
            baseView.showToast("加载失败，请检查网络");
            baseView.updateView();
        }
    }

    @Override
    public void onGetSelectInfoFail(String Message) {
        if (isViewAttached()){
            // Shows the message from the failed request, then asks the view to refresh through
            // updateView.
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
    public void getReleaseRent(String cityarea_id, String cityarea2_id, String borough_name,
                               String floor, String house_room, String house_hall, String renovation_type,
                               String expect_price, String customer_name, String customer_phone) {
        // Arguments are forwarded unchanged; the renovation label is turned into a code in the
        // interactor.
        baseInteractor.getReleaseRent(cityarea_id,cityarea2_id,borough_name,floor,house_room,house_hall,renovation_type,expect_price,customer_name,customer_phone,this);
    }

}
