/*
 * Contract for password login: the View exposes account and password fields and a checkbox, offers
 * getWxLogin, and toggles submit and clear controls; the Presenter logs in, takes a code in
 * BindingWX and has an onDestory hook.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.login;

import android.widget.EditText;

import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface LoginPasswordContact extends BaseContact {

  interface View extends BaseView {

    EditText getAccount();

    EditText getPassword();

    boolean getCheck();

    void getWxLogin();

    void clearAccount();

    void showSubmit(boolean isShow);

    void showClear(boolean isShow);

    void onLoginSuccess();

    void onFail(String msg);

    void onError();
  }

  interface Presenter extends BasePresenter<View> {

    void loginPassword(String number, String vcode);

    void onDestory();

    void BindingWX(String code);
  }
}
