/*
 * Presenter for the saved custom search page, wiring the view to CustomizedInfoInteractorImpl.
 * Unlike the form presenter, it starts no request in onCreate. Instead, the view calls
 * getCustomInfo, one of the searches or getDel, and each call passes this presenter as the
 * listener. Every callback acts only while isViewAttached is true, and calls updateView before the
 * matching view method.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.second;

import belvaria.topwellsoft.com.belvaria_android.main.contact.second.CustomizedInfoContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.second.CustomizedInfoInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.CustomInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class CustomizedInfoPresenterImpl extends BasePresenterImpl<CustomizedInfoContact.View,CustomizedInfoInteractorImpl> implements CustomizedInfoContact.Presenter,CustomizedInfoInteractor.OnCustomizedInfoListener{
    public CustomizedInfoPresenterImpl(CustomizedInfoInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        // Only prepares the view; nothing is loaded until the view asks.
        baseView.setSwipeRefresh();
    }

    @Override
    public void onGetCustomInfoFail(String e) {
        if(isViewAttached()) {
            baseView.updateView();
            // The failure message e is not shown; the view only learns that loading failed.
            baseView.onGetCustomInfoFail();
        }
    }

    @Override
    public void onGetCustomInfoSuccess(CustomInfoModel model) {
        if(isViewAttached()) {
            baseView.updateView();
            baseView.onGetCustomInfoSuccess(model);
        }
    }

    @Override
    public void onGetSecondHouseSuccess(HouseListModel model) {
        if(isViewAttached()) {
            baseView.updateView();
            // Called for page 1 of any of the three searches; later pages arrive in
            // onAddSecondHouseSuccess.
            baseView.onGetSecondHouseSuccess(model);
        }
    }

    @Override
    public void onAddSecondHouseSuccess(HouseListModel model) {
        if(isViewAttached()) {
            baseView.updateView();
            baseView.onAddSecondHouseSuccess(model);
        }
    }

    @Override
    public void onGetCustomDelSuccess(String response) {
        if(isViewAttached()) {
            baseView.updateView();
            baseView.onGetCustomDelSuccess(response);
        }
    }

    @Override
    public void onError() {
        if(isViewAttached()) {
            baseView.updateView();
            // Search and delete failures land here and show a fixed network-failure message.
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void getCustomInfo(String id) {
        baseInteractor.getCustomInfo(id,this);
    }

    @Override
    public void getSearchHouse(int page, String price, String cityArea, String cityArea2, String checkedUnitType, String checked) {
        baseInteractor.getSearchHouse(page,price,cityArea,cityArea2,checkedUnitType,checked,this);
    }

    @Override
    public void getSearchRentHouse(int page, String price, String cityArea, String cityArea2, String roomOption, String totalArea) {
        baseInteractor.getSearchRentHouse(page,price,cityArea,cityArea2,roomOption,totalArea,this);
    }

    @Override
    public void getDel(String id) {
        // The delete result returns through onGetCustomDelSuccess or onError.
        baseInteractor.getDel(id,this);
    }

    @Override
    public void getSearchNewHouse(int page, String price, String cityArea, String cityArea2, String roomOption, String totalArea) {
        baseInteractor.getSearchNewHouse(page,price,cityArea,cityArea2,roomOption,totalArea,this);
    }
}
