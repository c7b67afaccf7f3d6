/*
 * Shows a web page in a WebView. The presenter sets the page up in initView, reading the view, the
 * progress bar and the url through this screen's getters. Back steps through the page history
 * before leaving, activity results are passed on to the presenter, and onDestroy stops the WebView
 * and frees it.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.h5;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityH5Binding;
import belvaria.topwellsoft.com.belvaria_android.main.contact.h5.H5Contact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.h5.H5PresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseTitleActivity;

/**
 * Web page screen: shows the page under intentData "url" (banners, ads, news, calculator,
 * agreements ...) in a WebView set up by H5PresenterImpl; Back goes back in the page history
 * first. Without a url (the test tab passes no map) it shows a blank page.
 */
public class H5Activity extends BaseTitleActivity<ActivityH5Binding, H5Contact.Presenter>
        implements H5Contact.View {
    /**
     * Loaded when intentData has no "url" entry or an empty one.
     */
    private static final String BLANK_PAGE = "about:blank";

    @Override
    protected ActivityH5Binding getViewBinding() {
        return ActivityH5Binding.inflate(getLayoutInflater());
    }

    @Override
    protected H5Contact.Presenter getPresenter() {
        return new H5PresenterImpl(new BaseInteractor());
    }

    @Override
    public void initView() {
        super.initView();
        presenter.initWebView();
    }

    @Override
    public WebView getWebView() {
        return _binding.webView;
    }

    @Override
    public ProgressBar getProgressBar() {
        return _binding.pgbWeb;
    }

    @Override
    public String getUrl() {
        // Any value type is accepted and turned into text. A missing map, a missing key or empty
        // text all give the blank page.
        Object url = intentData == null ? null : intentData.get("url");
        if (url == null || url.toString().isEmpty()) {
            return BLANK_PAGE;
        }
        return url.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The page's file chooser waits for this answer.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when the page has history; otherwise the base class handles the
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK && _binding != null && _binding.webView.canGoBack()) {
            _binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The title bar's right button is hidden; nothing else reports here.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        // Stops loading and removes the "houseEidt" interface before destroy, so the page can no
        // longer call into it while the view is torn down.
        if (_binding != null) {
            WebView webView = _binding.webView;
            webView.stopLoading();
            webView.removeJavascriptInterface("houseEidt");
            webView.destroy();
        }
        super.onDestroy();
    }
}
