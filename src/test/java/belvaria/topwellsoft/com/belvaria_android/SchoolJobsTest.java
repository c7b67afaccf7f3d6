/*
 * Drives the school screens end to end under Robolectric against one stub backend per class, whose
 * base URL reaches the app through a system property. Every test opens the school list the way the
 * home shortcut does, then works its filters, paging, search hand-off, detail sections or
 * introduction. It checks both the views on screen and the parameters of the last request the stub
 * received on a path. Private helpers open the list or a detail, open a filter tab's drop-down
 * panel, push the list to its end to load more, and synthesise a tap at a point of the map.
 */
package belvaria.topwellsoft.com.belvaria_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.chat.ChatListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.school.SchoolActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.school.SchoolDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.school.SchoolIntroduceActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.school.view.SchoolDescView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.school.view.SchoolDetailBaseView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.school.view.SchoolZBView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.SearchSchoolActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageDetailActivity;

/**
 * The school jobs: the school list and map with its filters,
 * the keyword search with its history, the school detail and its introduction text.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolJobsTest {
    /**
     * Shared by every test of the class, so the assertions read the last request of a path instead
     * of counting requests from zero.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The argument 0 is passed as the port, and the address the app needs is read back from
        // baseUrl rather than built here.
        server = BackendServer.start(0);
        // Set once, before any test opens a screen, so it is in place whenever the app looks it
        // up.
        System.setProperty("belvaria.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Runs both before and after each test, so a test starts from a fresh process even when the
     * one before it failed midway.
     */
    @Before
    @After
    public void freshProcess() {
        TestFlow.freshProcess();
    }

    /**
     * 学校找房 lists the schools with the banner; 区域 历下区/燕山 narrows the list; the map
     * shows them as markers, and a tapped marker's card opens that school.
     */
    @Test
    public void theSchoolListFiltersByAreaAndShowsTheSchoolsOnTheMap() {
        SchoolActivity list = openSchools();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // openSchools has already waited for 10 rows, so this toast with the total belongs to that
        // first page.
        assertEquals("共15条房源", ShadowToast.getTextOfLatestToast());
        assertEquals("舜耕小学", TestFlow.text(TestFlow.row(rows, 0), R.id.tv_title));
        assertEquals("公办 | 小学 | 历下区", TestFlow.text(TestFlow.row(rows, 0), R.id.tv_area));
        assertEquals("周边小区(1)", TestFlow.text(TestFlow.row(rows, 0), R.id.tv_borocount));
        // rl_web holds the banner, which the search results later hide.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rl_web)).getAdapter().getItemCount());

        View panel = openTab(list, 0);
        ListView districts = panel.findViewById(R.id.lvSingleRow);
        // The district column fills asynchronously, so the test waits for its 9 entries before
        // clicking one.
        TestFlow.await("the districts", () -> districts.getAdapter() != null && districts.getAdapter().getCount() == 9);
        // Picking a district fills the second column with that district's 4 plates, so the click
        // must come before that column is read.
        shadowOf(districts).performItemClick(1);
        ListView plates = panel.findViewById(R.id.lvDoubleRow);
        assertEquals(4, plates.getAdapter().getCount());
        shadowOf(plates).performItemClick(2);
        panel.findViewById(R.id.btn_submit).performClick();
        // Both halves are needed: the row count alone could match before the filtered request is
        // answered, and the parameter alone holds before the rows change.
        TestFlow.await("the schools of 燕山", () -> "2902".equals(TestFlow.lastRequest(server, "Schools/lists").param("cityarea2"))
                && rows.getAdapter().getItemCount() == 3);
        // The tab's label changes from 区域 to the plate that was chosen.
        assertEquals("燕山", ((TextView) tab(list, 0)).getText().toString());

        TestFlow.tap(list, R.id.iv_type);
        MapView map = list.findViewById(R.id.bmapView);
        assertEquals(View.VISIBLE, map.getVisibility());
        // The tap below aims at the middle of the map's size, so the test waits until the map has
        // a size; with zero width and height the tap would land at 0,0.
        TestFlow.await("the map laid out", () -> map.getWidth() > 0);
        // The camera looks at one of the three schools; its marker lies at the centre.
        LatLng target = map.getMap().getCameraPosition().target;
        // Rows of four values (id, latitude, longitude, name) for the three schools the filtered
        // list showed.
        String[] centred = {"8401", "36.6451", "117.0418", "舜耕小学", "8402", "36.6560", "117.0480", "燕山小学",
                "8414", "36.6430", "117.0440", "舜文中学"};
        int at = -1;
        // The loop steps by 4 to reach each row; if the camera is at 36.6560, 117.0480 then at
        // becomes 4, centred[at] is 8402 and centred[at + 3] is 燕山小学.
        for (int i = 0; i < centred.length; i += 4) {
            if (Math.abs(target.latitude - Double.parseDouble(centred[i + 1])) < 1e-6
                    && Math.abs(target.longitude - Double.parseDouble(centred[i + 2])) < 1e-6) {
                at = i;
            }
        }
        assertTrue("the camera is on a school of 燕山", at >= 0);
        // The camera's target is the middle of the view, so a tap there lands on that school's
        // marker.
        tapAt(map, map.getWidth() / 2f, map.getHeight() / 2f);
        // The card is looked up as the application's latest popup window.
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(card.isShowing());
        assertEquals(centred[at + 3], TestFlow.text(card.getContentView(), R.id.tv_title));
        card.getContentView().findViewById(R.id.pop_layout).performClick();
        Intent detail = TestFlow.nextStarted(SchoolDetailActivity.class);
        // The detail screen gets a map that holds only the school's id.
        assertEquals(Map.of("id", centred[at]), detail.getSerializableExtra("data"));
    }

    /** After a load-more, a new 类型 asks page 1 again, and the next load-more asks page 2. */
    @Test
    public void aNewTypeStartsThePagesAgain() {
        SchoolActivity list = openSchools();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The first page has 10 of the 15 schools, so page 2 adds the last 5.
        loadMore(rows);
        TestFlow.await("page 2", () -> rows.getAdapter().getItemCount() == 15);
        assertEquals("2", TestFlow.lastRequest(server, "Schools/lists").param("page"));

        // Position 2 is 类型, because a divider sits at position 1.
        ListView types = openTab(list, 2).findViewById(R.id.lv_sort);
        TestFlow.await("the school types", () -> types.getAdapter().getCount() > 1);
        assertEquals("小学", ((TextView) types.getAdapter().getView(1, null, types)).getText().toString());
        shadowOf(types).performItemClick(1);
        TestFlow.await("the primary schools", () -> "1".equals(TestFlow.lastRequest(server, "Schools/lists").param("school_type"))
                && rows.getAdapter().getItemCount() == 10);
        // The new type asks page 1 again, although the list had already reached page 2.
        assertEquals("1", TestFlow.lastRequest(server, "Schools/lists").param("page"));

        loadMore(rows);
        // The type has 11 schools, so its page 2 adds one row, at position 10.
        TestFlow.await("their page 2", () -> rows.getAdapter().getItemCount() == 11);
        assertEquals("2", TestFlow.lastRequest(server, "Schools/lists").param("page"));
        assertEquals("北园小学", TestFlow.text(TestFlow.row(rows, 10), R.id.tv_title));
    }

    /**
     * The search box opens the school search; a keyword comes back to the list, which shows
     * the schools it finds without the banner; opened again, the search offers the keyword from
     * its history, and a tap on it searches again.
     */
    @Test
    public void aSearchReturnsItsKeywordAndIsKeptInTheHistory() {
        SchoolActivity list = openSchools();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Tapping the search box opens a separate search screen and does not edit in place.
        TestFlow.tap(list, R.id.et_search);
        Intent opened = TestFlow.nextStarted(SearchSchoolActivity.class);
        SearchSchoolActivity search = TestFlow.open(opened);
        TestFlow.type(search, R.id.et_search_key, "实验");
        ((EditText) search.findViewById(R.id.et_search_key)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // Robolectric does not send a finished activity's result back by itself; receiveResult
        // gives the list the search's result intent, as onActivityResult would on a device.
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        TestFlow.await("the schools found", () -> "实验".equals(TestFlow.lastRequest(server, "Schools/lists").param("q"))
                && rows.getAdapter().getItemCount() == 2);
        assertEquals("历下实验小学", TestFlow.text(TestFlow.row(rows, 0), R.id.tv_title));
        assertEquals("槐荫实验中学", TestFlow.text(TestFlow.row(rows, 1), R.id.tv_title));
        assertEquals(View.GONE, list.findViewById(R.id.rl_web).getVisibility());

        TestFlow.tap(list, R.id.et_search);
        SearchSchoolActivity again = TestFlow.open(TestFlow.nextStarted(SearchSchoolActivity.class));
        RecyclerView history = again.findViewById(R.id.rv_his);
        // The history fills only after layout, so its one entry is waited for.
        TestFlow.await("the history", () -> history.getChildCount() == 1);
        assertEquals("实验", TestFlow.text(history.getChildAt(0), R.id.tv_title));
        history.getChildAt(0).performClick();
        assertTrue(again.isFinishing());
        // A history tap returns the keyword under "key" without starting a new screen.
        assertEquals("实验", shadowOf(again).getResultIntent().getStringExtra("key"));
    }

    /**
     * A school of the list opens its detail: facts, description, nearby communities and new
     * houses (each opening its detail); the message icon opens the conversations.
     */
    @Test
    public void theSchoolDetailShowsTheSchoolAndWhatIsNearby() {
        // The session exists before any screen opens, so the detail and its message icon run as a
        // logged-in user.
        TestFlow.loggedInAtStart(server);
        // Row 0 is 舜耕小学, whose id 8401 the detail request must carry.
        SchoolDetailActivity detail = openDetail(0);
        SchoolDetailBaseView facts = TestFlow.section(detail, SchoolDetailBaseView.class);
        assertEquals("舜耕小学", TestFlow.text(facts, R.id.tv_title));
        assertEquals("小学", TestFlow.text(facts, R.id.tv_type));
        assertEquals("公办", TestFlow.text(facts, R.id.tv_category));
        assertEquals("1986年", TestFlow.text(facts, R.id.tv_time));
        assertEquals("历下区舜耕路28号", TestFlow.text(facts, R.id.tv_address_value));
        assertEquals("8401", TestFlow.lastRequest(server, "Schools/detail").param("id"));

        RecyclerView nearby = TestFlow.section(detail, SchoolZBView.class).findViewById(R.id.rl_house);
        // The nearby section lists communities first, with one row.
        TestFlow.await("the nearby communities", () -> nearby.getChildCount() == 1);
        assertEquals("8401", TestFlow.lastRequest(server, "Schools/schoolPeriphery").param("school_id"));
        nearby.getChildAt(0).performClick();
        assertEquals(Map.of("borough_id", "4001"),
                TestFlow.nextStarted(VillageDetailActivity.class).getSerializableExtra("data"));

        // The new-house tab reuses the same recycler, which already has one row; the wait
        // therefore also checks type 2 and the row's title.
        TestFlow.section(detail, SchoolZBView.class).findViewById(R.id.ll_new).performClick();
        TestFlow.await("the new houses nearby", () -> "2".equals(TestFlow.lastRequest(server, "Schools/schoolPeriphery").param("type"))
                && nearby.getChildCount() == 1 && nearby.getAdapter().getItemCount() == 1
                && "华润置地中央公园".equals(TestFlow.text(nearby.getChildAt(0), R.id.tv_title)));
        nearby.getChildAt(0).performClick();
        assertEquals(Map.of("borough_id", "3004"),
                TestFlow.nextStarted(NewDetailActivity.class).getSerializableExtra("data"));

        // btn_news is the message icon.
        TestFlow.tap(detail, R.id.btn_news);
        TestFlow.nextStarted(ChatListActivity.class);
    }

    /** The description's 更多 opens the introduction, which shows it and, on its tab, the admission text. */
    @Test
    public void theIntroductionShowsTheSchoolsTexts() {
        // Row 2 of the list is 历下实验小学.
        SchoolDetailActivity detail = openDetail(2);
        SchoolDescView desc = TestFlow.section(detail, SchoolDescView.class);
        assertEquals("历下实验小学创办于1952年，是一所公办小学，以“立德树人”为办学宗旨。", TestFlow.text(desc, R.id.tv_school_desc));
        // tv_info is the description's 更多.
        desc.findViewById(R.id.tv_info).performClick();
        Intent opened = TestFlow.nextStarted(SchoolIntroduceActivity.class);
        // The "desc" type makes the introduction open on the description.
        assertEquals("desc", opened.getStringExtra("type"));
        SchoolIntroduceActivity introduction = TestFlow.open(opened);
        assertEquals("历下实验小学创办于1952年，是一所公办小学，以“立德树人”为办学宗旨。", TestFlow.text(introduction, R.id.tv_value));
        // The admission tab swaps the text of the same tv_value view.
        TestFlow.tap(introduction, R.id.ll_zs);
        assertEquals("历下实验小学一年级招生：招收划片范围内适龄儿童，网上报名后现场审核材料。", TestFlow.text(introduction, R.id.tv_value));
    }

    /** SchoolActivity as the home grid's 学校找房 opens it, with its first page shown. */
    private static SchoolActivity openSchools() {
        // The list is reached through the home shortcut's intent, not by building one here.
        SchoolActivity list = TestFlow.open(TestFlow.fromHomeShortcut("学校找房", SchoolActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Callers read rows as laid-out child views, so both the adapter's 10 items and at least
        // one child are required.
        TestFlow.await("the first page", () -> rows.getAdapter().getItemCount() == 10 && rows.getChildCount() > 0);
        return list;
    }

    /** The detail of the list's school at position, as a tap on its row opens it. */
    private static SchoolDetailActivity openDetail(int position) {
        SchoolActivity list = openSchools();
        TestFlow.row(list.findViewById(R.id.recyclerView), position).performClick();
        SchoolDetailActivity detail = TestFlow.open(TestFlow.nextStarted(SchoolDetailActivity.class));
        // More than three children in ll_layout means the detail's sections have been added; a
        // section lookup made earlier could miss them.
        TestFlow.await("the detail", () -> ((ViewGroup) detail.findViewById(R.id.ll_layout)).getChildCount() > 3);
        return detail;
    }

    /** A fling to the end of the list, from its top. */
    private static void loadMore(RecyclerView rows) {
        // Starting from the first row, a scroll far longer than the list reaches its end, which
        // asks for the next page.
        TestFlow.row(rows, 0);
        rows.scrollBy(0, 100_000);
    }

    /** A filter tab: 区域 at 0, 类型 at 2 (dividers between). */
    private static View tab(Activity list, int position) {
        // The filter menu's first child is the strip that holds the tabs.
        return ((ViewGroup) ((ViewGroup) list.findViewById(R.id.ddm_filter)).getChildAt(0)).getChildAt(position);
    }

    /** Taps a filter tab and returns the panel that drops down. */
    private static View openTab(Activity list, int position) {
        tab(list, position).performClick();
        // A one-element array lets the lambda keep the popup it found, because a local captured by
        // a lambda must be effectively final.
        PopupWindow[] panel = new PopupWindow[1];
        // isShowing is checked too, because a popup that is already dismissed can still be the
        // latest one.
        TestFlow.await("the filter panel", () -> (panel[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow()) != null && panel[0].isShowing());
        return panel[0].getContentView();
    }

    /**
     * Sends a down and an up at one point, 50 ms apart, recycles both events, and then idles the
     * main looper so click work posted by the map runs before the caller looks for the card.
     */
    private static void tapAt(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
