/*
 * Default presenter holding the attached view and an interactor. Lifecycle and click hooks are
 * empty so subclasses can override them, navigation calls go straight to the view, and onDestroy
 * cancels the interactor's subscriptions. Login info and the DAO manager are read from the
 * application instance when the presenter is created.
 */
package belvaria.topwellsoft.com.belvaria_android.util.base.view;

import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.dao.LoginInfo;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.database.DaoManager;

public class BasePresenterImpl<V extends BaseView, I extends BaseInteractor> implements BasePresenter<V> {
    protected V baseView;
    protected I baseInteractor;
    /**
     * Captured once per presenter; if the application's login info is replaced later, this field
     * keeps the old reference until updateLoginInfo runs.
     */
    protected LoginInfo loginInfo= APPApplication.getInstance().loginInfo;
    protected DaoManager daoManager=APPApplication.getInstance().daoManager;
    public BasePresenterImpl(I baseInteractor) {
        this.baseInteractor = baseInteractor;
    }

    @Override
    public void attachView(V baseView) {
        this.baseView = baseView;
    }

    @Override
    public void detachView() {
        // Dropping the reference lets the view be collected, and isViewAttached then reports
        // false.
        this.baseView = null;

    }

    @Override
    public boolean isViewAttached() {
        return baseView != null;
    }

    @Override
    public V getBaseView() {
        return baseView;
    }

    @Override
    public void updateLoginInfo() {
       loginInfo=APPApplication.getInstance().loginInfo;
    }

    @Override
    public void onClicked(int resId) {

    }

    @Override
    public void onCheckedChanged(int resId, boolean checked) {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onResume() {

    }

    /**
     * Cancels the interactor's work but leaves the view attached; detachView is a separate call.
     */
    @Override
    public void onDestroy() {
        if (baseInteractor != null) {
            baseInteractor.cancelSubscription();
        }
    }

    /**
     * These forwarders dereference baseView without a check, so they must only run while a view is
     * attached; after detachView they throw NullPointerException.
     */
    @Override
    public void toStartActivity(Class cls, Map<String, Object> params) {
        baseView.startActivity(cls, params);
    }

    @Override
    public void toStartActivityAfterLogin(Class cls, Map<String, Object> params) {
        baseView.startActivityAfterLogin(cls, params);
    }

    @Override
    public void startActivityForResult(Class cls, Map<String, Object> params) {
        baseView.startActivityForResult(cls, params);
    }

    @Override
    public void startActivityForResult(Class cls, Map<String, Object> params, int requestCode) {
        baseView.startActivityForResult(cls, params, requestCode);
    }


    @Override
    public void startActivityForResultAfterLogin(Class cls, Map<String, Object> params) {
        baseView.startActivityForResultAfterLogin(cls, params);
    }

    @Override
    public void startActivityForResultAfterLogin(Class cls, Map<String, Object> params, int requestCode) {
        baseView.startActivityForResultAfterLogin(cls, params, requestCode);
    }

    @Override
    public void call(String number) {

    }
}
