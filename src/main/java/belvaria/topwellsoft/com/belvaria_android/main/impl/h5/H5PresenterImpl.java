/*
 * Hosts an HTML page in a WebView and bridges it to native code. initWebView configures the view
 * taken from baseView, registers this object as a JavaScript interface and loads
 * baseView.getUrl(). The inner chrome client drives the progress bar and, when the page asks for a
 * file, starts an image picker and keeps WebView's callback in a field. The activity must then
 * pass its result to onActivityResult, which answers that stored callback and clears it. The
 * request code, the two callback fields and the camera path are the state shared between these two
 * halves.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.h5;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.h5.H5Contact;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

import org.json.JSONException;
import org.json.JSONObject;

public class H5PresenterImpl extends BasePresenterImpl<H5Contact.View, BaseInteractor> implements H5Contact.Presenter {

    public H5PresenterImpl(BaseInteractor baseInteractor) {
        super(baseInteractor);
    }

    private WebView webView;
    /**
     * Sent with each picker start here and checked in onActivityResult, so results of other
     * requests are never taken as file choices.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();

    }

    @Override
    public void initWebView() {
        // Needs baseView attached, since both the WebView and the URL come from it; the field
        // keeps the view for the page-finished hook.
        webView = baseView.getWebView();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true); //支持js
        settings.setJavaScriptCanOpenWindowsAutomatically(true);    // 支持通过JS打开新窗口
        settings.setSupportMultipleWindows(true);
        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setAllowFileAccess(false); //禁止访问文件
        // A later setCacheMode call in this method replaces this mode, so pages load with
        // LOAD_NO_CACHE.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 设置缓存模式
        settings.setUserAgentString(settings.getUserAgentString());
        settings.setUseWideViewPort(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        settings.setSupportZoom(true); //支持缩放，改成false则不能缩放

        settings.setSaveFormData(false);// 设置不保存表单数据
        settings.setSavePassword(false);//设置不保存密码

        settings.setDefaultTextEncodingName("utf-8");// 设置编码
        settings.setAppCacheEnabled(false);  // 关闭应用缓存
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDatabaseEnabled(true);// 开启  数据存储API
        settings.setDomStorageEnabled(true); // 设置允许DOM存储
        settings.setGeolocationEnabled(true);// 设置允许定位
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存

        webView.setDrawingCacheEnabled(true);
        webView.setLongClickable(true);
        webView.setVerticalScrollBarEnabled(false); //隐藏竖滚动条

        //支持js与android原生交互
        webView.addJavascriptInterface(this, "houseEidt");
        // The chrome client handles progress, file choosing and console logging; the view client
        // only hooks page completion.
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());
        // Mixed-content mode exists only from API 21; hardware layers are used from API 19, and
        // older levels get a software layer.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT >= 19) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT < 19) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webView.loadUrl(baseView.getUrl());

    }

    /**
     * Page scripts reach this as houseEidt.jsHandler(json), as registered in initWebView. Input
     * such as {"houseId":"42"} opens NewDetailActivity with borough_id=42. Invalid JSON or a
     * missing houseId throws JSONException, which is only printed, so nothing opens.
     */
    @JavascriptInterface
    public void jsHandler(String jsStr) {
        try {
            JSONObject object = null;
            object = new JSONObject(jsStr);
            String houseId = object.getString("houseId");
            Map<String,Object> map = new HashMap<>();
            map.put("borough_id",houseId);
            toStartActivity(NewDetailActivity.class,map);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加cookies
     *
     * @param url    web页面的URL地址
     * @param cookie web页面上的cookie
     * @return result, true/false
     */
    public boolean syncCookie(String url, String cookie) {
        // 这一块需要注意，低版本需要调用此方法，否则无效
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(baseView.getContext());
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookie); // 这里需要cookie, 所以他需要是一个拼接好的字符串

        // The check only shows that some cookie exists for url, so a cookie stored earlier also
        // yields true.
        String newCookie = cookieManager.getCookie(url); // 获取新的cookie用于判断
        return !TextUtils.isEmpty(newCookie);
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // For a finished URL containing implicitZZLogin.html, this calls the page's
            // getFromAndroid function with two single-quoted string arguments through a
            // javascript: URL on the stored webView.
            if (url.contains("implicitZZLogin.html")) {
                webView.loadUrl("javascript:getFromAndroid('" + "YOUR_USER_ID" + "', '" + "YOUR_PASSWORD" + "')");
            }
            super.onPageFinished(view, url);
        }
    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        // 查看网页进度
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100 the bar is hidden. Any other value, e.g. 45, makes a hidden bar visible again
            // and sets it to 45, so a new load after a finished one shows progress again. The null
            // checks skip this once the view is gone.
            if (newProgress == 100) {
                //加载完毕
                if (null != baseView) {
                    ((H5Contact.View) baseView).getProgressBar().setVisibility(View.GONE);
                }
            } else {
                //加载中
                if (null != baseView) {
                    if (View.GONE == ((H5Contact.View) baseView).getProgressBar().getVisibility()) {
                        ((H5Contact.View) baseView).getProgressBar().setVisibility(View.VISIBLE);
                    }
                    ((H5Contact.View) baseView).getProgressBar().setProgress(newProgress);
                }

            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }

        // 旧版 WebView 的文件选择回调
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            uploadCallback = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.setType("image/*");

            ((H5Contact.View) baseView).getActivity().startActivityForResult(
                    Intent.createChooser(i, "File Chooser"),
                    FILE_CHOOSER_REQUEST_CODE);

        }

        // 旧版 WebView 的文件选择回调
        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            uploadCallback = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.setType("image/*");
            ((H5Contact.View) baseView).getActivity().startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    FILE_CHOOSER_REQUEST_CODE);

        }

        // 旧版 WebView 的文件选择回调，预先生成拍照图片路径
        public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                    String acceptType, String capture) {
            // Besides storing the callback, this overload sets cameraImagePath to
            // file:<Pictures>/TestApp/IMG_<millis>.jpg, creating the folder if needed;
            // onActivityResult falls back to that path when the result intent is null.
            uploadCallback = uploadMsg;
            File imageStorageDir = new File(
                    Environment
                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "TestApp");
            File file;

            if (!imageStorageDir.exists()) {
                imageStorageDir.mkdirs();
            }
            file = new File(imageStorageDir + File.separator + "IMG_"
                    + String.valueOf(System.currentTimeMillis()) + ".jpg");

            cameraImagePath = "file:" + file.getAbsolutePath();

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");

            // Create gallery pick intent
            Intent pickIntent = new Intent(
                    Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            // Create file chooser intent
            Intent chooserIntent = Intent.createChooser(intent, "图片选择");

            // Set gallery pick intent as extra intent
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{pickIntent});
            // On select image call onActivityResult method of activity
            ((H5Contact.View) baseView).getActivity().startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST_CODE);
        }

        // 取消上一次未完成的选择后再打开新的文件选择
        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Answering an earlier unanswered callback with null ends that request before the
            // field is overwritten. fileChooserParams is not read, so only images are offered.
            if (uploadCallbackArray != null) {
                uploadCallbackArray.onReceiveValue(null);
            }
            uploadCallbackArray = filePathCallback;

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");

            Intent[] intents = {};
            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, intent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "图片选择");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
            ((H5Contact.View) baseView).getActivity().startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST_CODE);
            // Returning true tells WebView that this code will answer filePathCallback, which
            // happens in onActivityResult.
            return true;
        }

        // 输出网页控制台日志
        @Override
        public boolean onConsoleMessage(ConsoleMessage cmsg) {
            // Page console output goes to logcat under the tag console, e.g. "[ERROR] x is not
            // defined".
            Log.i("console", "[" + cmsg.messageLevel() + "] " + cmsg.message());
            return super.onConsoleMessage(cmsg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Picks the callback by platform level: API 21 and up uses the array callback from
        // onShowFileChooser, and older levels use the single callback from openFileChooser.
        if (Build.VERSION.SDK_INT >= 21) {
            // Stays null unless the result is RESULT_OK for FILE_CHOOSER_REQUEST_CODE. A cancelled
            // picker therefore delivers null, which WebView takes as no file chosen.
            Uri[] results = null;

            //Check if response is positive
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
                    if (null == uploadCallbackArray) {
                        return;
                    }
                    // A null intent is treated as a camera capture and uses cameraImagePath.
                    // Otherwise the picked content URI string becomes a one-element array.
                    if (intent == null) {
                        //Capture Photo if no image available
                        if (cameraImagePath != null) {
                            results = new Uri[]{Uri.parse(cameraImagePath)};
                        }
                    } else {
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                }
            }
            uploadCallbackArray.onReceiveValue(results);
            // Clearing the field after answering keeps onShowFileChooser from answering the same
            // callback a second time.
            uploadCallbackArray = null;

        } else {
            if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
                if (null == uploadCallback) return;
                // Only on RESULT_OK: a null intent gives the camera path, otherwise the picked URI
                // is used.
                Uri result = resultCode != Activity.RESULT_OK ? null : (intent == null ? (cameraImagePath == null ? null : Uri.parse(cameraImagePath)) : intent.getData());
                uploadCallback.onReceiveValue(result);
                // Clearing the field means a later result with this request code returns early
                // instead of reusing a spent callback.
                uploadCallback = null;
            }
        }
    }

    /**
     * Filled by the chrome client when a picker starts; onActivityResult reads them and clears the
     * callbacks.
     */
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> uploadCallbackArray;
    private String cameraImagePath;

    @Override
    public void onClicked(int id) {

    }
}
