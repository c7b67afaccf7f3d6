/*
 * The View exposes its WebView, ProgressBar and URL for the Presenter to use in initWebView, and
 * onActivityResult lets the host forward activity results to the Presenter.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.h5;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ProgressBar;

import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface H5Contact extends BaseContact{

  interface View extends BaseView {

    WebView getWebView();

    ProgressBar getProgressBar();

    String getUrl();

  }

  interface Presenter extends BasePresenter<View> {

    void initWebView();

    void onActivityResult(int requestCode,int resultCode, Intent data);

  }

}
