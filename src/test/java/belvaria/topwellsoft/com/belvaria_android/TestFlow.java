package belvaria.topwellsoft.com.belvaria_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.dao.FirstUse;
import belvaria.topwellsoft.com.belvaria_android.dao.LoginInfo;
import belvaria.topwellsoft.com.belvaria_android.util.database.DaoManager;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

/**
 * Shared steps of the screen tests: a new process per test, the start as the launcher does it,
 * a stored login restored at start, and waiting on the main looper with a deadline.
 */
public final class TestFlow {
    private TestFlow() {
    }

    /**
     * Each test is a new process on Android, but here the JVM stays: the application's flags,
     * DaoManager's singleton (which would keep the last test's database) and the IM's signed-in
     * user are reset. Call it in @After: the next test's application is created before @Before
     * runs and would take the old singleton.
     */
    public static void freshProcess() {
        APPApplication.isLogined = false;
        APPApplication.isLogining = false;
        APPApplication.notLogin = false;
        try {
            Field manager = DaoManager.class.getDeclaredField("manager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /** A later launch: consent was given before. */
    public static void consentGiven() {
        FirstUse firstUse = new FirstUse();
        firstUse.setIsUse(1);
        APPApplication.getInstance().daoManager.saveFirstUseData(firstUse);
    }

    /**
     * The user of accounts.json (10001, 张先生) logged in before: the server knows the token, the
     * device stored the login as the login screen does (the account as accounts.json first has
     * it), and the process starts again, restoring it (token and IM).
     */
    public static void loggedInAtStart(BackendServer server) {
        JsonObject session = new JsonObject();
        session.addProperty("token", "token-of-10001");
        session.addProperty("userid", "10001");
        synchronized (server.store()) {
            server.store().list("sessions").add(session);
        }
        LoginInfo info = new LoginInfo();
        info.setUserid("10001");
        info.setUsername("13800000001");
        info.setRealname("张先生");
        info.setIs_broker("0");
        info.setUserUUID("u-10001");
        info.setAvatar("pic/avatar10001.png");
        info.setZs_broker_id("");
        info.setIs_bind("0");
        info.setOpenid("");
        info.setToken("token-of-10001");
        APPApplication app = APPApplication.getInstance();
        app.daoManager.saveLoginInfoData(info);
        app.onCreate();
        await("the stored login to be restored", () -> !APPApplication.isLogining);
        assertTrue(APPApplication.isLogined);
    }

    /** Starts the manifest's launcher activity, as Android does. */
    public static Activity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        return open(launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
    }

    /**
     * Creates, starts and resumes the activity the intent names, as Android does when it is started;
     * Android starts only an activity the manifest declares.
     */
    public static <T extends Activity> T open(Intent intent) {
        assertNotNull(intent.getComponent() + " is not in the manifest",
                intent.resolveActivityInfo(RuntimeEnvironment.getApplication().getPackageManager(), 0));
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the app starts an activity (within 15 s) and returns its intent. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        await("an activity to be started",
                () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next started activity, which must be of the given class. */
    public static Intent nextStarted(Class<? extends Activity> type) {
        Intent intent = nextStarted();
        assertNotNull(intent.getComponent());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The dialog shown last that is still showing (a loading dialog may have come and gone). */
    public static Dialog showingDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog is showing");
    }

    /** The tab fragment the activity shows now (the others are hidden), or null. */
    public static Fragment shownTab(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /** Runs the main looper until done holds; fails after 15 s. */
    public static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("waited in vain for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** A tap as the user makes it: only on a view that takes taps (enabled and clickable). */
    public static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertTrue("tappable: " + screen.getResources().getResourceEntryName(id), view.isEnabled() && view.isClickable());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Waits for the app's message dialog (SystemDialog), taps its button and names its message. */
    public static String answerDialog() {
        SystemDialog[] shown = new SystemDialog[1];
        await("a message", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof SystemDialog && dialog.isShowing()) {
                    shown[0] = (SystemDialog) dialog;
                }
            }
            return shown[0] != null;
        });
        String message = ((TextView) shown[0].findViewById(R.id.message)).getText().toString();
        shown[0].findViewById(R.id.positive).performClick();
        return message;
    }

    /**
     * The code of the captcha image a login screen shows (its getCurrentTimeMillis names it), as
     * the server issued it when the image was loaded.
     */
    public static String captcha(BackendServer server, Activity screen) {
        String haomiao;
        try {
            haomiao = String.valueOf(screen.getClass().getMethod("getCurrentTimeMillis").invoke(screen));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        String[] code = new String[1];
        await("the captcha image", () -> {
            synchronized (server.store()) {
                JsonElement issued = server.store().object("captchas").get(haomiao);
                code[0] = issued == null ? null : issued.getAsString();
            }
            return code[0] != null;
        });
        return code[0];
    }

    /** The SMS code the server sent to the phone for op ("login" or "logout"), "" when none. */
    public static String smsCode(BackendServer server, String phone, String op) {
        synchronized (server.store()) {
            JsonElement sent = server.store().object("sms_codes").get(phone + "|" + op);
            return sent == null ? "" : sent.getAsJsonObject().get("code").getAsString();
        }
    }

    /** Types the phone and the captcha the screen shows, taps "获取验证码" and takes the SMS. */
    public static String requestSmsCode(BackendServer server, Activity screen, String phone, String op) {
        type(screen, R.id.et_account, phone);
        type(screen, R.id.et_img_code, captcha(server, screen));
        tap(screen, R.id.btn_send);
        answerDialog();
        String code = smsCode(server, phone, op);
        assertTrue("no SMS code", !code.isEmpty());
        return code;
    }
}
