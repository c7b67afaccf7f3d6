/*
 * Contract a screen's presenter offers its view: attaching and detaching that view, lifecycle and
 * click callbacks, and navigation requests that BasePresenterImpl forwards to the attached
 * BaseView.
 */
package belvaria.topwellsoft.com.belvaria_android.util.base.view;

import java.util.Map;

public interface BasePresenter<V extends BaseView> {
    /**
     * presenter 与view关联
     */
    void attachView(V baseView);

    /**
     * view detach后调用，防止MVP内存泄漏
     */
    void detachView();

    boolean isViewAttached();

    V getBaseView();

    /**
     * BasePresenterImpl re-reads the application's login info here, because the field it captured
     * at construction does not follow later changes.
     */
    void updateLoginInfo();

    void onClicked(int resId);

    void onCheckedChanged(int resId, boolean checked);

    void onCreate();

    void onResume();

    void onDestroy();
    void toStartActivity(Class cls, Map<String, Object> params);
    void toStartActivityAfterLogin(Class cls, Map<String, Object> params);
    void startActivityForResult(Class cls, Map<String, Object> params);

    void startActivityForResult(Class cls, Map<String, Object> params, int requestCode);

    void startActivityForResultAfterLogin(Class cls, Map<String, Object> params);
    void startActivityForResultAfterLogin( Class cls, Map<String, Object> params, int requestCode);
    void call(String number);

}
