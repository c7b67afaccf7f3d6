/*
 * Presents the village search list: it drives the view from lifecycle events and also acts as the
 * interactor's listener. On creation it sets up the view and requests the filter options; search
 * requests pass straight through with this presenter as the callback. Every callback checks
 * isViewAttached first, so results that arrive after the view detaches are dropped. Failures and
 * list results refresh the view with updateView before a message or the data is shown.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.search;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.contact.search.SearchVillageListContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.search.SearchVillageListInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class SearchVillageListPresenterImpl extends BasePresenterImpl<SearchVillageListContact.View, SearchVillageListInteractorImpl>
        implements SearchVillageListContact.Presenter ,SearchVillageListInteractor.OnVillageListener{

    public SearchVillageListPresenterImpl(SearchVillageListInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The view is set up before the filter request starts, so the later callbacks find it
        // ready.
        baseView.initView();
        baseView.setSwipeRefresh();
        baseInteractor.getFilterOption(this);
    }

    @Override
    public void onError() {
        if (isViewAttached()){
            baseView.updateView();
            // Generic errors show a fixed message, unlike onGetInfoFail, which shows the server's
            // message.
            baseView.showToast("加载失败，请检查网络");}
    }

    @Override
    public void onGetInfoFail(String msg) {
        if (isViewAttached()){
            baseView.updateView();
            baseView.showToast(msg);}
    }

    @Override
    public void onGetAreaModelSuccess(AreaModel areaModel) {
        if (isViewAttached()){
            // The area and filter callbacks do not call updateView; only failures and list results
            // do.
            baseView.onGetAreaModelSuccess(areaModel);
        }
    }

    @Override
    public void getFilterOptionSuccess(FilterModel filterModel) {
        if (isViewAttached()){
            baseView.getFilterOptionSuccess(filterModel );
        }
    }

    @Override
    public void getHouseListSuccess(HouseListModel houseSubMsgModel) {
        if (isViewAttached()){
            baseView.updateView();
            // Page-1 results.
            baseView.getHouseListSuccess(houseSubMsgModel);
        }
    }

    @Override
    public void setHouseListSuccess(HouseListModel houseSubMsgModel) {
        if (isViewAttached()){
            baseView.updateView();
            // Results for pages after the first.
            baseView.setHouseListSuccess(houseSubMsgModel);
        }
    }

    @Override
    public void getSearchHouse(int page, DropdownItemObject area, ArrayList<DropdownItemObject> citys, String srh_content, ArrayList<PriceModel.Child> price, ArrayList<HouseTypeModel.Child> proptype, String orderby) {
        // The presenter passes itself so that the results come back through the listener methods
        // above.
        baseInteractor.getSearchHouse(page,area,citys,srh_content,price,proptype,orderby,this);
    }
}
