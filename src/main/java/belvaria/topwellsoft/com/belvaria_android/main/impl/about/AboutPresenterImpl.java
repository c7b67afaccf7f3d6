/*
 * Picks a page title and web address from the view's type code, hands the title to the view, then
 * sets up the view's WebView and loads the chosen address. onCreate has to run the switch before
 * initWebView, because initWebView loads whatever url holds at that moment. Type 4 shows the image
 * view instead of a page and assigns no address. Unknown codes leave title and url at their
 * initial values.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.about;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import belvaria.topwellsoft.com.belvaria_android.main.contact.about.AboutContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class AboutPresenterImpl extends BasePresenterImpl<AboutContact.View,BaseInteractor> implements AboutContact.Presenter {
    private WebView webView;
    /**
     * Set only by the switch in onCreate and read by getTitle and setTitle.
     */
    private String title = "";
    /**
     * Set only by the switch in onCreate and read once by initWebView.
     */
    private String url = "";

    public AboutPresenterImpl(BaseInteractor baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onClicked(int viewId) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();

        // Codes 1, 2, 3, 5 and 6 each pair a title with a page address and hide the image view;
        // code 4 is the only one that shows it.
        switch (baseView.getType()){
            case 1:
                title = "济南房产网用户服务协议";
                url = "https://api.estate-portal.example/api_app/h5/service.html";
                baseView.showIView(false);
                break;
            case 2:
                title = "济南房产网隐私政策";
                url = "https://api.estate-portal.example/api_app/h5/privacy.html";
                baseView.showIView(false);
                break;
            case 3:
                title = "济南房产网第三方共享信息清单";
                url = "https://api.estate-portal.example/api_app/h5/thirdp.html";
                baseView.showIView(false);
                break;
            // No address is assigned here, so url keeps its initial value.
            case 4:
                title = "关注济南房产网公众号";
                baseView.showIView(true);
                break;
            case 5:
                title = "关于济南房产网";
                url = "https://api.estate-portal.example/mobile/about.html";
                baseView.showIView(false);
                break;
            case 6:
                title = "济南房产网服务协议";
                url = "https://api.estate-portal.example/api_app/h5/service_agreement/index.html";
                baseView.showIView(false);
                break;
            default:
                break;
        }

        // Called after the switch so the view receives the chosen title; for an unknown code it
        // receives the initial value.
        baseView.setTitle(getTitle());

        // Must stay after the switch, since it loads url as soon as the settings are applied.
        initWebView();
    }

    @Override
    public void initWebView() {
        // The WebView belongs to the view; the presenter keeps a reference only to configure it
        // and load the page.
        webView = baseView.getWebView();
        //获取WebSettings
        WebSettings webSettings = webView.getSettings();

        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);

        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持多窗口
        webSettings.setSupportMultipleWindows(true);
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        //禁止访问文件数据
        webSettings.setAllowFileAccess(false);
        // This mode does not last: the setCacheMode call further down replaces it.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webSettings.setUserAgentString(webSettings.getUserAgentString());
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        webSettings.setSupportZoom(true);
        //是否保存表单数据
        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAppCacheEnabled(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // As the later of the two calls, this is the cache mode that takes effect, so pages load
        // without using the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 固定字体缩放比例
        webSettings.setTextZoom(100);
        webView.setDrawingCacheEnabled(true);
        webView.setLongClickable(true);
        webView.setVerticalScrollBarEnabled(false);
        // API 21 and up allows mixed content in compatibility mode and uses a hardware layer; API
        // 19 and 20 get only the hardware layer; anything below 19 falls to a software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT < 19) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        webView.loadUrl(url);
    }

    @Override
    public String getTitle() {
        return title;
    }

}
