/*
 * Connects the VR-or-transit listing screen to VrOrTrInteractorImpl. The presenter passes itself
 * as the listener, so every interactor result comes back through its OnGetListener methods. Those
 * methods forward to the view only while it is attached. onCreate sets up the view and calls
 * onRefresh, but onRefresh and onLoadMore are empty here, so data loads only when the view calls
 * the filter or search methods. Item clicks open a detail screen chosen by the view's type.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.vrortr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.vrortr.VrOrTrContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.vrortr.VrOrTrInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class VrOrTrPresenterImpl extends BasePresenterImpl<VrOrTrContact.View, VrOrTrInteractorImpl> implements VrOrTrContact.Presenter<HouseModel>, VrOrTrInteractor.OnGetListener {
    private int page = 1;

    /**
     * The interactor instance is handed to the base presenter, which exposes it as baseInteractor.
     */
    public VrOrTrPresenterImpl(VrOrTrInteractorImpl interactor) {
        super(interactor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The view is built and its swipe refresh set up before onRefresh runs.
        baseView.initView();
        baseView.setSwipeRefresh();
        onRefresh();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onError() {
        // Shows a fixed network-failure message. updateView is called first in both error paths so
        // the view can leave its loading state.
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void onGetInfoFail(String msg) {
        // Unlike onError, this shows the interactor's message, which may be null.
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast(msg);
        }
    }

    @Override
    public void onGetAreaModelSuccess(AreaModel model) {
        // No updateView call here, because the list-loading callbacks below handle that; this only
        // fills the area dropdowns.
        if (isViewAttached()) {
            baseView.onGetAreaModelSuccess(model);
        }
    }

    @Override
    public void getFilterOptionSuccess(FilterModel model) {
        if (isViewAttached()) {
            baseView.getFilterOptionSuccess(model);
        }
    }

    @Override
    public void getHouseListSuccess(HouseListModel model) {
        if (isViewAttached()) {
            baseView.updateView();
            // Page-1 results; the view decides how to replace its list.
            baseView.getHouseListSuccess(model);
        }
    }

    @Override
    public void addHouseListSuccess(HouseListModel model) {
        if (isViewAttached()) {
            baseView.updateView();
            // Results for pages after the first, kept separate from the page-1 path so the view
            // can append.
            baseView.addHouseListSuccess(model);
        }
    }


    @Override
    public void getSecFilterOption() {
        // Passing this makes the presenter receive both onGetAreaModelSuccess and
        // getFilterOptionSuccess, in that order.
        baseInteractor.getSecFilterOption(this);
    }

    @Override
    public void getNewFilterOption() {
        baseInteractor.getNewFilterOption(this);
    }

    @Override
    public void SecSearchHouse(int page, String type, DropdownItemObject areaVo, ArrayList<DropdownItemObject> sortVo,
                               ArrayList<PriceModel.Child> priceChildren, ArrayList<HouseTypeModel.Child> roomChildren,
                               ArrayList<MoreModel.Child> moreChildren, String list_order) {
        // page is forwarded as given; the interactor uses it to choose between the first-page and
        // later-page callbacks.
        baseInteractor.SecSearchHouse(page, type, areaVo, sortVo, priceChildren, roomChildren, moreChildren, list_order, this);
    }

    @Override
    public void NewSearchHouse(int page, String type, DropdownItemObject areaVo, ArrayList<DropdownItemObject> sortVo,
                               ArrayList<PriceModel.Child> priceChildren, ArrayList<HouseTypeModel.Child> roomChildren,
                               ArrayList<MoreModel.Child> moreChildren, String list_order) {
        baseInteractor.NewSearchHouse(page, type, areaVo, sortVo, priceChildren, roomChildren, moreChildren, list_order, this);
    }


    @Override
    public void onItemClick(HouseModel model) {
        Map<String, Object> params = new HashMap<>();
        // The view's type decides the target screen. "sec" sends house_id and "new" sends
        // borough_id taken from getId(). Any other type opens nothing, and a null type throws.
        switch (baseView.getType()) {
            case "sec":
                params.put("house_id", model.getHouse_id());
                toStartActivity(SecondDetailActivity.class, params);
                break;
            case "new":
                params.put("borough_id", model.getId());
                toStartActivity(NewDetailActivity.class, params);
                break;
        }
    }
}
