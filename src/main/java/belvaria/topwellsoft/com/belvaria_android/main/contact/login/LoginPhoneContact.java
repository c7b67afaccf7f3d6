/*
 * Contract for login by phone code: the View exposes account, code and image-code fields, checkbox
 * state, a clock and send-button text, and toggles submit and clear controls. The Presenter logs
 * in with number, code and a token, takes a code in BindingWX and has an onDestory hook.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.login;

import android.widget.EditText;

import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface LoginPhoneContact extends BaseContact {

  interface View extends BaseView {

    EditText getAccount();

    EditText getVcode();

    EditText getImageCode();

    boolean getCheck();

    void getWxLogin();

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

    void loginPhone(String number, String vcode, String token);

    void onDestory();

    void BindingWX(String code);
  }
}
