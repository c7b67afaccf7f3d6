package belvaria.topwellsoft.com.belvaria_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlags;
import com.android.sdksandbox.flags.Flags;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.MainActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.publicity.SearchHouseActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.RentDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.SearchNewHouseActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.SearchNewHouseListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.SearchRentHouseActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.SearchRentHouseListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.SearchSecHouseActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.SearchSecHouseListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.SearchVillageHouseActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.SearchVillageHouseListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageDetailActivity;

/**
 * The keyword search of each house kind, from SearchHouseActivity as the
 * home search bar opens it: hot words, tips, history, and the result list.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    /** The hot words of zufang/queryWords (search.json), shown by the rental, new-house and community tabs. */
    private static final List<String> ZUFANG_WORDS = Arrays.asList("历下区", "历城区", "高新区", "槐荫区", "市中区", "天桥区");
    private static BackendServer server;
    private FeatureFlags sandboxFlags;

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
     * Also: ActivityThread.performLaunchActivity of SDK 35 (which LocalActivityManager calls) asks
     * SdkSandboxActivityAuthority whether the intent is an SDK-sandbox one when that flag is on; it
     * reads the thread's system context, which Robolectric's ActivityThread never has, and then
     * IPackageManager.getSdkSandboxPackageName, which Robolectric does not serve. On a device the
     * answer is "no" for the app's own activities: the flag is turned off for the test, which gives
     * that answer.
     */
    @Before
    public void freshProcess() {
        TestFlow.freshProcess();
        sandboxFlags = ReflectionHelpers.getStaticField(Flags.class, "FEATURE_FLAGS");
        FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(sandboxFlags);
        flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
        ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
    }

    @After
    public void endProcess() {
        ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", sandboxFlags);
        TestFlow.freshProcess();
    }

    /**
     * 二手房 (the default tab): hot words, tips while typing, a tip opens the list with its key
     * (broker bar, chat, row, refresh); a typed search loads more and filters; the history survives
     * a new search screen and is cleared.
     */
    @Test
    public void secondHandSearch() {
        TestFlow.loggedInAtStart(server);
        SearchHouseActivity host = openSearch();
        SearchSecHouseActivity search = embedded(host, SearchSecHouseActivity.class);
        assertEquals(Arrays.asList("阳光舜城", "山大花园", "满五唯一", "学区房", "地铁口", "三居"), words(search, R.id.rv_more));

        TestFlow.type(search, R.id.et_search_key, "阳光");
        TestFlow.await("the tips", () -> shown(search, R.id.rv_list) && ((RecyclerView) search.findViewById(R.id.rv_list)).getChildCount() == 1);
        assertEquals("sell", TestFlow.lastRequest(server, "ershoufang/queryTips").param("type"));
        View tip = ((RecyclerView) search.findViewById(R.id.rv_list)).getChildAt(0);
        assertEquals("阳光舜城", TestFlow.text(tip, R.id.tv_title));
        assertEquals("在售约2套", TestFlow.text(tip, R.id.tv_total));
        tip.performClick();
        assertEquals("阳光舜城", ShadowToast.getTextOfLatestToast());
        Intent opened = TestFlow.nextStarted(SearchSecHouseListActivity.class);
        assertEquals(Map.of("key", "阳光舜城"), opened.getSerializableExtra("data"));

        SearchSecHouseListActivity results = TestFlow.open(opened);
        RecyclerView list = results.findViewById(R.id.recyclerView);
        TestFlow.await("the results", () -> TestFlow.rows(list) == 2 && list.getChildCount() == 2);
        assertEquals("阳光舜城", TestFlow.lastRequest(server, "ershoufang/searchNew").param("q"));
        assertEquals("阳光舜城 南北通透三居 满五唯一", TestFlow.text(list.getChildAt(0), R.id.tv_title));
        assertEquals("王磊", TestFlow.text(results.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("阳光舜城", TestFlow.text(results.getWindow().getDecorView(), R.id.tv_boro_name));
        TestFlow.tap(results, R.id.btn_msg);
        assertEquals("20001", TestFlow.nextStarted().getStringExtra("chatId"));
        list.getChildAt(1).performClick();
        assertEquals(Map.of("house_id", "1002"), TestFlow.nextStarted(SecondDetailActivity.class).getSerializableExtra("data"));
        assertEquals("1", TestFlow.lastRequest(server, "Option/houseSearch").param("house_type"));

        int sent = server.requests().size();
        TestFlow.pullDown(results.findViewById(R.id.srl_house));
        TestFlow.await("the refreshed list", () -> !pages("ershoufang/searchNew", sent).isEmpty()
                && !((SwipeRefreshLayout) results.findViewById(R.id.srl_house)).isRefreshing());
        assertEquals("1 阳光舜城", pages("ershoufang/searchNew", sent).get(0));

        // A while later (the history orders by the time of the search), a typed search (the
        // keyboard's search key) with more than a page of results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        TestFlow.type(search, R.id.et_search_key, "居");
        ((EditText) search.findViewById(R.id.et_search_key)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchSecHouseListActivity more = TestFlow.open(TestFlow.nextStarted(SearchSecHouseListActivity.class));
        RecyclerView moreList = more.findViewById(R.id.recyclerView);
        TestFlow.await("the first page", () -> TestFlow.rows(moreList) == 10);
        // 价格 opened and closed again unconfirmed (no search follows): paging still goes on.
        TestFlow.tab(more, "价格").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestFlow.tab(more, "价格").performClick();
        loadMore(moreList);
        TestFlow.await("page 2", () -> TestFlow.rows(moreList) == 14);
        assertEquals("2", TestFlow.lastRequest(server, "ershoufang/searchNew").param("page"));
        assertEquals("居", TestFlow.lastRequest(server, "ershoufang/searchNew").param("q"));

        // 房型: 三室, confirm: page 1 of the keyword's 三室 houses; the next load-more asks page 2.
        int filtered = server.requests().size();
        TestFlow.tab(more, "房型").performClick();
        View panels = TestFlow.panels(more);
        TestFlow.await("the 房型 panel", () -> TestFlow.find(panels, "三室") != null);
        TestFlow.tappable(TestFlow.find(panels, "三室")).performClick();
        TestFlow.tappable(TestFlow.find(panels, "确定")).performClick();
        TestFlow.await("the filtered list", () -> "3".equals(TestFlow.lastRequest(server, "ershoufang/searchNew").param("room_option")) && TestFlow.rows(moreList) == 7);
        loadMore(moreList);
        TestFlow.await("the next page", () -> pages("ershoufang/searchNew", filtered).size() >= 2);
        assertEquals(List.of("1 居", "2 居"), pages("ershoufang/searchNew", filtered));

        // 价格: the bar's top end pulled down, confirm: the range goes out in 万元, as the bar shows it.
        TestFlow.tab(more, "价格").performClick();
        View bar = panels.findViewById(R.id.view_range_bar);
        TestFlow.await("the price bar", () -> bar.getWidth() > 0);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() * 0.5f, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth() * 0.5f, 10, 0));
        String range = String.valueOf(panels.findViewById(R.id.tv_monery).getTag());
        int top = Integer.parseInt(range.split("-")[1]);
        long priced = IntStream.of(298, 268, 175, 262, 152, 305, 128).filter(price -> price <= top).count();
        assertTrue(priced < 7);
        TestFlow.tappable(TestFlow.find(panels, "确定")).performClick();
        TestFlow.await("the priced list", () -> range.equals(TestFlow.lastRequest(server, "ershoufang/searchNew").param("price"))
                && TestFlow.rows(moreList) == priced);

        // A new search screen shows the history, newest first; 删除 clears it.
        // 取消 finishes the screen (on a device its finish reaches the host through finishFromChild;
        // Robolectric's finish() only marks the activity it is called on).
        TestFlow.tap(search, R.id.tv_close);
        assertTrue(search.isFinishing());
        SearchSecHouseActivity again = embedded(openSearch(), SearchSecHouseActivity.class);
        assertEquals(Arrays.asList("居", "阳光舜城"), words(again, R.id.rv_his));
        TestFlow.tap(again, R.id.btn_his_del);
        assertEquals("是否删除搜索历史", TestFlow.answerDialog());
        TestFlow.await("the cleared history", () -> words(again, R.id.rv_his).isEmpty());
    }

    /**
     * 租房: the hot words are the rental ones (zufang/queryWords); one opens the list (house_type 10
     * panels, a row); a pull refreshes page 1 with the keyword, and the next load-more asks page 2.
     */
    @Test
    public void rentalSearch() {
        SearchHouseActivity host = openSearch();
        int sent = server.requests().size();
        TestFlow.tap(host, R.id.btn_rent);
        SearchRentHouseActivity search = embedded(host, SearchRentHouseActivity.class);
        assertEquals(ZUFANG_WORDS, words(search, R.id.rv_more));
        assertEquals(List.of("zufang/queryWords"), paths(sent, "queryWords"));

        ((RecyclerView) search.findViewById(R.id.rv_more)).getChildAt(0).performClick();
        Intent opened = TestFlow.nextStarted(SearchRentHouseListActivity.class);
        assertEquals(Map.of("key", "历下区"), opened.getSerializableExtra("data"));
        SearchRentHouseListActivity results = TestFlow.open(opened);
        RecyclerView list = results.findViewById(R.id.recyclerView);
        TestFlow.await("the results", () -> TestFlow.rows(list) == 3 && list.getChildCount() > 0);
        assertEquals("历下区", TestFlow.lastRequest(server, "zufang/searchNew").param("q"));
        assertEquals("10", TestFlow.lastRequest(server, "Option/houseSearch").param("house_type"));
        assertEquals("阳光舜城 整租两居 家电齐全", TestFlow.text(list.getChildAt(0), R.id.tv_title));
        list.getChildAt(0).performClick();
        assertEquals(Map.of("house_id", "2001"), TestFlow.nextStarted(RentDetailActivity.class).getSerializableExtra("data"));
        refreshThenLoadMore(results, "zufang/searchNew", "历下区");
        footerBackAfterACancel(results);

        // 价格: the bar's top end pulled down, confirm: the range goes out in 元/月, as the bar shows it.
        TestFlow.tab(results, "价格").performClick();
        View panels = TestFlow.panels(results);
        View bar = panels.findViewById(R.id.view_range_bar);
        TestFlow.await("the price bar", () -> bar.getWidth() > 0);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() * 0.5f, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth() * 0.5f, 10, 0));
        String range = String.valueOf(panels.findViewById(R.id.tv_monery).getTag());
        TestFlow.tappable(TestFlow.find(panels, "确定")).performClick();
        TestFlow.await("the priced search", () -> range.equals(TestFlow.lastRequest(server, "zufang/searchNew").param("price")));
        assertEquals(List.of("历下区"), history(R.id.btn_rent, SearchRentHouseActivity.class));
    }

    /**
     * 新房: tips name the projects with their price; a tip opens the project list (Option/louSearch
     * panels, the row opens the project); refresh keeps the keyword and restarts the paging.
     */
    @Test
    public void newHouseSearch() {
        SearchHouseActivity host = openSearch();
        int sent = server.requests().size();
        TestFlow.tap(host, R.id.btn_new);
        SearchNewHouseActivity search = embedded(host, SearchNewHouseActivity.class);
        assertEquals(ZUFANG_WORDS, words(search, R.id.rv_more));
        assertEquals(List.of("zufang/queryWords"), paths(sent, "queryWords"));

        TestFlow.type(search, R.id.et_search_key, "中央");
        RecyclerView tips = search.findViewById(R.id.rv_list);
        TestFlow.await("the tips", () -> shown(search, R.id.rv_list) && tips.getChildCount() == 2);
        assertEquals("newhouse", TestFlow.lastRequest(server, "ershoufang/queryTips").param("type"));
        assertEquals("华润置地中央公园", TestFlow.text(tips.getChildAt(0), R.id.tv_title));
        assertEquals("28600元/㎡", TestFlow.text(tips.getChildAt(0), R.id.tv_total));
        tips.getChildAt(0).performClick();
        SearchNewHouseListActivity results = TestFlow.open(TestFlow.nextStarted(SearchNewHouseListActivity.class));
        RecyclerView list = results.findViewById(R.id.recyclerView);
        TestFlow.await("the results", () -> TestFlow.rows(list) == 1 && list.getChildCount() >= 1);
        assertEquals("华润置地中央公园", TestFlow.lastRequest(server, "Loupan/louSearch").param("q"));
        assertEquals(List.of("Option/louSearch"), paths(sent, "Option/"));
        assertEquals(View.GONE, results.findViewById(R.id.ll_broker).getVisibility());
        list.getChildAt(0).performClick();
        assertEquals(Map.of("borough_id", "3004"), TestFlow.nextStarted(NewDetailActivity.class).getSerializableExtra("data"));
        refreshThenLoadMore(results, "Loupan/louSearch", "华润置地中央公园");
        footerBackAfterACancel(results);
        assertEquals(List.of("华润置地中央公园"), history(R.id.btn_new, SearchNewHouseActivity.class));
    }

    /**
     * 小区: a typed search lists the communities (Option/boroSearch panels) with the community's
     * broker to chat with; a pull refreshes with the keyword (it used to send none and list every
     * community); the row opens the community.
     */
    @Test
    public void communitySearch() {
        TestFlow.loggedInAtStart(server);
        SearchHouseActivity host = openSearch();
        int sent = server.requests().size();
        TestFlow.tap(host, R.id.btn_nei);
        SearchVillageHouseActivity search = embedded(host, SearchVillageHouseActivity.class);
        assertEquals(ZUFANG_WORDS, words(search, R.id.rv_more));
        assertEquals(List.of("zufang/queryWords"), paths(sent, "queryWords"));

        TestFlow.type(search, R.id.et_search_key, "鲁能领秀城");
        ((EditText) search.findViewById(R.id.et_search_key)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent opened = TestFlow.nextStarted(SearchVillageHouseListActivity.class);
        assertEquals(Map.of("key", "鲁能领秀城"), opened.getSerializableExtra("data"));
        SearchVillageHouseListActivity results = TestFlow.open(opened);
        RecyclerView list = results.findViewById(R.id.recyclerView);
        TestFlow.await("the results", () -> TestFlow.rows(list) == 1 && list.getChildCount() > 0);
        assertEquals(List.of("Option/boroSearch"), paths(sent, "Option/"));
        assertEquals("鲁能领秀城", TestFlow.text(list.getChildAt(0), R.id.tv_title));
        assertEquals("赵强", TestFlow.text(results.getWindow().getDecorView(), R.id.tv_name));
        TestFlow.tap(results, R.id.btn_msg);
        assertEquals("20003", TestFlow.nextStarted().getStringExtra("chatId"));
        refreshThenLoadMore(results, "Xiaoqu/boroSearch", "鲁能领秀城");
        footerBackAfterACancel(results);
        assertEquals(1, TestFlow.rows(list));
        list.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals(Map.of("borough_id", "4005"), TestFlow.nextStarted(VillageDetailActivity.class).getSerializableExtra("data"));
        assertEquals(List.of("鲁能领秀城"), history(R.id.btn_nei, SearchVillageHouseActivity.class));
    }

    /**
     * The list's first page ends paging (no second page: "没有更多了"); a pull asks page 1 again with
     * the keyword, and the next load-more (the list being short, its footer is in sight) asks page 2.
     */
    private static void refreshThenLoadMore(Activity results, String path, String key) {
        RecyclerView list = results.findViewById(R.id.recyclerView);
        loadMore(list);
        TestFlow.await("the end of the list", () -> "2".equals(TestFlow.lastRequest(server, path).param("page")) && TestFlow.find(list, "没有更多了") != null);
        int sent = server.requests().size();
        // Back at the top, a pull.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        TestFlow.pullDown(results.findViewById(R.id.srl_house));
        loadMore(list);
        TestFlow.await("the next page", () -> pages(path, sent).size() >= 2);
        assertEquals(List.of("1 " + key, "2 " + key), pages(path, sent));
    }

    /** 价格 opened and closed again unconfirmed (no search follows): the paging's footer comes back. */
    private static void footerBackAfterACancel(Activity results) {
        RecyclerView list = results.findViewById(R.id.recyclerView);
        TestFlow.await("the end of the list", () -> TestFlow.find(list, "没有更多了") != null);
        TestFlow.tab(results, "价格").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestFlow.tab(results, "价格").performClick();
        TestFlow.await("the end of the list again", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return TestFlow.find(list, "没有更多了") != null;
        });
    }

    /** "page q" of each request to path since sent. */
    private static List<String> pages(String path, int sent) {
        List<String> pages = new ArrayList<>();
        for (BackendServer.Request request : TestFlow.requestsSince(server, sent)) {
            if (request.path.equals(path)) {
                pages.add(request.param("page") + " " + request.param("q"));
            }
        }
        return pages;
    }

    /** The history a new search screen shows on the given tab (the host as the home bar opens it). */
    private static List<String> history(int tab, Class<? extends Activity> type) {
        SearchHouseActivity host = openSearch();
        TestFlow.tap(host, tab);
        return words(embedded(host, type), R.id.rv_his);
    }

    /** The paths of the requests since sent whose path holds part. */
    private static List<String> paths(int sent, String part) {
        List<String> paths = new ArrayList<>();
        for (BackendServer.Request request : TestFlow.requestsSince(server, sent)) {
            if (request.path.contains(part)) {
                paths.add(request.path);
            }
        }
        return paths;
    }

    /**
     * The home tab's search bar opens the search host; it starts on its second-hand tab, whose hot
     * words are awaited.
     */
    private static SearchHouseActivity openSearch() {
        MainActivity main = TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.il_search).findViewById(R.id.ll_search).performClick();
        Intent search = TestFlow.nextStarted(SearchHouseActivity.class);
        assertNotNull("declared in the manifest", search.resolveActivityInfo(main.getPackageManager(), 0));
        SearchHouseActivity host = TestFlow.open(search);
        words(embedded(host, SearchSecHouseActivity.class), R.id.rv_more);
        return host;
    }

    /** The search screen the host shows now, of the given type. */
    private static <T extends Activity> T embedded(SearchHouseActivity host, Class<T> type) {
        Activity current = host.getLocalActivityManager().getCurrentActivity();
        assertEquals(type, current.getClass());
        return type.cast(current);
    }

    /** The words a grid of the search screen shows (hot words or history), once it has any. */
    private static List<String> words(Activity search, int grid) {
        RecyclerView view = search.findViewById(grid);
        if (grid == R.id.rv_more) {
            TestFlow.await("the hot words", () -> view.getChildCount() > 0);
        } else {
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> words = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            words.add(TestFlow.text(view.getChildAt(i), R.id.tv_title));
        }
        return words;
    }

    private static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Scrolls the list to its end and waits for the load-more (asked after the screen's 1 s wait). */
    private static void loadMore(RecyclerView list) {
        TestFlow.await("the load-more footer", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return TestFlow.rows(list) > 0 && list.getLayoutManager().findViewByPosition(TestFlow.rows(list)) != null;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
