/*
 * Starts the app from its launcher entry and checks the main shell: the update prompt, the home's
 * popup ad, the message tab's unread badge and the double back to exit. A BackendServer per class
 * serves the data. The same fresh-process reset runs before and after each test, so no login,
 * dialog or IM state carries from one test to the next. Before launch, tests change the server's
 * config entry v_check so the app's version check asks for an upgrade. The unread badge is
 * prepared by messageFromAnotherUser, which sends an IM message from another account before the
 * app's own login.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.TestFlow;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.AFragment;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.BFragment;
import belvaria.topwellsoft.com.belvaria_android.service.UpdateAPPService;

/** The main shell, reached from the start as the launcher opens the app. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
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
    public void theStartOpensTabsWithTheUnreadBadgeOffersTheUpdateAndBackTwiceEnds() {
        TestFlow.consentGiven();
        // The message is sent before the app logs in as 10001. It is already waiting when the
        // shell starts, so the badge reads 1.
        messageFromAnotherUser("20002", "10001");
        TestFlow.loggedInAtStart(server);
        // The download URL points at this server, so the intent passed to the update service can
        // be compared exactly.
        String url = server.baseUrl() + "pic/app.apk";
        // Config is edited under the store's lock before launch. With upgrade set to 1, the
        // version check shows the update dialog with upgrade_msg.
        synchronized (server.store()) {
            JsonObject check = server.store().object("config").getAsJsonObject("v_check");
            check.addProperty("upgrade", 1);
            check.addProperty("upgrade_url", url);
            check.addProperty("upgrade_msg", "修复了已知问题");
        }
        TestFlow.launch();
        MainActivity main = TestFlow.open(TestFlow.nextStarted(MainActivity.class));

        // The loading dialog may still be up over it: wait for the update dialog itself.
        Dialog update = TestFlow.showingDialogWith(R.id.message);
        assertEquals("修复了已知问题", ((TextView) update.findViewById(R.id.message)).getText().toString());
        // Confirming starts UpdateAPPService with the download URL in a map under the data extra.
        update.findViewById(R.id.positive).performClick();
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(UpdateAPPService.class.getName(), service.getComponent().getClassName());
        assertEquals(Map.of("download_url", url), service.getSerializableExtra("data"));

        assertTrue(TestFlow.shownTab(main) instanceof AFragment);
        main.findViewById(R.id.navigation_message).performClick();
        assertTrue(TestFlow.shownTab(main) instanceof BFragment);
        TextView badge = main.findViewById(R.id.msg_total_unread);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());

        // The first back only shows the toast and keeps the activity open; the second back
        // finishes it.
        pressBack(main);
        assertTrue(ShadowToast.showedToast("再按一次退出应用"));
        assertFalse(main.isFinishing());
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    /** The home's popup ad (新人礼包) waits until the update prompt is put off; it opens its page with the token. */
    @Test
    public void theHomesPopupAdShowsOnceTheUpdatePromptIsPutOffAndOpensItsPage() {
        TestFlow.consentGiven();
        TestFlow.loggedInAtStart(server);
        synchronized (server.store()) {
            // Only the upgrade flag is set. The home feed loads while the dialog is up, and no
            // popup window may exist until the dialog is dismissed.
            server.store().object("config").getAsJsonObject("v_check").addProperty("upgrade", 1);
        }
        TestFlow.launch();
        MainActivity main = TestFlow.open(TestFlow.nextStarted(MainActivity.class));
        Dialog update = TestFlow.showingDialogWith(R.id.message);
        TestFlow.await("the home feed", () -> TestFlow.find(main.getWindow().getDecorView(), "万科城市之光") != null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        // Tapping negtive puts the update off, and only then is the popup ad showing.
        update.findViewById(R.id.negtive).performClick();
        PopupWindow alert = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(alert.isShowing());
        alert.getContentView().findViewById(R.id.iv_alert_img).performClick();
        // The ad opens H5Activity with its page URL plus the login token read from the
        // application.
        assertEquals(Map.of("url", "http://api.house-app.example/api_app/h5/gift.html?isToken=1&token="
                        + APPApplication.getInstance().loginInfo.getToken()),
                TestFlow.nextStarted(H5Activity.class).getSerializableExtra("data"));
    }

    private static void pressBack(MainActivity main) {
        // A full down-and-up pair, as a real key press delivers, so a handler on either event sees
        // it.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Another user of this device wrote to the receiver earlier: the message waits unread. */
    private static void messageFromAnotherUser(String sender, String receiver) {
        V2TIMManager im = V2TIMManager.getInstance();
        // The IM SDK is initialised on the test application before logging in as the sender.
        im.initSDK(RuntimeEnvironment.getApplication());
        V2TIMCallback ignore = new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                // Any IM failure fails the test at once, instead of leaving the badge silently at
                // zero.
                throw new AssertionError(desc);
            }
        };
        // The user signature is built from the sender id.
        im.login(sender, "sig-" + sender, ignore);
        V2TIMMessage message = im.getMessageManager().createTextMessage("这套房子还在吗？");
        im.getMessageManager().sendMessage(message, receiver, null, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage sent) {
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        // Logging out leaves the SDK free for the app's own login as the receiver.
        im.logout(ignore);
    }
}
