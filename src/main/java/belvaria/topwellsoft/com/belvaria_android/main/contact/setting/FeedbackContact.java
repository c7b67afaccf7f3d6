/*
 * Contract for a feedback form. The view hands its phone and content input fields to the
 * presenter. It also offers hooks to show or hide submit, clear the form, report an error and
 * display an int count. The presenter adds nothing beyond BasePresenter.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.setting;

import android.widget.EditText;

import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface FeedbackContact extends BaseContact {

    interface View extends BaseView {

        EditText getPhone();

        EditText getContent();

        void onError();

        void showSubmit(boolean show);

        void clear();

        void changeNum(int count);
    }

    interface Presenter extends BasePresenter<View> {

    }
}
