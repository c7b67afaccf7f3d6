/*
 * Checks what the launch through StartActivity does: first-run consent, restoring a stored login,
 * refreshing its token, and routing either to MainActivity alone or to MainActivity then
 * LoginPhoneActivity. A class-wide BackendServer holds sessions and config, which tests seed with
 * issueToken. A test stores a LoginInfo through DaoManager, then reruns the application's onCreate
 * so it restores that login before launching. Login flags are reset before each test, and the
 * DaoManager singleton is cleared after it by reflection, so every test opens its own database.
 * startedActivities pumps the main looper and collects started intents until routing settles.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.TestFlow;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.dao.LoginInfo;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.MainActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.util.database.DaoManager;

/** The start, through StartActivity as the manifest launches it, against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Its sessions and config persist across tests, so anything a test changes in config must be
     * set back.
     */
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
    public void freshProcess() {
        // These static flags outlive a test in the same JVM; clearing them makes each test begin
        // logged out.
        APPApplication.isLogined = false;
        APPApplication.isLogining = false;
        APPApplication.notLogin = false;
    }

    /**
     * Each test is a new process on Android, but here the JVM stays: DaoManager's singleton would
     * keep the last test's database, so the next application opens its own.
     */
    @After
    public void endProcess() throws Exception {
        Field manager = DaoManager.class.getDeclaredField("manager");
        // The "manager" field is private and static, so it is opened up and then set with a null
        // instance argument.
        manager.setAccessible(true);
        manager.set(null, null);
    }

    @Test
    public void firstLaunchAsksForConsentThenStoresItAndRoutesToLogin() {
        APPApplication app = APPApplication.getInstance();
        // A fresh database has no first-use record, so the launch must show the consent dialog.
        assertFalse(app.daoManager.hasFirstUseData());
        TestFlow.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        assertTrue(consent.isShowing());
        // Counting the requests before agreeing makes the request at that index the first one sent
        // after consent.
        int sent = server.requests().size();

        consent.findViewById(R.id.tv_agree).performClick();
        assertTrue(app.daoManager.hasFirstUseData());
        assertEquals(List.of(MainActivity.class.getName(), LoginPhoneActivity.class.getName()), startedActivities());
        assertEquals("homepage/init", server.requests().get(sent).path);
    }

    @Test
    public void aStoredLoginIsRefreshedAndRoutesToMain() {
        APPApplication app = consentGiven();
        // Seeds a session the server will accept for the returned token.
        String token = issueToken("10001");
        app.daoManager.saveLoginInfoData(login("10001", token));
        restart(app);

        assertEquals(List.of(MainActivity.class.getName()), startedActivities());
        assertTrue(APPApplication.isLogined);
        LoginInfo refreshed = app.daoManager.getLoginInfo();
        // The refresh replaced the token, so the stored token differs from the one seeded, and the
        // refreshed record also carries a user sign.
        assertFalse(token.equals(refreshed.getToken()));
        assertNotNull(refreshed.getUserSign());
    }

    /** The start posts homepage/init with the stored token, which the refresh sent first has just replaced. */
    @Test
    public void aStoredLoginSeesTheLaunchAdsAndTheUpdatePrompt() {
        APPApplication app = consentGiven();
        app.daoManager.saveLoginInfoData(login("10001", issueToken("10001")));
        synchronized (server.store()) {
            // Setting upgrade to 1 makes the version check ask for an update; it is set back to 0
            // at the end because later tests share the store.
            server.store().object("config").getAsJsonObject("v_check").addProperty("upgrade", 1);
        }
        // Restores the stored login before the launch, as a process start would.
        app.onCreate();
        StartActivity start = (StartActivity) TestFlow.launch();
        // Opening MainActivity lets the start route on, while its banner and dialogs can still be
        // inspected afterwards.
        TestFlow.open(TestFlow.nextStarted(MainActivity.class));

        assertEquals(2, ((Banner) start.findViewById(R.id.bn_ad)).getRealCount());
        Dialog update = TestFlow.showingDialogWith(R.id.message);
        assertEquals("是否更新到最新版本？", ((TextView) update.findViewById(R.id.message)).getText().toString());
        assertTrue(APPApplication.isLogined);
        synchronized (server.store()) {
            server.store().object("config").getAsJsonObject("v_check").addProperty("upgrade", 0);
        }
    }

    @Test
    public void aStoredTokenTheServerRefusesRoutesToLogin() {
        APPApplication app = consentGiven();
        // No session matches this token, so the refresh is refused; the stored login is then
        // expected to be deleted and the start to route to login.
        app.daoManager.saveLoginInfoData(login("10001", "token-nobody-issued"));
        restart(app);

        assertEquals(List.of(MainActivity.class.getName(), LoginPhoneActivity.class.getName()), startedActivities());
        assertNull(app.daoManager.getLoginInfo());
    }

    /** A later launch: consent was given before, so the start posts at once. */
    private static APPApplication consentGiven() {
        TestFlow.consentGiven();
        return APPApplication.getInstance();
    }

    /** The process starting again with what it stored: the application restores the login first. */
    private static void restart(APPApplication app) {
        // Called again on the same application instance, so it reads what the earlier steps
        // stored, as a new process would.
        app.onCreate();
        TestFlow.launch();
        // Consent is already recorded, so no consent dialog may appear.
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static String issueToken(String userid) {
        JsonObject session = new JsonObject();
        // The token is derived from the user id: "10001" gives "token-of-10001", and the same
        // string is returned so the caller stores a token the server knows.
        session.addProperty("token", "token-of-" + userid);
        session.addProperty("userid", userid);
        synchronized (server.store()) {
            server.store().list("sessions").add(session);
        }
        return "token-of-" + userid;
    }

    private static LoginInfo login(String userid, String token) {
        // Only the user id and token are set; the test then expects the refresh to fill in the
        // rest, such as the user sign.
        LoginInfo info = new LoginInfo();
        info.setUserid(userid);
        info.setToken(token);
        return info;
    }

    /**
     * Runs the main looper until the start has routed on (it waits at least two seconds) and
     * nothing more is started, then names the activities it started, the first first.
     */
    private static List<String> startedActivities() {
        List<String> started = new ArrayList<>();
        // A 15-second cap ends the loop if the start never routes; the empty list it then returns
        // fails the caller's assertion.
        long end = System.currentTimeMillis() + 15_000;
        long lastStart = 0;
        // Keeps going while nothing has started yet, or until a full second passes with no new
        // start. For example, MainActivity at t and LoginPhoneActivity at t+0.2s end the loop at
        // about t+1.2s.
        while (System.currentTimeMillis() < end
                && (started.isEmpty() || System.currentTimeMillis() - lastStart < 1_000)) {
            // Runs the main-thread tasks that are due, including delayed ones whose time has come;
            // results posted from network threads arrive between passes.
            shadowOf(Looper.getMainLooper()).idle();
            List<String> batch = new ArrayList<>();
            Intent next;
            // The shadow hands back the most recent start first, so inserting each one at index 0
            // restores start order within a batch.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                batch.add(0, next.getComponent().getClassName());
            }
            if (!batch.isEmpty()) {
                started.addAll(batch);
                lastStart = System.currentTimeMillis();
            }
            try {
                // The pause gives background threads time to post their results; an interrupt is
                // recorded again rather than lost.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return started;
    }
}
