/*
 * Links the popularity list view to VillagePopularityListInteractorImpl. It acts as the
 * interactor's listener, so results come back through its own callbacks. On creation it sets up
 * the view and requests only the filter options; the list itself is fetched when the view calls
 * getboroPopuList. Every callback first checks that the view is still attached, then calls
 * updateView, and only then forwards the result or message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.village;

import belvaria.topwellsoft.com.belvaria_android.main.contact.village.VillagePopularityListContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.village.VillagePopularityListInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class VillagePopularityListPresenterImpl extends BasePresenterImpl<VillagePopularityListContact.View, VillagePopularityListInteractorImpl> implements
        VillagePopularityListContact.Presenter,
        VillagePopularityListInteractor.OnPopuListener {

    public VillagePopularityListPresenterImpl(VillagePopularityListInteractorImpl villagePopularityListInteractorImpl) {
        super(villagePopularityListInteractorImpl);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        baseView.setSwipeRefresh();
        // Only the filter options are requested here, so no list data arrives until
        // getboroPopuList is called.
        baseInteractor.getFilterOption(this);
    }

    @Override
    public void onError() {
        // Results that arrive after the view has detached are dropped silently.
        if (isViewAttached()) {
            baseView.updateView();
            // A fixed message is shown here instead of any exception text.
            baseView.showToast("连接失败，请检查网络");
        }
    }

    @Override
    public void onGetInfoFail(String msg) {
        if (isViewAttached()) {
            baseView.updateView();
            // The server or exception message is shown unchanged.
            baseView.showToast(msg);
        }
    }

    @Override
    public void onGetAreaModelSuccess(AreaModel areaModel) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetAreaModelSuccess(areaModel);
        }
    }

    @Override
    public void getBoroPopuListSuccess(HouseListModel houseListModel) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.getBoroPopuListSuccess(houseListModel);
        }
    }

    @Override
    public void setBoroPopuListSuccess(HouseListModel houseListModel) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.setBoroPopuListSuccess(houseListModel);
        }
    }

    @Override
    public void getboroPopuList(int page, String cityArea) {
        // The presenter passes itself as the listener, so the response returns through the
        // callbacks above.
        baseInteractor.getboroPopuList(page, cityArea, this);
    }
}
