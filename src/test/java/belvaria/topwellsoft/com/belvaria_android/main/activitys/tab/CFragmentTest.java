/*
 * Drives MainActivity under Robolectric to its 测试 tab and clicks the tab's four buttons: login,
 * web, about and chat. One BackendServer is started for the whole class, and its URL is published
 * in the belvaria.baseUrl system property before any activity is built. TestFlow.freshProcess
 * brackets every test. The single test first checks the logged-out behaviour, where chat leads to
 * the login screen. It then signs in against the server and checks the extras of the chat intent.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIChatActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.TestFlow;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.MainActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.setting.AboutActivity;

/** Tab C: its four buttons, from the main screen's 测试 tab. */
@RunWith(RobolectricTestRunner.class)
public class CFragmentTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The URL is read back from the server afterwards rather than built from the 0 passed
        // here, so no port is hard-coded.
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
    public void theButtonsOpenLoginWebAboutAndTheChatOnceSignedIn() {
        Activity main = testTab();
        main.findViewById(R.id.login).performClick();
        // Logged out, the login button must start LoginPhoneActivity; the intent is only checked,
        // not opened.
        TestFlow.nextStarted(LoginPhoneActivity.class);
        main.findViewById(R.id.web).performClick();
        H5Activity web = TestFlow.open(TestFlow.nextStarted(H5Activity.class));
        // The web page is checked through the WebView's shadow, as the last URL the view was asked
        // to load.
        assertEquals("about:blank", shadowOf(web.getWebView()).getLastLoadedUrl());
        main.findViewById(R.id.about).performClick();
        Activity about = TestFlow.open(TestFlow.nextStarted(AboutActivity.class));
        assertFalse(about.isFinishing());
        main.findViewById(R.id.chat).performClick();
        // While logged out, chat also routes to login; the second half of the test reverses this
        // by signing in.
        TestFlow.nextStarted(LoginPhoneActivity.class);

        TestFlow.loggedInAtStart(server);
        // A new MainActivity is opened by testTab(), so the tab is built after the login rather
        // than reused from the logged-out screen.
        testTab().findViewById(R.id.chat).performClick();
        Intent chat = TestFlow.nextStarted(TUIChatActivity.class);
        // These are the fixed values the chat button is expected to put in its intent, including
        // the house id carried in the serialized CustomMessage.
        assertEquals(1, chat.getIntExtra("chatType", 0));
        assertEquals("1293081", chat.getStringExtra("chatId"));
        assertEquals("122333", chat.getStringExtra("chatName"));
        assertEquals("1142287", ((CustomMessage) chat.getSerializableExtra("data")).houseID);
        // The chat click must start nothing beyond the one chat intent.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Each call opens a fresh MainActivity and clicks navigation_test in the bottom bar. The first
     * half of the test reuses one such screen for all four logged-out clicks.
     */
    private static Activity testTab() {
        Activity main = TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.navigation_test).performClick();
        return main;
    }
}
