/*
 * Declares an update check that sends one data string. Success returns both a result string and a
 * LoginModel, and failure returns a string.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.update;

import belvaria.topwellsoft.com.belvaria_android.main.model.LoginModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface UpdateAPPInteractor {

    interface OnCheckUpdateListener extends BaseListener {

        void onCheckUpdateSuccess(String result, LoginModel model);

        void onCheckUpdateFail(String result);
    }

    void checkUpdate(String data, OnCheckUpdateListener listener);

}
