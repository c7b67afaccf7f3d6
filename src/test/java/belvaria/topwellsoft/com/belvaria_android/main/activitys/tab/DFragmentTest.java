/*
 * Tests MainActivity's 我的 tab under Robolectric. While logged out, an entry must send the user to
 * login; once logged in, every entry must start its own screen. A second test walks customer
 * service through the runtime CALL_PHONE permission, the confirm dialog, the call intent and the
 * copying of the mail address. As in the other tab tests, one BackendServer serves the class
 * through the belvaria.baseUrl property, and TestFlow.freshProcess brackets each test. The service
 * menu is searched for among all shown window roots, not in the activity's own view tree.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.TestFlow;
import belvaria.topwellsoft.com.belvaria_android.linshi.guanzhu.MyBrowseActivity;
import belvaria.topwellsoft.com.belvaria_android.linshi.guanzhu.MyFollowActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.MainActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.administration.MyAppointmentActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.administration.MyEntrustActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.administration.MyHouseActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.Mycollection;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.CustomizedInfoActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.setting.PersonalActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.setting.SettingActivity;

/** The mine tab and customer service, from the main screen's 我的 tab. */
@RunWith(RobolectricTestRunner.class)
public class DFragmentTest {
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
    public void loggedOutEntriesAskForLoginAndOnceLoggedInEachOpensItsScreen() {
        // setup() runs create, start, postCreate, resume and visible. The controller is kept so
        // the same activity can later be paused and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The same view object is read again after the resume, so the tab has to update these
        // views in place for the assertions to hold.
        View mine = mineTab(controller.get());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_unlogin).getVisibility());
        mine.findViewById(R.id.btn_myfollow).performClick();
        // Logged out, this entry opens login instead of MyFollowActivity.
        TestFlow.nextStarted(LoginPhoneActivity.class);

        // Logged in now; back on the screen, the tab is built again for the user.
        TestFlow.loggedInAtStart(server);
        // The pause and resume give the tab its chance to refresh for the user who is now signed
        // in.
        controller.pause().resume();
        assertEquals(View.GONE, mine.findViewById(R.id.ll_unlogin).getVisibility());
        assertEquals("张先生", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("账号：13800000001", ((TextView) mine.findViewById(R.id.tv_account)).getText().toString());
        // A LinkedHashMap keeps the clicks in insertion order, so a failure points at the first
        // entry that opened the wrong screen. Two entries both expect H5Activity, and only the
        // class is compared, not the page.
        Map<Integer, Class<?>> entries = new LinkedHashMap<>();
        entries.put(R.id.ll_info, PersonalActivity.class);
        entries.put(R.id.btn_myfollow, MyFollowActivity.class);
        entries.put(R.id.btn_mybrowsing, MyBrowseActivity.class);
        entries.put(R.id.btn_myappointment, MyAppointmentActivity.class);
        entries.put(R.id.btn_mybroker, Mycollection.class);
        entries.put(R.id.btn_myproperty, MyHouseActivity.class);
        entries.put(R.id.btn_mycommission, MyEntrustActivity.class);
        entries.put(R.id.btn_myroomcard, CustomizedInfoActivity.class);
        entries.put(R.id.btn_qualification, H5Activity.class);
        entries.put(R.id.btn_calculator, H5Activity.class);
        entries.put(R.id.btn_setting, SettingActivity.class);
        for (Map.Entry<Integer, Class<?>> entry : entries.entrySet()) {
            mine.findViewById(entry.getKey()).performClick();
            // The no-argument nextStarted is used here, so the class is checked through the
            // intent's component name.
            Intent started = TestFlow.nextStarted();
            assertEquals(entry.getValue().getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void theServiceCallAsksForThePermissionThenCallsAndTheMailIsCopied() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        mineTab(main).findViewById(R.id.btn_service).performClick();
        // The service button opens a popup menu; popup() waits until some shown window holds
        // btn_phone.
        View menu = popup(R.id.btn_phone);
        menu.findViewById(R.id.btn_phone).performClick();

        // The user allows the call in Android's permission dialog.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.CALL_PHONE), List.of(asked.requestedPermissions));
        // The permission is granted on the application shadow first, so a later
        // checkSelfPermission in the activity finds it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The result is delivered by hand with the request code the activity used, as the system
        // would after the dialog.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        // The prompt can appear on a later looper turn, so the test polls until the latest dialog
        // is showing.
        TestFlow.await("the call prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = TestFlow.showingDialog();
        assertEquals("是否联系客服\n000-00000000", ((TextView) prompt.findViewById(R.id.message)).getText().toString());
        prompt.findViewById(R.id.positive).performClick();
        Intent call = TestFlow.nextStarted();
        // ACTION_CALL, unlike ACTION_DIAL, dials at once, which is why the CALL_PHONE grant was
        // needed first.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:000-00000000", call.getDataString());

        // The menu root found earlier is reused; the email entry must copy the address and show a
        // toast.
        menu.findViewById(R.id.btn_email).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("contact@mail.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.showedToast("已复制到剪切板"));
    }

    /** The 我的 tab, chosen in the bottom bar: its view. */
    private static View mineTab(MainActivity main) {
        // The tab is selected first. Whatever TestFlow.shownTab returns for the screen then
        // supplies the view.
        main.findViewById(R.id.navigation_mine).performClick();
        return TestFlow.shownTab(main).getView();
    }

    /** The popup window on screen that holds the view id. */
    private static View popup(int id) {
        // The search polls until some window holds the id, then runs once more to return that
        // window's root.
        TestFlow.await("the popup", () -> findInWindows(id) != null);
        return findInWindows(id);
    }

    private static View findInWindows(int id) {
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            // isShown is false for a root that is hidden or not attached, so a dismissed menu is
            // not matched.
            if (root.isShown() && root.findViewById(id) != null) {
                return root;
            }
        }
        // Null when no shown window holds the id; popup() keeps polling on this.
        return null;
    }
}
