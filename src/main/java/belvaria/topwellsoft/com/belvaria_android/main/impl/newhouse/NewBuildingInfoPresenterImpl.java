/*
 * Connects a building-info screen to its interactor. getBuildingsInfo hands the id to the
 * interactor and registers this presenter as the listener. The interactor's success or failure
 * callback comes back here and is passed on to the view. Every callback checks isViewAttached()
 * first, so a reply that arrives after the view has gone is dropped.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewBuildingInfoContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse.NewBuildingInfoInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.BuildingBasisModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class NewBuildingInfoPresenterImpl
        extends BasePresenterImpl<NewBuildingInfoContact.View, NewBuildingInfoInteractorImpl>
        implements NewBuildingInfoContact.Presenter, NewBuildingInfoInteractor.OnGetBuildingsInfoListener {

    public NewBuildingInfoPresenterImpl(NewBuildingInfoInteractorImpl baseInteractor) {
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
            baseView.showToast("加载房源失败，请检查网络");
            baseView.updateView();
        }
    }

    @Override
    public void onGetBuildingsInfoSuccess(BuildingBasisModel buildingBasisModel) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetBuildingsInfoSuccess(buildingBasisModel);
        }
    }

    @Override
    public void onGetBuildingsInfoFail(String message) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast(message);
        }
    }

    @Override
    public void getBuildingsInfo(String id) {
        baseInteractor.getBuildingsInfo(id, this);
    }
}
