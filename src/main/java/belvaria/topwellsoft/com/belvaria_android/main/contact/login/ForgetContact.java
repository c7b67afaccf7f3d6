/*
 * Contract for resetting a password: the View exposes account, password, code and image-code
 * fields and a clock, and toggles submit, clear and visibility controls. The Presenter submits
 * account, password and code, and has an onDestory hook.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.login;

import android.widget.EditText;

import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface ForgetContact extends BaseContact {

  interface View extends BaseView {

    EditText getAccount();

    EditText getPassword();

    EditText getVcode();

    EditText getImageCode();

    void clearAccount();

    void loadImageCode();

    void showSubmit(boolean isShow);

    void showClear(boolean isShow);

    void showVisible(boolean isShow);

    void isVisible(boolean isShow);

    void setSendText(String text);

    long getCurrentTimeMillis();

    void onSubmitSuccess();

    /**
     * onFail carries a message string, while onError carries none.
     */
    void onFail(String msg);

    void onError();
  }

  interface Presenter extends BasePresenter<View> {

    void submit(String account, String password, String code);

    void onDestory();
  }
}
