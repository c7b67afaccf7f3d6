/*
 * Connects the list view to NoLoadInteractorImpl. On creation it prepares the view, sets up swipe
 * refresh and requests the filter options, and it forwards list requests with itself as the
 * listener. Every callback first checks isViewAttached, so results that arrive after the view has
 * detached are dropped. The failure callbacks and both list callbacks call updateView before
 * showing a toast or data, while the two filter-option successes pass their data straight through.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NoLoadContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse.NoLoadInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class NoLoadPresenterImpl extends BasePresenterImpl<NoLoadContact.View, NoLoadInteractorImpl> implements NoLoadContact.Presenter, NoLoadInteractor.OnGetHouseInfoListener {

    public NoLoadPresenterImpl(NoLoadInteractorImpl interactor) {
        super(interactor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The view is initialised before getSelectInfo starts, because that request's callbacks
        // write into the view.
        baseView.initView();
        baseView.setSwipeRefresh();
        baseInteractor.getSelectInfo(this);

    }

    @Override
    public void onError() {
        // A fixed network-failure toast is shown here, unlike the other failures, which show the
        // server's message.
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void onGetSelectInfoFail(String msg) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast(msg);
        }
    }

    @Override
    public void onGetSelectInfoSuccess(FilterModel data) {
        if (isViewAttached()) {
            baseView.onGetSelectInfoSuccess(data);
        }
    }

    @Override
    public void onGetAreaModelSuccess(AreaModel data) {
        if (isViewAttached()) {
            baseView.onGetAreaModelSuccess(data);
        }
    }

    @Override
    public void onGetHouseInfoFail(String msg) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast(msg);
        }
    }

    @Override
    public void onGetHouseInfoSuccess(HouseListModel data) {
        // updateView runs before the data is handed over, on both the replace and append paths.
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetHouseInfoSuccess(data);
        }
    }

    @Override
    public void onAddHouseInfoSuccess(HouseListModel data) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onAddHouseInfoSuccess(data);
        }
    }

    @Override
    public void getNewHouseList(int page, String keyword, DropdownItemObject selectOne, ArrayList<DropdownItemObject> multipleStyle, ArrayList<PriceModel.Child> winner, ArrayList<HouseTypeModel.Child> put_data, ArrayList<MoreModel.Child> find_companys) {
        // The presenter passes itself as the listener, so the interactor's results come back
        // through the callbacks above.
        baseInteractor.getNewHouseList(page, keyword, selectOne, multipleStyle, winner, put_data, find_companys, this);
    }
}
