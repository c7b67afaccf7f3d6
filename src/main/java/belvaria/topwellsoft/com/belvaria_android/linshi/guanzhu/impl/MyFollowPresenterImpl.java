package belvaria.topwellsoft.com.belvaria_android.linshi.guanzhu.impl;

import belvaria.topwellsoft.com.belvaria_android.linshi.guanzhu.contact.MyFollowContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

/**
 * Presenter of the follow and browse lists; it is its own interactor listener, and every answer
 * first ends the refresh / loading state (updateView) before it reaches the list.
 */
public class MyFollowPresenterImpl extends BasePresenterImpl<MyFollowContact.View, MyFollowInteractorImpl>
        implements MyFollowContact.Presenter, MyFollowInteractorImpl.OnGetInfoListener {

    public MyFollowPresenterImpl(MyFollowInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        baseView.setSwipeRefresh();
    }

    @Override
    public void getFavorLists(int page, String house_type) {
        baseInteractor.getFavorLists(page, house_type, this);
    }

    @Override
    public void getViewLog(int page, String house_type) {
        baseInteractor.getViewLog(page, house_type, this);
    }

    @Override
    public void setHouseList(HouseListModel model) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetHouseSuccess(model);
        }
    }

    @Override
    public void addHouseList(HouseListModel model) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onSetHouseSuccess(model);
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
    public void onError() {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }
}
