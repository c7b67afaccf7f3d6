/*
 * Drives the app's VR, metro, quotation and news screens from the home tab against a stub backend
 * started once for the class, and checks both what the screens show and the parameters of the last
 * request to each backend path. Before and after each test the process state is reset and the
 * extra copies that copies() adds are removed again, so the tests don't see each other's data.
 * Most tests follow the same order: add copies so a list has a second page, open a screen, await
 * its first page, scroll with loadMore, then act on a row or tab and check the new request's page
 * and filter parameters.
 */
package belvaria.topwellsoft.com.belvaria_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.information.HouseInformationActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.information.view.InformationValueView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.quotation.QuotationActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.quotation.view.QuotationHotView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter.RecommendHouseAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.vrortr.MetroActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.vrortr.VrOrTrActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropDownMenu;

/** VR and metro search, quotations, news; each from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class QuotationJobsTest {
    /**
     * Shared by every test and every helper; set up in startServer before any test runs and
     * stopped once after the last one.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        // Set before any test opens a screen, so every screen opened later in the class sees this
        // server's address.
        System.setProperty("belvaria.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Runs on both sides of each test. The cleanup removes every item whose id starts with "87",
     * which covers the ids 8790, 8791, ... that copies() gives, so the seeded data is back to its
     * start.
     */
    @Before
    @After
    public void freshProcess() {
        TestFlow.freshProcess();
        // copies() locks the same store object, so the list is never edited from two places at
        // once.
        synchronized (server.store()) {
            for (String list : new String[] {"second_houses", "new_projects"}) {
                JsonArray items = server.store().list(list);
                // Walking from the end keeps the indices of the items not yet visited valid;
                // removing item 5 of 8 shifts only items 6 and 7, which were already checked.
                for (int i = items.size() - 1; i >= 0; i--) {
                    JsonObject item = items.get(i).getAsJsonObject();
                    // The second-hand houses carry house_id and the projects carry id; whichever
                    // field is present is the one tested for the prefix.
                    if ((item.has("house_id") ? item.get("house_id") : item.get("id")).getAsString().startsWith("87")) {
                        items.remove(i);
                    }
                }
            }
        }
    }

    /**
     * VR房源 lists the VR second-hand houses; the end of the list loads page 2; 新房 then shows
     * page 1 of the VR projects, and a row opens its detail.
     */
    @Test
    public void vrHousesLoadMoreThenTheNewTabShowsVrProjects() {
        // Six extra copies of house 1001 give the VR list the ten rows of page 1 and, per the
        // awaits below, twelve rows once page 2 has loaded.
        copies("second_houses", "house_id", "1001", 6);
        VrOrTrActivity vr = TestFlow.open(TestFlow.fromHomeShortcut("VR房源", VrOrTrActivity.class));
        RecyclerView list = vr.findViewById(R.id.recyclerView);
        TestFlow.await("page 1", () -> count(list) == 10);
        assertEquals("1", TestFlow.lastRequest(server, "ershoufang/searchNew").param("is_vr"));

        loadMore(list, 12);
        assertEquals("2", TestFlow.lastRequest(server, "ershoufang/searchNew").param("page"));

        // Awaiting both the adapter type and the count keeps the old second-hand adapter's rows
        // from satisfying the check before the project list arrives.
        TestFlow.tap(vr, R.id.tv_new);
        TestFlow.await("the VR projects", () -> list.getAdapter() instanceof RecommendHouseAdapter && count(list) == 4);
        assertEquals("1", TestFlow.lastRequest(server, "Loupan/louSearch").param("page"));
        assertEquals("1", TestFlow.lastRequest(server, "Loupan/louSearch").param("is_vr"));
        TestFlow.await("the rows", () -> list.getChildCount() > 0);
        assertEquals("万科城市之光", TestFlow.text(list.getChildAt(0), R.id.tv_title));
        list.getChildAt(0).performClick();
        // The detail screen gets its project as a map under the "data" extra; a row of project
        // 3001 sends borough_id 3001.
        assertEquals(Map.of("borough_id", "3001"), TestFlow.nextStarted(NewDetailActivity.class).getSerializableExtra("data"));
    }

    /**
     * 临铁房源 shows the lines with the first one chosen and its projects; after a load-more
     * another line and a station list page 1; after another load-more a 房型 confirm lists page 1,
     * labels the 房型 tab, and the next load-more asks page 2.
     */
    @Test
    public void metroLinesStationsAndFiltersPageFromOne() {
        copies("new_projects", "id", "3002", 10);
        MetroActivity metro = TestFlow.open(TestFlow.fromHomeShortcut("临铁房源", MetroActivity.class));
        RecyclerView lines = metro.findViewById(R.id.rv_line);
        RecyclerView stations = metro.findViewById(R.id.rv_station);
        RecyclerView list = metro.findViewById(R.id.recyclerView);
        TestFlow.await("line 1's projects", () -> count(list) == 10 && lines.getChildCount() == 3 && stations.getChildCount() == 4);
        assertEquals("1号线", TestFlow.text(lines.getChildAt(0), R.id.tv_title));
        // The chosen line's title shows in the highlight colour; this checks the first line is
        // chosen without a tap.
        assertEquals(0xFF079DDA, ((TextView) lines.getChildAt(0).findViewById(R.id.tv_title)).getCurrentTextColor());
        assertEquals("1", TestFlow.lastRequest(server, "Loupan/louSearch").param("is_subway"));
        assertEquals("1", TestFlow.lastRequest(server, "Loupan/louSearch").param("subway_line"));
        loadMore(list, 12);

        lines.getChildAt(1).performClick();
        TestFlow.await("line 2's project", () -> count(list) == 1 && "2".equals(TestFlow.lastRequest(server, "Loupan/louSearch").param("subway_line")));
        assertEquals("1", TestFlow.lastRequest(server, "Loupan/louSearch").param("page"));
        TestFlow.await("line 2's stations", () -> "王府庄".equals(TestFlow.text(stations.getChildAt(1), R.id.tv_title)));
        stations.getChildAt(2).performClick();
        TestFlow.await("no project at 八里桥", () -> count(list) == 0);
        assertTrue(TestFlow.lastRequest(server, "Loupan/louSearch").param("subway_dian").endsWith("202"));
        assertEquals("暂无房源", ShadowToast.getTextOfLatestToast());

        lines.getChildAt(0).performClick();
        TestFlow.await("line 1 again", () -> count(list) == 10);
        loadMore(list, 12);
        // Five room options on the new-house side; the returned bar is the DropDownMenu's tab row,
        // where tabs sit at children 0, 2, 4 and the dividers at 1 and 3.
        ViewGroup tabs = confirmSecondRoomOption(metro, 5);
        TestFlow.await("the two-room projects", () -> "2".equals(TestFlow.lastRequest(server, "Loupan/louSearch").param("room_option")) && count(list) == 10);
        // Child 2 is the second tab (房型), now labelled with the confirmed option; child 4, the
        // third tab, keeps its default text.
        assertEquals("二室", ((TextView) tabs.getChildAt(2)).getText().toString());
        assertEquals("更多", ((TextView) tabs.getChildAt(4)).getText().toString());
        // Ten rows of page 1 plus one on page 2 give eleven, and the request for it must ask page
        // 2 after the filter restarted paging at 1.
        loadMore(list, 11);
        assertEquals("2", TestFlow.lastRequest(server, "Loupan/louSearch").param("page"));
    }

    /** The metro entry of 二手房 lists the lines and each line's houses. */
    @Test
    public void metroFromTheSecondHandListListsItsLinesHouses() {
        SecondActivity second = TestFlow.open(TestFlow.fromHomeShortcut("二手房", SecondActivity.class));
        TestFlow.await("the metro entry", () -> second.findViewById(R.id.ll_metro) != null
                && second.findViewById(R.id.ll_metro).hasOnClickListeners());
        TestFlow.tap(second, R.id.ll_metro);
        MetroActivity metro = TestFlow.open(TestFlow.nextStarted(MetroActivity.class));
        RecyclerView lines = metro.findViewById(R.id.rv_line);
        RecyclerView list = metro.findViewById(R.id.recyclerView);
        TestFlow.await("line 1's houses", () -> lines.getChildCount() == 3 && count(list) == 2);
        assertEquals("1", TestFlow.lastRequest(server, "ershoufang/searchNew").param("subway_line"));
        lines.getChildAt(1).performClick();
        TestFlow.await("line 2's houses", () -> count(list) == 6);
        assertEquals("2", TestFlow.lastRequest(server, "ershoufang/searchNew").param("subway_line"));

        // 一室 on line 1 finds a house but no project: 新房 then shows no second-hand row.
        lines.getChildAt(0).performClick();
        TestFlow.await("line 1's houses again", () -> count(list) == 2);
        // The second-hand side offers six room options, one more than the new-house side.
        confirmSecondRoomOption(metro, 6);
        TestFlow.await("the one-room house", () -> count(list) == 1);
        TestFlow.tap(metro, R.id.tv_new);
        TestFlow.await("no one-room project", () -> "暂无房源".equals(ShadowToast.getTextOfLatestToast()));
        // The room filter chosen on the second-hand side is sent again when the 新房 tab searches
        // the projects.
        assertEquals("1", TestFlow.lastRequest(server, "Loupan/louSearch").param("room_option"));
        assertEquals(0, count(list));
    }

    /** A line's leading 全部 gives way to the chosen stations, and only their ids go out. */
    @Test
    public void chosenStationsReplaceTheLinesAll() {
        MetroActivity metro = TestFlow.open(TestFlow.fromHomeShortcut("临铁房源", MetroActivity.class));
        RecyclerView lines = metro.findViewById(R.id.rv_line);
        RecyclerView stations = metro.findViewById(R.id.rv_station);
        TestFlow.await("the lines", () -> lines.getChildCount() == 3);
        lines.getChildAt(2).performClick();
        TestFlow.await("line 3's stations", () -> "滩头".equals(TestFlow.text(stations.getChildAt(1), R.id.tv_title)));
        assertEquals("全部", TestFlow.text(stations.getChildAt(0), R.id.tv_title));
        // White title text marks 全部 as chosen while no station is picked.
        assertEquals(0xFFFFFFFF, ((TextView) stations.getChildAt(0).findViewById(R.id.tv_title)).getCurrentTextColor());
        stations.getChildAt(2).performClick();
        TestFlow.await("the search by 奥体中心", () -> "302".equals(TestFlow.lastRequest(server, "Loupan/louSearch").param("subway_dian")));
        stations.getChildAt(3).performClick();
        // A second station joins the first rather than replacing it: the ids go out comma-joined,
        // 302 then 303.
        TestFlow.await("the search by two stations", () -> "302,303".equals(TestFlow.lastRequest(server, "Loupan/louSearch").param("subway_dian")));
        TestFlow.await("the highlights", () -> ((TextView) stations.getChildAt(3).findViewById(R.id.tv_title)).getCurrentTextColor() == 0xFFFFFFFF);
        // Once stations are chosen, 全部 falls back to the plain text colour.
        assertEquals(0xFF333333, ((TextView) stations.getChildAt(0).findViewById(R.id.tv_title)).getCurrentTextColor());
    }

    /**
     * 楼市行情 charts a district's second-hand prices by month and ranks the districts; 新房
     * charts the new houses with the deals and the hot projects; a tap on the chart's last point
     * shows its price; the hot card opens its project.
     */
    @Test
    public void quotationsChartTheTrendsAndOpenAHotProject() {
        // Requests made before this screen opens are skipped by trendsAsked, so only this screen's
        // trend requests are counted.
        int sent = server.requests().size();
        QuotationActivity quotation = TestFlow.open(TestFlow.fromHomeShortcut("楼市行情", QuotationActivity.class));
        RecyclerView ranking = quotation.findViewById(R.id.recycler);
        TestFlow.await("the ranking", () -> ranking.getChildCount() == 8);
        assertEquals("历下区", TestFlow.text(ranking.getChildAt(0), R.id.tv_city));
        assertEquals("25150 元/㎡", TestFlow.text(ranking.getChildAt(0), R.id.tv_price));
        // Every second-hand trend asked is the district the spinner names.
        assertEquals("历下", ((Spinner) quotation.findViewById(R.id.sp_city)).getSelectedItem());
        // Both trend requests, the first load's and the spinner's own, must name district 29, the
        // one the spinner shows.
        TestFlow.await("the spinner's own ask", () -> trendsAsked(sent).size() == 2);
        assertEquals(List.of("29", "29"), trendsAsked(sent));
        LineChart chart = quotation.findViewById(R.id.chartTall);
        // Label 11 is the twelfth and last month on the x axis.
        assertEquals("2024-05", chart.getXAxis().getFormattedLabel(11));
        assertEquals("25150/m²", tapLastPoint(chart));

        TestFlow.tap(quotation, R.id.tv_new);
        QuotationHotView[] hot = new QuotationHotView[1];
        // The one-element array lets the awaited lambda store the view it finds for use after the
        // wait.
        TestFlow.await("the hot projects", () -> (hot[0] = find(quotation.findViewById(R.id.ll_top), QuotationHotView.class)) != null);
        TestFlow.await("the deals", () -> "1386套".equals(TestFlow.text(ranking.getChildAt(0), R.id.tv_value)));
        assertEquals("2024-05", TestFlow.text(ranking.getChildAt(0), R.id.tv_title));
        assertEquals("17800/m²", tapLastPoint(chart));
        assertEquals("万科城市之光", TestFlow.text(hot[0], R.id.tv_title));
        hot[0].findViewById(R.id.ll_hot).performClick();
        assertEquals(Map.of("borough_id", "3001"), TestFlow.nextStarted(NewDetailActivity.class).getSerializableExtra("data"));
    }

    /**
     * 楼市看点 shows the classes, the first chosen with its topics and news; after a load-more
     * another class starts at page 1 and its load-more asks page 2; a news row opens its page.
     */
    @Test
    public void newsClassesPageAndOpenAnArticle() {
        HouseInformationActivity news = TestFlow.open(TestFlow.fromHomeShortcut("楼市看点", HouseInformationActivity.class));
        assertEquals("楼市看点", ((TextView) news.findViewById(R.id.bar_title)).getText().toString());
        ViewGroup container = news.findViewById(R.id.ll_container);
        RecyclerView[] list = new RecyclerView[1];
        TestFlow.await("the news", () -> (list[0] = newsList(container)) != null && count(list[0]) == 5);
        RecyclerView classes = container.getChildAt(0).findViewById(R.id.rl_title);
        assertEquals("楼市动态", TestFlow.text(classes.getChildAt(0), R.id.tv_title));
        assertEquals("2024春季房展会", TestFlow.text(container.getChildAt(1), R.id.tv_title));
        loadMore(list[0], 7);

        classes.getChildAt(1).performClick();
        // Awaiting type 2 as well keeps the first class's five rows from satisfying the check
        // before the second class's list is in.
        TestFlow.await("the policy news", () -> (list[0] = newsList(container)) != null && count(list[0]) == 5
                && "2".equals(TestFlow.lastRequest(server, "News/artList").param("type")));
        assertEquals("1", TestFlow.lastRequest(server, "News/artList").param("page"));
        loadMore(list[0], 7);
        assertEquals("2", TestFlow.lastRequest(server, "News/artList").param("page"));

        // Only laid-out rows have a view holder, so the list is scrolled and the holder for row 2
        // awaited before its view is read.
        list[0].scrollToPosition(2);
        TestFlow.await("the third row", () -> list[0].findViewHolderForAdapterPosition(2) != null);
        View row = list[0].findViewHolderForAdapterPosition(2).itemView;
        assertEquals("公积金贷款额度上调，首套最高可贷80万", TestFlow.text(row, R.id.tv_title));
        row.performClick();
        assertEquals(Map.of("url", "http://api.house-app.example/api_app/h5/news.html?id=603"),
                TestFlow.nextStarted(H5Activity.class).getSerializableExtra("data"));
    }

    /** The districts of the second-hand trends asked so far. */
    private static List<String> trendsAsked(int sent) {
        // Keeps only the esfTrend requests after index sent, in order, and returns each one's
        // cityid parameter.
        return TestFlow.requestsSince(server, sent).stream().filter(r -> r.path.equals("HousePublic/esfTrend")).map(r -> r.param("cityid")).collect(Collectors.toList());
    }

    /** Adds n copies of an item of the data (ids 8790...), so that a list has a second page. */
    private static void copies(String list, String idField, String id, int n) {
        // Each copy is a deep copy of the first item matching id, with a new id of 8790 + i (n = 6
        // gives 8790 to 8795) and is_hot and recommend set to zero.
        synchronized (server.store()) {
            JsonObject original = server.store().where(list, idField, id).get(0).getAsJsonObject();
            for (int i = 0; i < n; i++) {
                JsonObject copy = original.deepCopy();
                copy.addProperty(idField, String.valueOf(8790 + i));
                copy.addProperty("is_hot", "0");
                copy.addProperty("recommend", 0);
                server.store().list(list).add(copy);
            }
        }
    }

    /** Scrolls the list to its end, as the user does, and waits until it holds rows rows. */
    private static void loadMore(RecyclerView list, int rows) {
        TestFlow.await("a laid-out list", () -> list.getChildCount() > 0);
        // Scrolling far past any content brings the last row into view, which is what makes the
        // list ask for its next page.
        list.scrollBy(0, 100_000);
        // Waits on the adapter's item count, so rows not laid out on screen are counted too.
        TestFlow.await(rows + " rows", () -> count(list) == rows);
    }

    /** Taps the chart at its right edge (the last month) and draws it: the marker's text. */
    private static String tapLastPoint(LineChart chart) {
        // Past the double-tap time of an earlier tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The chart is drawn once before the tap and again after it; the marker's text is read
        // after the second draw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        long now = SystemClock.uptimeMillis();
        // One pixel inside the right edge, at mid-height, is where the last month's point lies on
        // the x axis.
        float x = chart.getWidth() - 1;
        float y = chart.getHeight() / 2f;
        // A down and an up at the same time and place make a plain tap.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        chart.draw(canvas);
        // The marker view is read through the chart's field named marker, not through a public
        // getter.
        return ((TextView) ((View) TestFlow.field(chart, "marker")).findViewById(R.id.tvContent)).getText().toString();
    }

    private static RecyclerView newsList(ViewGroup container) {
        // Null while no news view is in the container yet, which lets the awaits in
        // newsClassesPageAndOpenAnArticle keep polling.
        InformationValueView view = find(container, InformationValueView.class);
        return view == null ? null : view.findViewById(R.id.recyclerView);
    }

    /** Opens the metro screen's room tab, waits for its options, confirms the second one; returns the tab bar. */
    private static ViewGroup confirmSecondRoomOption(MetroActivity metro, int options) {
        // The DropDownMenu's first child is its tab row, added first in its constructor; child 2
        // of that row is the second tab, after tab 0 and one divider.
        ViewGroup tabs = (ViewGroup) ((DropDownMenu) metro.findViewById(R.id.ddm_filter)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        // The room panel is read from the activity's typeView field, since the options and the
        // confirm button live in it.
        View typePanel = TestFlow.field(metro, "typeView");
        RecyclerView types = typePanel.findViewById(R.id.rv_type);
        TestFlow.await("the room options", () -> types.getChildCount() == options);
        // Option 1 is the second one; the confirm button then closes the panel and starts the
        // search.
        types.getChildAt(1).performClick();
        typePanel.findViewById(R.id.btn_confirm).performClick();
        return tabs;
    }

    private static int count(RecyclerView list) {
        // A list with no adapter yet counts as empty rather than failing, so awaits can poll it
        // before the first response.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static <V extends View> V find(View root, Class<V> type) {
        // Searches under root for the first view of the given class and returns it cast to that
        // class.
        return type.cast(TestFlow.find(root, type::isInstance));
    }
}
