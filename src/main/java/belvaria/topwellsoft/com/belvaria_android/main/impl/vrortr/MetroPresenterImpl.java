/*
 * Connects the metro listing view to MetroInteractorImpl. View requests go to the interactor with
 * this presenter as the listener, and interactor callbacks reach baseView only while it is
 * attached. Most callbacks call updateView before delivering data or a toast;
 * getFilterOptionSuccess does not. Item clicks open a detail screen chosen by the view's type
 * string.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.vrortr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.vrortr.MetroContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.vrortr.MetroInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterAreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class MetroPresenterImpl extends
        BasePresenterImpl<MetroContact.View, MetroInteractorImpl> implements
        MetroContact.Presenter<HouseModel>, MetroInteractor.OnGetListener {
    private int page = 1;

    public MetroPresenterImpl(MetroInteractorImpl model) {
        super(model);
    }

    /**
     * Sets up the view and the swipe refresh first, then calls onRefresh.
     */
    @Override
    public void onCreate() {
        super.onCreate();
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

    /**
     * Shows a fixed message; onGetInfoFail below shows the text the interactor passed in.
     */
    @Override
    public void onError() {
        // Responses that arrive after the view is detached are dropped without touching baseView.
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
    public void getFilterOptionSuccess(FilterModel model) {
        if (isViewAttached()) {
            baseView.getFilterOptionSuccess(model);
        }
    }

    @Override
    public void getHouseListSuccess(HouseListModel model) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.getHouseListSuccess(model);
        }
    }

    @Override
    public void addHouseListSuccess(HouseListModel model) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.addHouseListSuccess(model);
        }
    }

    /**
     * The interactor calls this before getFilterOptionSuccess, so the view receives the station
     * list first.
     */
    @Override
    public void onGetMetroSuccess(ArrayList<FilterAreaModel.Child> child) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetMetroSuccess(child);
        }
    }

    /**
     * Passing this as the listener routes the interactor's results back into the callbacks above.
     */
    @Override
    public void getSecFilterOption() {
        baseInteractor.getSecFilterOption(this);
    }

    @Override
    public void getNewFilterOption() {
        baseInteractor.getNewFilterOption(this);
    }

    @Override
    public void SecSearchHouse(int page, String bussinessode, ArrayList<String> subwayDians, ArrayList<PriceModel.Child> prices, ArrayList<HouseTypeModel.Child> roomOptions, ArrayList<MoreModel.Child> moreOptions, String sort) {
        baseInteractor.SecSearchHouse(page, bussinessode, subwayDians, prices, roomOptions, moreOptions, sort, this);
    }

    /**
     * The room-option list arrives under a parameter named HouseTypeModel and is passed through
     * unchanged in the roomOptions position.
     */
    @Override
    public void NewSearchHouse(int page, String bussinessode, ArrayList<String> subwayDians, ArrayList<PriceModel.Child> prices, ArrayList<HouseTypeModel.Child> HouseTypeModel, ArrayList<MoreModel.Child> moreOptions, String sort) {
        baseInteractor.NewSearchHouse(page, bussinessode, subwayDians, prices, HouseTypeModel, moreOptions, sort, this);
    }

    @Override
    public void onItemClick(HouseModel model) {
        Map<String, Object> map = new HashMap<>();
        // Switching on a null type throws NullPointerException; any value other than "sec" or
        // "new" starts no activity.
        switch (baseView.getType()) {
            case "sec":
                map.put("house_id", model.getHouse_id());
                toStartActivity(SecondDetailActivity.class, map);
                break;
            case "new":
                // New developments pass getId under borough_id, while second-hand listings pass
                // getHouse_id under house_id.
                map.put("borough_id", model.getId());
                toStartActivity(NewDetailActivity.class, map);
                break;
        }
    }
}
