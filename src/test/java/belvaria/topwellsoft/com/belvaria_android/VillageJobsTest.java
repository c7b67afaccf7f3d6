/*
 * Drives the community screens end to end under Robolectric against a stub backend that is started
 * once for the class. Each test logs in, opens the home grid's 查小区 entry, taps through the list,
 * the ranking or the detail, and then checks both the widgets and the requests the server
 * recorded. The server's store is shared by every test. Tests that add or count rows lock it, and
 * the teardown drops the communities a test added. The helpers reach the list and the detail the
 * way a user does, so each detail test also passes through the list's first page.
 */
package belvaria.topwellsoft.com.belvaria_android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.function.Predicate;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.MainActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view.ModularView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageBuildingInfoActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageDecodeListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillagePopularityListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.VillageAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.MapMessageView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.RecommendHouseView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.SchoolHouseView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.VillageDecodeView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.VillageInfoView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.VillagePeripheryView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.VillagePopularityView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.VillageSpecialView;
import belvaria.topwellsoft.com.belvaria_android.util.database.DaoManager;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropDownMenu;

/** The community jobs: the list, the ranking, the detail and its sub-screens. */
@RunWith(RobolectricTestRunner.class)
public class VillageJobsTest {
    /**
     * Shared by all tests of the class; whenever this class reads or changes the store's lists
     * directly (communities, views, favors), it does so while holding a lock on the store.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        // The base URL is read back from the started server and published as a system property
        // before any activity opens, so the app's requests reach this server.
        System.setProperty("belvaria.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Each test begins on a reset process with a logged-in member, and the teardown resets it
     * again, so activity and login state do not carry from one test into the next.
     */
    @Before
    public void loggedIn() {
        TestFlow.freshProcess();
        APPApplication.getInstance().daoManager = DaoManager.getInstance();
        TestFlow.loggedInAtStart(server);
    }

    @After
    public void endProcess() {
        TestFlow.freshProcess();
        synchronized (server.store()) {
            // Walks the list backwards, so that removing an entry does not shift the indexes still
            // to be visited.
            for (int i = server.store().list("communities").size() - 1; i >= 0; i--) {
                // Ids are compared as strings: the added ids 8391 to 8395 all sort after "8300"
                // and are removed, which returns the list to what it was before addCommunities
                // ran.
                if (server.store().list("communities").get(i).getAsJsonObject().get("id").getAsString().compareTo("8300") > 0) {
                    server.store().list("communities").remove(i);
                }
            }
        }
    }

    /**
     * 查小区 shows the popular communities and the topics above the first page; scrolling to the
     * end loads page 2; a sort picked from the options asks page 1 again, and the next load-more
     * page 2 (not the page the list had reached); a row opens the detail.
     */
    @Test
    public void theListSortsLoadsMoreAndOpensADetail() {
        // The five extra communities make 13 in all, which the count toast confirms. Page 1 shows
        // 10 of them and one load-more brings the remaining 3.
        addCommunities();
        VillageActivity list = openVillageList();
        RecyclerView rows = TestFlow.listOf(list, VillageAdapter.class);
        TestFlow.await("page 1", () -> TestFlow.rows(rows) == 10);
        assertEquals("共13条房源", ShadowToast.getTextOfLatestToast());
        assertEquals("阳光舜城", TestFlow.titleAt(rows, 0));
        ViewGroup top = list.findViewById(R.id.ll_top);
        // The header is filled in after the list opens, so both of its views are waited for before
        // the popular strip's RecyclerView is looked up inside it.
        TestFlow.await("the header", () -> find(top, VillagePopularityView.class, view -> true) != null
                && find(top, VillageSpecialView.class, view -> true) != null);
        RecyclerView popular = find(find(top, VillagePopularityView.class, view -> true), RecyclerView.class, view -> true);
        TestFlow.await("the popular cells", () -> popular.getChildCount() == 6);

        // 价格 opened and closed again unconfirmed (no search follows): paging still goes on.
        TestFlow.tab(list, "价格").performClick();
        // Idling the main looper between the two clicks lets the price panel finish opening before
        // the second click closes it without confirming.
        shadowOf(Looper.getMainLooper()).idle();
        TestFlow.tab(list, "价格").performClick();
        // 13 is the 10 rows of page 1 plus the 3 left over. The last request must then be for page
        // 2, which shows that the half-used filter did not reset the paging.
        loadMore(rows, 13);
        assertEquals("2", TestFlow.lastRequest(server, "Xiaoqu/boroSearch").param("page"));

        // The sort tab (排序, the fourth tab at position 6): 均价从低到高.
        ViewGroup tabs = (ViewGroup) ((DropDownMenu) list.findViewById(R.id.ddm_filter)).getChildAt(0);
        // The tab strip is the first child of the DropDownMenu, and its children are clicked by
        // index.
        tabs.getChildAt(6).performClick();
        // sortView is a private panel of the activity, read through TestFlow.field; its ListView
        // is then picked out by id.
        ListView sorts = find(TestFlow.field(list, "sortView"), ListView.class, view -> view.getId() == R.id.lv_sort);
        TestFlow.await("the sort options", () -> sorts.getAdapter() != null && sorts.getAdapter().getCount() == 4);
        // Option 1 of the 4 sort options is 均价从低到高, and picking it must send list_order 3.
        assertEquals("均价从低到高", ((TextView) sorts.getAdapter().getView(1, null, sorts)).getText().toString());
        shadowOf(sorts).performItemClick(1);
        // All three conditions must hold at once: the request carrying list_order 3, a full page
        // of 10 rows, and 北园新村 first, since it is the lowest average price once the list is sorted
        // ascending.
        TestFlow.await("the sorted list", () -> "3".equals(TestFlow.lastRequest(server, "Xiaoqu/boroSearch").param("list_order"))
                && TestFlow.rows(rows) == 10 && "北园新村".equals(TestFlow.titleAt(rows, 0)));
        // Sorting restarts the list at page 1. The next load-more therefore asks for page 2 again,
        // not page 3, which is what it would ask if the earlier load-more's page had been kept.
        assertEquals("1", TestFlow.lastRequest(server, "Xiaoqu/boroSearch").param("page"));
        loadMore(rows, 13);
        assertEquals("2", TestFlow.lastRequest(server, "Xiaoqu/boroSearch").param("page"));

        // A pull-to-refresh from the top asks page 1 of the sorted list again.
        rows.scrollToPosition(0);
        ((AppBarLayout) list.findViewById(R.id.appbar_layout)).setExpanded(true, false);
        // The list was scrolled to its first row and the app bar expanded without animation;
        // idling applies both before the pull-down gesture starts.
        shadowOf(Looper.getMainLooper()).idle();
        TestFlow.pullDown(list.findViewById(R.id.srl_house));
        TestFlow.await("the refreshed page 1", () -> "1".equals(TestFlow.lastRequest(server, "Xiaoqu/boroSearch").param("page")) && TestFlow.rows(rows) == 10);
        // The refresh keeps the sort chosen before: it still sends list_order 3 and still shows
        // 北园新村 first.
        assertEquals("3", TestFlow.lastRequest(server, "Xiaoqu/boroSearch").param("list_order"));
        assertEquals("北园新村", TestFlow.titleAt(rows, 0));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = TestFlow.nextStarted(VillageDetailActivity.class);
        // The detail receives a map holding only the community id; 4008 belongs to 北园新村, the first
        // row.
        assertEquals(Map.of("borough_id", "4008"), detail.getSerializableExtra("data"));
    }

    /** A 类型 picked names its tab, and cleared again the tab reads 类型, its header. */
    @Test
    public void theTypeTabReadsItsHeaderWhenCleared() {
        VillageActivity list = openVillageList();
        View panels = TestFlow.panels(list);
        TestFlow.tab(list, "类型").performClick();
        TestFlow.await("the types", () -> TestFlow.find(panels, "别墅") != null);
        TestFlow.tappable(TestFlow.find(panels, "别墅")).performClick();
        TestFlow.tappable(TestFlow.find(panels, "确定")).performClick();
        // Confirming 别墅 sends it as borough_type 2.
        TestFlow.await("the 别墅 search", () -> "2".equals(TestFlow.lastRequest(server, "Xiaoqu/boroSearch").param("borough_type")));

        // After the search, the tab reads 别墅, so it is found by that word rather than by 类型.
        TestFlow.tab(list, "别墅").performClick();
        TestFlow.tappable(TestFlow.find(panels, "重置")).performClick();
        TestFlow.tappable(TestFlow.find(panels, "确定")).performClick();
        // Reset clears the type entirely, so the next request carries no borough_type parameter at
        // all, rather than an empty one.
        TestFlow.await("the search of every type", () -> TestFlow.lastRequest(server, "Xiaoqu/boroSearch").param("borough_type") == null);
        // The tab is only looked up here, not clicked: the test relies on TestFlow.tab finding a
        // tab that reads 类型 again.
        TestFlow.tab(list, "类型");
    }

    /**
     * 更多 of the popular strip opens the ranking of all areas, most popular first with badges;
     * after a load-more, another area starts again at page 1 and replaces the list; a row opens
     * the detail.
     */
    @Test
    public void theRankingFollowsTheAreaFromPageOne() {
        addCommunities();
        VillageActivity list = openVillageList();
        ViewGroup top = list.findViewById(R.id.ll_top);
        TestFlow.await("the popular strip", () -> find(top, VillagePopularityView.class, view -> true) != null);
        // tv_goinfo is the popular strip's 更多 entry, and it opens the ranking screen.
        find(top, VillagePopularityView.class, view -> true).findViewById(R.id.tv_goinfo).performClick();
        VillagePopularityListActivity ranking = TestFlow.open(TestFlow.nextStarted(VillagePopularityListActivity.class));
        RecyclerView rows = ranking.findViewById(R.id.recyclerView);
        TestFlow.await("page 1 of all areas", () -> rows.getAdapter().getItemCount() == 10 && rows.getChildCount() > 0);
        // The ranking of all areas is requested with an empty cityarea.
        assertEquals("", TestFlow.lastRequest(server, "Xiaoqu/boroPopuList").param("cityarea"));
        assertEquals("阳光舜城", TestFlow.text(rows.getChildAt(0), R.id.tv_title));
        // The first row's badge background is created from ic_top_one.
        assertEquals(R.mipmap.ic_top_one, shadowOf(rows.getChildAt(0).findViewById(R.id.iv_top).getBackground()).getCreatedFromResId());

        // One large scroll reaches the end of the list and triggers the load-more, giving 13 rows
        // (10 + 3) and a request for page 2.
        rows.scrollBy(0, 100_000);
        TestFlow.await("page 2", () -> rows.getAdapter().getItemCount() == 13);
        assertEquals("2", TestFlow.lastRequest(server, "Xiaoqu/boroPopuList").param("page"));

        Spinner areas = ranking.findViewById(R.id.sp_city);
        assertEquals("历下区", areas.getAdapter().getItem(1));
        // Item 1 of the spinner is 历下区. Setting the selection fires the selection listener, which
        // sends cityarea 29 with page 1 and replaces the 13 rows with that area's 2.
        areas.setSelection(1);
        TestFlow.await("the area's list", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals("29", TestFlow.lastRequest(server, "Xiaoqu/boroPopuList").param("cityarea"));
        assertEquals("1", TestFlow.lastRequest(server, "Xiaoqu/boroPopuList").param("page"));
        TestFlow.await("the rows", () -> rows.getChildCount() == 2);
        // 山大花园 is the area's second row; tapping it hands id 4002 to the detail.
        assertEquals("山大花园", TestFlow.text(rows.getChildAt(1), R.id.tv_title));
        rows.getChildAt(1).performClick();
        assertEquals(Map.of("borough_id", "4002"), TestFlow.nextStarted(VillageDetailActivity.class).getSerializableExtra("data"));

        // An area without communities empties the list.
        assertEquals("长清区", areas.getAdapter().getItem(7));
        // 长清区 is item 7 of the spinner and is sent as cityarea 35. The list must then be cleared
        // rather than keep 历下区's two rows.
        areas.setSelection(7);
        TestFlow.await("the empty area", () -> "35".equals(TestFlow.lastRequest(server, "Xiaoqu/boroPopuList").param("cityarea")));
        TestFlow.await("no rows", () -> rows.getAdapter().getItemCount() == 0);
    }

    /**
     * A row of the list opens the detail: pictures, prices and their trend, the sections (the
     * broker's interpretation opens the community's houses); the browse is recorded; unfollow and follow; share to WeChat; call and chat with the broker.
     */
    @Test
    public void theDetailShowsItsSectionsFollowsSharesCallsAndChats() {
        // The detail is reached through the list's first row, 阳光舜城, which has community id 4001.
        VillageDetailActivity detail = openDetail();
        assertEquals("阳光舜城", TestFlow.text(detail, R.id.tv_title));
        assertEquals("2", TestFlow.text(detail, R.id.tv_sell_num));
        assertEquals("23500", TestFlow.text(detail, R.id.tv_avgprice));
        // The page counter starts at 1 of 3 header pictures, and the price chart holds 12 points.
        assertEquals("1/3", TestFlow.text(detail, R.id.tv_page));
        assertEquals(12, chartData(detail.findViewById(R.id.line)).getEntryCount());
        assertEquals("开发商:  济南舜城置业有限公司", TestFlow.text(TestFlow.section(detail, VillageInfoView.class), R.id.tv_developer));
        RecyclerView places = TestFlow.section(detail, MapMessageView.class).findViewById(R.id.recyclerView);
        TestFlow.await("the nearby places", () -> places.getAdapter() != null && places.getAdapter().getItemCount() == 3);
        RecyclerView decodes = TestFlow.section(detail, VillageDecodeView.class).findViewById(R.id.rl_decode);
        TestFlow.await("the interpretations", () -> decodes.getChildCount() == 3);
        assertEquals("王磊", TestFlow.text(decodes.getChildAt(0), R.id.tv_name));
        decodes.getChildAt(0).findViewById(R.id.rl_have).performClick();
        // The first interpretation's rl_have area opens the second-hand list, filtered to this
        // community's id 4001.
        assertEquals("4001", ((Map<?, ?>) TestFlow.nextStarted(SecondActivity.class).getSerializableExtra("data")).get("borough_id"));
        // These counts are the adapters' item counts, not laid-out rows, so items that are off
        // screen still count.
        assertEquals(2, itemCount(TestFlow.section(detail, SchoolHouseView.class)));
        assertEquals(3, itemCount(TestFlow.section(detail, VillagePeripheryView.class)));
        assertEquals(3, itemCount(TestFlow.section(detail, RecommendHouseView.class)));
        synchronized (server.store()) {
            // Opening the detail records a browse. The newest entry in views must name user 10001,
            // house_type 4 and this community.
            JsonElement last = server.store().list("views").get(server.store().list("views").size() - 1);
            assertEquals("10001|4|4001", field(last, "userid") + "|" + field(last, "house_type") + "|" + field(last, "house_id"));
        }

        // 张先生 follows 阳光舜城 already (members.json): unfollow, then follow again.
        assertEquals(R.mipmap.newsecguanzhu, TestFlow.collectIcon(detail));
        // The member's seeded favourite makes the button start in the followed state, so the first
        // tap unfollows.
        TestFlow.tap(detail, R.id.btn_collect);
        // follows() falls to 0 with request op 2, then returns to 1 with op 1, and the icon
        // switches between ic_collect and newsecguanzhu to match.
        TestFlow.await("the unfollow", () -> follows() == 0 && TestFlow.collectIcon(detail) == R.mipmap.ic_collect);
        assertEquals("2", TestFlow.lastRequest(server, "member/addFavor").param("op"));
        TestFlow.tap(detail, R.id.btn_collect);
        TestFlow.await("the follow", () -> follows() == 1 && TestFlow.collectIcon(detail) == R.mipmap.newsecguanzhu);
        assertEquals("1", TestFlow.lastRequest(server, "member/addFavor").param("op"));

        TestFlow.tap(detail, R.id.btn_share);
        // The share dialog is found by its fragment tag "Share".
        DialogFragment share = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("Share");
        share.requireView().findViewById(R.id.share_weixin).performClick();
        TestFlow.await("the share result", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));

        // CALL_PHONE is granted up front, so the call button leads straight to the confirm dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        TestFlow.tap(detail, R.id.btn_call);
        // answerDialog returns the dialog's message after answering it; the dial intent is the
        // next one started.
        assertEquals("是否要拨打13900000001？", TestFlow.answerDialog());
        Intent dial = TestFlow.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());

        TestFlow.tap(detail, R.id.btn_message);
        Intent chat = TestFlow.nextStarted(TUIChatActivity.class);
        // The chat opens with the broker's chat id and his name.
        assertEquals("20001", chat.getStringExtra("chatId"));
        assertEquals("王磊", chat.getStringExtra("chatName"));
    }

    /** The facts' 更多 opens the basic info: one tab per group, the notice last. */
    @Test
    public void theFactsEntryShowsTheGroupsInTabs() {
        VillageDetailActivity detail = openDetail();
        // ll_goinfo is the facts section's 更多 entry.
        TestFlow.section(detail, VillageInfoView.class).findViewById(R.id.ll_goinfo).performClick();
        VillageBuildingInfoActivity info = TestFlow.open(TestFlow.nextStarted(VillageBuildingInfoActivity.class));
        TabLayout tabs = info.findViewById(R.id.tablayout);
        TestFlow.await("the fact groups", () -> tabs.getTabCount() == 4);
        assertEquals("基本信息", tabs.getTabAt(0).getText().toString());
        assertEquals("物业信息", tabs.getTabAt(2).getText().toString());
        // The basic-info screen requests the facts for this community's id.
        assertEquals("4001", TestFlow.lastRequest(server, "Xiaoqu/boroBaseDetail").param("borough_id"));
    }

    /**
     * The interpretations' 更多 lists them all; "只看此楼盘房源" of the community's broker opens
     * the community's houses; another broker's row opens the chat with him.
     */
    @Test
    public void theInterpretationsOpenTheHousesAndTheChat() {
        VillageDetailActivity detail = openDetail();
        TestFlow.section(detail, VillageDecodeView.class).findViewById(R.id.ll_more).performClick();
        VillageDecodeListActivity decodes = TestFlow.open(TestFlow.nextStarted(VillageDecodeListActivity.class));
        RecyclerView rows = decodes.findViewById(R.id.recyclerView);
        // The wait also requires row 0 to be bound, so that its rl_have area can be clicked.
        TestFlow.await("the interpretations", () -> rows.getAdapter().getItemCount() == 3
                && rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("4001", TestFlow.lastRequest(server, "Xiaoqu/unscrList").param("borough_id"));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_have).performClick();
        Intent houses = TestFlow.nextStarted(SecondActivity.class);
        assertEquals("4001", ((Map<?, ?>) houses.getSerializableExtra("data")).get("borough_id"));
        rows.scrollToPosition(1);
        TestFlow.await("the second row", () -> rows.findViewHolderForAdapterPosition(1) != null);
        View other = rows.findViewHolderForAdapterPosition(1).itemView;
        // The second row belongs to another broker, so its 只看此楼盘房源 area is hidden and only its
        // chat button is used.
        assertEquals(View.GONE, other.findViewById(R.id.rl_have).getVisibility());
        other.findViewById(R.id.btn_msg).performClick();
        assertEquals("20002", TestFlow.nextStarted(TUIChatActivity.class).getStringExtra("chatId"));
    }

    /** Five more communities (8391-8395) in 槐荫区, dearer and less popular than the data's eight. */
    private static void addCommunities() {
        // Runs under the store lock because the server reads the same list while serving requests.
        synchronized (server.store()) {
            for (int i = 1; i <= 5; i++) {
                // Each copy is a deep copy of the third stored community, so that entry itself is
                // left unchanged.
                JsonObject more = server.store().list("communities").get(2).deepCopy().getAsJsonObject();
                // For example, i = 1 gives id 8391, 西城小区1, an average price of 30100 and a
                // popularity of 99; i = 5 gives 8395, 30500 and 95.
                more.addProperty("id", "839" + i);
                more.addProperty("borough_name", "西城小区" + i);
                more.addProperty("avg_price", 30000 + i * 100);
                more.addProperty("popularity", 100 - i);
                server.store().list("communities").add(more);
            }
        }
    }

    /** VillageActivity as the home grid's 查小区 opens it. */
    private static VillageActivity openVillageList() {
        MainActivity main = TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ViewGroup container = main.findViewById(R.id.ll_container);
        // The home grid is built after MainActivity opens, so the wait must come before the grid
        // is searched.
        TestFlow.await("the home grid", () -> find(container, ModularView.class, view -> true) != null);
        RecyclerView modules = find(container, ModularView.class, view -> true).findViewById(R.id.rv_modular);
        // 查小区 is the sixth module, at position 5; the text check below fails if the grid's order
        // changes.
        TestFlow.await("the modules", () -> modules.findViewHolderForAdapterPosition(5) != null);
        View item = modules.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("查小区", TestFlow.text(item, R.id.tv_modular));
        item.performClick();
        return TestFlow.open(TestFlow.nextStarted(VillageActivity.class));
    }

    /** The detail of 阳光舜城 as the first row of the list opens it. */
    private static VillageDetailActivity openDetail() {
        VillageActivity list = openVillageList();
        RecyclerView rows = TestFlow.listOf(list, VillageAdapter.class);
        // The wait ensures row 0 is bound before it is clicked.
        TestFlow.await("the list", () -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        VillageDetailActivity detail = TestFlow.open(TestFlow.nextStarted(VillageDetailActivity.class));
        // The detail counts as loaded once ll_layout holds at least eight children, enough for the
        // sections the tests read.
        TestFlow.await("the detail", () -> ((ViewGroup) detail.findViewById(R.id.ll_layout)).getChildCount() >= 8);
        return detail;
    }

    /** Scrolls the list to its end; a second later the next page is appended. */
    private static void loadMore(RecyclerView rows, int expected) {
        // Scrolling to the last adapter position brings the load-more footer into view.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        TestFlow.await("the load-more footer", () -> rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1) != null);
        // The next page is requested one second after the footer appears. idleFor advances the
        // paused main looper's clock by that second without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestFlow.await("the next page", () -> TestFlow.rows(rows) == expected);
    }

    /** What the chart stand-in draws (it keeps its LineData as MPAndroidChart does, without a getter). */
    private static LineData chartData(LineChart chart) {
        try {
            // Any reflective failure is rethrown as an AssertionError, so the test fails rather
            // than having to declare a checked exception.
            java.lang.reflect.Field data = LineChart.class.getDeclaredField("data");
            data.setAccessible(true);
            return (LineData) data.get(chart);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The first view of the type under root that passes the test, or null. */
    private static <V extends View> V find(View root, Class<V> type, Predicate<V> test) {
        // Breadth-first over a queue starting at root, so a shallower match wins over a deeper
        // one, and siblings are visited in index order.
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(root);
        while (!views.isEmpty()) {
            View view = views.poll();
            if (type.isInstance(view) && test.test(type.cast(view))) {
                return type.cast(view);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        // Returns null when nothing matches; callers that use the result directly assume the view
        // is there.
        return null;
    }

    private static int itemCount(View section) {
        // Uses the first RecyclerView found breadth-first under the section.
        return find(section, RecyclerView.class, view -> true).getAdapter().getItemCount();
    }

    /**
     * Counts the favour records for community 4001 with house_type 4, reading the shared store
     * while holding its lock.
     */
    private static int follows() {
        synchronized (server.store()) {
            int count = 0;
            for (JsonElement favour : server.store().list("favors")) {
                if ("4001".equals(field(favour, "house_id")) && "4".equals(field(favour, "house_type"))) {
                    count++;
                }
            }
            return count;
        }
    }

    /**
     * Reads a member of a JSON object as a string; all values compared by callers are string forms
     * such as "4001".
     */
    private static String field(JsonElement item, String name) {
        return item.getAsJsonObject().get(name).getAsString();
    }
}
