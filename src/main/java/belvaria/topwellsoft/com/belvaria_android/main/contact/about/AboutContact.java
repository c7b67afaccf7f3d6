/*
 * Contract for a web-based about screen: the view hands its WebView, a type and a title setter to
 * the presenter, which sets up the WebView and supplies the title; showIView toggles a view by a
 * flag.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.about;

import android.webkit.WebView;

import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface AboutContact extends BaseContact {
    interface Presenter extends BasePresenter<AboutContact.View> {

        void initWebView();

        String getTitle();
    }

    interface View extends BaseView {

        WebView getWebView();

        void setTitle(String title);

        int getType();

        void showIView(boolean isShow);
    }
}
