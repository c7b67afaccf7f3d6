/*
 * Contract for an account log-off flow that uses an account field, an image code and a
 * verification code. The view exposes those three input fields, hooks to clear the account and
 * reload the image code, the send-button text, submit and clear visibility, and the current time.
 * The presenter offers two logoff overloads, one with the phone alone and one with the phone plus
 * a code, and a teardown call.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.setting;

import android.widget.EditText;

import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface LogoffContact extends BaseContact {

    interface View extends BaseView {
        EditText getAccount();

        EditText getImageCode();

        EditText getVcode();

        void clearAccount();

        void loadImageCode();

        void onError();

        void onLogoffSuccess(String token);

        void onFail(String message);

        void setSendText(String text);

        void showSubmit(boolean show);

        void showClear(boolean show);

        long getCurrentTimeMillis();
    }

    interface Presenter extends BasePresenter<View> {

        void logoff(String phone);

        void logoff(String phone, String code);

        void onDestory();

    }

}
