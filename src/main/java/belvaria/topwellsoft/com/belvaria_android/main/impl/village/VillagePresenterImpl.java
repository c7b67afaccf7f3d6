/*
 * Links the village view to VillageInteractorImpl and listens for its results. On creation it sets
 * up the view and then starts two requests, the filter options and the index data, whose callbacks
 * are handled separately. Searches from the view pass straight through to the interactor with this
 * presenter as the listener. Every callback checks that the view is still attached. Only the
 * failure and house-list callbacks call updateView before forwarding; the area, filter and index
 * callbacks forward without it.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.village;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.contact.village.VillageContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.village.VillageInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.VillageIndexModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class VillagePresenterImpl extends BasePresenterImpl<VillageContact.View, VillageInteractorImpl> implements
        VillageContact.Presenter,
        VillageInteractor.OnVillageListener {

    public VillagePresenterImpl(VillageInteractorImpl villageInteractorImpl) {
        super(villageInteractorImpl);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        baseView.setSwipeRefresh();
        // Both requests are started in this order, and each one reports back through its own
        // callback.
        baseInteractor.getFilterOption(this);
        baseInteractor.getIndex(this);
    }

    @Override
    public void onError() {
        if (isViewAttached()) {
            baseView.updateView();
            // A fixed message is shown here, not the exception text.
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
    public void onGetAreaModelSuccess(AreaModel areaModel) {
        if(isViewAttached()){
            // updateView is not called here, unlike the failure and house-list callbacks.
            baseView.onGetAreaModelSuccess(areaModel);
        }
    }

    @Override
    public void getFilterOptionSuccess(FilterModel filterModel) {
        if (isViewAttached()) {
            baseView.getFilterOptionSuccess(filterModel);
        }
    }

    @Override
    public void getIndexSuccess(VillageIndexModel villageIndexModel) {
        if (isViewAttached()) {
            baseView.getIndexSuccess(villageIndexModel);
        }
    }

    @Override
    public void getHouseListSuccess(HouseListModel houseListModel) {

        if (isViewAttached()) {
            baseView.updateView();
            // This receives page 1 results, and setHouseListSuccess below receives every other
            // page.
            baseView.getHouseListSuccess(houseListModel);
        }
    }

    @Override
    public void setHouseListSuccess(HouseListModel houseListModel) {

        if (isViewAttached()) {
            baseView.updateView();
            baseView.setHouseListSuccess(houseListModel);
        }
    }

    @Override
    public void getSearchHouse(int page, DropdownItemObject firstObject, ArrayList<DropdownItemObject> secObject, String q, ArrayList<PriceModel.Child> priceModels, ArrayList<HouseTypeModel.Child> houseTypeModels, String order) {
        // Every argument is passed through unchanged, including nulls or empty lists; the
        // interactor leaves those filters out of the request, and it still sends a null q or
        // order.
        baseInteractor.getSearchHouse(page, firstObject, secObject, q, priceModels, houseTypeModels, order, this);
    }

}
