/*
 * Connects the new-house screen to NewInteractorImpl, and also acts as that interactor's listener
 * by passing itself into every request. onCreate first sets up the view and then starts the
 * filter-option and index requests. Each result callback reaches the view only while it is
 * attached. Failures and house-list results also call updateView, while filter and index results
 * do not.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse.NewInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewIndexModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class NewPresenterImpl extends
        BasePresenterImpl<NewContact.View, NewInteractorImpl> implements NewContact.Presenter,NewInteractor.OnNewListener {
    public NewPresenterImpl(NewInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The view is set up before the requests start, so any callback finds it ready.
        baseView.initView();
        baseView.setSwipeRefresh();
        baseInteractor.getFilterOption(this);
        baseInteractor.getIndex(this);

    }

    @Override
    public void onGetInfoFail(String message) {
        // After the view detaches, late network results are dropped.
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast(message);
        }
    }

    @Override
    public void onGetAreaModelSuccess(AreaModel areaModel) {
        // Area lists arrive before the filter model, in the order getFilterOption sends them.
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
    public void getIndexSuccess(NewIndexModel newIndexModel) {
        if (isViewAttached()) {
            baseView.getIndexSuccess(newIndexModel);

        }
    }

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
     * NewInteractorImpl reports its failures through onGetInfoFail, not this method. This one
     * shows a fixed "load failed, check the network" message.
     */
    @Override
    public void onError() {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void getSearchHouse(int page, String keyWord, DropdownItemObject filterOption, ArrayList<DropdownItemObject> areaList,ArrayList<PriceModel.Child> prices,
                               ArrayList<HouseTypeModel.Child> roomList,
                               ArrayList<MoreModel.Child> more, String orderType) {
        // Passing this as the listener sends the results back to getHouseListSuccess or
        // addHouseListSuccess, depending on the page.
        baseInteractor.getSearchHouse(page,keyWord,filterOption,areaList,prices,roomList,more,orderType,this);
    }

    @Override
    public void tofinish() {
        baseView.tofinish();
    }
}
