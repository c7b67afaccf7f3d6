/*
 * Shows an about screen that displays either a WebView or a background image. The presenter reads
 * the screen type and WebView through getType and getWebView, and sets the toolbar text through
 * setTitle. The type is read from the launch extras before base initialisation runs.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.setting;

import android.view.View;
import android.webkit.WebView;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityAboutBinding;
import belvaria.topwellsoft.com.belvaria_android.main.contact.about.AboutContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.about.AboutPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;

/**
 * 关于
 */
public class AboutActivity extends BaseToolbarActivity<ActivityAboutBinding, AboutContact.Presenter> implements AboutContact.View, View.OnClickListener {

    /**
     * Starts at 0 and is replaced only from the launch extras in initView.
     */
    private int type = 0;

    @Override
    public AboutContact.Presenter getPresenter() {
        // Each call builds a new presenter, with null as its constructor argument.
        return new AboutPresenterImpl(null);
    }

    @Override
    public void setTitle(String title) {
        // The title comes from the presenter at runtime rather than from a fixed bar title.
        _Mbinding.barTitle.setText(title);
    }

    @Override
    protected ActivityAboutBinding getViewBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    /**
     * If the extras map lacks "type", the cast value is null and unboxing it throws a
     * NullPointerException.
     */
    @Override
    public void initView() {
        // Read before super.initView(), so getType() already returns it if called from there.
        // Opened without a map (tab C's about button), type stays 0: no title, no page.
        if (intentData != null) type = (Integer) intentData.get("type");

        super.initView();
    }

    /**
     * The flag is inverted for the WebView: true shows the background image and hides the page,
     * false does the opposite.
     */
    @Override
    public void showIView(boolean visible) {
        _binding.webView.setVisibility(visible ? View.GONE : View.VISIBLE);
        _binding.ivBg.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public WebView getWebView() {
        return _binding.webView;
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * Registers no click listeners for this screen.
     */
    @Override
    public void onViewClicked() {

    }

    @Override
    public void onClick(View view) {
        // Forwards to the one-argument onViewClicked inherited from the base activity.
        onViewClicked(view);
    }
}
