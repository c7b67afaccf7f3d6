/*
 * Contract for binding a phone number: the View exposes account, code and image-code fields,
 * checkbox state and a clock, and sets send-button text and submit and clear controls. The
 * Presenter logs in with number and code and has an onDestory hook.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.login;

import android.widget.EditText;

import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface BindPhoneContact extends BaseContact {

  interface View extends BaseView {

    EditText getAccount();

    EditText getVcode();

    EditText getImageCode();

    boolean getCheck();

    void clearAccount();

    void loadImageCode();

    void showSubmit(boolean isShow);

    void showClear(boolean isShow);

    void setSendText(String text);

    long getCurrentTimeMillis();

    void onLoginSuccess();

    void onFail(String msg);

    void onError();

  }

  interface Presenter extends BasePresenter<View> {

    void loginPhone(String number, String vcode);

    void onDestory();
  }
}
