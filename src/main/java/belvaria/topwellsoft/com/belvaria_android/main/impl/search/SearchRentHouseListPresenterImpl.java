/*
 * Presenter for the rental search results screen. It sits between the view and
 * SearchRentHouseListInteractorImpl and is itself the interactor's listener. On creation it
 * prepares the view and requests the filter options, and each later search is passed straight to
 * getSearchHouse. Every callback first checks isViewAttached, so responses arriving after the view
 * is gone are dropped. Failures and list results also call updateView; the two filter callbacks do
 * not.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.search;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.contact.search.SearchRentHouseListContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.search.SearchRentHouseListInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class SearchRentHouseListPresenterImpl extends BasePresenterImpl<SearchRentHouseListContact.View, SearchRentHouseListInteractorImpl> implements SearchRentHouseListContact.Presenter, SearchRentHouseListInteractor.OnSearchListener {


    public SearchRentHouseListPresenterImpl(SearchRentHouseListInteractorImpl interactor) {
        super(interactor);
    }

    /**
     * The filter request starts only after initView and setSwipeRefresh, so the view is set up
     * before any callback can reach it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        baseView.setSwipeRefresh();
        baseInteractor.getFilterOption(this);
    }


    /**
     * Shows a fixed network-failure toast, whereas onGetInfoFail shows the message taken from the
     * ApiException.
     */
    @Override
    public void onError() {
        if (isViewAttached()) {
            baseView.updateView();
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
        if (isViewAttached()) {
            baseView.onGetAreaModelSuccess(areaModel);
        }
    }

    @Override
    public void getFilterOptionSuccess(FilterModel filterModel) {
        if (isViewAttached()) {
            baseView.getFilterOptionSuccess(filterModel);
        }
    }

    /**
     * Reached for responses to page 1. Later pages arrive through addHouseListSuccess.
     */
    @Override
    public void getHouseListSuccess(HouseListModel houseListModel) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.getHouseListSuccess(houseListModel);
        }
    }

    @Override
    public void addHouseListSuccess(HouseListModel houseListModel) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.addHouseListSuccess(houseListModel);
        }
    }


    /**
     * Passes every filter through unchanged and registers this presenter as the listener for the
     * response.
     */
    @Override
    public void getSearchHouse(int page, String searchKey, DropdownItemObject area, ArrayList<DropdownItemObject> rentHouseType, ArrayList<PriceModel.Child> price, ArrayList<HouseTypeModel.Child> houseTypeModels, ArrayList<MoreModel.Child> more, String order) {
        baseInteractor.getSearchHouse(page, searchKey, area, rentHouseType, price, houseTypeModels, more, order, this);
    }
}
