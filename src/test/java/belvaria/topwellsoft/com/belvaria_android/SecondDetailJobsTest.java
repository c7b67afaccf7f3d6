/*
 * Drives the second-hand and rental detail screens under Robolectric against a BackendServer on a
 * free port, and checks both what each screen shows and what each action leaves in the server's
 * store. Each test opens a detail through openDetail with a house_id map, taps through it and any
 * screen it starts, and waits on views, toasts or store contents rather than on fixed delays.
 * Shared steps are carried by favourCallChatAndShare, pickRegion, pickRow, pickRenovation, tapRow
 * and bottom. The store lists a test can change are snapshotted before each test and written back
 * after it, so every test starts from the same seeded favours, views, calls, appointments and
 * entrusts whatever order they run in. Every read or restore of the store holds the store's own
 * monitor.
 */
package belvaria.topwellsoft.com.belvaria_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.administration.MyAppointmentActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.administration.MyEntrustActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.administration.MyHouseActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.release.ReleaseRentActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.release.ReleaseSellActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.release.view.ReleaseDialogAreaFilterView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.RentDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.view.RentBrokerView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.view.RentDetailBasicView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.MakeAppointmentActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.SameVillageView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.SecBrokerView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.SecDetailBasicView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.SecHighlightView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.VillageView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.image.view.ImagePageHouseView;
import belvaria.topwellsoft.com.belvaria_android.util.database.DaoManager;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * The second-hand and rental detail jobs and the chat buttons on the two detail
 * screens: the second-hand and rental details as a list row opens them, booking a viewing, listing
 * a home for sale and entrusting a rental, each shown afterwards in the user's lists.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondDetailJobsTest {
    /**
     * Only these store lists are snapshotted and restored; a test that wrote to any other list
     * would carry its change into later tests.
     */
    private static final String[] KEPT = {"appointments", "entrusts", "favors", "views", "calls"};
    /**
     * One server for the whole class, started in startServer and stopped in stopServer.
     */
    private static BackendServer server;
    /**
     * Snapshot of each kept list by name, filled in loggedIn and read back in endProcess; JUnit
     * makes a new instance per test, so it never mixes two tests' copies.
     */
    private final Map<String, JsonArray> kept = new HashMap<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port, which is why the URL is read back from
        // baseUrl() instead of being fixed.
        server = BackendServer.start(0);
        System.setProperty("belvaria.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void loggedIn() {
        TestFlow.freshProcess();
        APPApplication.getInstance().daoManager = DaoManager.getInstance();
        // Deep copies are taken so that later changes to the live arrays cannot reach the
        // snapshot, and all lists are copied under one hold of the lock.
        synchronized (server.store()) {
            for (String list : KEPT) {
                kept.put(list, server.store().list(list).deepCopy());
            }
        }
        // Login runs after the snapshot, so anything it writes into the kept lists is undone in
        // endProcess as well.
        TestFlow.loggedInAtStart(server);
    }

    @After
    public void endProcess() {
        TestFlow.freshProcess();
        // Each live array is emptied in place and refilled rather than replaced, because the store
        // keeps handing out these same JsonArray objects; a new array would not be seen by it.
        synchronized (server.store()) {
            for (String list : KEPT) {
                JsonArray items = server.store().list(list);
                // Removing index 0 until the size is 0 clears the list; addAll then brings back
                // the snapshot's items in their original order.
                while (items.size() > 0) {
                    items.remove(0);
                }
                items.addAll(kept.get(list));
            }
        }
    }

    /**
     * The detail of 1001 (in the user's favourites) shows its pictures, facts, highlights,
     * community, same-community house and broker, and is recorded as viewed; it is unfavoured and
     * favoured again; the broker is called (member/call describe "1") and messaged (describe "3",
     * the house card in the chat); the house is shared.
     */
    @Test
    public void theSecondHandDetailShowsItsSectionsFavoursCallsChatsAndShares() {
        // openDetail already waited for the sections to be added, so the section lookups below do
        // not wait themselves.
        SecondDetailActivity detail = openDetail(SecondDetailActivity.class, "1001");
        TestFlow.section(detail, ImagePageHouseView.class);
        View basic = TestFlow.section(detail, SecDetailBasicView.class);
        assertEquals("298万", TestFlow.text(basic, R.id.tv_price));
        assertEquals("3室2厅2卫", TestFlow.text(basic, R.id.tv_room));
        assertEquals("历下区 燕山", TestFlow.text(basic, R.id.tv_circle));
        assertEquals("业主换房，诚心出售，看房提前预约。", TestFlow.text(TestFlow.section(detail, SecHighlightView.class), R.id.tv_xintai));
        assertEquals("舜城物业", TestFlow.text(TestFlow.section(detail, VillageView.class), R.id.tv_company));
        RecyclerView same = TestFlow.section(detail, SameVillageView.class).findViewById(R.id.recyclerView);
        // The same-community list is filled by a later response, so its single row is awaited
        // instead of read at once.
        TestFlow.await("the same-community house", () -> same.getChildCount() == 1);
        assertEquals("阳光舜城 精装两居 拎包入住", TestFlow.text(same.getChildAt(0), R.id.tv_title));
        assertEquals("王磊", TestFlow.text(TestFlow.section(detail, SecBrokerView.class), R.id.tv_name));
        // Just opening the detail must have stored a view of 1001 for the logged-in user.
        assertTrue(stored("views", "1001"));

        // The chat Intent's chatName must match the broker name shown in the broker section above.
        assertEquals("王磊", favourCallChatAndShare(detail, "1001").getStringExtra("chatName"));
    }

    /**
     * 预约看房 of the detail opens the booking; tomorrow at 15:00 with consent is booked, and the
     * booking heads My appointments.
     */
    @Test
    public void aViewingIsBookedAndShowsInMyAppointments() {
        SecondDetailActivity detail = openDetail(SecondDetailActivity.class, "1002");
        // bottom is used because the broker card also holds a view with the id ll_yuyue; only the
        // bottom bar's one starts the booking.
        bottom(detail, R.id.ll_yuyue).performClick();
        Intent opened = TestFlow.nextStarted(MakeAppointmentActivity.class);
        // The booking screen gets the house and house_type "1" as a map under "data", the same key
        // the detail itself was opened with.
        assertEquals(Map.of("house_id", "1002", "house_type", "1"), opened.getSerializableExtra("data"));
        MakeAppointmentActivity booking = TestFlow.open(opened);
        RecyclerView days = booking.findViewById(R.id.rl_week);
        RecyclerView slots = booking.findViewById(R.id.rl_time);
        // At least two days and six slots must be bound so child 1 of days and child 5 of slots
        // exist; the assertions below show these are tomorrow and 15:00.
        TestFlow.await("the days and slots", () -> days.getChildCount() > 1 && slots.getChildCount() > 5);
        days.getChildAt(1).performClick();
        slots.getChildAt(5).performClick();
        // The consent checkbox is ticked before submitting; the booking is then expected to finish
        // the screen.
        booking.findViewById(R.id.checkbox_true).performClick();
        TestFlow.tap(booking, R.id.btn_submit);
        TestFlow.await("the booking", () -> booking.isFinishing());
        assertEquals("预约成功，经纪人会尽快与您联系", ShadowToast.getTextOfLatestToast());

        // The expected date is built the same way the row shows it: today plus one day, formatted
        // as yyyy-MM-dd; on the last day of a month, add rolls over to the 1st of the next.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        MyAppointmentActivity mine = TestFlow.openFromMine(R.id.btn_myappointment, MyAppointmentActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // Row 0 must be bound and already show this house's title, since the newest booking is
        // expected first and the list fills after a response.
        TestFlow.await("the booking in the list", () -> list.findViewHolderForAdapterPosition(0) != null
                && "阳光舜城 精装两居 拎包入住".equals(TestFlow.text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title)));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("预约时间：" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(tomorrow.getTime()) + " 15:00",
                TestFlow.text(row, R.id.tv_time));
        assertEquals("待看房", TestFlow.text(row, R.id.tv_type));
        assertEquals("王磊", TestFlow.text(row, R.id.tv_name));
    }

    /**
     * The rental 2010 shows its facts and broker; it is favoured and unfavoured (house
     * type "2"); the call and the chat are recorded (member/call, house type "2"); it is shared.
     */
    @Test
    public void theRentalDetailFavoursCallsChatsAndShares() {
        RentDetailActivity detail = openDetail(RentDetailActivity.class, "2010");
        View basic = TestFlow.section(detail, RentDetailBasicView.class);
        assertEquals("阳光舜城 整租四居 适合家庭", TestFlow.text(basic, R.id.tv_title));
        assertEquals("6000元/月", TestFlow.text(basic, R.id.tv_price));
        assertEquals("156㎡", TestFlow.text(basic, R.id.tv_area));
        assertEquals("王磊", TestFlow.text(TestFlow.section(detail, RentBrokerView.class), R.id.tv_name));
        // As with the second-hand detail, opening the rental stores a view of 2010.
        assertTrue(stored("views", "2010"));

        // The returned chat Intent is not checked here; the helper's own assertions cover the
        // rental chat.
        favourCallChatAndShare(detail, "2010");
    }

    /**
     * 我要卖房 of the detail; publishing with no region is refused by the screen; then region,
     * community, floor, area, renovation, price and name are filled and published, and the home
     * heads My properties.
     */
    @Test
    public void aHomeIsListedForSaleAndShowsInMyProperties() {
        SecondDetailActivity detail = openDetail(SecondDetailActivity.class, "1001");
        TestFlow.tap(detail, R.id.btn_sell);
        ReleaseSellActivity sell = TestFlow.open(TestFlow.nextStarted(ReleaseSellActivity.class));
        // The phone field already holds the account's number when the form opens, before anything
        // is typed.
        assertEquals("13800000001", TestFlow.text(sell.getWindow().getDecorView(), R.id.tv_phone_value));
        // Publishing with no region gives the toast and keeps the form open, so the same sell
        // screen is filled in below.
        TestFlow.tap(sell, R.id.btn_fabu);
        assertEquals("区域不能为空", ShadowToast.getTextOfLatestToast());

        pickRegion(sell, R.id.rl_quyu, "历下区", "燕山");
        TestFlow.type(sell, R.id.et_village_value, "阳光舜城");
        TestFlow.type(sell, R.id.et_floor_value, "12");
        TestFlow.type(sell, R.id.et_area_value, "95");
        pickRenovation(sell, R.id.tv_jing);
        TestFlow.type(sell, R.id.et_price_value, "260");
        TestFlow.type(sell, R.id.et_name_value, "张先生");
        TestFlow.tap(sell, R.id.btn_fabu);
        TestFlow.await("the listing", () -> sell.isFinishing());
        assertEquals("提交成功，经纪人会尽快与您联系", ShadowToast.getTextOfLatestToast());
        // The last addEntr request is read back to check what the form sent rather than what it
        // showed.
        BackendServer.Request sent = TestFlow.lastRequest(server, "Entrust/addEntr");
        assertEquals("1", sent.param("house_type"));
        // The region goes out as the two ids behind the chosen district and plate, not as their
        // names.
        assertEquals("29", sent.param("cityarea_id"));
        assertEquals("2902", sent.param("cityarea2_id"));
        // tv_jing is sent as renovation_type "3"; the rental test below shows tv_putong going out
        // as "2".
        assertEquals("3", sent.param("renovation_type"));

        MyHouseActivity houses = TestFlow.openFromMine(R.id.btn_myproperty, MyHouseActivity.class);
        RecyclerView list = houses.findViewById(R.id.recyclerView);
        // Three homes are expected once this one is added, with the new one at position 0, and
        // that row must be bound before it is read.
        TestFlow.await("the listed home", () -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("阳光舜城", TestFlow.text(row, R.id.tv_title));
        // The row joins the typed area and price with their units: 95 becomes 95㎡ and 260 becomes
        // 售价260万.
        assertEquals("95㎡ | 售价260万", TestFlow.text(row, R.id.tv_info));
    }

    /**
     * 我要出租 of the rental detail; region, community, floor, 3室2厅 on the wheels, renovation,
     * rent and name are sent, and the entrust heads My entrusts.
     */
    @Test
    public void aRentalIsEntrustedWithTheWheelsAndShowsInMyEntrusts() {
        RentDetailActivity detail = openDetail(RentDetailActivity.class, "2003");
        TestFlow.tap(detail, R.id.btn_release_rent);
        ReleaseRentActivity rent = TestFlow.open(TestFlow.nextStarted(ReleaseRentActivity.class));
        // 不限 is chosen as the plate, and the form then shows 槐荫区-不限.
        pickRegion(rent, R.id.rl_region, "槐荫区", "不限");
        TestFlow.type(rent, R.id.et_village_value, "绿地国际城");
        TestFlow.type(rent, R.id.et_floor_value, "6");

        TestFlow.tap(rent, R.id.rl_structure);
        Dialog structure = TestFlow.showingDialog();
        // tapRow computes its touch point from the wheel's height, so the wheels must be laid out
        // first; with a height of 0 every tap would land at y = 0.
        TestFlow.await("the wheels laid out", () -> structure.findViewById(R.id.wv_one).getHeight() > 0);
        // Two rows below the middle on the first wheel and one on the second; the form then shows
        // 3室2厅.
        tapRow(structure.findViewById(R.id.wv_one), 2);
        tapRow(structure.findViewById(R.id.wv_two), 1);
        structure.findViewById(R.id.btn_sure).performClick();
        assertEquals("3室2厅", TestFlow.text(rent.getWindow().getDecorView(), R.id.tv_structure_value));

        pickRenovation(rent, R.id.tv_putong);
        TestFlow.type(rent, R.id.et_price_value, "3000");
        TestFlow.type(rent, R.id.et_name_value, "张先生");
        TestFlow.tap(rent, R.id.btn_fabu);
        TestFlow.await("the entrust", () -> rent.isFinishing());
        assertEquals("提交成功，经纪人会尽快与您联系", ShadowToast.getTextOfLatestToast());
        // house_type "2" marks a rental here, against "1" for the sale above.
        BackendServer.Request sent = TestFlow.lastRequest(server, "Entrust/addEntr");
        assertEquals("2", sent.param("house_type"));
        // Room and hall go out with their unit text, 3室 and 2厅, not as bare numbers.
        assertEquals("3室", sent.param("house_room"));
        assertEquals("2厅", sent.param("house_hall"));
        assertEquals("2", sent.param("renovation_type"));

        MyEntrustActivity entrusts = TestFlow.openFromMine(R.id.btn_mycommission, MyEntrustActivity.class);
        RecyclerView list = entrusts.findViewById(R.id.recyclerView);
        // Two entrusts are expected after this one, with the new one bound at position 0.
        TestFlow.await("the entrust in the list", () -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("绿地国际城", TestFlow.text(row, R.id.tv_title));
        assertEquals("3室2厅 | 租金3000元/月", TestFlow.text(row, R.id.tv_info));
    }

    /** The detail as a list row opens it (intentData house_id), once its sections are added. */
    private static <T extends Activity> T openDetail(Class<T> screen, String houseId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("house_id", houseId);
        // The map is cast to Serializable so the Serializable overload of putExtra is chosen,
        // which the screens read back with getSerializableExtra.
        T detail = TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("data", (Serializable) data));
        // More than three children in ll_layout is the only sign of readiness used; callers then
        // look the sections up without waiting.
        TestFlow.await("the detail", () -> ((ViewGroup) detail.findViewById(R.id.ll_layout)).getChildCount() > 3);
        return detail;
    }

    /** The share icon, then WeChat in the share sheet: the Umeng stand-in reports success. */
    /**
     * Taps the follow button twice (the house's favour is stored and taken back, or the other way
     * round, and the icon follows), calls and chats with the broker (each recorded as a member/call)
     * and shares the house; returns the chat's Intent.
     */
    private static Intent favourCallChatAndShare(FragmentActivity detail, String house) {
        // Both expected states are fixed before any tap, the opposite of the current favour and
        // then the current one, so two taps end where they began; 1001 starts favoured, giving
        // {false, true}: first unfavour, then favour again.
        for (boolean favoured : new boolean[] {!stored("favors", house), stored("favors", house)}) {
            TestFlow.tap(detail, R.id.btn_collect);
            // Both the store and the icon must match before the next tap, so the second tap is
            // never sent while the first is still pending.
            TestFlow.await(favoured ? "the favour" : "the unfavour", () -> stored("favors", house) == favoured
                    && TestFlow.collectIcon(detail) == (favoured ? R.mipmap.newsecguanzhu : R.mipmap.ic_collect));
        }

        // CALL_PHONE is granted on the shadowed application so the screen's permission check
        // passes and the dial goes ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        bottom(detail, R.id.btn_call).performClick();
        // The confirm dialog's question must name the broker's number before the dial Intent is
        // looked at.
        assertEquals("是否要拨打13900000001？", TestFlow.answerDialog());
        // The started Intent carries the number as a tel: URI.
        assertEquals("tel:13900000001", TestFlow.nextStarted().getDataString());
        // calls counts every record with that describe, for any house; exactly one is expected
        // because the calls list is restored after every test.
        TestFlow.await("the call record", () -> calls("1") == 1);

        bottom(detail, R.id.btn_message).performClick();
        Intent chat = TestFlow.nextStarted(TUIChatActivity.class);
        assertEquals("20001", chat.getStringExtra("chatId"));
        // The chat carries the house as a CustomMessage whose houseID must be this house.
        assertEquals(house, ((CustomMessage) chat.getSerializableExtra("data")).houseID);
        TestFlow.await("the chat record", () -> calls("3") == 1);

        share(detail);
        return chat;
    }

    private static void share(FragmentActivity detail) {
        // The sheet is a DialogFragment found by its tag "Share"; tapping WeChat leads to the 分享成功
        // toast, which comes later and so is awaited.
        TestFlow.tap(detail, R.id.btn_share);
        DialogFragment sheet = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("Share");
        sheet.requireView().findViewById(R.id.share_weixin).performClick();
        TestFlow.await("the share result", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The region sheet (once the areas have come): a district, one of its plates, 确定. */
    private static void pickRegion(Activity form, int entry, String district, String plate) {
        // The sheet can list districts only once the houseSearch request went out and the form's
        // areaModel field is set; the field is read by name, as it has no visible sign.
        TestFlow.await("the areas", () -> TestFlow.lastRequest(server, "Option/houseSearch") != null && TestFlow.field(form, "areaModel") != null);
        TestFlow.tap(form, entry);
        Dialog sheet = TestFlow.showingDialog();
        // The filter view is found by its type anywhere in the dialog's view tree, as it is not
        // looked up by id.
        View filter = TestFlow.find(sheet.getWindow().getDecorView(), v -> v instanceof ReleaseDialogAreaFilterView);
        pickRow(filter.findViewById(R.id.lvSingleRow), district);
        pickRow(filter.findViewById(R.id.lvDoubleRow), plate);
        filter.findViewById(R.id.btn_submit).performClick();
        // The form shows the chosen pair as district-plate, e.g. 历下区-燕山.
        assertEquals(district + "-" + plate, TestFlow.text(form.getWindow().getDecorView(), R.id.tv_region_value));
    }

    private static void pickRow(ListView column, String title) {
        // The column fills after the sheet shows, so at least one row is awaited before searching.
        TestFlow.await("the rows of a column", () -> column.getChildCount() > 0);
        // Only the rows laid out now are searched; a title scrolled out of view is not found.
        for (int i = 0; i < column.getChildCount(); i++) {
            View row = column.getChildAt(i);
            if (TestFlow.find(row, v -> v instanceof TextView && title.contentEquals(((TextView) v).getText())) != null) {
                // The adapter position is the first visible position plus the child index: with
                // the column scrolled to item 4, child 2 is item 6.
                int position = column.getFirstVisiblePosition() + i;
                column.performItemClick(row, position, column.getItemIdAtPosition(position));
                // Idling the main looper runs the click's effects, such as filling the next
                // column, before the caller goes on.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A title not among the laid-out rows fails the test here instead of leaving a later
        // assertion to fail.
        throw new AssertionError("no row " + title);
    }

    /** The renovation sheet and one of its choices. */
    private static void pickRenovation(Activity form, int choice) {
        TestFlow.tap(form, R.id.rl_renovation);
        TestFlow.showingDialog().findViewById(choice).performClick();
        // Idling lets the choice reach the form before the next field is typed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the wheel's row at offset rows below the middle; the wheel settles on it. */
    private static void tapRow(WheelView wheel, int offset) {
        // Each row is taken as a fifth of the wheel's height, counted from its middle: a 500px
        // wheel and offset 2 give y = 250 + 200 = 450.
        float y = wheel.getHeight() / 2f + offset * wheel.getHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart, with no move between, make a tap with no
        // drag distance.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        // One second of looper time lets the wheel settle on the tapped row before the next wheel
        // is tapped or read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A view of the bottom bar (the broker card above it has views of the same ids). */
    private static View bottom(Activity screen, int id) {
        // A one-element array holds the match because a lambda can only capture effectively final
        // locals.
        View[] last = new View[1];
        TestFlow.find(screen.getWindow().getDecorView(), v -> {
            if (v.getId() == id) {
                last[0] = v;
            }
            // The predicate always answers false, so find walks the whole tree and last[0] ends as
            // the last view with that id in traversal order; with none it stays null.
            return false;
        });
        return last[0];
    }

    /** Whether the user 10001 has the house in the list ("favors", "views"). */
    private static boolean stored(String list, String houseId) {
        synchronized (server.store()) {
            for (JsonElement item : server.store().where(list, "house_id", houseId)) {
                // Only items whose userid is 10001 count, so a house another user has stored does
                // not.
                if ("10001".equals(item.getAsJsonObject().get("userid").getAsString())) {
                    return true;
                }
            }
            return false;
        }
    }

    /** The calls of the user with that describe ("1" phone, "3" chat). */
    private static int calls(String describe) {
        synchronized (server.store()) {
            // Every user's records with that describe are counted, not only this user's.
            return server.store().where("calls", "describe", describe).size();
        }
    }
}
