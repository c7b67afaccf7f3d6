/*
 * Drives the settings screen and the pages it opens under Robolectric, against a BackendServer
 * that is started once per class on a free port. The server's base URL reaches the app through the
 * "belvaria.baseUrl" system property before any test runs. Each test starts from a fresh,
 * logged-in process and reaches SettingActivity the way a user does, through the main screen's
 * mine tab. It then follows each click into the next started activity with TestFlow.nextStarted
 * and TestFlow.open. The feedback tests read the server's "opinions" list under the store's lock,
 * counting it before submitting so that only the new entry is examined.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.TestFlow;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.MainActivity;
import belvaria.topwellsoft.com.belvaria_android.util.database.DaoManager;
import belvaria.topwellsoft.com.belvaria_android.util.net.HttpMethods;

/** The settings and the pages they open, from the mine tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Shared by every test in the class, so stored opinions pile up across tests; that is why the
     * feedback tests compare counts instead of absolute sizes.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server pick any free port, and baseUrl reports whichever one it chose.
        server = BackendServer.start(0);
        // Must be set before any activity is built, so the app's HTTP layer points at this server.
        System.setProperty("belvaria.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void loggedIn() {
        TestFlow.freshProcess();
        // Reattaches the application to the current DaoManager singleton after freshProcess has
        // reset it, before the login is set up.
        APPApplication.getInstance().daoManager = DaoManager.getInstance();
        TestFlow.loggedInAtStart(server);
    }

    @After
    public void endProcess() {
        // Resets once more, so the login and state this test leaves cannot reach the next test in
        // the same JVM.
        TestFlow.freshProcess();
    }

    @Test
    public void settingsShowVersionAndCacheSizeAndClearTheCache() throws IOException {
        File answers = HttpMethods.getRxCache().getDiskDir();
        // mkdirs only runs when the directory is missing; the assertion fails if the directory
        // neither exists nor can be created.
        assertTrue(answers.isDirectory() || answers.mkdirs());
        File cached = new File(answers, "cached-answer");
        // 300 * 1024 zero bytes show as "300.0KB", and the pattern 3\d\d\.0KB also tolerates other
        // cached answers, up to 399KB in total.
        Files.write(cached.toPath(), new byte[300 * 1024]);
        SettingActivity settings = openSettings();

        assertEquals("1.0", TestFlow.text(settings, R.id.tv_edition));
        assertTrue(TestFlow.text(settings, R.id.tv_cache), TestFlow.text(settings, R.id.tv_cache).matches("3\\d\\d\\.0KB"));
        settings.findViewById(R.id.btn_cache).performClick();
        // Clearing asks for confirmation first; nothing is deleted until the dialog with this
        // message is confirmed.
        TestFlow.confirm("是否清理缓存");
        // The clear finishes asynchronously, and the toast marks the point after which the file
        // and the label can be checked.
        TestFlow.await("the cache to be cleared", () -> ShadowToast.showedToast("清理完成"));
        assertFalse(cached.exists());
        // Once cleared, the label falls to a plain byte count such as "0B", so the KB form is
        // gone.
        assertTrue(TestFlow.text(settings, R.id.tv_cache), TestFlow.text(settings, R.id.tv_cache).matches("\\d+B"));
    }

    @Test
    public void theAgreementAndTheOfficialAccountPagesOpenByType() {
        SettingActivity settings = openSettings();
        // The agreement and the official-account page are the same AboutActivity, told apart by
        // what each settings button passes; the agreement loads a web page, whose address the
        // shadow reports.
        settings.findViewById(R.id.btn_agreement).performClick();
        AboutActivity agreement = TestFlow.open(TestFlow.nextStarted(AboutActivity.class));
        assertEquals("济南房产网用户服务协议", TestFlow.text(agreement, R.id.bar_title));
        WebView page = agreement.findViewById(R.id.web_view);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals("https://api.estate-portal.example/api_app/h5/service.html", shadowOf(page).getLastLoadedUrl());

        // The settings activity stays usable after the first page opened, because nothing in the
        // test finishes it.
        settings.findViewById(R.id.btn_official).performClick();
        AboutActivity official = TestFlow.open(TestFlow.nextStarted(AboutActivity.class));
        assertEquals("关注济南房产网公众号", TestFlow.text(official, R.id.bar_title));
        // The official-account page hides the WebView and shows the image view instead.
        assertEquals(View.GONE, official.findViewById(R.id.web_view).getVisibility());
        assertEquals(View.VISIBLE, official.findViewById(R.id.iv_bg).getVisibility());
    }

    /** 关注济南房产网公众号 shows its picture's placeholder, a grey square on the white page. */
    @Test
    public void theOfficialAccountPageShowsItsPicture() {
        openSettings().findViewById(R.id.btn_official).performClick();
        AboutActivity official = TestFlow.open(TestFlow.nextStarted(AboutActivity.class));
        ImageView picture = official.findViewById(R.id.iv_bg);
        assertEquals(View.VISIBLE, picture.getVisibility());
        // A positive width shows that layout ran, and a positive intrinsic width shows that the
        // drawable has a size to draw.
        assertTrue(picture.getWidth() > 0 && picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() > 0);
        // The cast expects a GradientDrawable placeholder and fails with ClassCastException
        // otherwise; its colour must differ from white to be seen on the page.
        assertNotEquals(Color.WHITE, ((GradientDrawable) picture.getDrawable()).getColor().getDefaultColor());
    }

    @Test
    public void feedbackSendsTheContentAndThePhoneTyped() {
        FeedbackActivity feedback = openFeedback();
        EditText content = feedback.findViewById(R.id.et_content);
        EditText phone = feedback.findViewById(R.id.et_phone);
        content.setText("希望增加地铁沿线的房源筛选");
        phone.setText("13900000002");
        // The counter shows the typed characters over the limit of 200: the content string is 13
        // characters, so it reads "13/200".
        assertEquals("13/200", TestFlow.text(feedback, R.id.tv_num));

        // The size before submitting is the index the new opinion will take in the list.
        int stored = opinions().size();
        submit(feedback);

        TestFlow.await("the opinion to be stored", () -> opinions().size() == stored + 1);
        JsonObject opinion = opinions().get(stored).getAsJsonObject();
        assertEquals("希望增加地铁沿线的房源筛选", opinion.get("content").getAsString());
        assertEquals("13900000002", opinion.get("phone").getAsString());
        // The user id is never typed; the app attaches it from the login.
        assertEquals("10001", opinion.get("userid").getAsString());
        // The content emptying marks that the answer arrived; the phone field is then expected to
        // be empty as well.
        TestFlow.await("the answer", () -> content.getText().length() == 0);
        assertEquals("", phone.getText().toString());
    }

    @Test
    public void aPhoneTheServerRefusesIsShownAndTheTextKept() {
        FeedbackActivity feedback = openFeedback();
        EditText content = feedback.findViewById(R.id.et_content);
        content.setText("价格信息不准确");
        ((EditText) feedback.findViewById(R.id.et_phone)).setText("12345");
        int stored = opinions().size();
        submit(feedback);

        TestFlow.await("the refusal", () -> "请输入正确的手机号".equals(TestFlow.shownMessage()));
        assertEquals(stored, opinions().size());
        // The content survives the refusal, so the user can correct the phone and resend.
        assertEquals("价格信息不准确", content.getText().toString());
    }

    @Test
    public void pushSettingsOpen() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.btn_push).performClick();
        PushSetActivity push = TestFlow.open(TestFlow.nextStarted(PushSetActivity.class));
        assertEquals("推送设置", TestFlow.text(push, R.id.bar_title));
        // isShown requires the switch and all of its ancestors to be visible.
        assertTrue(push.findViewById(R.id.sw_newmessage).isShown());
    }

    @Test
    public void privacySettingsOpenTheSystemPageOfThisApp() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.btn_privacy).performClick();
        PrivacyActivity privacy = TestFlow.open(TestFlow.nextStarted(PrivacyActivity.class));
        assertEquals("隐私设置", TestFlow.text(privacy, R.id.bar_title));
        privacy.findViewById(R.id.btn_album).performClick();
        // Without a class, nextStarted takes whatever was started next, here the system's
        // app-details page.
        Intent system = TestFlow.nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        // A "package" URI carrying this app's package name and no fragment selects this app's own
        // details page.
        assertEquals(Uri.fromParts("package", privacy.getPackageName(), null), system.getData());
    }

    /** The main screen, its mine tab, and the settings entry there. */
    private static SettingActivity openSettings() {
        // setup() runs the activity through create, start, resume and visible, so its views exist
        // and can be clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_mine).performClick();
        // requireView throws if the tab's view has not been created yet, so the click on
        // navigation_mine must come first.
        main.getSupportFragmentManager().findFragmentByTag("main_tab_3").requireView()
                .findViewById(R.id.btn_setting).performClick();
        return TestFlow.open(TestFlow.nextStarted(SettingActivity.class));
    }

    private static FeedbackActivity openFeedback() {
        openSettings().findViewById(R.id.btn_feedback).performClick();
        return TestFlow.open(TestFlow.nextStarted(FeedbackActivity.class));
    }

    private static void submit(FeedbackActivity feedback) {
        feedback.findViewById(R.id.btn_submit).performClick();
        // Submission waits on this confirmation dialog; without confirming it, nothing is posted.
        TestFlow.confirm("是否要提交意见反馈");
    }

    private static JsonArray opinions() {
        // The server writes its store from its own threads; locking the store and deep-copying the
        // list gives a snapshot that later writes cannot change.
        synchronized (server.store()) {
            return server.store().list("opinions").deepCopy();
        }
    }
}
