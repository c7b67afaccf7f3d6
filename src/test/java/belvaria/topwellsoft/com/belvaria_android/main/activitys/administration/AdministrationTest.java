/*
 * Drives the mine tab's appointment, rating, property and entrust screens under Robolectric
 * against a stub backend whose in-memory store each test reads or edits directly. One server
 * serves the whole class, and its base URL is handed to the app through a system property before
 * any screen opens. Each test then starts from a fresh process that is already logged in as user
 * 10001. Tests that add rows to the store remove them again in a finally block. Every store access
 * is synchronized on the store object, since the server answers the app from that same store while
 * the test runs.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.administration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIChatActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.TestFlow;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.util.database.DaoManager;
import per.wsj.library.AndRatingBar;

/**
 * My appointments, rating a broker, my properties and my entrusts, from the
 * mine tab of the main screen, for the user 10001 of members.json.
 */
@RunWith(RobolectricTestRunner.class)
public class AdministrationTest {
    /**
     * Shared by every test in the class; created once in startServer and stopped once in
     * stopServer.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        // The URL is read back from the started server rather than fixed, and is set before any
        // activity is built so the app's requests reach this server.
        System.setProperty("belvaria.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void loggedIn() {
        // Order matters: freshProcess resets the process, so the DAO manager and the login must be
        // set up after it, not before.
        TestFlow.freshProcess();
        APPApplication.getInstance().daoManager = DaoManager.getInstance();
        TestFlow.loggedInAtStart(server);
    }

    @After
    public void endProcess() {
        // Resets again so state left by this test does not reach the next one.
        TestFlow.freshProcess();
    }

    @Test
    public void appointmentsShowByTypeAPendingOneIsCancelledAndARatedOneOpensTheChat() {
        MyAppointmentActivity screen = TestFlow.openFromMine(R.id.btn_myappointment, MyAppointmentActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits for three rows, one of them showing this title, before any row is read.
        TestFlow.awaitRows(list, 3, "绿地国际城 地铁口 精装三居");
        View rated = TestFlow.row(list, 0);
        assertEquals("绿地国际城 地铁口 精装三居", TestFlow.text(rated, R.id.tv_title));
        assertEquals("已评价", TestFlow.text(rated, R.id.tv_type));
        assertEquals("赵强", TestFlow.text(rated, R.id.tv_name));
        assertEquals("13900000003", TestFlow.text(rated, R.id.tv_phone));
        assertEquals("预约时间：2024-06-05 09:30", TestFlow.text(rated, R.id.tv_time));
        assertEquals("待看房", TestFlow.text(TestFlow.row(list, 2), R.id.tv_type));

        // Row 2 is the pending (待看房) appointment; its button cancels only after the confirmation
        // dialog is accepted.
        TestFlow.row(list, 2).findViewById(R.id.btn_type).performClick();
        TestFlow.confirm("您确定要取消您的看房预约吗？");
        TestFlow.await("the cancel", () -> ShadowToast.showedToast("预约已取消"));
        // The cancelled row leaves the list, so the count drops from 3 to 2 and the rated row
        // stays first; the store check after it shows the cancel deletes appointment 1 rather than
        // changing its state.
        TestFlow.await("the row to go", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("已评价", TestFlow.text(TestFlow.row(list, 0), R.id.tv_type));
        assertFalse(stored("appointments", "1"));

        // For a rated row the same button opens a chat with the appointment's broker, passed as
        // the chatId and chatName extras.
        TestFlow.row(list, 0).findViewById(R.id.btn_type).performClick();
        Intent chat = TestFlow.nextStarted(TUIChatActivity.class);
        assertEquals("20003", chat.getStringExtra("chatId"));
        assertEquals("赵强", chat.getStringExtra("chatName"));

        // The rent and new-house tabs reload the same RecyclerView with one row each, and a
        // new-house row shows its price per square metre.
        TestFlow.tap(screen, R.id.tv_rent);
        TestFlow.awaitRows(list, 1, "阳光舜城 整租两居 家电齐全");
        TestFlow.tap(screen, R.id.tv_new);
        TestFlow.awaitRows(list, 1, "万科城市之光");
        assertEquals("16800元/㎡", TestFlow.text(TestFlow.row(list, 0), R.id.tv_price));
    }

    @Test
    public void afterATabSwitchLoadingMoreAsksForTheSecondPageOfTheNewTab() {
        // Adds eleven appointments of type 1 (p0..p10) and eleven of type 10 (q0..q10), so with
        // ten rows a page each type gets a second page; house ids cycle through ten values by i %
        // 10, so i = 10 reuses 1006 and 2001.
        for (int i = 0; i < 11; i++) {
            addAppointment("p" + i, "1", String.valueOf(1006 + i % 10));
            addAppointment("q" + i, "10", String.valueOf(2001 + i % 10));
        }
        try {
            MyAppointmentActivity screen = TestFlow.openFromMine(R.id.btn_myappointment, MyAppointmentActivity.class);
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            // The first page holds exactly ten rows, and scrolling to the bottom makes the list
            // request the next page.
            TestFlow.await("the first page", () -> list.getAdapter().getItemCount() == 10);
            list.scrollBy(0, 100_000);
            TestFlow.await("the second page", () -> list.getAdapter().getItemCount() > 10);

            TestFlow.tap(screen, R.id.tv_rent);
            // Waits until the last list request asked for house_type 10 and the list was refilled
            // with ten rows, so the reload after the tab switch has landed before any scrolling.
            TestFlow.await("the rentals' first page", () -> "10".equals(lastList().param("house_type"))
                    && list.getAdapter().getItemCount() == 10);
            // Up to the new tab's first rows, then down to its end.
            list.scrollBy(0, -100_000);
            list.scrollBy(0, 100_000);
            // The one rental already stored plus the eleven added make twelve: ten on page 1 and
            // two on page 2.
            TestFlow.await("the rentals' second page", () -> list.getAdapter().getItemCount() == 12);
            // The page count must restart with the tab: the earlier tab had reached page 2, and
            // this request is page 2 of the rentals, not page 3.
            assertEquals("2", lastList().param("page"));
        } finally {
            // Runs even when an assertion fails, so the added rows never skew the counts of other
            // tests sharing this server.
            removeAppointments("[pq]\\d+");
        }
    }

    @Test
    public void aBrokerWaitingForARatingIsRatedWithTheStarsAndTheText() {
        MyAppointmentActivity appointments = TestFlow.openFromMine(R.id.btn_myappointment, MyAppointmentActivity.class);
        RecyclerView list = appointments.findViewById(R.id.recyclerView);
        // The other test may have cancelled the pending one.
        TestFlow.await("the rows", () -> list.getAdapter().getItemCount() >= 2);
        View waiting = null;
        // Picks the row whose state is 待评价; if several match, the last one is kept.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if ("待评价".equals(TestFlow.text(TestFlow.row(list, i), R.id.tv_type))) {
                waiting = TestFlow.row(list, i);
            }
        }
        waiting.findViewById(R.id.btn_type).performClick();
        // The rate button starts the rating screen, which the test then builds from the started
        // intent.
        EvaluateActivity evaluate = TestFlow.open(TestFlow.nextStarted(EvaluateActivity.class));
        TestFlow.await("the broker", () -> "李娜".equals(TestFlow.text(evaluate.getWindow().getDecorView(), R.id.tv_name)));
        assertEquals("洪家楼店", TestFlow.text(evaluate.getWindow().getDecorView(), R.id.tv_address));

        ((AndRatingBar) evaluate.findViewById(R.id.rat_one)).setRating(4);
        ((AndRatingBar) evaluate.findViewById(R.id.rat_two)).setRating(5);
        ((AndRatingBar) evaluate.findViewById(R.id.rat_three)).setRating(3);
        ((AndRatingBar) evaluate.findViewById(R.id.rat_four)).setRating(0);
        // The first bar's word follows its stars: at 4 it reads 满意.
        assertEquals("满意", TestFlow.text(evaluate.getWindow().getDecorView(), R.id.tv_one));
        // Ticks the box; the stored comment later carries is_anonym 2.
        evaluate.findViewById(R.id.check_box).performClick();
        TestFlow.type(evaluate, R.id.et_evaluate, "讲解很专业");
        // The counter shows typed characters out of 200: the five characters of the text give
        // 5/200.
        assertEquals("5/200", TestFlow.text(evaluate.getWindow().getDecorView(), R.id.tv_num));
        TestFlow.tap(evaluate, R.id.btn_sure);
        TestFlow.await("the rating", () -> ShadowToast.showedToast("评价成功"));

        JsonObject comment;
        synchronized (server.store()) {
            // Takes the first stored comment for broker 20002 and checks that each bar landed in
            // its own field.
            comment = server.store().where("comments", "broker_id", "20002").get(0).getAsJsonObject();
        }
        assertEquals("10001", comment.get("userid").getAsString());
        assertEquals("1003", comment.get("house_id").getAsString());
        assertEquals(4, comment.get("score").getAsInt());
        assertEquals(5, comment.get("skill").getAsInt());
        assertEquals(3, comment.get("attitude").getAsInt());
        // The fourth bar was set to 0, and the stored house score reads 1.
        assertEquals(1, comment.get("house").getAsInt());
        assertEquals("2", comment.get("is_anonym").getAsString());
        assertEquals("讲解很专业", comment.get("conn").getAsString());
        // Rating moves appointment 2 to yy_type 3, the state shown as 已评价.
        assertEquals("3", appointment("2").get("yy_type").getAsString());
    }

    /** Each state's button shows what it does, on the state's own colour. */
    @Test
    public void eachAppointmentStateShowsItsOwnButton() {
        // Each state's label mapped to the text its button must show.
        Map<String, String> words = Map.of("待看房", "取消预约", "待评价", "评价", "已评价", "聊一聊");
        // Adds s1..s3 and then sets their yy_type to 1, 2 and 3, overwriting the 3 that
        // addAppointment stores; the last array element is always the one just appended.
        for (int i = 1; i <= 3; i++) {
            addAppointment("s" + i, "1", "1006");
            synchronized (server.store()) {
                JsonArray all = server.store().list("appointments");
                all.get(all.size() - 1).getAsJsonObject().addProperty("yy_type", String.valueOf(i));
            }
        }
        try {
            MyAppointmentActivity screen = TestFlow.openFromMine(R.id.btn_myappointment, MyAppointmentActivity.class);
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            TestFlow.await("the rows", () -> list.getAdapter().getItemCount() >= 3);
            Map<String, Integer> looks = new HashMap<>();
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                Button button = TestFlow.row(list, i).findViewById(R.id.btn_type);
                String state = TestFlow.text(TestFlow.row(list, i), R.id.tv_type);
                assertEquals(words.get(state), button.getText().toString());
                // No tint may be set, so a state's look comes only from its background drawable
                // resource.
                assertNull(button.getBackgroundTintList());
                looks.put(state, shadowOf(button.getBackground()).getCreatedFromResId());
            }
            // Three distinct drawable resource ids for the three states; the map's text is the
            // failure message, showing which states shared one.
            assertEquals(looks.toString(), 3, new HashSet<>(looks.values()).size());
        } finally {
            removeAppointments("s\\d");
        }
    }

    @Test
    public void aPropertyIsDeletedAndAnEntrustCancelled() {
        // The property and entrust screens each open from their own mine-tab button and get the
        // same checks: the title, the first row's text, and a row that leaves the store after a
        // confirmed delete.
        MyHouseActivity houses = TestFlow.openFromMine(R.id.btn_myproperty, MyHouseActivity.class);
        assertEquals("我的房产", TestFlow.text(houses.getWindow().getDecorView(), R.id.bar_title));
        RecyclerView list = houses.findViewById(R.id.recyclerView);
        TestFlow.awaitRows(list, 2, "山大花园");
        assertEquals("2室1厅 | 89㎡ | 售价165万", TestFlow.text(TestFlow.row(list, 0), R.id.tv_info));
        assertEquals("委托人：张先生 13800000001", TestFlow.text(TestFlow.row(list, 0), R.id.tv_customer));
        assertEquals("删除\n房产", TestFlow.text(TestFlow.row(list, 0), R.id.tv_del));
        // Deleting the first property after confirmation removes entrust 2 from the store, so
        // properties are rows of the entrusts list.
        TestFlow.row(list, 0).findViewById(R.id.ll_del).performClick();
        TestFlow.confirm("您确定要删除您的房产吗？");
        TestFlow.await("the delete", () -> ShadowToast.showedToast("操作成功"));
        TestFlow.awaitRows(list, 1, "阳光舜城");
        assertFalse(stored("entrusts", "2"));

        MyEntrustActivity entrusts = TestFlow.openFromMine(R.id.btn_mycommission, MyEntrustActivity.class);
        assertEquals("我的委托", TestFlow.text(entrusts.getWindow().getDecorView(), R.id.bar_title));
        RecyclerView rented = entrusts.findViewById(R.id.recyclerView);
        TestFlow.awaitRows(rented, 1, "绿地国际城");
        assertEquals("2室1厅 | 76㎡ | 租金2800元/月", TestFlow.text(TestFlow.row(rented, 0), R.id.tv_info));
        // Cancelling the only entrust empties the list; either the no-data view showing or a
        // zero-item adapter counts as done.
        TestFlow.row(rented, 0).findViewById(R.id.ll_del).performClick();
        TestFlow.confirm("您确定要取消您的委托吗？");
        TestFlow.await("the entrust list to empty", () -> entrusts.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE
                || rented.getAdapter().getItemCount() == 0);
        assertFalse(stored("entrusts", "3"));
    }

    /**
     * Appends an appointment for user 10001 with broker 20001, in state 3, to the store's
     * appointments; callers choose its id, house type and house.
     */
    private static void addAppointment(String id, String type, String house) {
        JsonObject appointment = new JsonObject();
        appointment.addProperty("id", id);
        appointment.addProperty("userid", "10001");
        appointment.addProperty("house_type", type);
        appointment.addProperty("house_id", house);
        appointment.addProperty("broker_id", "20001");
        appointment.addProperty("look_time", "2024-05-01 10:00");
        appointment.addProperty("yy_type", "3");
        synchronized (server.store()) {
            server.store().list("appointments").add(appointment);
        }
    }

    /** Takes the appointments a test added (their ids match the pattern) out of the store again. */
    private static void removeAppointments(String ids) {
        // Removes through the iterator so elements can be dropped while walking the JsonArray;
        // String.matches needs the whole id to match the regex.
        synchronized (server.store()) {
            Iterator<JsonElement> items = server.store().list("appointments").iterator();
            while (items.hasNext()) {
                if (items.next().getAsJsonObject().get("id").getAsString().matches(ids)) {
                    items.remove();
                }
            }
        }
    }

    /** The last appointment list the app asked for. */
    private static BackendServer.Request lastList() {
        // The test reads the page and house_type params of this request.
        return TestFlow.lastRequest(server, "Member/myYuyueList");
    }

    /**
     * True when the named store list holds any element with this id.
     */
    private static boolean stored(String list, String id) {
        synchronized (server.store()) {
            return server.store().where(list, "id", id).size() > 0;
        }
    }

    private static JsonObject appointment(String id) {
        synchronized (server.store()) {
            // Takes the first appointment with this id.
            JsonElement found = server.store().where("appointments", "id", id).get(0);
            return found.getAsJsonObject();
        }
    }
}
