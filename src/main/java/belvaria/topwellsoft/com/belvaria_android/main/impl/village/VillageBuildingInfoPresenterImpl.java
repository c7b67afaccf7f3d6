/*
 * Presenter that connects the building-info view to its interactor. getBuildingsInfo passes this
 * presenter as the listener, and the interactor's success or failure callback arrives back here.
 * Each callback first checks that the view is still attached, then refreshes it.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.village;

import belvaria.topwellsoft.com.belvaria_android.main.contact.village.VillageBuildingInfoContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.village.VillageBuildingInfoInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.BuildingBasisModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class VillageBuildingInfoPresenterImpl extends BasePresenterImpl<VillageBuildingInfoContact.View, VillageBuildingInfoInteractorImpl> implements VillageBuildingInfoContact.Presenter, VillageBuildingInfoInteractor.OnGetBuildingsInfoListener {
    public VillageBuildingInfoPresenterImpl(VillageBuildingInfoInteractorImpl interactor) {
        super(interactor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();

    }

    @Override
    public void onError() {
        // The guard stops view calls after the view has detached while a request was still
        // running.
        if(isViewAttached()){
            baseView.showToast("加载房源失败，请检查网络");
            baseView.updateView();
        }
    }

    @Override
    public void onGetBuildingsInfoSuccess(BuildingBasisModel mBuildingBasisModel) {
        if(isViewAttached()){
            // updateView runs before the data or message is delivered on every path here, so the
            // view always refreshes its state first.
            baseView.updateView();
            baseView.onGetBuildingsInfoSuccess(mBuildingBasisModel);

        }
    }

    @Override
    public void onGetBuildingsInfoFail(String message) {
        if(isViewAttached()){
            baseView.updateView();
            baseView.showToast(message);

        }
    }

    @Override
    public void getBuildingsInfo(String boroughId) {
        // This presenter is the listener, so the result comes back through
        // onGetBuildingsInfoSuccess or onGetBuildingsInfoFail.
        baseInteractor.getBuildingsInfo(boroughId,this);
    }
}
