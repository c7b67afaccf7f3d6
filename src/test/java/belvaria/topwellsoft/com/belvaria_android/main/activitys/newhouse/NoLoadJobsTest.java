/*
 * Robolectric tests that drive the app's tour sign-up list, the NoLoad new-house list and detail,
 * the quality list with its special-topic cards and leave sheet, and the image gallery against a
 * stub backend. One BackendServer is started for the whole class, and its base URL is handed to
 * the app through a system property before any screen opens. Screens are opened from bare intents,
 * and TestFlow waits on the looper until views or server requests appear. Assertions then read the
 * server's request log and its JSON store, the store always under its own monitor.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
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
import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.TestFlow;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.image.NewDetaiImageActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.publicity.SpecialActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.quality.QualityActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.RentDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.MakeAppointmentActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.VillageDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.VillageSpecialView;

/** Tours, the NoLoad list and detail, the search host, quality, specials, galleries. */
@RunWith(RobolectricTestRunner.class)
public class NoLoadJobsTest {
    /**
     * Shared by every test and by the static helpers; its request log and store are where the
     * assertions look for what the screens sent.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server is started with port 0, so the address the app must use is read back from
        // baseUrl() rather than built here.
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

    /** The new-house screen's 免费看房 tile lists the tours; 立即报名 signs the user up under the account's name and phone. */
    @Test
    public void aTourIsSignedUpForFromTheList() {
        // The sign-up checked below carries the account's name and phone, so a logged-in user is
        // needed before the screen opens.
        TestFlow.loggedInAtStart(server);
        FreeLookActivity tours = TestFlow.open(fromNewHouseTile(FreeLookActivity.class));
        RecyclerView list = tours.findViewById(R.id.recyclerView);
        // Rows exist only after the server's answer is bound and laid out, so the test waits for
        // children instead of asserting at once.
        TestFlow.await("the tours", () -> list.getChildCount() > 0);
        View first = list.getChildAt(0);
        assertEquals("万科城市之光", TestFlow.text(first, R.id.tv_title));
        assertEquals("立即报名", TestFlow.text(first, R.id.btn_baoming));

        first.findViewById(R.id.btn_baoming).performClick();
        TestFlow.await("the sign-up", () -> "报名成功，职业顾问将尽快与您联系".equals(ShadowToast.getTextOfLatestToast()));
        // The button label turns to 已报名 only after the list is fetched again, which is why a
        // second wait follows the toast.
        TestFlow.await("the reloaded list", () -> "已报名".equals(TestFlow.text(list.getChildAt(0), R.id.btn_baoming)));
        // Store reads hold the store's monitor, the same lock every other store access in this
        // class takes.
        synchronized (server.store()) {
            // The row is found by the tour's id; get(0) throws if the sign-up was never saved, so
            // that alone fails the test.
            JsonObject signup = server.store().where("signups", "youhui_id", "6001").get(0).getAsJsonObject();
            assertEquals("3001", signup.get("borough_id").getAsString());
            assertEquals("张先生", signup.get("name").getAsString());
            assertEquals("13800000001", signup.get("phone").getAsString());
        }
    }

    /** The 英军楼盘 tile lists the NoLoad houses; a type confirm asks page 1 again; scrolling down loads page 2. */
    @Test
    public void theNoLoadListFiltersAndLoadsMore() {
        NoLoadActivity noLoad = TestFlow.open(fromNewHouseTile(NoLoadActivity.class));
        RecyclerView list = noLoad.findViewById(R.id.recyclerView);
        // Item count rather than rows is checked here; at least 10 items means the first page has
        // arrived.
        TestFlow.await("the first page", () -> list.getAdapter().getItemCount() >= 10);
        // The count comes from the server's total, 8, not from the rows shown.
        assertEquals("在售楼盘 8 个", TestFlow.text(noLoad.getWindow().getDecorView(), R.id.tv_num));

        // Scrolled to its end, the list asks for page 2 (after the screen's 1 s wait) and appends it.
        cancelPriceThenScrollToEnd(noLoad, list);
        // 10 rows from page 1 plus 2 from page 2 give the 12 waited for.
        TestFlow.await("page 2", () -> TestFlow.rows(list) == 12);
        assertEquals("2", TestFlow.lastRequest(server, "Xinfang/searchNew").param("page"));

        // 房型: 三室, confirm.
        TestFlow.tab(noLoad, "房型").performClick();
        View panels = TestFlow.panels(noLoad);
        TestFlow.await("the 房型 panel", () -> TestFlow.find(panels, "三室") != null);
        // Request count taken before the confirm, so the wait passes only once a request sent
        // after it arrives.
        int sent = server.requests().size();
        TestFlow.tappable(TestFlow.find(panels, "三室")).performClick();
        TestFlow.tappable(TestFlow.find(panels, "确定")).performClick();
        TestFlow.await("the new search", () -> server.requests().size() > sent);
        // 三室 is sent as room_option 3.
        assertEquals("3", TestFlow.lastRequest(server, "Xinfang/searchNew").param("room_option"));
        TestFlow.await("the filtered list", () -> TestFlow.rows(list) == 5);
        // After a confirm the dropdown's tab shows the chosen option in place of its title.
        assertEquals("三室", ((TextView) TestFlow.find(noLoad.findViewById(R.id.ddm_filter), "三室")).getText().toString());
        // The filtered search starts over at page 1, although page 2 had been loaded before.
        assertEquals("1", TestFlow.lastRequest(server, "Xinfang/searchNew").param("page"));

        // The first row of the filtered list is house 5003, and its click passes only that id to
        // the detail.
        list.getLayoutManager().findViewByPosition(0).performClick();
        Intent detail = TestFlow.nextStarted(NoLoadDetailActivity.class);
        assertEquals(Map.of("house_id", "5003"), detail.getSerializableExtra("data"));

        // 更多: 普通住宅, confirm; a pull then resets every filter and asks page 1 without any.
        TestFlow.tab(noLoad, "更多").performClick();
        TestFlow.await("the 更多 panel", () -> TestFlow.find(panels, "普通住宅") != null);
        TestFlow.tappable(TestFlow.find(panels, "普通住宅")).performClick();
        TestFlow.tappable(TestFlow.find(panels, "确定")).performClick();
        TestFlow.await("the 普通住宅 search", () -> "普通住宅".equals(TestFlow.lastRequest(server, "Xinfang/searchNew").param("type")));
        ((AppBarLayout) noLoad.findViewById(R.id.appbar_layout)).setExpanded(true, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Snapshot for the pull, so an earlier request cannot satisfy the wait.
        int pulled = server.requests().size();
        TestFlow.pullDown(noLoad.findViewById(R.id.srl_house));
        TestFlow.await("the refreshed list", () -> server.requests().size() > pulled && TestFlow.rows(list) == 10);
        // A null param means the refresh sent no type at all, not an empty one.
        assertEquals(null, TestFlow.lastRequest(server, "Xinfang/searchNew").param("type"));
    }

    /** After the 房型/总价 sheet is reset (it sends no rooms), a 房型 tab confirm still searches. */
    @Test
    public void aTypeConfirmAfterTheSheetsResetSearches() {
        NoLoadActivity noLoad = TestFlow.open(fromNewHouseTile(NoLoadActivity.class));
        RecyclerView list = noLoad.findViewById(R.id.recyclerView);
        TestFlow.await("the list", () -> TestFlow.rows(list) > 0);
        View panels = TestFlow.panels(noLoad);
        // The wait lasts until the room options have an adapter, so the sheet and the 房型 tab have
        // options to show.
        TestFlow.await("the room options", () -> ((RecyclerView) panels.findViewById(R.id.rv_type)).getAdapter() != null);
        // Opens the 房型/总价 sheet from its own entry, not from the dropdown tab.
        TestFlow.tap(noLoad, R.id.ll_huxing);
        TestFlow.showingDialog().findViewById(R.id.btn_reset).performClick();

        TestFlow.tab(noLoad, "房型").performClick();
        TestFlow.await("the 房型 panel", () -> TestFlow.find(panels, "二室") != null);
        TestFlow.tappable(TestFlow.find(panels, "二室")).performClick();
        TestFlow.tappable(TestFlow.find(panels, "确定")).performClick();
        // Both checks sit in one wait, because the request and the two-row list may arrive at
        // different looper turns.
        TestFlow.await("the filtered list", () -> "2".equals(TestFlow.lastRequest(server, "Xinfang/searchNew").param("room_option")) && TestFlow.rows(list) == 2);
    }

    /** Two 总价 confirms with other ranges; 查找 sends only the last range. */
    @Test
    public void aSecondPriceConfirmReplacesTheFirst() {
        NoLoadActivity noLoad = TestFlow.open(fromNewHouseTile(NoLoadActivity.class));
        // The price sheet is used only after the room options are loaded, as in the test above.
        TestFlow.await("the room options", () -> ((RecyclerView) TestFlow.panels(noLoad).findViewById(R.id.rv_type)).getAdapter() != null);
        String[] ranges = new String[2];
        for (int i = 0; i < 2; i++) {
            TestFlow.tap(noLoad, R.id.ll_monery);
            View sheet = TestFlow.showingDialog().findViewById(R.id.ll_drop);
            View bar = sheet.findViewById(R.id.view_range_bar);
            TestFlow.await("the range bar", () -> bar.getWidth() > 0);
            // Touching at 30% and then at 70% of the bar's width makes the two confirms pick
            // different ranges; the unequal assertion below checks that they did.
            float x = bar.getWidth() * (i == 0 ? 0.3f : 0.7f);
            // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState; y = 10
            // keeps the touch inside the bar.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
            // The sheet keeps its current range as the tag of tv_monery; String.valueOf turns a
            // missing tag into "null", which would then fail the later equality.
            ranges[i] = String.valueOf(sheet.findViewById(R.id.tv_monery).getTag());
            sheet.findViewById(R.id.btn_confirm).performClick();
        }
        assertTrue(!ranges[0].equals(ranges[1]));
        int sent = server.requests().size();
        TestFlow.tap(noLoad, R.id.btn_lookup);
        // The path is compared ignoring case, and only requests after the snapshot count.
        TestFlow.await("the search", () -> TestFlow.requestsSince(server, sent).stream()
                .anyMatch(request -> request.path.equalsIgnoreCase("Xinfang/searchNew")));
        // Only the second range reaches the search; the first confirm's range is gone.
        assertEquals(ranges[1], TestFlow.lastRequest(server, "Xinfang/searchNew").param("price"));
    }

    /** The NoLoad detail shares, calls, chats, books a viewing; its header pager opens the gallery. */
    @Test
    public void theNoLoadDetailSharesCallsChatsBooksAndOpensTheGallery() {
        TestFlow.loggedInAtStart(server);
        NoLoadActivity noLoad = TestFlow.open(fromNewHouseTile(NoLoadActivity.class));
        RecyclerView list = noLoad.findViewById(R.id.recyclerView);
        TestFlow.await("the list", () -> TestFlow.rows(list) > 0 && list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        NoLoadDetailActivity detail = TestFlow.open(TestFlow.nextStarted(NoLoadDetailActivity.class));
        // The title is the loaded sign that the detail data for house 5001 arrived.
        TestFlow.await("the detail", () -> "万科城市之光 89㎡两居 准现房".equals(TestFlow.text(detail.getWindow().getDecorView(), R.id.tv_title)));

        TestFlow.tap(detail, R.id.btn_share);
        // The share sheet is a fragment added under the tag "Share", so it is looked up by that
        // tag once it appears.
        TestFlow.await("the share sheet", () -> detail.getSupportFragmentManager().findFragmentByTag("Share") != null);
        detail.getSupportFragmentManager().findFragmentByTag("Share").getView().findViewById(R.id.share_weixin).performClick();
        TestFlow.await("the share", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));

        // CALL_PHONE is granted before the tap, so the call button goes on to its confirm dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        TestFlow.tap(detail, R.id.btn_call);
        // answerDialog returns the dialog's message; the dial intent is checked after it.
        assertEquals("是否要拨打13900000001？", TestFlow.answerDialog());
        Intent dial = TestFlow.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());

        TestFlow.tap(detail, R.id.btn_message);
        Intent chat = TestFlow.nextStarted();
        // The chat is opened with the house's adviser id as chatId.
        assertEquals("20001", chat.getStringExtra("chatId"));

        TestFlow.tap(detail, R.id.ll_yuyue);
        // The appointment screen gets the house id and house_type 40 in one map extra.
        assertEquals(Map.of("house_id", "5001", "house_type", "40"),
                TestFlow.nextStarted(MakeAppointmentActivity.class).getSerializableExtra("data"));

        // The header: the VR page, two pictures and the plan; a tap on the second picture opens the gallery there.
        ViewPager pager = detail.findViewById(R.id.vp_pic);
        assertEquals(4, pager.getAdapter().getCount());
        // The counter is 1-based, so pager item 2 shows as 3/4.
        assertEquals("1/4", TestFlow.text(detail.getWindow().getDecorView(), R.id.tv_page));
        pager.setCurrentItem(2);
        TestFlow.await("the page counter", () -> "3/4".equals(TestFlow.text(detail.getWindow().getDecorView(), R.id.tv_page)));
        // Pager page 2 is the second picture; the gallery gets SELECTED_INDEX 1 for it, while its
        // own pager opens on item 2 of three tabs.
        TestFlow.pageView(pager, 2).performClick();
        Intent gallery = TestFlow.nextStarted(NewDetaiImageActivity.class);
        Map<?, ?> data = (Map<?, ?>) gallery.getSerializableExtra("data");
        assertEquals("图片", data.get("HOUSE_IMAGE_TYPE"));
        assertEquals(1, data.get("SELECTED_INDEX"));
        NewDetaiImageActivity images = TestFlow.open(gallery);
        assertEquals(3, ((TabLayout) images.findViewById(R.id.tab_browse)).getTabCount());
        assertEquals(2, ((ViewPager) images.findViewById(R.id.viewpager_image)).getCurrentItem());
        TestFlow.tap(images, R.id.btn_back);
        // Back finishes the gallery.
        assertTrue(images.isFinishing());
    }

    /** A NoLoad house without VR opens its detail on its pictures: no VR tab, button or page. */
    @Test
    public void aHouseWithoutVrOpensOnItsPictures() {
        NoLoadActivity noLoad = TestFlow.open(fromNewHouseTile(NoLoadActivity.class));
        RecyclerView list = noLoad.findViewById(R.id.recyclerView);
        TestFlow.await("the list", () -> list.getChildCount() > 1);
        // This house has no adviser either.
        adviser("5002", "");
        list.getChildAt(1).performClick();
        NoLoadDetailActivity detail = TestFlow.open(TestFlow.nextStarted(NoLoadDetailActivity.class));
        TestFlow.await("the detail", () -> "万科城市之光 143㎡四居 南北通透".equals(TestFlow.text(detail.getWindow().getDecorView(), R.id.tv_title)));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_vr_image).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_vr).getVisibility());
        // 0xFFFFFFFF is opaque white, the colour the 图片 label shows when the detail opens on the
        // pictures.
        assertEquals(0xFFFFFFFF, ((TextView) detail.findViewById(R.id.tv_image)).getCurrentTextColor());
        // Three pages instead of four: the VR page is left out.
        assertEquals(3, ((ViewPager) detail.findViewById(R.id.vp_pic)).getAdapter().getCount());
        // The bottom bar's avatar, tapped, tells that there is no adviser.
        detail.findViewById(R.id.ll_broker).findViewById(R.id.iv_pic).performClick();
        assertEquals("暂无经纪人信息", ShadowToast.getTextOfLatestToast());
        adviser("5002", "20002");
    }

    /** 品质好房 lists the quality houses; a special card lists its topic; the leave sheet searches and saves. */
    @Test
    public void theQualityListOpensASpecialAndItsLeaveSheetSaves() {
        TestFlow.loggedInAtStart(server);
        QualityActivity quality = TestFlow.open(TestFlow.fromHomeShortcut("品质好房", QualityActivity.class));
        // The screen holds more than one view with the id recyclerView, since the special strip
        // reuses it, so the search starts from ll_recycler.
        RecyclerView list = quality.findViewById(R.id.ll_recycler).findViewById(R.id.recyclerView);
        TestFlow.await("the quality houses", () -> TestFlow.rows(list) > 0 && list.getChildCount() > 0);
        assertEquals("1", TestFlow.lastRequest(server, "ershoufang/search").param("is_pinzhi"));
        // The wait lasts until a toast starting with 共 appears; it must then read 共N条房源 with N the
        // rows shown, e.g. 共10条房源 for ten rows.
        TestFlow.await("the count toast", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("共"));
        assertEquals("共" + TestFlow.rows(list) + "条房源", ShadowToast.getTextOfLatestToast());

        // The end of the list asks page 2.
        cancelPriceThenScrollToEnd(quality, list);
        TestFlow.await("page 2", () -> "2".equals(TestFlow.lastRequest(server, "ershoufang/search").param("page")));

        // The first special card (second-hand VR houses) opens its topic list.
        RecyclerView specials = findSpecials(quality);
        TestFlow.await("the special cards", () -> specials.getChildCount() > 0);
        specials.getChildAt(0).performClick();
        Intent topic = TestFlow.nextStarted(SpecialActivity.class);
        Map<?, ?> extras = (Map<?, ?>) topic.getSerializableExtra("data");
        // The extra holds an Integer, so it is compared with the int 1, not the string.
        assertEquals(1, extras.get("house_type"));
        assertEquals(Map.of("is_vr", "1"), extras.get("zt_condition"));
        SpecialActivity special = TestFlow.open(topic);
        RecyclerView houses = special.findViewById(R.id.recyclerView);
        TestFlow.await("the topic's houses", () -> houses.getChildCount() > 0);
        assertEquals("1", TestFlow.lastRequest(server, "ershoufang/searchNew").param("is_vr"));
        houses.getChildAt(0).performClick();
        assertEquals(Map.of("house_id", "1001"), TestFlow.nextStarted(SecondDetailActivity.class).getSerializableExtra("data"));

        // The first back of the day opens the sheet; 提交 searches page 1 and saves the choice.
        quality.getSharedPreferences("isBack", 0).edit().clear().commit();
        TestFlow.tap(quality, R.id.ll_back);
        // Taken after the back tap, so only requests caused by 提交 are counted.
        int sent = server.requests().size();
        TestFlow.showingDialog().findViewById(R.id.btn_submit).performClick();
        // The screen shows nothing on success (SecondPresenterImpl.getCustomizedSuccess is empty).
        TestFlow.await("the saved search and the search of page 1", () -> {
            synchronized (server.store()) {
                // Exactly one saved search is expected, together with a page 1 search sent after
                // the snapshot.
                return server.store().list("customized_searches").size() == 1
                        && TestFlow.requestsSince(server, sent).stream()
                        .anyMatch(request -> request.path.equals("ershoufang/search") && "1".equals(request.param("page")));
            }
        });
        synchronized (server.store()) {
            // The saved search carries the logged-in user's id.
            assertEquals("10001", server.store().list("customized_searches").get(0).getAsJsonObject().get("userid").getAsString());
        }

        // The next day's sheet with its top price lowered: the bottom end left at 1 is open in the search, the save keeps the bar.
        quality.getSharedPreferences("isBack", 0).edit().clear().commit();
        TestFlow.tap(quality, R.id.ll_back);
        View sheet = TestFlow.showingDialog().findViewById(R.id.ll_popup);
        View bar = sheet.findViewById(R.id.view_range_bar);
        TestFlow.await("the range bar", () -> bar.getWidth() > 0);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() * 0.7f, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth() * 0.7f, 10, 0));
        String range = String.valueOf(sheet.findViewById(R.id.tv_monery).getTag());
        int again = server.requests().size();
        sheet.findViewById(R.id.btn_submit).performClick();
        TestFlow.await("the search up to the top price", () -> TestFlow.requestsSince(server, again).stream()
                .anyMatch(request -> request.path.equals("ershoufang/search") && ("0-" + range.split("-")[1]).equals(request.param("price"))));
        TestFlow.await("the saved range", () -> {
            synchronized (server.store()) {
                // The saved search keeps the range exactly as the bar shows it, lower end
                // included.
                return range.equals(server.store().list("customized_searches").get(0).getAsJsonObject().get("price").getAsString());
            }
        });
    }

    /** The other topic types: rentals (10), new houses (20) and communities (30) ask their own lists and open their own details. */
    @Test
    public void theOtherSpecialTypesListTheirHousesAndOpenTheirDetails() {
        QualityActivity quality = TestFlow.open(TestFlow.fromHomeShortcut("品质好房", QualityActivity.class));
        RecyclerView specials = findSpecials(quality);
        // Four cards: the first, second-hand card was covered in the test above, so the loop takes
        // cards 1 to 3.
        TestFlow.await("the special cards", () -> specials.getAdapter() != null && specials.getAdapter().getItemCount() == 4);
        // Each row holds the list path, the param to check, its value, then the id key and id
        // value passed to the detail.
        String[][] expected = {
                {"zufang/searchNew", "room_option", "2", "house_id", "2001"},
                {"Loupan/louSearch", "sale_status", "1", "borough_id", "3001"},
                {"Xiaoqu/boroSearch", "borough_type", "1", "borough_id", "4001"}};
        Class<?>[] details = {RentDetailActivity.class, NewDetailActivity.class, VillageDetailActivity.class};
        for (int card = 1; card <= 3; card++) {
            // A final copy of the loop index, so the lambdas below can use it.
            int position = card;
            // Cards off screen have no view holder until the strip is scrolled to them.
            specials.scrollToPosition(position);
            TestFlow.await("card " + position, () -> specials.findViewHolderForAdapterPosition(position) != null);
            specials.findViewHolderForAdapterPosition(position).itemView.performClick();
            SpecialActivity special = TestFlow.open(TestFlow.nextStarted(SpecialActivity.class));
            RecyclerView houses = special.findViewById(R.id.recyclerView);
            TestFlow.await("the topic's houses", () -> houses.getChildCount() > 0);
            String[] want = expected[card - 1];
            assertEquals(want[2], TestFlow.lastRequest(server, want[0]).param(want[1]));
            houses.getChildAt(0).performClick();
            Intent detail = TestFlow.nextStarted();
            // Details differ per card, so the started intent's component class name is compared
            // with the expected class.
            assertEquals(details[card - 1].getName(), detail.getComponent().getClassName());
            assertEquals(Map.of(want[3], want[4]), detail.getSerializableExtra("data"));
        }
    }

    /**
     * The intent NewMiddleView's tile starts (presenter.toStartActivity(screen, null): no extras).
     * NewActivity itself is not run here: its banner pager (NewAdView) reposts its page turn
     * without end on the test's looper.
     */
    private static Intent fromNewHouseTile(Class<? extends Activity> screen) {
        // An intent with the screen's class and no extras.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Sets the NoLoad house's adviser ("" for none). */
    private static void adviser(String houseId, String brokerId) {
        // Changes the house rows in the store in place, so later answers from the server show the
        // new broker_id; every row with a matching house_id is changed.
        synchronized (server.store()) {
            for (JsonElement house : server.store().list("xinfang")) {
                if (houseId.equals(house.getAsJsonObject().get("house_id").getAsString())) {
                    house.getAsJsonObject().addProperty("broker_id", brokerId);
                }
            }
        }
    }

    private static RecyclerView findSpecials(QualityActivity quality) {
        // A one-element array lets the wait's lambda hand back the view it found.
        RecyclerView[] found = new RecyclerView[1];
        TestFlow.await("the special strip", () -> {
            // The strip may be added to ll_top after the data loads, so it is searched again on
            // each poll until found.
            View strip = special(quality.findViewById(R.id.ll_top));
            found[0] = strip == null ? null : strip.findViewById(R.id.recyclerView);
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Depth-first search in child order; returns the first VillageSpecialView, or null if the tree
     * holds none.
     */
    private static View special(View root) {
        if (root instanceof VillageSpecialView) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View inner = special(((ViewGroup) root).getChildAt(i));
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /**
     * 价格 opened and closed again unconfirmed (no search follows, paging goes on); then the list
     * is scrolled to its load-more footer and the screen's 1 s wait passes.
     */
    private static void cancelPriceThenScrollToEnd(Activity screen, RecyclerView list) {
        TestFlow.tab(screen, "价格").performClick();
        // The looper is idled between the taps, so the panel is open before the second tap closes
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        TestFlow.tab(screen, "价格").performClick();
        // Scrolls to the last adapter position, the load-more footer.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The footer sits just past the data rows, at position rows(list); with 10 rows it is at
        // position 10.
        TestFlow.await("the load-more footer", () -> list.getLayoutManager().findViewByPosition(TestFlow.rows(list)) != null);
        // The screen waits 1 s before asking for the next page, so the looper clock is advanced by
        // that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
