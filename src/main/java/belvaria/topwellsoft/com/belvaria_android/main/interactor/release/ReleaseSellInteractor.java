/*
 * Declares two requests that report through one OnGetListener. The listener offers a failure
 * callback, a String success callback and an AreaModel success callback.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.release;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface ReleaseSellInteractor {

    public interface OnGetListener extends BaseListener {
        void onGetSelectInfoFail(String msg);

        void onGetSuccess(String details);

        void onGetAreaModelSuccess(AreaModel areaModel);
    }

    void getSelectInfo(OnGetListener getListener);

    /**
     * Takes nine plain String arguments before the listener, including the login name and
     * password. Because they share one type, the compiler will not catch a swapped argument order.
     */
    void getReleaseSell(String loginName, String loginPwd, String price, String area, String city, String district, String address, String content, String neiType, OnGetListener getListener);
}
