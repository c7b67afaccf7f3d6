/*
 * Exercises the chat features under Robolectric against a stub backend started once per class,
 * with a fresh process before and after each test. IM state is built through the SDK itself. For
 * the message tab, one test logs in as a broker, sends a message and logs out, then logs in as the
 * app's user, so the conversation exists when the tab loads. chatWithBroker opens the chat the way
 * the app does, through TUICore. For the report test, DevicePicture is registered under
 * MediaStore's authority so the image picker finds one picture on disk; the sent report is then
 * read back from the store's reports list.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIChatActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;

import javax.imageio.ImageIO;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.TestFlow;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.MainActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.image.SelectImageActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.im.ImReportActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.im.ImSettingActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondActivity;

/**
 * The IM jobs: the conversation list, chatting with a broker, and from the
 * chat screen its settings, the report of the broker and the broker's call menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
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

    /**
     * Both annotations run the reset, so each test begins and ends with clean app state.
     */
    @Before
    @After
    public void freshProcess() {
        TestFlow.freshProcess();
    }

    /** Tab 消息 lists the broker's unread message; a tap opens that chat. */
    @Test
    public void theMessageTabListsConversationsAndOpensTheChat() {
        // Logs in as 20009 to send as that user; onError throws so a failed login fails the test.
        TUILogin.login(RuntimeEnvironment.getApplication(), 0, "20009", "sig", new TUICallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        V2TIMUserFullInfo broker = new V2TIMUserFullInfo();
        broker.setNickname("李娜");
        // Sets the sender's nickname, which the conversation row later shows.
        V2TIMManager.getInstance().setSelfInfo(broker, FAIL_ON_ERROR);
        // Sends one text to 10001, which gives that user's conversation one unread message.
        V2TIMManager.getInstance().getMessageManager().sendMessage(
                V2TIMManager.getInstance().getMessageManager().createTextMessage("您好，房子还在"), "10001", null,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        throw new AssertionError(desc);
                    }
                });
        // The sender logs out before user 10001 logs in, so the app opens as the receiving user.
        V2TIMManager.getInstance().logout(FAIL_ON_ERROR);
        TestFlow.loggedInAtStart(server);

        Activity main = TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.navigation_message).performClick();
        ViewGroup list = (ViewGroup) main.findViewById(R.id.conversation_layout);
        View[] row = new View[1];
        // The array slot lets the lambda keep the found view for use after the wait.
        TestFlow.await("the conversation with 李娜", () -> (row[0] = TestFlow.find(list, v -> v instanceof TextView
                && "李娜".equals(((TextView) v).getText().toString()))) != null);
        // Climbs from the name text to the view that is a direct child of the RecyclerView, the
        // row that takes the click and holds the unread badge.
        while (!(row[0].getParent() instanceof RecyclerView)) {
            row[0] = (View) row[0].getParent();
        }
        // The badge reads 1 for the single message sent above.
        assertEquals("1", ((TextView) TestFlow.find((ViewGroup) row[0], v -> v instanceof UnreadCountTextView)).getText().toString());
        row[0].performClick();
        Intent chat = TestFlow.nextStarted(TUIChatActivity.class);
        assertEquals("20009", chat.getStringExtra("chatId"));
        assertEquals("李娜", chat.getStringExtra("chatName"));
    }

    /** With no conversation, 消息 shows the empty state, whose button goes looking for houses. */
    @Test
    public void anEmptyConversationListOffersToFindAHouse() {
        // This test does not log in or send anything first, and the list shows its empty state.
        Activity list = TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), ChatListActivity.class));
        TestFlow.await("the empty state", () -> list.findViewById(R.id.ll_none).getVisibility() == View.VISIBLE);
        TestFlow.tap(list, R.id.btn_find);
        // The find button must start SecondActivity.
        TestFlow.nextStarted(SecondActivity.class);
    }

    /** A project's chat button opens the chat with its broker, carrying the project's card. */
    @Test
    public void theBrokerButtonOpensTheChatWithTheHouseCard() {
        TestFlow.loggedInAtStart(server);
        HashMap<String, Object> data = new HashMap<>();
        // The project screen reads its id from a HashMap extra under the key data.
        data.put("borough_id", "3001");
        Activity project = TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), NewDetailActivity.class)
                .putExtra("data", data));
        TestFlow.await("the project", () -> TestFlow.find((ViewGroup) project.getWindow().getDecorView(),
                v -> v instanceof TextView && "万科城市之光".contentEquals(((TextView) v).getText())) != null);
        TestFlow.tap(project, R.id.btn_message);
        Intent chat = TestFlow.nextStarted(TUIChatActivity.class);
        // Expects chatType 1, broker 20001 and a CustomMessage whose houseID is the project's id
        // 3001.
        assertEquals(1, chat.getIntExtra("chatType", 0));
        assertEquals("20001", chat.getStringExtra("chatId"));
        assertEquals("王磊", chat.getStringExtra("chatName"));
        assertEquals("3001", ((CustomMessage) chat.getSerializableExtra("data")).houseID);
    }

    /** The chat's settings icon opens the chat settings, whose 置顶聊天 pins the chat. */
    @Test
    public void theChatSettingsPinTheChat() {
        TestFlow.loggedInAtStart(server);
        TUIChatActivity chat = chatWithBroker();
        ((TitleBarLayout) TestFlow.find((ViewGroup) chat.getWindow().getDecorView(), v -> v instanceof TitleBarLayout))
                .getRightIcon().performClick();
        // The right icon of the chat's title bar starts ImSettingActivity, which is built here
        // from the started intent.
        Activity settings = TestFlow.open(TestFlow.nextStarted(ImSettingActivity.class));
        assertEquals("王磊", ((TextView) settings.findViewById(R.id.friend_nick_name)).getText().toString());
        ((Switch) TestFlow.find((ViewGroup) settings.findViewById(R.id.chat_to_top), v -> v instanceof Switch)).performClick();
        // The conversation id is c2c_ followed by the broker id; the callback writes its result
        // into the array for the check below.
        boolean[] pinned = new boolean[1];
        V2TIMManager.getInstance().getConversationManager().getConversation("c2c_20001",
                new V2TIMValueCallback<V2TIMConversation>() {
                    @Override
                    public void onSuccess(V2TIMConversation conversation) {
                        pinned[0] = conversation.isPinned();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        throw new AssertionError(desc);
                    }
                });
        assertTrue(pinned[0]);
    }

    /** 举报 in the chat settings reports the broker for the chosen reason with a text and a picture. */
    @Test
    public void theSettingsReportTheBroker() throws Exception {
        TestFlow.loggedInAtStart(server);
        // Writes a real 64×48 PNG into the app's files dir and points DevicePicture at it, then
        // registers the provider and grants image-read permission, so the picker can both list and
        // open the picture.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "IMG_1.png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
        DevicePicture.path = picture.getPath();
        Robolectric.setupContentProvider(DevicePicture.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HashMap<String, Object> data = new HashMap<>();
        data.put("chatId", "20001");
        data.put("chatName", "王磊");
        Activity settings = TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), ImSettingActivity.class)
                .putExtra("data", data));
        TestFlow.tap(settings, R.id.rl_report);
        Activity report = TestFlow.open(TestFlow.nextStarted(ImReportActivity.class));
        ListView reasons = report.findViewById(R.id.lv_reportreason);
        // Five reasons are served; performItemClick(2) picks the third, which the store later
        // shows as reason_id 3.
        TestFlow.await("the report reasons", () -> reasons.getAdapter().getCount() == 5);
        shadowOf(reasons).performItemClick(2);
        TestFlow.type(report, R.id.et_conn, "电话里态度恶劣");

        GridView pictures = report.findViewById(R.id.noScrollgridview);
        // Tapping the image of the grid's first item opens the picture picker.
        pictures.getAdapter().getView(0, null, pictures).findViewById(R.id.item_grida_image).performClick();
        SelectImageActivity picker = TestFlow.open(TestFlow.nextStarted(SelectImageActivity.class));
        RecyclerView grid = picker.findViewById(R.id.rv_image);
        // The picker's grid holds two items, and the device picture is at position 1, the one
        // tapped below.
        TestFlow.await("the device's picture", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        // Measures and lays out the grid at 1080×1920 so its view holders exist; without a layout
        // pass findViewHolderForAdapterPosition finds none.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.findViewById(R.id.btn_done).performClick();
        // The report's picture grid grows from one item to two once the chosen picture is added.
        TestFlow.await("the picture in the report", () -> pictures.getAdapter().getCount() == 2);

        TestFlow.tap(report, R.id.btn_tijiao);
        // Sending finishes the report screen; the toast is checked after that.
        TestFlow.await("the report to be sent", report::isFinishing);
        assertEquals("举报成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        JsonObject sent;
        synchronized (server.store()) {
            JsonArray reports = server.store().list("reports");
            // The newest report is the last element of the store's list.
            sent = reports.get(reports.size() - 1).getAsJsonObject();
        }
        assertEquals("10001", sent.get("userid").getAsString());
        assertEquals("20001", sent.get("broker_id").getAsString());
        assertEquals("3", sent.get("reason_id").getAsString());
        assertEquals("电话里态度恶劣", sent.get("conn").getAsString());
        // pictures counts the images stored with the report: the one picked above.
        assertEquals(1, sent.get("pictures").getAsInt());
    }

    /** In a chat with a broker, 电话 offers to call the broker's number and dials it. */
    @Test
    public void theChatOffersToCallTheBroker() {
        TestFlow.loggedInAtStart(server);
        TUIChatActivity chat = chatWithBroker();
        View[] phone = new View[1];
        // Waits until a button labelled 电话 exists in the chat window and is visible.
        TestFlow.await("the 电话 button", () -> (phone[0] = TestFlow.find((ViewGroup) chat.getWindow().getDecorView(),
                v -> v instanceof Button && "电话".contentEquals(((Button) v).getText()))) != null
                && phone[0].getVisibility() == View.VISIBLE);
        phone[0].performClick();
        // The button shows a popup, which the shadow application returns as the latest one.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        TextView call = menu.getContentView().findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.btn_phone);
        // The call entry shows the broker's number, and tapping it starts a dial intent with a
        // tel: URI rather than placing a call.
        assertEquals("呼叫 13900000001", call.getText().toString());
        call.performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }

    /** The chat with broker 20001 as the app opens it (TUICore, bundle chatType/chatId/chatName). */
    private static TUIChatActivity chatWithBroker() {
        // Uses the bundle keys the app passes; TUICore routes the name TUIC2CChatActivity to
        // TUIChatActivity, which is then built from the started intent.
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        bundle.putString("chatId", "20001");
        bundle.putString("chatName", "王磊");
        com.tencent.qcloud.tuicore.TUICore.startActivity("TUIC2CChatActivity", bundle);
        return TestFlow.open(TestFlow.nextStarted(TUIChatActivity.class));
    }

    /**
     * Shared callback for SDK calls whose result is unused: success is ignored and any error fails
     * the test.
     */
    private static final V2TIMCallback FAIL_ON_ERROR = new V2TIMCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String desc) {
            throw new AssertionError(desc);
        }
    };

    /** The device's picture library (MediaStore images) holding one picture. */
    public static class DevicePicture extends ContentProvider {
        /**
         * Set by the test before the provider is registered; both query and openFile read it.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Returns one row for any query, filling each requested column by name: _ID gets 1,
            // DATA gets the file path, any other column, such as a bucket name, gets Camera.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = MediaStore.Images.Media._ID.equals(projection[i]) ? (Object) 1L
                        : MediaStore.Images.Media.DATA.equals(projection[i]) ? path : "Camera";
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the picture read-only, whatever URI or mode was asked for.
            return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports PNG, matching the file the test writes.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not served: insert returns null, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
