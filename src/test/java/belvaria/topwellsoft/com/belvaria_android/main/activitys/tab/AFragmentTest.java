/*
 * Exercises the home tab of MainActivity: its sections built from homepage/newIndex,
 * pull-to-refresh, the shortcut grid and the house-list tabs. Every test opens MainActivity
 * directly and waits for the hot section's title, then finds sections by type among ll_container's
 * children. The server is shared by the class; tests seed or clear its store under its lock. They
 * use the request counts and paths from server.requests() to tell which post an answer came from.
 * Only the feed test logs in, so the others run as a guest, and freshProcess after each test keeps
 * logins from leaking between tests.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.Map;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.TestFlow;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.MainActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.AgentNewActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.information.HouseInformationActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.quality.QualityActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.quotation.QuotationActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.RentActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.RentDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.school.SchoolActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view.HotView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view.HouseView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view.ModularView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view.QuotationView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillagePopularityListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.VillagePopularityView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.vrortr.MetroActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.vrortr.VrOrTrActivity;

/** The home tab (AFragment) of the main screen: its feed, shortcut grid and house list. */
@RunWith(RobolectricTestRunner.class)
public class AFragmentTest {
    /**
     * Shared across tests, so its recorded requests grow throughout the class; tests count from a
     * snapshot taken just before the action they check.
     */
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

    /** The next test is a new process: what this one stored (its login) must not reach it. */
    @After
    public void endProcess() {
        // Clears the login this test may have stored, so tests run as a guest unless they log in
        // themselves.
        TestFlow.freshProcess();
    }

    /**
     * The sections come from homepage/newIndex; pulling down asks again; a
     * failure toasts; the recommended project opens.
     */
    @Test
    public void theFeedFillsItsSectionsRefreshesOnPullAndOpensTheRecommendedProject() {
        // This is the only test that starts logged in; later it clears the server's sessions so
        // that the same login is refused.
        TestFlow.loggedInAtStart(server);
        MainActivity main = openMain();
        HotView hot = section(main, HotView.class);
        assertEquals("万科城市之光", TestFlow.text(hot, R.id.tv_title));
        assertEquals(6, ((RecyclerView) hot.findViewById(R.id.rv_hot)).getAdapter().getItemCount());
        RecyclerView popular = section(main, VillagePopularityView.class).findViewById(R.id.recyclerView);
        assertEquals(6, popular.getAdapter().getItemCount());
        QuotationView quotation = section(main, QuotationView.class);
        // The price must be a positive whole number with no leading zero, followed by the unit.
        assertTrue(TestFlow.text(quotation, R.id.tv_sec_price).matches("[1-9][0-9]* 元/㎡"));
        assertEquals("济南4月新房成交环比上涨12%", headline(quotation));

        // A headline is published: pulling the feed down posts again and shows it.
        JsonObject news = new JsonObject();
        // A new news entry is published; the wait below expects it to become the flipper's first
        // headline once the feed is pulled again.
        news.addProperty("title", "济南发布购房新政");
        news.addProperty("info_url", "http://api.house-app.example/api_app/h5/news.html?id=606");
        news.addProperty("created", "2099-01-01");
        synchronized (server.store()) {
            server.store().list("news").add(news);
        }
        SwipeRefreshLayout refresh = main.findViewById(R.id.srl_home);
        // Counting newIndex posts before the pull means only a newer post can satisfy the wait.
        int sent = homeRequests();
        TestFlow.pullDown(refresh);
        // All three must hold together: another post was sent, the spinner stopped, and the new
        // headline is shown.
        TestFlow.await("the refreshed feed", () -> homeRequests() > sent && !refresh.isRefreshing()
                && "济南发布购房新政".equals(headline(quotation)));

        hot.findViewById(R.id.ll_hot).performClick();
        Intent detail = TestFlow.nextStarted(NewDetailActivity.class);
        // The extra "data" is a map carrying only the recommended project's borough id.
        assertEquals(Map.of("borough_id", "3001"), detail.getSerializableExtra("data"));

        // The login ends on the server: the next pull is refused and the app says so.
        synchronized (server.store()) {
            // Removing every session, one at a time under the lock, leaves the app's token unknown
            // to the server.
            while (server.store().list("sessions").size() > 0) {
                server.store().list("sessions").remove(0);
            }
        }
        TestFlow.pullDown(refresh);
        // The refused post surfaces as the generic connection-failure toast, not as a login
        // prompt.
        TestFlow.await("the failure toast", () -> "连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // The spinner must stop on failure too, or the next pull could not start.
        assertFalse(refresh.isRefreshing());
    }

    /**
     * Each module opens its screen with its extras; the members' ones ask a
     * guest to log in.
     */
    @Test
    public void eachShortcutOpensItsScreenAndTheMembersOnesAskAGuestToLogIn() {
        // Each row gives the label, the activity expected to start and the expected "data" extra,
        // or null when there is none, in the grid's adapter order. The LoginPhoneActivity rows are
        // the members' modules, which send this guest to log in.
        Object[][] modules = {
                {"二手房", SecondActivity.class, null},
                {"楼市看点", HouseInformationActivity.class, null},
                {"新楼盘", NewActivity.class, null},
                {"找租房", RentActivity.class, null},
                {"临铁房源", MetroActivity.class, Map.of("house_type", "new")},
                {"查小区", VillageActivity.class, null},
                {"学校找房", SchoolActivity.class, null},
                {"品质好房", QualityActivity.class, null},
                {"我要卖房", LoginPhoneActivity.class, null},
                {"VR房源", VrOrTrActivity.class, Map.of("house_type", "sec", "search_type", "vr")},
                {"房贷计算器", H5Activity.class, Map.of("url", "https://api.estate.example/api_app/h5/home_calculator.html")},
                {"经纪人", AgentNewActivity.class, null},
                {"楼市行情", QuotationActivity.class, Map.of("house_type", "sec")},
                {"帮我找房", LoginPhoneActivity.class, null},
                {"排行榜", VillagePopularityListActivity.class, null},
                {"委托出租", LoginPhoneActivity.class, null},
        };
        MainActivity main = openMain();
        RecyclerView grid = section(main, ModularView.class).findViewById(R.id.rv_modular);
        assertEquals(modules.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < modules.length; i++) {
            int position = i;
            // RecyclerView only binds holders near the visible range; scrolling, then awaiting
            // layout, makes the holder at this position exist.
            grid.scrollToPosition(position);
            TestFlow.await("module " + position, () -> grid.findViewHolderForAdapterPosition(position) != null);
            View item = grid.findViewHolderForAdapterPosition(position).itemView;
            assertEquals(modules[i][0], TestFlow.text(item, R.id.tv_modular));
            item.performClick();
            Intent started = TestFlow.nextStarted((Class) modules[i][1]);
            // The label doubles as the assertion message, naming the module whose extras differ.
            assertEquals(modules[i][0].toString(), modules[i][2], extras(started));
        }
    }

    /** Each tab posts its list and shows its rows; a row opens its detail. */
    @Test
    public void eachHouseTabPostsItsListAndARowOpensItsDetail() {
        // Each row gives the tab button, the path it must post, the first row's title, the detail
        // activity and the extra that row passes.
        Object[][] tabs = {
                {R.id.btn_sec, "ershoufang/searchNew", "阳光舜城 南北通透三居 满五唯一", SecondDetailActivity.class, Map.of("house_id", "1001")},
                {R.id.btn_rent, "zufang/searchNew", "阳光舜城 整租两居 家电齐全", RentDetailActivity.class, Map.of("house_id", "2001")},
                {R.id.btn_new, "Loupan/louSearch", "万科城市之光", NewDetailActivity.class, Map.of("borough_id", "3001")},
                {R.id.btn_village, "Xiaoqu/boroSearch", "阳光舜城", VillageDetailActivity.class, Map.of("borough_id", "4001")},
        };
        MainActivity main = openMain();
        HouseView houses = section(main, HouseView.class);
        RecyclerView list = houses.findViewById(R.id.recyclerView);
        // The second-hand list is loaded by default, so its rows are awaited before any tab is
        // clicked.
        TestFlow.await("the second-hand rows", () -> list.getChildCount() > 0);
        for (Object[] tab : tabs) {
            // The index of the first request sent after the click.
            int sent = server.requests().size();
            // Because every answer gets a new adapter, a change of identity proves fresh rows even
            // for the already-selected second-hand tab, where the old rows would otherwise pass
            // the wait.
            RecyclerView.Adapter<?> shown = list.getAdapter();
            houses.findViewById((Integer) tab[0]).performClick();
            // Each answer is shown with a new adapter.
            TestFlow.await(tab[1] + " rows", () -> list.getAdapter() != shown && list.getChildCount() > 0);
            // The list post must be the first request after the click.
            assertEquals(tab[1], server.requests().get(sent).path);
            assertEquals(tab[2], TestFlow.text(list.getChildAt(0), R.id.tv_title));
            list.getChildAt(0).performClick();
            assertEquals(tab[4], extras(TestFlow.nextStarted((Class) tab[3])));
        }
    }

    /** The main screen as the login screens open it (no extras); its home tab loaded. */
    private static MainActivity openMain() {
        // No extras are attached, matching how the login screens open the main screen.
        MainActivity main = TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // A non-empty hot title means the newIndex answer has been applied to the home tab.
        TestFlow.await("the home feed", () -> !TestFlow.text(section(main, HotView.class), R.id.tv_title).isEmpty());
        return main;
    }

    /** The home tab's section of the given type. */
    private static <V extends View> V section(MainActivity main, Class<V> type) {
        ViewGroup container = main.findViewById(R.id.ll_container);
        // Only direct children of ll_container are searched, so a section nested deeper is not
        // found.
        for (int i = 0; i < container.getChildCount(); i++) {
            if (type.isInstance(container.getChildAt(i))) {
                return type.cast(container.getChildAt(i));
            }
        }
        // Fails the test with the missing section's type name instead of returning null.
        throw new AssertionError("no " + type.getSimpleName() + " on the home tab");
    }

    private static String headline(QuotationView quotation) {
        ViewFlipper news = quotation.findViewById(R.id.vf_news);
        // Returns an empty string while no headlines exist, so the await can be evaluated before
        // the feed arrives.
        return news.getChildCount() == 0 ? "" : ((TextView) news.getChildAt(0)).getText().toString();
    }

    private static Serializable extras(Intent intent) {
        return intent.getSerializableExtra("data");
    }

    /**
     * Counts only newIndex posts among everything the server recorded in this class, so callers
     * compare the count before and after an action.
     */
    private static int homeRequests() {
        int count = 0;
        for (BackendServer.Request request : server.requests()) {
            if (request.path.equals("homepage/newIndex")) {
                count++;
            }
        }
        return count;
    }
}
