/*
 * Checks the mortgage calculator web screen opened from the mine tab: it loads the calculator
 * page, shows a progress bar until loading reaches 100, and its JavaScript bridge starts the
 * new-house detail screen. The bridge is called on a separate thread that the test joins, as a
 * page script calls it away from the main thread.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.h5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebChromeClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.TestFlow;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.MainActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.impl.h5.H5PresenterImpl;

/** The web page, opened from the mine tab's 房贷计算器 entry. */
@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("belvaria.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    @After
    public void freshProcess() {
        TestFlow.freshProcess();
    }

    @Test
    public void loadsTheGivenPageShowsItsProgressAndOpensTheHouseThePageAsksFor() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_mine).performClick();
        TestFlow.shownTab(main).getView().findViewById(R.id.btn_calculator).performClick();
        H5Activity web = TestFlow.open(TestFlow.nextStarted(H5Activity.class));
        assertEquals("https://api.estate.example/api_app/h5/home_calculator.html",
                shadowOf(web.getWebView()).getLastLoadedUrl());

        WebChromeClient chrome = shadowOf(web.getWebView()).getWebChromeClient();
        // Below 100 the bar is visible with the given progress; at 100 it hides.
        chrome.onProgressChanged(web.getWebView(), 40);
        assertEquals(View.VISIBLE, web.getProgressBar().getVisibility());
        assertEquals(40, web.getProgressBar().getProgress());
        chrome.onProgressChanged(web.getWebView(), 100);
        assertEquals(View.GONE, web.getProgressBar().getVisibility());

        // The page script calls window.houseEidt.jsHandler, on a WebView thread.
        H5PresenterImpl page = (H5PresenterImpl) shadowOf(web.getWebView()).getJavascriptInterface("houseEidt");
        // Runs the handler off the main thread and joins it, so the started activity is there to
        // check.
        Thread script = new Thread(() -> page.jsHandler("{\"houseId\":\"12\"}"));
        script.start();
        script.join();
        // houseId 12 from the JSON becomes borough_id 12 in the data extra.
        assertEquals(Map.of("borough_id", "12"), TestFlow.nextStarted(NewDetailActivity.class).getSerializableExtra("data"));
    }
}
