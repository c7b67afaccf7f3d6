/*
 * Connects the new-house list view to SearchNewHouseListInteractorImpl and acts as the
 * interactor's OnSearchListener. It passes itself into each request, so results come back to its
 * own callbacks. onCreate sets up the view and starts the filter-option load, and getSearchHouse
 * forwards search requests unchanged. Each result callback checks isViewAttached before touching
 * baseView, so a response that arrives after the view is detached is dropped.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.search;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.contact.search.SearchNewHouseListContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.search.SearchNewHouseListInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

/**
 * 新房列表页Presenter层
 */
public class SearchNewHouseListPresenterImpl extends BasePresenterImpl<SearchNewHouseListContact.View, SearchNewHouseListInteractorImpl> implements SearchNewHouseListContact.Presenter, SearchNewHouseListInteractor.OnSearchListener {

    public SearchNewHouseListPresenterImpl(SearchNewHouseListInteractorImpl searchHouseInteractor) {
        super(searchHouseInteractor);
    }

    @Override
    public void onError() {
        // Shows a fixed network-failure toast, whereas onGetInfoFail shows the message that came
        // from the request.
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void getHouseListSuccess(HouseListModel body) {
        if (isViewAttached()) {
            // updateView runs before the data or error is delivered, on the first page, on later
            // pages and on failures alike.
            baseView.updateView();
            baseView.getHouseListSuccess(body);
        }
    }

    @Override
    public void addHouseListSuccess(HouseListModel body) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.addHouseListSuccess(body);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The view is initialised and pull-to-refresh set up before the filter request starts.
        baseView.initView();
        baseView.setSwipeRefresh();
        baseInteractor.getFilterOption(this);
    }

    @Override
    public void getFilterOptionSuccess(FilterModel body) {
        if (isViewAttached()) {
            // The filter callbacks skip updateView, unlike the list and failure callbacks.
            baseView.getFilterOptionSuccess(body);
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
    public void onGetAreaModelSuccess(AreaModel body) {
        if (isViewAttached()) {
            baseView.onGetAreaModelSuccess(body);
        }
    }

    @Override
    public void getSearchHouse(int page, String keyword, DropdownItemObject areaItem, ArrayList<DropdownItemObject> areaItems, ArrayList<PriceModel.Child> prices, ArrayList<HouseTypeModel.Child> houseTypes, ArrayList<MoreModel.Child> mores, String order) {
        // Passes itself as listener, so the page-dependent get/add callbacks above receive the
        // result.
        baseInteractor.getSearchHouse(page, keyword, areaItem, areaItems, prices, houseTypes, mores, order, this);
    }
}
