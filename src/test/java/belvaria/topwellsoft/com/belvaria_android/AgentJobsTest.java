/*
 * Drives the real screens under Robolectric against a BackendServer started once for the class.
 * Its base URL reaches the app through the belvaria.baseUrl system property, which is set before
 * any test opens an activity. Each test starts from a fresh process logged in as 10001, and the
 * process is reset again afterwards. The tests open activities through TestFlow and follow the
 * intents those activities start. They poll with await until asynchronous loads land, then check
 * both the views and the requests the server recorded.
 */
package belvaria.topwellsoft.com.belvaria_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.client.android.Intents;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.dao.Contrast;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.MainActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.AgentInfoActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.AgentNewActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.AgentStartActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.CustomCaptureActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.Mycollection;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.adapter.AgentListAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.adapter.AgentStartAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast.ContrastActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast.ContrastAddHouseActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast.ContrastListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view.ModularView;
import belvaria.topwellsoft.com.belvaria_android.util.database.DaoManager;

/**
 * The comparison and agent jobs and the chat buttons of the agent
 * screens, for the user 10001, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentJobsTest {
    /**
     * Shared by every test and helper; lastListRequest and TestFlow.lastRequest read its recorded
     * requests, and the broker test reads its store().
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port, so baseUrl() is the only way to learn where
        // it listens.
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
        // Done after the reset and before the login, so the new process has a DaoManager; the
        // comparison test reads the stored projects back through this field.
        APPApplication.getInstance().daoManager = DaoManager.getInstance();
        TestFlow.loggedInAtStart(server);
    }

    @After
    public void endProcess() {
        // Resets once more, so the next test, or the next class, finds no process state left by
        // this one.
        TestFlow.freshProcess();
    }

    /**
     * PK on a project's detail keeps it for comparison; 添加 adds a viewed and a followed
     * project (kept on the device); with a second one chosen, 开始对比 shows both side by side.
     */
    @Test
    public void keptProjectsAreAddedAndComparedSideBySide() {
        // The project's detail as a row of the new-house list opens it.
        HashMap<String, Object> project = new HashMap<>();
        // Only borough_id goes in the data extra, the same single-key map the profile's project
        // rows send. The wait below lasts until ll_layout holds more than three children, that is,
        // until the detail has been filled.
        project.put("borough_id", "3001");
        NewDetailActivity detail = TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), NewDetailActivity.class)
                .putExtra("data", project));
        TestFlow.await("the detail", () -> ((ViewGroup) detail.findViewById(R.id.ll_layout)).getChildCount() > 3);
        TestFlow.tap(detail, R.id.btn_pk);
        ContrastListActivity kept = TestFlow.open(TestFlow.nextStarted(ContrastListActivity.class));
        RecyclerView keptRows = kept.findViewById(R.id.recyclerView);
        TestFlow.await("the kept project", () -> keptRows.getAdapter().getItemCount() == 1);
        // The label counts the selected projects: with one kept project, the one just sent by PK,
        // it reads (1).
        assertEquals("开始对比(1)", TestFlow.text(kept, R.id.btn_contrast));

        TestFlow.tap(kept, R.id.btn_add);
        // The intent is kept because the add screen's result is later handed back to the kept list
        // against this same request.
        Intent adding = TestFlow.nextStarted(ContrastAddHouseActivity.class);
        ContrastAddHouseActivity add = TestFlow.open(adding);
        RecyclerView candidates = add.findViewById(R.id.recyclerView);
        // Viewed projects come most recent first, so row 0 is the project whose detail was just
        // opened and row 1 one viewed earlier.
        TestFlow.await("the viewed projects, the one just opened first",
                () -> "万科城市之光".equals(TestFlow.titleAt(candidates, 0)) && "绿地泉景".equals(TestFlow.titleAt(candidates, 1)));
        candidates.findViewHolderForAdapterPosition(1).itemView.performClick();
        // ll_follow switches the candidates to followed projects. The earlier pick of row 1
        // survives the switch: both it and the followed project end up added.
        TestFlow.tap(add, R.id.ll_follow);
        TestFlow.await("the followed project", () -> "中建锦绣城".equals(TestFlow.titleAt(candidates, 0)));
        candidates.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestFlow.tap(add, R.id.btn_addhouse);
        // Adding finishes the screen with a result. Robolectric does not route that result on its
        // own, so the next line delivers it to the kept list.
        assertTrue(add.isFinishing());
        shadowOf(kept).receiveResult(adding, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());

        TestFlow.await("three kept projects", () -> keptRows.getAdapter().getItemCount() == 3);
        // The ids come in the order the projects were kept: 3001 from the detail, then 3003 (the
        // viewed pick), then 3002 (the followed one).
        assertEquals("3001,3003,3002", TestFlow.lastRequest(server, "member/comparisonLists").param("borough_list"));
        List<String> stored = new ArrayList<>();
        // Page 1 with 50 entries reads back every stored comparison, showing that all three are
        // kept on the device, in the same order.
        for (Contrast contrast : APPApplication.getInstance().daoManager.searchHouseIdPageLists(1, 50)) {
            stored.add(contrast.getHouseId());
        }
        assertEquals(Arrays.asList("3001", "3003", "3002"), stored);
        assertEquals("绿地泉景", TestFlow.titleAt(keptRows, 1));
        // Row 1 is 3003. Selecting it joins the project already selected, so the count goes from 1
        // to 2.
        keptRows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("开始对比(2)", TestFlow.text(kept, R.id.btn_contrast));

        TestFlow.tap(kept, R.id.btn_contrast);
        ContrastActivity table = TestFlow.open(TestFlow.nextStarted(ContrastActivity.class));
        // Waits for a price that only the loaded table can show, then gathers every visible text
        // in it.
        TestFlow.await("the table", () -> texts(table.findViewById(R.id.vht_table)).contains("19500元/㎡"));
        List<String> shown = texts(table.findViewById(R.id.vht_table));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("对比楼盘", "万科城市之光", "绿地泉景", "基本参数",
                "均价", "16800元/㎡", "户型")));
        // Only the two selected projects are asked for, in kept order; the unselected 3002 is left
        // out.
        assertEquals("3001,3003", TestFlow.lastRequest(server, "member/comparisonListsInfo").param("borough_list"));
    }

    /**
     * The home grid's 经纪人 lists the agents (featured row apart), pages on scrolling, filters
     * by type (新房) and area (历下区 泉城广场); a row opens the profile, its chat icon the chat.
     */
    @Test
    public void findAgentsPagesFiltersAndOpensOrChats() {
        AgentNewActivity agents = openAgents();
        RecyclerView list = TestFlow.listOf(agents, AgentListAdapter.class);
        // A page holds 10 agents, so the first load fills exactly 10 rows; the second page adds
        // the last 2, making 12.
        TestFlow.await("page 1", () -> list.getAdapter().getItemCount() == 10);
        RecyclerView featured = TestFlow.listOf(agents, AgentStartAdapter.class);
        TestFlow.await("the featured agents", () -> featured.getAdapter().getItemCount() == 4);
        assertEquals("王磊", TestFlow.titleAt(list, 0));

        // A scroll far past the end reaches the last row, which makes the list ask for page 2.
        list.scrollBy(0, 100_000);
        TestFlow.await("page 2", () -> list.getAdapter().getItemCount() == 12);
        assertEquals("2", lastListRequest().param("page"));

        // The filter's first child holds the tab headers: tab 0 is the area, tab 2 the agent type,
        // and each header's text changes to the choice made.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) agents.findViewById(R.id.ddm_filter)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        pick(agents.findViewById(R.id.lv_sort), 2);
        TestFlow.await("the new-house agents", () -> "2".equals(lastListRequest().param("broker_type"))
                && list.getAdapter().getItemCount() == 4);
        assertEquals("新房", ((TextView) tabs.getChildAt(2)).getText().toString());

        tabs.getChildAt(0).performClick();
        pick(agents.findViewById(R.id.lvSingleRow), 1);
        pick(agents.findViewById(R.id.lvDoubleRow), 1);
        TestFlow.tap(agents, R.id.btn_submit);
        TestFlow.await("the agents of 泉城广场", () -> "2901".equals(lastListRequest().param("cityarea2_id"))
                && list.getAdapter().getItemCount() == 1);
        // Both levels are sent, and a new filter starts again from page 1, even though page 2 had
        // been loaded before.
        assertEquals("29", lastListRequest().param("cityarea_id"));
        assertEquals("泉城广场", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("1", lastListRequest().param("page"));
        assertEquals("孙丽", TestFlow.titleAt(list, 0));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row and its chat icon both carry the same broker id, 8201 for the only filtered
        // agent. The chat also gets the agent's name.
        assertEquals("8201", TestFlow.nextStarted(AgentInfoActivity.class).getStringExtra("account"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_gomessage).performClick();
        Intent chat = TestFlow.nextStarted(TUIChatActivity.class);
        assertEquals("8201", chat.getStringExtra("chatId"));
        assertEquals("孙丽", chat.getStringExtra("chatName"));
    }

    /** 更多 lists the recommended agents (page 1 asked); a row opens the profile, its icon the chat. */
    @Test
    public void recommendedAgentsOpenTheProfileOrTheChat() {
        AgentNewActivity agents = openAgents();
        TestFlow.tap(agents, R.id.ll_more);
        AgentStartActivity recommended = TestFlow.open(TestFlow.nextStarted(AgentStartActivity.class));
        RecyclerView list = recommended.findViewById(R.id.recyclerView);
        TestFlow.await("the recommended agents", () -> list.getAdapter().getItemCount() == 4);
        // The recommended list is the same brokerList request, told apart by is_recommend 1.
        BackendServer.Request asked = TestFlow.lastRequest(server, "Broker/brokerList");
        assertEquals("1", asked.param("is_recommend"));
        assertEquals("1", asked.param("page"));
        assertEquals(Arrays.asList("王磊", "李娜", "孙丽", "周涛"),
                Arrays.asList(TestFlow.titleAt(list, 0), TestFlow.titleAt(list, 1), TestFlow.titleAt(list, 2), TestFlow.titleAt(list, 3)));

        // Row 1 is broker 20002, and the row and its chat icon both pass that id.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("20002", TestFlow.nextStarted(AgentInfoActivity.class).getStringExtra("account"));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_gomessage).performClick();
        assertEquals("20002", TestFlow.nextStarted(TUIChatActivity.class).getStringExtra("chatId"));
    }

    /**
     * The profile of broker 20003 shows his card and his second-hand houses, loading more
     * until none is left; the 新房 tab lists the projects he advises, a row opens the project;
     * 在线咨询 opens the chat with him.
     */
    @Test
    public void theProfileShowsTheCardAndListingsAndChats() {
        AgentInfoActivity profile = openProfile("20003");
        TestFlow.await("the card", () -> "赵强".equals(TestFlow.text(profile, R.id.tv_title)));
        assertEquals("腊山店", TestFlow.text(profile, R.id.tv_place));
        assertEquals("好评率95%", TestFlow.text(profile, R.id.tv_mark));
        assertEquals("90", TestFlow.text(profile, R.id.tv_coefficient));
        assertEquals("槐荫区 腊山", TestFlow.text(profile, R.id.tv_region));

        RecyclerView list = profile.findViewById(R.id.recyclerView);
        // The first page brings five houses.
        TestFlow.await("page 1 of the houses", () -> TestFlow.rows(list) == 5);
        // Scrolled to the end, the footer asks for the next page a second later, until one is empty.
        TestFlow.await("every house and the end of the list", () -> {
            // Each poll scrolls to the last item and then moves the main looper on 200 ms. Since
            // the footer asks a second later, about five polls pass between requests.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return TestFlow.rows(list) == 6 && "没有更多了".equals(ShadowToast.getTextOfLatestToast());
        });
        // Page 2 added the sixth house and page 3 came back empty, which ended the list with the
        // toast.
        assertEquals("3", TestFlow.lastRequest(server, "broker/brokerEsfList").param("page"));

        // ll_rent shows the projects tab, and the same RecyclerView is reused, so the count of 4
        // replaces the houses.
        TestFlow.tap(profile, R.id.ll_rent);
        TestFlow.await("the projects he advises", () -> TestFlow.rows(list) == 4);
        // The list was left scrolled to the houses' end, so it is brought back to the top before
        // row 0 is read.
        list.scrollToPosition(0);
        TestFlow.await("the first project", () -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("绿地泉景", TestFlow.text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_new_title));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The project is opened with the same one-key map the detail gets from the new-house list.
        assertEquals(Map.of("borough_id", "3003"), TestFlow.nextStarted(NewDetailActivity.class).getSerializableExtra("data"));

        TestFlow.tap(profile, R.id.btn_message);
        Intent chat = TestFlow.nextStarted(TUIChatActivity.class);
        assertEquals("20003", chat.getStringExtra("chatId"));
        assertEquals("赵强", chat.getStringExtra("chatName"));
    }

    /**
     * 我的经纪人 of the mine tab, with no broker bound, scans; the scanner's answer (the QR
     * text 20002) binds him (stored for the user) and opens his profile; the next visit goes
     * straight there.
     */
    @Test
    public void aScannedBrokerIsBoundAndOpened() {
        // The login as the server answers it for 10001: no broker bound ("0").
        APPApplication.getInstance().loginInfo.setZs_broker_id("0");
        // Having no broker bound, 我的经纪人 opens Mycollection, whose button starts the scanner.
        Mycollection mine = openFromMine();
        TestFlow.tap(mine, R.id.btn_mycollection);
        Intent scan = TestFlow.nextStarted(CustomCaptureActivity.class);

        // Builds the answer the scanner returns; its RESULT text is the broker id.
        Intent answer = new Intent(Intents.Scan.ACTION);
        answer.putExtra(Intents.Scan.RESULT, "20002");
        answer.putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE");
        shadowOf(mine).receiveResult(scan, Activity.RESULT_OK, answer);
        assertEquals("20002", TestFlow.nextStarted(AgentInfoActivity.class).getStringExtra("account"));
        assertEquals("20002", TestFlow.lastRequest(server, "member/bindBroker").param("broker_id"));
        // Once the broker is bound, Mycollection closes itself after starting the profile.
        assertTrue(mine.isFinishing());
        // Reads the store under its own lock, since the server's request handling also works on
        // this object.
        synchronized (server.store()) {
            assertEquals("20002", server.store().where("users", "userid", "10001").get(0).getAsJsonObject()
                    .get("zs_broker_id").getAsString());
        }

        // With 20002 now bound, the same path sends Mycollection straight on to the profile; the
        // helper fails if it starts anything else.
        openFromMineStarting(AgentInfoActivity.class);
    }

    /** 电话咨询 of a profile asks before dialling the broker's number. */
    @Test
    public void theCallButtonAsksThenDials() {
        AgentInfoActivity profile = openProfile("20001");
        TestFlow.await("the card", () -> "王磊".equals(TestFlow.text(profile, R.id.tv_title)));
        // CALL_PHONE is granted before the tap, so the tap goes straight to the confirmation.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        TestFlow.tap(profile, R.id.btn_phone);
        assertEquals("是否要拨打13900000001？", TestFlow.answerDialog());
        Intent dial = TestFlow.nextStarted();
        // ACTION_DIAL puts the number into the dialler without placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }

    /** AgentNewActivity as the home grid's 经纪人 opens it. */
    private static AgentNewActivity openAgents() {
        MainActivity main = TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ViewGroup container = main.findViewById(R.id.ll_container);
        // A one-slot array lets the lambda hand back the grid it finds.
        RecyclerView[] grid = new RecyclerView[1];
        TestFlow.await("the home grid", () -> {
            // The container is searched again on every poll, because its ModularView appears only
            // once the home screen has loaded.
            for (int i = 0; i < container.getChildCount(); i++) {
                if (container.getChildAt(i) instanceof ModularView) {
                    grid[0] = container.getChildAt(i).findViewById(R.id.rv_modular);
                }
            }
            // 経紀人 sits at position 11, so the grid needs at least 12 items. It is then scrolled
            // until that holder is bound, and its label is checked before the tap.
            return grid[0] != null && grid[0].getAdapter().getItemCount() > 11;
        });
        grid[0].scrollToPosition(11);
        TestFlow.await("the 经纪人 module", () -> grid[0].findViewHolderForAdapterPosition(11) != null);
        View item = grid[0].findViewHolderForAdapterPosition(11).itemView;
        assertEquals("经纪人", TestFlow.text(item, R.id.tv_modular));
        item.performClick();
        return TestFlow.open(TestFlow.nextStarted(AgentNewActivity.class));
    }

    /** The profile as the agent screens open it: the broker id as the "account" extra. */
    private static AgentInfoActivity openProfile(String brokerId) {
        return TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), AgentInfoActivity.class)
                .putExtra("account", brokerId));
    }

    /** 我的经纪人 of the main screen's mine tab. */
    private static Mycollection openFromMine() {
        return TestFlow.open(openFromMineStarting(Mycollection.class));
    }

    /**
     * Returns the intent this path ends on. For Mycollection that is the intent of the 我的经纪人 tap.
     * For any other screen, Mycollection is opened and the intent it starts next must be for that
     * screen, so callers can check where Mycollection forwards.
     */
    private static Intent openFromMineStarting(Class<? extends Activity> screen) {
        MainActivity main = TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.navigation_mine).performClick();
        // After the tab tap, the mine fragment is found by its tag main_tab_3, and the button is
        // looked up in its view.
        main.getSupportFragmentManager().findFragmentByTag("main_tab_3").requireView()
                .findViewById(R.id.btn_mybroker).performClick();
        Intent started = TestFlow.nextStarted(Mycollection.class);
        if (screen == Mycollection.class) {
            return started;
        }
        TestFlow.open(started);
        return TestFlow.nextStarted(screen);
    }

    /** A tap on the line of a filter panel's list. */
    private static void pick(ListView lines, int position) {
        // Waits until the panel has laid out a child at that position, then clicks through the
        // ListView, so its item listener runs as it would on a real tap.
        TestFlow.await("line " + position, () -> lines.getChildCount() > position);
        lines.performItemClick(lines.getChildAt(position), position, lines.getItemIdAtPosition(position));
    }

    /** The last search of the agent list (the featured row's request sends no "q"). */
    private static BackendServer.Request lastListRequest() {
        // Keeps the last match across all recorded requests; it stays null if no list search was
        // sent.
        BackendServer.Request last = null;
        for (BackendServer.Request request : server.requests()) {
            // Only searches carry "q", so this skips the featured row's request to the same path.
            if (request.path.equals("Broker/brokerList") && request.param("q") != null) {
                last = request;
            }
        }
        return last;
    }

    /** Every text shown under the view, depth first. */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // Only shown views count, so hidden cells can't satisfy the table checks.
        if (view instanceof TextView && view.isShown()) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
