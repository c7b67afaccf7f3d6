package belvaria.topwellsoft.com.belvaria_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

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
import java.util.Map;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.RentActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.RentDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.CustomizedAddActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.CustomizedInfoActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondDetailActivity;

/** The second-hand and rental lists, the leave sheet, the custom search. */
@RunWith(RobolectricTestRunner.class)
public class SecondListJobsTest {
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

    @Before
    @After
    public void freshProcess() {
        TestFlow.freshProcess();
    }

    /** The home's 二手房 lists 16 houses, 10 a page; scrolling down loads the rest; a sort asks page 1 and the next scroll page 2; a 房型 confirm searches page 1; a row opens its detail. */
    @Test
    public void theSecondHandListLoadsMoreFiltersAndOpensAHouse() {
        SecondActivity second = TestFlow.open(TestFlow.fromHomeShortcut("二手房", SecondActivity.class));
        RecyclerView list = second.findViewById(R.id.ll_recycler).findViewById(R.id.recyclerView);
        TestFlow.await("the first page", () -> TestFlow.rows(list) == 10);
        assertEquals("共16条房源", ShadowToast.getTextOfLatestToast());
        assertEquals("1", TestFlow.lastRequest(server, "Option/houseSearch").param("house_type"));
        TestFlow.await("the header", () -> "统计时间：2024年11月".equals(TestFlow.text(second.findViewById(R.id.ll_top), R.id.tv_date)));

        // 价格 opened and closed again unconfirmed (no search follows): paging still goes on.
        TestFlow.tab(second, "价格").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestFlow.tab(second, "价格").performClick();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestFlow.await("the load-more footer", () -> list.getLayoutManager().findViewByPosition(TestFlow.rows(list)) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestFlow.await("page 2", () -> TestFlow.rows(list) == 16);
        assertEquals("2", TestFlow.lastRequest(server, "ershoufang/searchNew").param("page"));

        // A sort after that asks page 1 again, and the next scroll to the end page 2 of the sorted list.
        TestFlow.tab(second, "排序").performClick();
        ListView sorts = TestFlow.panels(second).findViewById(R.id.lv_sort);
        TestFlow.await("the sort options", () -> sorts.getAdapter() != null && sorts.getAdapter().getCount() > 2);
        shadowOf(sorts).performItemClick(2);
        TestFlow.await("the sorted page 1", () -> "2".equals(TestFlow.lastRequest(server, "ershoufang/searchNew").param("list_order")) && TestFlow.rows(list) == 10);
        assertEquals("1", TestFlow.lastRequest(server, "ershoufang/searchNew").param("page"));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestFlow.await("the load-more footer again", () -> list.getLayoutManager().findViewByPosition(TestFlow.rows(list)) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestFlow.await("the sorted page 2", () -> TestFlow.rows(list) == 16);
        assertEquals("2", TestFlow.lastRequest(server, "ershoufang/searchNew").param("page"));

        TestFlow.tab(second, "房型").performClick();
        View panels = TestFlow.panels(second);
        TestFlow.await("the 房型 panel", () -> TestFlow.find(panels, "三室") != null);
        TestFlow.tappable(TestFlow.find(panels, "三室")).performClick();
        TestFlow.tappable(TestFlow.find(panels, "确定")).performClick();
        TestFlow.await("the filtered list", () -> "3".equals(TestFlow.lastRequest(server, "ershoufang/searchNew").param("room_option")) && TestFlow.rows(list) == 7);
        assertEquals("1", TestFlow.lastRequest(server, "ershoufang/searchNew").param("page"));
        assertEquals("共7条房源", ShadowToast.getTextOfLatestToast());

        // 重置 left unconfirmed: the reopened panel shows 三室 again, and its 确定 keeps it.
        TestFlow.tab(second, "三室").performClick();
        TestFlow.tappable(TestFlow.find(panels, "重置")).performClick();
        TestFlow.tab(second, "三室").performClick();
        TestFlow.tab(second, "三室").performClick();
        int sent = server.requests().size();
        TestFlow.tappable(TestFlow.find(panels, "确定")).performClick();
        TestFlow.await("the search again", () -> TestFlow.requestsSince(server, sent).stream().anyMatch(r -> r.path.equals("ershoufang/searchNew")));
        assertEquals("3", TestFlow.lastRequest(server, "ershoufang/searchNew").param("room_option"));

        list.scrollToPosition(0);
        TestFlow.await("the first row", () -> list.getLayoutManager().findViewByPosition(0) != null);
        list.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals(Map.of("house_id", "1014"), TestFlow.nextStarted(SecondDetailActivity.class).getSerializableExtra("data"));

        // 区域: a plate tapped in a panel closed unconfirmed is not kept when the panel reopens.
        TestFlow.tab(second, "区域").performClick();
        ListView plates = panels.findViewById(R.id.lvThreeRow);
        shadowOf((ListView) panels.findViewById(R.id.lvDoubleRow)).performItemClick(1);
        shadowOf(plates).performItemClick(1);
        TestFlow.tappable(TestFlow.find(panels, "确定")).performClick();
        TestFlow.await("the houses of 泉城广场", () -> "2901".equals(TestFlow.lastRequest(server, "ershoufang/searchNew").param("cityarea2")));
        TestFlow.tab(second, "泉城广场").performClick();
        shadowOf(plates).performItemClick(2);
        TestFlow.tab(second, "泉城广场").performClick();
        TestFlow.tab(second, "泉城广场").performClick();
        shadowOf(plates).performItemClick(3);
        TestFlow.tappable(TestFlow.find(panels, "确定")).performClick();
        TestFlow.await("the houses of 泉城广场 and 奥体中心", () -> "2901,2903".equals(TestFlow.lastRequest(server, "ershoufang/searchNew").param("cityarea2")));
    }

    /** The home's 找租房 takes the rental panels (house_type 10) and header; 更多 合租 narrows the list; a row opens its detail. */
    @Test
    public void theRentalListFiltersAndOpensARental() {
        RentActivity rent = TestFlow.open(TestFlow.fromHomeShortcut("找租房", RentActivity.class));
        RecyclerView list = rent.findViewById(R.id.ll_recycler).findViewById(R.id.recyclerView);
        TestFlow.await("the rentals", () -> TestFlow.rows(list) == 10);
        assertEquals("10", TestFlow.lastRequest(server, "Option/houseSearch").param("house_type"));
        TestFlow.await("the popular communities", () -> TestFlow.find(rent.findViewById(R.id.ll_top), "阳光舜城") != null);

        TestFlow.tab(rent, "更多").performClick();
        View panels = TestFlow.panels(rent);
        TestFlow.await("the 更多 panel", () -> TestFlow.find(panels, "合租") != null);
        TestFlow.tappable(TestFlow.find(panels, "合租")).performClick();
        TestFlow.tappable(TestFlow.find(panels, "确定")).performClick();
        TestFlow.await("the shared rentals", () -> "合租".equals(TestFlow.lastRequest(server, "zufang/searchNew").param("type")) && TestFlow.rows(list) == 2);

        TestFlow.await("the first row", () -> list.getLayoutManager().findViewByPosition(0) != null);
        list.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals(Map.of("house_id", "2002"), TestFlow.nextStarted(RentDetailActivity.class).getSerializableExtra("data"));
    }

    /** The first back of the day opens the sheet; 提交 searches with its choice (a price bar end at its bound searched open) and saves it; the next back leaves; a later day's sheet does it again. */
    @Test
    public void theLeaveSheetSearchesAndSavesOnceADay() {
        TestFlow.loggedInAtStart(server);
        SecondActivity second = TestFlow.open(TestFlow.fromHomeShortcut("二手房", SecondActivity.class));
        RecyclerView list = second.findViewById(R.id.ll_recycler).findViewById(R.id.recyclerView);
        TestFlow.await("the list and its panels", () -> TestFlow.rows(list) == 10
                && ((RecyclerView) TestFlow.panels(second).findViewById(R.id.rv_type)).getAdapter() != null);
        second.getSharedPreferences("isBack", 0).edit().clear().commit();

        TestFlow.tap(second, R.id.ll_back);
        Dialog sheet = TestFlow.showingDialog();
        View rooms = sheet.findViewById(R.id.ll_drop);
        TestFlow.await("the sheet's rooms", () -> TestFlow.find(rooms, "二室") != null);
        TestFlow.tappable(TestFlow.find(rooms, "二室")).performClick();
        // The bar's low end left at its bound (1万) is searched open, 0, and saved as the bar shows it.
        dragToMiddle(sheet);
        sheet.findViewById(R.id.btn_submit).performClick();
        TestFlow.await("the search and the save", () -> TestFlow.rows(list) == 5 && wish("1") != null);
        assertEquals("2", TestFlow.lastRequest(server, "ershoufang/searchNew").param("room_option"));
        assertEquals("0-251", TestFlow.lastRequest(server, "ershoufang/searchNew").param("price"));
        assertEquals("1-251", wish("1").get("price").getAsString());
        assertEquals("2", wish("1").get("room").getAsString());
        assertEquals("二室", wish("1").get("room_name").getAsString());
        assertTrue(!sheet.isShowing());

        TestFlow.tap(second, R.id.ll_back);
        assertTrue(second.isFinishing());

        // The rental list's sheet saves a rental wish.
        RentActivity rent = TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), RentActivity.class));
        TestFlow.await("the rentals", () -> TestFlow.rows(rent.findViewById(R.id.ll_recycler).findViewById(R.id.recyclerView)) == 10);
        rent.getSharedPreferences("isRentBack", 0).edit().clear().commit();
        TestFlow.tap(rent, R.id.ll_back);
        TestFlow.showingDialog().findViewById(R.id.btn_submit).performClick();
        TestFlow.await("the rental wish", () -> wish("10") != null);
        assertEquals("0-0", wish("10").get("price").getAsString());

        // A later day's sheet on the same screen: its bar's low end at its bound (100元) is open.
        rent.getSharedPreferences("isRentBack", 0).edit().clear().commit();
        TestFlow.tap(rent, R.id.ll_back);
        Dialog later = TestFlow.showingDialog();
        dragToMiddle(later);
        later.findViewById(R.id.btn_submit).performClick();
        TestFlow.await("the later search and wish", () -> "0-5050".equals(TestFlow.lastRequest(server, "zufang/searchNew").param("price"))
                && "100-5050".equals(wish("10").get("price").getAsString()));
    }

    /** Drags the high end of a sheet's price bar to the bar's middle. */
    private static void dragToMiddle(Dialog sheet) {
        View bar = sheet.findViewById(R.id.view_range_bar);
        TestFlow.await("the price bar", () -> bar.getWidth() > 0);
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
    }

    /** 帮我找房 with no wish lists every house; a wish added shows with its houses, opens for editing, a choice taken off there leaves it, and the wish is deleted (its filters with it). */
    @Test
    public void aWishIsAddedShownEditedAndDeleted() {
        TestFlow.loggedInAtStart(server);
        CustomizedInfoActivity info = TestFlow.open(TestFlow.fromHomeShortcut("帮我找房", CustomizedInfoActivity.class));
        RecyclerView list = info.findViewById(R.id.recyclerView);
        TestFlow.await("the unfiltered houses", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, info.findViewById(R.id.rl_no_custominfo).getVisibility());
        // Scrolled to its end, the list asks for page 2 and appends it.
        list.scrollBy(0, 100_000);
        TestFlow.await("page 2", () -> list.getAdapter().getItemCount() == 16);
        assertEquals("2", TestFlow.lastRequest(server, "ershoufang/searchNew").param("page"));

        TestFlow.tap(info, R.id.btn_add);
        Intent adding = TestFlow.nextStarted(CustomizedAddActivity.class);
        assertEquals(Map.of("house_type", "1", "id", ""), adding.getSerializableExtra("data"));
        CustomizedAddActivity add = TestFlow.open(adding);
        View form = add.findViewById(R.id.ll_drop);
        TestFlow.await("the room choices", () -> TestFlow.find(form, "三室") != null);
        TestFlow.tappable(TestFlow.find(form, "三室")).performClick();
        TestFlow.tap(add, R.id.btn_submit);
        TestFlow.await("the save", () -> add.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        shadowOf(info).receiveResult(adding, Activity.RESULT_OK, new Intent());
        TestFlow.await("the wish and its houses", () -> info.findViewById(R.id.rl_custominfo).getVisibility() == View.VISIBLE
                && list.getAdapter().getItemCount() == 7);
        assertEquals("三室", ((TextView) info.findViewById(R.id.tv_room)).getText().toString());
        assertEquals("3", TestFlow.lastRequest(server, "ershoufang/searchNew").param("room_option"));

        TestFlow.tap(info, R.id.tv_edit);
        Intent editing = TestFlow.nextStarted(CustomizedAddActivity.class);
        assertEquals(wish("1").get("id").getAsString(), ((Map<?, ?>) editing.getSerializableExtra("data")).get("id"));
        CustomizedAddActivity edit = TestFlow.open(editing);
        View editForm = edit.findViewById(R.id.ll_drop);
        TestFlow.await("the form", () -> TestFlow.find(editForm, "三室") != null);
        // The saved 三室 taken off and 二室 taken on leave 二室 alone in the wish.
        TestFlow.tappable(TestFlow.find(editForm, "三室")).performClick();
        TestFlow.await("三室 taken off", () -> !TestFlow.find(editForm, "三室").isSelected());
        TestFlow.tappable(TestFlow.find(editForm, "二室")).performClick();
        TestFlow.tap(edit, R.id.btn_submit);
        TestFlow.await("the edit's save", () -> edit.isFinishing());
        assertEquals("2", TestFlow.lastRequest(server, "HousePublic/customizedSave").param("room"));
        shadowOf(info).receiveResult(editing, Activity.RESULT_OK, new Intent());
        TestFlow.await("the edited wish", () -> "二室".equals(((TextView) info.findViewById(R.id.tv_room)).getText().toString()));

        TestFlow.tap(info, R.id.tv_del);
        TestFlow.await("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast())
                && info.findViewById(R.id.rl_no_custominfo).getVisibility() == View.VISIBLE);
        TestFlow.await("the unfiltered houses again", () -> list.getAdapter().getItemCount() == 10);
        assertTrue(wish("1") == null);
        // The deleted wish's filters go with it: the next page is of every house too.
        list.scrollBy(0, 100_000);
        TestFlow.await("page 2 of every house", () -> list.getAdapter().getItemCount() == 16);
    }

    /** The wish of user 10001 for the house type the server keeps, or null. */
    private static JsonObject wish(String houseType) {
        synchronized (server.store()) {
            for (com.google.gson.JsonElement wish : server.store().where("customized_searches", "userid", "10001")) {
                if (houseType.equals(wish.getAsJsonObject().get("house_type").getAsString())) {
                    return wish.getAsJsonObject();
                }
            }
            return null;
        }
    }
}
