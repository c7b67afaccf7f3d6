/*
 * Presenter for the borough detail screen, and the listener for both detail and favorite requests.
 * Each interactor callback checks that the view is attached, calls updateView and then passes on
 * the result. The OnMsg and Msg calls go straight to the view without that check.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.village;

import belvaria.topwellsoft.com.belvaria_android.main.contact.village.VillageDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.village.VillageDetailInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.VillageDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class VillageDetailPresenterImpl extends BasePresenterImpl<VillageDetailContact.View, VillageDetailInteractorImpl> implements VillageDetailContact.Presenter, VillageDetailInteractor.OnVillageDetailListener {
    public VillageDetailPresenterImpl(VillageDetailInteractorImpl interactor) {
        super(interactor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();

    }

    @Override
    public void onError() {
        // Shows a fixed network-failure toast, while onGetInfoFail shows the server's message.
        if(isViewAttached()){
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");

        }
    }
    @Override
    public void onGetInfoFail(String message) {
        if(isViewAttached()){
            baseView.updateView();
            baseView.showToast(message);

        }
    }

    @Override
    public void getBoroDetailSuccess(VillageDetailModel villageDetailModel) {
        if(isViewAttached()){
            baseView.updateView();
            baseView.getBoroDetailSuccess(villageDetailModel);
        }
    }

    @Override
    public void addFavorOne() {
        // Reached when the favorite request was sent with op equal to 1.
        if(isViewAttached()){
            baseView.updateView();
            baseView.addFavorOne();
        }
    }

    @Override
    public void addFavorTwo() {
        // Reached for every other op value.
        if(isViewAttached()){
            baseView.updateView();
            baseView.addFavorTwo();
        }
    }

    @Override
    public void getBoroDetail(String boroughId) {
        baseInteractor.getBoroDetail(boroughId,this);
    }

    @Override
    public void getaddFavor(String houseId, int op) {
        // The op value is passed unchanged; the interactor compares it with 1 to choose the
        // callback.
        baseInteractor.getaddFavor(houseId,op,this);
    }

    @Override
    public void OnMsg() {
        // There is no isViewAttached guard here, so callers must invoke it only while a view is
        // attached.
        baseView.OnMsg();
    }

    @Override
    public void Msg(String houseId, String houseType) {
        // Passes both ids to the view unchanged. Like OnMsg, it has no attachment check.
        baseView.Msg(houseId,houseType);
    }
}
