/*
 * Presenter for the second-hand house result list. It wires the view to
 * SearchSecHouseListInteractorImpl and registers itself as the listener for every interactor call.
 * onCreate prepares the view and then asks for the filter options. Each callback forwards to the
 * view only while the view is attached, so a reply that arrives after the view is gone is dropped.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.search;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.contact.search.SearchSecHouseListContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.search.SearchSecHouseListInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class SearchSecHouseListPresenterImpl extends BasePresenterImpl<SearchSecHouseListContact.View, SearchSecHouseListInteractorImpl> implements SearchSecHouseListContact.Presenter, SearchSecHouseListInteractor.OnSearchListener {
    public SearchSecHouseListPresenterImpl(SearchSecHouseListInteractorImpl interactor) {
        super(interactor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        baseView.setSwipeRefresh();
        // The filter request starts only after initView and setSwipeRefresh, so the view is ready
        // when the area and filter callbacks arrive.
        baseInteractor.getFilterOption(this);
    }

    @Override
    public void onError() {
        if (isViewAttached()) {
            // updateView runs on error as well as on success, so the view's refresh state is reset
            // whatever the outcome.
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void onGetInfoFail(String error) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast(error);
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

    @Override
    public void getHouseListSuccess(HouseListModel houseListModel) {
        if (isViewAttached()) {
            baseView.updateView();
            // Page-1 results replace the list; addHouseListSuccess below appends the results of
            // later pages.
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

    @Override
    public void getSearchHouse(int page, String q, DropdownItemObject key, ArrayList<DropdownItemObject> area, ArrayList<PriceModel.Child> price, ArrayList<HouseTypeModel.Child> houseType, ArrayList<MoreModel.Child> more, String orderBy) {
        // Passes itself as the listener, so the reply comes back to getHouseListSuccess,
        // addHouseListSuccess or onGetInfoFail.
        baseInteractor.getSearchHouse(page, q, key, area, price, houseType, more, orderBy, this);
    }
}
