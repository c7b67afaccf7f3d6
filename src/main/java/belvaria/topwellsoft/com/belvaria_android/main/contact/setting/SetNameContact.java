/*
 * Contract for a name editing screen. The view exposes its name input, clears it, reports errors
 * and toggles the submit and clear controls. The presenter declares nothing beyond BasePresenter.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.setting;

import android.widget.EditText;

import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface SetNameContact extends BaseContact {

    interface View extends BaseView {

        EditText getName();

        void clearName();

        void onError();

        void showSubmit(boolean show);

        void showClear(boolean show);
    }

    interface Presenter extends BasePresenter<View> {
    }
}
