/*
 * Presenter for the custom-search form: it starts the filter-option fetch when created and relays
 * each result from CustomizedAddInteractorImpl to the view. It passes itself as the interactor's
 * listener, so every result lands in one of its methods. Each callback touches the view only if
 * isViewAttached is true, and calls updateView before the specific view method; replies that
 * arrive while no view is attached are dropped.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.second;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.contact.second.CustomizedAddContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.second.CustomizedAddInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class CustomizedAddPresenterImpl extends BasePresenterImpl<CustomizedAddContact.View,CustomizedAddInteractorImpl> implements CustomizedAddContact.Presenter,CustomizedAddInteractor.OnCustomizedAddListener {
    public CustomizedAddPresenterImpl(CustomizedAddInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initView runs before the fetch is started, so the view is set up first.
        baseView.initView();
        baseInteractor.getFilterOption(this);
    }

    @Override
    public void onError() {
        if(isViewAttached()) {
            baseView.updateView();
            // Shows a fixed network-failure message, whereas onGetInfoFail shows the message it is
            // handed.
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void onGetInfoFail(String e) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast(e);
        }
    }

    @Override
    public void onGetAreaModelSuccess(AreaModel model) {
        if(isViewAttached()) {
            baseView.updateView();
            baseView.onGetAreaModelSuccess(model);
        }
    }

    @Override
    public void getFilterOptionSuccess(FilterModel filterModel) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.getFilterOptionSuccess(filterModel);
        }
    }

    @Override
    public void getCustomizedSuccess(String response) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.getCustomizedSuccess(response);
        }
    }

    @Override
    public void customizedSave(String o, String house_type, String price, DropdownItemObject cityArea2, ArrayList<DropdownItemObject> badCheckedQuyu, ArrayList<HouseTypeModel.Child> checkedUnitType, ArrayList<MoreModel.Child> checked) {
        // Forwards the picks unchanged and names this presenter as the listener, so the save
        // result comes back to getCustomizedSuccess or onGetInfoFail.
        baseInteractor.customizedSave(o,house_type,price,cityArea2,badCheckedQuyu,checkedUnitType,checked,this);
    }
}
