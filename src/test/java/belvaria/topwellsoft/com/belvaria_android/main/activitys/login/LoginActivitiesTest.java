/*
 * Drives each way into a session from the login screen through the real activities, with a
 * BackendServer that is shared by the whole class, and then checks what a successful login leaves
 * behind. Each test opens the login screen the way a cold start does, types into fields and taps
 * views through TestFlow, and follows every started intent by opening the next activity from it.
 * Where one screen finishes with a result for another, returnResult hands that result back,
 * because Robolectric does not deliver it. assertLoggedIn checks a login in three places: the
 * app's stored LoginInfo, the server's sessions table and the IM SDK's login status.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.TestFlow;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.dao.LoginInfo;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.MainActivity;
import belvaria.topwellsoft.com.belvaria_android.util.PreferencesUtils;

/**
 * The login jobs from the login screen the start opens (SMS code, password, WeChat, phone binding,
 * password reset), against the replacement backend. Users of accounts.json: 13800000001 (password
 * abc123456) and 13800000002 (password abc123456, WeChat wx-openid-10002).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivitiesTest {
    /**
     * One server serves every test of the class, so anything a test writes to its store can be
     * seen by the tests that run after it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server is started with 0, and the real address is read back from server.baseUrl()
        // rather than built from that argument.
        server = BackendServer.start(0);
        // Set before any test opens a screen, so every request the app makes in this class goes to
        // this server.
        System.setProperty("belvaria.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A later launch of a new process (the class run before may have left its state behind). */
    @Before
    public void newProcess() {
        // The order matters: process state is cleared first, then the application's onCreate runs
        // again on that empty state, and consent is recorded last so the start does not stop at a
        // consent step.
        TestFlow.freshProcess();
        APPApplication.getInstance().onCreate();
        TestFlow.consentGiven();
    }

    @After
    public void endProcess() {
        // Clears the WeChat openid a test chose, so the next test does not inherit that WeChat
        // identity.
        System.clearProperty("stubs.wechat.openid");
        TestFlow.freshProcess();
    }

    @Test
    public void smsCodeLogsInAndOpensMain() {
        LoginPhoneActivity login = loginScreenFromStart();
        // requestSmsCode fetches the code the server issued for this phone, and that code is typed
        // into the field. The agreement box must be ticked before the login tap.
        TestFlow.type(login, R.id.et_vcode, TestFlow.requestSmsCode(server, login, "13800000001", "login"));
        TestFlow.tap(login, R.id.cb_select);
        TestFlow.tap(login, R.id.btn_login);

        TestFlow.nextStarted(MainActivity.class);
        // The login screen must finish itself after opening MainActivity, so that back does not
        // return to it.
        assertTrue(login.isFinishing());
        assertLoggedIn("10001");
    }

    @Test
    public void passwordLogsInAndClosesBothLoginScreens() {
        LoginPhoneActivity phoneLogin = loginScreenFromStart();
        TestFlow.tap(phoneLogin, R.id.btn_pwd);
        // The intent is kept because returnResult needs it to match the result to the request that
        // started the password screen.
        Intent opened = TestFlow.nextStarted(LoginPasswordActivity.class);
        LoginPasswordActivity login = TestFlow.open(opened);
        TestFlow.type(login, R.id.et_account, "13800000001");
        TestFlow.type(login, R.id.et_password, "abc123456");
        TestFlow.tap(login, R.id.cb_select);
        TestFlow.tap(login, R.id.btn_login);

        TestFlow.nextStarted(MainActivity.class);
        assertLoggedIn("10001");
        // The password screen sends its login to account/smsLogin and puts the password in the
        // vcode parameter, which is what this assertion pins down.
        assertEquals("abc123456", TestFlow.lastRequest(server, "account/smsLogin").param("vcode"));
        // Once the password screen's RESULT_OK is delivered, the phone screen below it must close
        // as well.
        returnResult(login, phoneLogin, opened);
        assertTrue(phoneLogin.isFinishing());
    }

    @Test
    public void boundWeChatLogsIn() {
        // The WeChat login here yields this openid, which accounts.json already binds to user
        // 10002.
        System.setProperty("stubs.wechat.openid", "wx-openid-10002");
        LoginPhoneActivity login = loginScreenFromStart();
        TestFlow.tap(login, R.id.btn_wx);

        TestFlow.nextStarted(MainActivity.class);
        assertTrue(login.isFinishing());
        assertLoggedIn("10002");
        // is_bind "1" shows the app took the bound flag from the login answer.
        assertEquals("1", APPApplication.getInstance().loginInfo.getIs_bind());
    }

    @Test
    public void unboundWeChatBindsAPhoneAndLogsIn() {
        System.setProperty("stubs.wechat.openid", "wx-openid-new");
        LoginPhoneActivity login = loginScreenFromStart();
        TestFlow.tap(login, R.id.btn_wx);
        BindPhoneActivity bind = TestFlow.open(TestFlow.nextStarted(BindPhoneActivity.class));
        // An openid the server does not know leads to the phone binding: the login screen closes,
        // but nothing is logged in yet, so loginInfo is still null.
        assertTrue(login.isFinishing());
        assertNull(APPApplication.getInstance().loginInfo);

        TestFlow.type(bind, R.id.et_vcode, TestFlow.requestSmsCode(server, bind, "13800000009", "login"));
        TestFlow.tap(bind, R.id.cb_select);
        TestFlow.tap(bind, R.id.btn_login);

        TestFlow.nextStarted(MainActivity.class);
        assertTrue(bind.isFinishing());
        // null is passed because a phone that is new to the server gets a user id this test cannot
        // know in advance. The username, openid and bind flag are checked instead.
        LoginInfo info = assertLoggedIn(null);
        assertEquals("13800000009", info.getUsername());
        assertEquals("wx-openid-new", info.getOpenid());
        assertEquals("1", info.getIs_bind());
        // The openid is also kept in preferences under "openid", apart from the stored LoginInfo.
        assertEquals("wx-openid-new", PreferencesUtils.readData(bind, "openid"));
    }

    @Test
    public void unboundWeChatOnThePasswordScreenAlsoGoesOnToThePhoneBinding() {
        System.setProperty("stubs.wechat.openid", "wx-openid-new");
        LoginPhoneActivity phoneLogin = loginScreenFromStart();
        TestFlow.tap(phoneLogin, R.id.btn_pwd);
        Intent opened = TestFlow.nextStarted(LoginPasswordActivity.class);
        LoginPasswordActivity login = TestFlow.open(opened);
        TestFlow.tap(login, R.id.btn_wx);

        // The password screen takes the same binding route as the phone screen for an unknown
        // openid.
        TestFlow.nextStarted(BindPhoneActivity.class);
        // The password screen then reports RESULT_OK, which closes the phone login screen beneath
        // it.
        returnResult(login, phoneLogin, opened);
        assertTrue(phoneLogin.isFinishing());
    }

    @Test
    public void resetPasswordLogsInAndClosesTheLoginScreens() {
        LoginPhoneActivity phoneLogin = loginScreenFromStart();
        TestFlow.tap(phoneLogin, R.id.btn_pwd);
        Intent toPassword = TestFlow.nextStarted(LoginPasswordActivity.class);
        LoginPasswordActivity passwordLogin = TestFlow.open(toPassword);
        TestFlow.tap(passwordLogin, R.id.btn_forget);
        // toForget is kept for returnResult, just as toPassword is.
        Intent toForget = TestFlow.nextStarted(ForgetActivity.class);
        ForgetActivity forget = TestFlow.open(toForget);

        TestFlow.type(forget, R.id.et_vcode, TestFlow.requestSmsCode(server, forget, "13800000002", "login"));
        TestFlow.type(forget, R.id.et_password, "newpass88");
        // Resetting the password also logs the user in, so MainActivity opens directly from the
        // forget screen.
        TestFlow.tap(forget, R.id.btn_login);

        TestFlow.nextStarted(MainActivity.class);
        assertLoggedIn("10002");
        assertEquals("newpass88", TestFlow.lastRequest(server, "account/forgetpw").param("password"));
        // The results are delivered in stack order, topmost screen first. The forget screen hands
        // its phone back, which fills the password screen's account field, and the password screen
        // then closes the phone screen.
        returnResult(forget, passwordLogin, toForget);
        assertEquals("13800000002", ((TextView) passwordLogin.findViewById(R.id.et_account)).getText().toString());
        returnResult(passwordLogin, phoneLogin, toPassword);
        assertTrue(phoneLogin.isFinishing());
    }

    @Test
    public void refusalsAreShownAndNothingIsStored() {
        LoginPhoneActivity login = loginScreenFromStart();
        TestFlow.type(login, R.id.et_account, "13800000001");
        TestFlow.tap(login, R.id.btn_send);
        // Asking for an SMS code without a picture code is refused on the client with a dialog.
        // answerDialog returns the dialog's message and dismisses the dialog.
        assertEquals("请输入图片验证码", TestFlow.answerDialog());

        String captcha = TestFlow.captcha(server, login);
        // Types whichever of "0000" or "1111" differs from the real captcha, so the code is wrong
        // every time. For example, a captcha of "0000" gets "1111".
        TestFlow.type(login, R.id.et_img_code, captcha.equals("0000") ? "1111" : "0000");
        TestFlow.tap(login, R.id.btn_send);
        assertEquals("图片验证码错误", TestFlow.answerDialog());
        // The send button keeps its original label, which shows that no countdown started after
        // the refused code.
        assertEquals("获取验证码", ((TextView) login.findViewById(R.id.btn_send)).getText().toString());

        String code = TestFlow.requestSmsCode(server, login, "13800000001", "login");
        // The same trick with six digits guarantees a wrong SMS code.
        TestFlow.type(login, R.id.et_vcode, code.equals("000000") ? "111111" : "000000");
        TestFlow.tap(login, R.id.cb_select);
        TestFlow.tap(login, R.id.btn_login);
        assertEquals("验证码或密码错误", TestFlow.answerDialog());
        // After a refused login, the app must have neither the login flag, a stored LoginInfo, nor
        // a closed login screen.
        assertFalse(APPApplication.isLogined);
        assertNull(APPApplication.getInstance().daoManager.getLoginInfo());
        assertFalse(login.isFinishing());
    }

    /** The start of a process with no login: it opens MainActivity and the login screen over it. */
    private static LoginPhoneActivity loginScreenFromStart() {
        TestFlow.launch();
        // A start with no login opens two activities, and this code does not depend on which of
        // them opens first.
        Intent first = TestFlow.nextStarted();
        Intent second = TestFlow.nextStarted();
        // Takes the intent that targets LoginPhoneActivity. If neither does, the assertion on the
        // next statement fails.
        Intent login = first.getComponent().getClassName().equals(LoginPhoneActivity.class.getName()) ? first : second;
        assertEquals(LoginPhoneActivity.class.getName(), login.getComponent().getClassName());
        return TestFlow.open(login);
    }

    /**
     * The login the app stored, whose token the server knows and whose user is signed in to IM;
     * userid null accepts any user.
     */
    private static LoginInfo assertLoggedIn(String userid) {
        assertTrue(APPApplication.isLogined);
        LoginInfo info = APPApplication.getInstance().daoManager.getLoginInfo();
        // When userid is given, the stored user must be that user. In every case, the in-memory
        // loginInfo must name the same user as the stored one.
        if (userid != null) {
            assertEquals(userid, info.getUserid());
        }
        assertEquals(info.getUserid(), APPApplication.getInstance().loginInfo.getUserid());
        // Every read of the server's store in these tests holds the store's monitor.
        synchronized (server.store()) {
            // Exactly one session must carry the stored token, which proves the token came from
            // this server.
            assertEquals(1, server.store().where("sessions", "token", info.getToken()).size());
        }
        // The IM SDK must report a completed login as well, so a login counts only once the IM
        // sign-in has also finished.
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().getLoginStatus());
        return info;
    }

    /** Hands the result a finished screen set back to the screen that started it, as Android does. */
    private static void returnResult(Activity finished, Activity caller, Intent request) {
        ShadowActivity result = shadowOf(finished);
        // The finished screen must have called finish with RESULT_OK. Any other result code fails
        // here rather than being passed on.
        assertTrue(finished.isFinishing());
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        // receiveResult delivers the code and the intent to the caller's onActivityResult,
        // matching them by the original request intent.
        shadowOf(caller).receiveResult(request, result.getResultCode(), result.getResultIntent());
        // Runs the main looper until it is idle, so that whatever onActivityResult posts, such as
        // finishing or filling a field, has happened before the caller is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
