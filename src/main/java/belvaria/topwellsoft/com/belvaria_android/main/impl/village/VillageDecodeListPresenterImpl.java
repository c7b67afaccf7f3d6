/*
 * Presenter for the paged borough list. The view asks for a page through getJieduList, the
 * interactor answers through the listener methods here, and each answer first refreshes the view
 * and then passes on the model or message, but only while the view is attached.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.village;

import belvaria.topwellsoft.com.belvaria_android.main.contact.village.VillageDecodeListContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.village.VillageDecodeListInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.VillageDetailDecodeModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class VillageDecodeListPresenterImpl extends BasePresenterImpl<VillageDecodeListContact.View, VillageDecodeListInteractorImpl> implements VillageDecodeListContact.Presenter, VillageDecodeListInteractor.OnGetInfoListener {
    public VillageDecodeListPresenterImpl(VillageDecodeListInteractorImpl interactor) {
        super(interactor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        // The view sets up swipe refresh only after initView has run, on every create.
        baseView.setSwipeRefresh();
    }

    @Override
    public void onGetInfoFail(String message) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast(message);

        }
    }

    /**
     * Reached only for page 1, so the view replaces its list.
     */
    @Override
    public void onGetVillageDecodeSuccess(VillageDetailDecodeModel villageDetailAllDecodeModel) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetVillageDecodeSuccess(villageDetailAllDecodeModel);

        }
    }

    /**
     * Reached for any page other than 1, so the view adds to its list.
     */
    @Override
    public void onAddVillageDecodeSuccess(VillageDetailDecodeModel villageDetailAllDecodeModel) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onAddVillageDecodeSuccess(villageDetailAllDecodeModel);

        }
    }

    /**
     * Generic errors only refresh the view and show no message, unlike onGetInfoFail.
     */
    @Override
    public void onError() {
        if (isViewAttached()) {
            baseView.updateView();

        }
    }

    @Override
    public void getJieduList(int page, String boroughId) {
        // The page number is passed through unchanged; the interactor treats 1 as a fresh load.
        baseInteractor.getJieduList(page, boroughId, this);
    }

}
