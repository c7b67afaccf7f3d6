/*
 * Drives account deletion end to end under Robolectric against a local BackendServer. The path
 * runs from the personal page to the instructions page and then to the logoff form, where an SMS
 * code taken from the server is typed in and a confirmation dialog is answered. One server serves
 * the whole class, and its address reaches the app through a system property. Each test starts and
 * ends with a reset process and a re-run application onCreate. The first test checks the login is
 * gone locally, in the IM SDK and in the server's store; the second checks that a wrong code
 * leaves it in place.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;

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
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.linshi.guanzhu.MyFollowActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.MainActivity;

/** Deleting the account ("注销") from the personal page, against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class LogoffActivityTest {
    /**
     * Started once for the class and handed to every TestFlow helper that needs the backend.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        // Set before any activity is opened, so the app's requests are sent to this server.
        System.setProperty("belvaria.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A new process (the class run before may have left its state behind). */
    @Before
    public void newProcess() {
        TestFlow.freshProcess();
        // The application's onCreate is called by hand after the reset, so each test begins with
        // an application that has been initialised again.
        APPApplication.getInstance().onCreate();
    }

    @After
    public void endProcess() {
        // Reset again after the test, so its login does not carry over into the next test class.
        TestFlow.freshProcess();
    }

    @Test
    public void deletingTheAccountLogsOutEverywhereAndOpensMain() {
        TestFlow.consentGiven();
        TestFlow.loggedInAtStart(server);
        // Precondition: the IM SDK must be logged in at first, or the later logged-out check would
        // prove nothing.
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().getLoginStatus());
        PersonalActivity personal = TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class));
        TestFlow.tap(personal, R.id.btn_logoff);
        // Each tap only starts the next screen; nextStarted yields its intent and open brings it
        // up, one screen at a time.
        InstructionsActivity instructions = TestFlow.open(TestFlow.nextStarted(InstructionsActivity.class));
        TestFlow.tap(instructions, R.id.btn_logoff);
        LogoffActivity logoff = TestFlow.open(TestFlow.nextStarted(LogoffActivity.class));
        // The form shows the number of the account logged in at start, and the same number is used
        // for the code request below.
        assertEquals("13800000001", ((TextView) logoff.findViewById(R.id.et_account)).getText().toString());

        TestFlow.type(logoff, R.id.et_vcode, TestFlow.requestSmsCode(server, logoff, "13800000001", "logout"));
        TestFlow.tap(logoff, R.id.btn_logoff);
        // answerDialog returns the message of the dialog it answers, and this check pins which
        // question was asked.
        assertEquals("是否要注销", TestFlow.answerDialog());

        // The logoff completes asynchronously, so nothing else is checked until the flag drops.
        TestFlow.await("the logoff", () -> !APPApplication.isLogined);
        TestFlow.nextStarted(MainActivity.class);
        assertNull(APPApplication.getInstance().daoManager.getLoginInfo());
        assertNull(APPApplication.getInstance().loginInfo);
        assertFalse(V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        // Every screen of the chain must be closing, so none of them is left open on the deleted
        // account.
        assertTrue(personal.isFinishing() && instructions.isFinishing() && logoff.isFinishing());
        synchronized (server.store()) {
            // Userid 10001 is the account logged in at start; both its user row and its session
            // rows must be gone.
            assertEquals(0, server.store().where("users", "userid", "10001").size());
            assertEquals(0, server.store().where("sessions", "userid", "10001").size());
        }
    }

    /** A wrong SMS code is refused and the user stays logged in: the members' entries still open. */
    @Test
    public void aWrongCodeKeepsTheLogin() {
        TestFlow.consentGiven();
        TestFlow.loggedInAtStart(server);
        LogoffActivity logoff = TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), LogoffActivity.class));
        String code = TestFlow.requestSmsCode(server, logoff, "13800000001", "logout");
        // Adding 1 modulo a million always gives a different six-digit code: for example 123456
        // becomes "123457", and 999999 wraps to "000000".
        TestFlow.type(logoff, R.id.et_vcode, String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000));
        TestFlow.tap(logoff, R.id.btn_logoff);
        assertEquals("是否要注销", TestFlow.answerDialog());
        // Two dialogs come in a row: the confirmation first, then the refusal of the code.
        assertEquals("验证码错误", TestFlow.answerDialog());

        assertTrue(APPApplication.isLogined);
        // Opening a members' entry from the mine tab shows that the login still works in the app,
        // not only in the flag.
        TestFlow.openFromMine(R.id.btn_myfollow, MyFollowActivity.class);
    }
}
