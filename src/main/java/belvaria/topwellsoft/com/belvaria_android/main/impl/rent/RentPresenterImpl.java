/*
 * Connects the rental listing view to RentInteractorImpl. On creation it sets up the view and at
 * once starts two requests, one for the filter options and one for the index data. Their replies
 * arrive separately through the OnRentListener methods here. Search and save requests from the
 * view are forwarded as given, with this presenter as the listener, and result callbacks reach the
 * view only while it is attached.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.rent;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.contact.rent.RentContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.rent.RentInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.RentIndexModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class RentPresenterImpl extends BasePresenterImpl<RentContact.View, RentInteractorImpl> implements RentContact.Presenter, RentInteractor.OnRentListener {

    public RentPresenterImpl(RentInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        // initView and setSwipeRefresh run before either request starts, so the view is ready
        // before any reply arrives. The two requests are started one after the other, and nothing
        // here fixes the order of their replies.
        super.onCreate();
        baseView.initView();
        baseView.setSwipeRefresh();
        baseInteractor.getFilterOption(this);
        baseInteractor.getIndex(this);
    }

    @Override
    public void onGetInfoFail(String msg) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast(msg);
        }
    }

    @Override
    public void customizedSave(String houseType, String price, DropdownItemObject item, ArrayList<DropdownItemObject> children1, ArrayList<HouseTypeModel.Child> homeTypeFilter, ArrayList<MoreModel.Child> Filter1) {
        baseInteractor.customizedSave(houseType, price, item, children1, homeTypeFilter, Filter1, this);
    }

    /**
     * The area, filter-option and index callbacks hand their data on without calling updateView,
     * unlike the list and error callbacks.
     */
    @Override
    public void onGetAreaModelSuccess(AreaModel areaModel) {
        if (isViewAttached())
            baseView.onGetAreaModelSuccess(areaModel);
    }

    @Override
    public void getFilterOptionSuccess(FilterModel filterModel) {
        if (isViewAttached())
            baseView.getFilterOptionSuccess(filterModel);
    }

    /**
     * Results for page 1 arrive here and later pages arrive at addHouseListSuccess. Both call
     * updateView before handing over the model.
     */
    @Override
    public void getHouseListSuccess(HouseListModel houseModel) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.getHouseListSuccess(houseModel);
        }
    }

    @Override
    public void getCustomizedSuccess(String houseModel) {
    }

    @Override
    public void getIndexSuccess(RentIndexModel indexModel) {
        if (isViewAttached())
            baseView.getIndexSuccess(indexModel);
    }

    @Override
    public void addHouseListSuccess(HouseListModel houseModel) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.addHouseListSuccess(houseModel);
        }
    }

    /**
     * Shows a fixed network-failure text, whereas onGetInfoFail shows the exception message from
     * the interactor.
     */
    @Override
    public void onError() {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void getSearchHouse(int page, String q, DropdownItemObject item, ArrayList<DropdownItemObject> children, ArrayList<PriceModel.Child> priceFilter, ArrayList<HouseTypeModel.Child> homeTypeFilter, ArrayList<MoreModel.Child> Filter, String order, String borough_id) {
        // Passing this sends the reply to getHouseListSuccess or addHouseListSuccess, depending on
        // page, or to onGetInfoFail on failure.
        baseInteractor.getSearchHouse(page, q, item, children, priceFilter, homeTypeFilter, Filter, order, borough_id, this);
    }
}
