/*
 * Drives the new-house screens end to end under Robolectric against a stub backend that is started
 * once for the class. Each test logs in, opens 新楼盘 from the home grid, and checks the list's
 * filters and paging, the project detail, its sub-screens and gallery, and the requests the server
 * recorded. The server's store is shared by every test. The list test appends three projects and
 * briefly extends the index's banners and ads, and every opened detail adds a browse record. The
 * teardown therefore trims the projects and the views back to their seeded state. openDetail
 * reaches a project through the list, so each detail test first waits for the list's eight rows.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.shape.MaterialShapeDrawable;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.TestFlow;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.linshi.guanzhu.MyBrowseActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.MainActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.image.NewDetaiImageActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter.NewAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.MiddleAdView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NewAdView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NewBrokerView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NewDetailInfoView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NewDynamicView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NewHouseTypeView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view.ModularView;
import belvaria.topwellsoft.com.belvaria_android.util.database.DaoManager;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropDownMenu;

/** The new-house jobs: the list, the project detail, its sub-screens and gallery. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseJobsTest {
    private static BackendServer server;
    /** The browse records of the data; an opened detail adds one (a test drops it after). */
    private static int seededViews;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("belvaria.baseUrl", server.baseUrl());
        // The views are counted before any test runs, so the teardown can cut the list back to
        // exactly this size.
        seededViews = server.store().list("views").size();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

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
            for (int i = server.store().list("new_projects").size() - 1; i >= 0; i--) {
                // The ids added by the list test are 3009, 3010 and 3011; each compares greater
                // than "3008" as a string and is removed.
                if (server.store().list("new_projects").get(i).getAsJsonObject().get("id").getAsString().compareTo("3008") > 0) {
                    server.store().list("new_projects").remove(i);
                }
            }
            // Removing at index seededViews each time drops the records the test added, oldest
            // first, until the list is back to its seeded length.
            while (server.store().list("views").size() > seededViews) {
                server.store().list("views").remove(seededViews);
            }
        }
    }

    /**
     * The home grid opens the list; the options fill the filters; a room filter confirm asks
     * page 1 again with room_option; scrolling to the end loads page 2 and appends it; a row
     * opens the detail; a 更多 choice is highlighted again when its tab reopens. With two banners
     * and two middle ads, each pager on page 1 has a view of its own on either side, and a tap
     * opens that page's ad.
     */
    @Test
    public void theListFiltersByRoomsLoadsMoreAndOpensADetail() throws Exception {
        synchronized (server.store()) {
            // i runs from 9 to 11, and the zero padding for i < 10 gives the ids 3009, 3010 and
            // 3011, named 新盘9 to 新盘11, each a copy of the first project with recommend set to 0.
            for (int i = 9; i <= 11; i++) {
                JsonObject more = server.store().list("new_projects").get(0).deepCopy().getAsJsonObject();
                more.addProperty("id", "30" + (i < 10 ? "0" : "") + i);
                more.addProperty("borough_name", "新盘" + i);
                more.addProperty("recommend", 0);
                server.store().list("new_projects").add(more);
            }
        }
        NewActivity list = openNewList();
        RecyclerView rows = TestFlow.listOf(list, NewAdapter.class);
        // 11 projects means 10 rows on page 1 and 1 row on page 2, which the count toast reports.
        TestFlow.await("page 1", () -> TestFlow.rows(rows) == 10);
        assertEquals("共11条房源", ShadowToast.getTextOfLatestToast());
        assertEquals("万科城市之光", TestFlow.titleAt(rows, 0));

        // 价格 opened and closed again unconfirmed (no search follows): paging still goes on.
        TestFlow.tab(list, "价格").performClick();
        // Idling between the two clicks lets the price panel open fully before it is closed again
        // without confirming.
        shadowOf(Looper.getMainLooper()).idle();
        TestFlow.tab(list, "价格").performClick();
        // Load more: the footer comes into view, and a second later page 2 is asked and appended.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        // With ten rows laid out, the load-more footer sits at adapter position 10.
        TestFlow.await("the load-more footer", () -> rows.findViewHolderForAdapterPosition(10) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestFlow.await("page 2", () -> TestFlow.rows(rows) == 11);
        assertEquals("2", TestFlow.lastRequest(server, "Loupan/louSearch").param("page"));
        // The single project of page 2 is appended at index 10, and it is 新盘11.
        assertEquals("新盘11", TestFlow.titleAt(rows, 10));

        // The room tab (房型, the third tab at position 4): 四室 confirmed.
        DropDownMenu menu = list.findViewById(R.id.ddm_filter);
        ViewGroup tabs = (ViewGroup) menu.getChildAt(0);
        tabs.getChildAt(4).performClick();
        // typeView is the activity's private room panel, read through TestFlow.field.
        View typePanel = TestFlow.field(list, "typeView");
        RecyclerView types = typePanel.findViewById(R.id.rv_type);
        // Five room options are shown; the fourth, at index 3, is 四室.
        TestFlow.await("the room options", () -> types.getChildCount() == 5);
        assertEquals("四室", ((TextView) findText(types.getChildAt(3))).getText().toString());
        types.getChildAt(3).performClick();
        typePanel.findViewById(R.id.btn_confirm).performClick();
        // Confirming sends room_option 4 and restarts at page 1, which shows seven rows.
        TestFlow.await("the filtered list", () -> "4".equals(TestFlow.lastRequest(server, "Loupan/louSearch").param("room_option"))
                && TestFlow.rows(rows) == 7);
        assertEquals("1", TestFlow.lastRequest(server, "Loupan/louSearch").param("page"));
        // After confirming, the room tab takes the chosen label.
        assertEquals("四室", ((TextView) tabs.getChildAt(4)).getText().toString());

        // Row 1 of the filtered list is project 3003.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = TestFlow.nextStarted(NewDetailActivity.class);
        assertEquals(Map.of("borough_id", "3003"), detail.getSerializableExtra("data"));

        // The 更多 tab (position 6): 60-90㎡ confirmed, then the reopened tab highlights it again.
        tabs.getChildAt(6).performClick();
        View morePanel = TestFlow.field(list, "moreView");
        RecyclerView more = morePanel.findViewById(R.id.rv_more);
        // The first group of the more panel must show at least two choices before choice 1,
        // 60-90㎡, is taken.
        TestFlow.await("the more options", () -> more.getChildCount() > 0
                && ((RecyclerView) more.getChildAt(0).findViewById(R.id.rv_type)).getChildCount() > 1);
        View choice = ((RecyclerView) more.getChildAt(0).findViewById(R.id.rv_type)).getChildAt(1);
        assertEquals("60-90㎡", ((TextView) findText(choice)).getText().toString());
        choice.performClick();
        morePanel.findViewById(R.id.btn_confirm).performClick();
        // The choice is sent as totalarea 60-90.
        TestFlow.await("the more search", () -> "60-90".equals(TestFlow.lastRequest(server, "Loupan/louSearch").param("totalarea")));
        tabs.getChildAt(6).performClick();
        // Reopening the tab shows the same panel, and its second choice must be selected again.
        TestFlow.await("the highlight", () -> findText(((RecyclerView) more.getChildAt(0).findViewById(R.id.rv_type)).getChildAt(1)).isSelected());

        // A list with two banners and two middle ads (put in for it only). The pagers rotate from a
        // thread whose SystemClock.sleep here only moves the clock, posting page turns without end;
        // so the looper runs task by task until the header is built, and freely once both
        // rotations are stopped and their posted turns dropped.
        synchronized (server.store()) {
            JsonObject index = server.store().object("newhouse_index");
            // The second banner and the second ad copy the first ones with their own picture and
            // page, so taps can tell the pages apart.
            JsonObject banner = index.getAsJsonArray("banner").get(0).deepCopy().getAsJsonObject();
            banner.addProperty("adv_con", "pic/newbanner2.png");
            banner.addProperty("adv_url", "http://api.house-app.example/api_app/h5/loan.html");
            index.getAsJsonArray("banner").add(banner);
            JsonObject ad = index.getAsJsonArray("adsense").get(0).deepCopy().getAsJsonObject();
            ad.addProperty("adv_con", "pic/newad2.png");
            ad.addProperty("adv_url", "http://api.house-app.example/api_app/h5/school.html");
            index.getAsJsonArray("adsense").add(ad);
        }
        // A separate NewActivity is built directly rather than through the home grid, so that it
        // reads the index while it holds two banners and two ads.
        ActivityController<NewActivity> twoAds = Robolectric.buildActivity(NewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewActivity.class)).create().start().resume();
        // Allows up to 45 seconds of real time. Each turn runs one main-looper task and sleeps 5
        // ms so the server's answers can arrive in between.
        long end = System.currentTimeMillis() + 45_000;
        // middleAdView is still null until the header is built, so its presence ends the loop.
        while (TestFlow.field(twoAds.get(), "middleAdView") == null) {
            assertTrue("waited in vain for the two-ad header", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(5);
        }
        synchronized (server.store()) {
            // The extra entries are removed as soon as the header has read them, so later screens
            // and tests see the seeded index.
            server.store().object("newhouse_index").getAsJsonArray("banner").remove(1);
            server.store().object("newhouse_index").getAsJsonArray("adsense").remove(1);
        }
        NewAdView banners = TestFlow.field(twoAds.get(), "AdView");
        MiddleAdView middle = TestFlow.field(twoAds.get(), "middleAdView");
        // The banner pager has its own stop method, while the middle pager's thread is stopped by
        // setting its private isStopThread flag.
        banners.stopADRotate();
        Field stop = MiddleAdView.class.getDeclaredField("isStopThread");
        stop.setAccessible(true);
        stop.setBoolean(middle, true);
        // Joining both threads waits until they have exited, so no further turn can be posted
        // after the queued ones are dropped below.
        TestFlow.<Thread>field(banners, "mThread").join();
        TestFlow.<Thread>field(middle, "mThread").join();
        // Turns already posted as message 0 are removed, so the pagers stay on the pages the test
        // sets.
        TestFlow.<Handler>field(banners, "mHandler").removeMessages(0);
        TestFlow.<Handler>field(middle, "mHandler").removeMessages(0);
        // The activity is made visible only now, once nothing is rotating any more.
        twoAds.visible();
        // On page 1 each pager holds page 0 and page 2 as views of their own; a tap on page 1 opens
        // the second ad, on page 2 the first.
        String[][] urls = {{"group", "loan"}, {"car", "school"}};
        // Pager 0 lies under ll_ad and holds the banners (group, loan); pager 1 lies under ll_top
        // and holds the middle ads (car, school). Page 1 opens urls[i][1] and page 2 opens
        // urls[i][0].
        int[] holders = {R.id.ll_ad, R.id.ll_top};
        for (int i = 0; i < 2; i++) {
            ViewPager pager = twoAds.get().findViewById(holders[i]).findViewById(R.id.vp_ad);
            // Jumping to page 1 without smooth scrolling keeps both neighbours alive, since a
            // ViewPager's default offscreen limit is one page on each side.
            pager.setCurrentItem(1, false);
            View before = TestFlow.pageView(pager, 0);
            View after = TestFlow.pageView(pager, 2);
            // The two neighbours must be distinct views, both attached to the pager.
            assertTrue(before != after && before.getParent() == pager && after.getParent() == pager);
            TestFlow.pageView(pager, 1).performClick();
            assertEquals(Map.of("url", "http://api.house-app.example/api_app/h5/" + urls[i][1] + ".html"),
                    TestFlow.nextStarted(H5Activity.class).getSerializableExtra("data"));
            after.performClick();
            assertEquals(Map.of("url", "http://api.house-app.example/api_app/h5/" + urls[i][0] + ".html"),
                    TestFlow.nextStarted(H5Activity.class).getSerializableExtra("data"));
        }
    }

    /**
     * The detail shows its sections; favour then unfavour; sign up for the offer; share to
     * WeChat; call the adviser and chat with him; 我的浏览 then lists the project first.
     */
    @Test
    public void theDetailFavoursSignsUpSharesCallsAndChats() {
        NewDetailActivity detail = openDetail("3001");
        assertEquals("万科城市之光", TestFlow.text(detail, R.id.tv_title));
        assertEquals("89-143㎡", TestFlow.text(detail, R.id.tv_area));

        TestFlow.tap(detail, R.id.btn_collect);
        // favours() counts entries for 3001. It goes from 0 to 1 with op 1, then back to 0 with op
        // 2, while the icon switches between newsecguanzhu and ic_collect.
        TestFlow.await("the favour", () -> favours() == 1 && TestFlow.collectIcon(detail) == R.mipmap.newsecguanzhu);
        assertEquals("1", TestFlow.lastRequest(server, "member/addFavor").param("op"));
        TestFlow.tap(detail, R.id.btn_collect);
        TestFlow.await("the unfavour", () -> favours() == 0 && TestFlow.collectIcon(detail) == R.mipmap.ic_collect);
        assertEquals("2", TestFlow.lastRequest(server, "member/addFavor").param("op"));

        TestFlow.tap(detail, R.id.btn_baoming);
        // The sign-up request is awaited before the dialog is answered; it carries the offer's
        // youhui_id, 93001.
        TestFlow.await("the sign-up", () -> TestFlow.lastRequest(server, "Loupan/saveBaoming") != null);
        assertEquals("职业顾问将给您致电，为您提供专属服务", TestFlow.answerDialog());
        assertEquals("93001", TestFlow.lastRequest(server, "Loupan/saveBaoming").param("youhui_id"));

        TestFlow.tap(detail, R.id.btn_share);
        DialogFragment share = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("Share");
        share.requireView().findViewById(R.id.share_weixin).performClick();
        TestFlow.await("the share result", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        TestFlow.tap(detail, R.id.btn_call);
        assertEquals("是否要拨打13900000001？", TestFlow.answerDialog());
        // The call path first asks for confirmation, then starts an ACTION_DIAL intent for the
        // adviser's number.
        Intent dial = TestFlow.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());

        TestFlow.tap(detail, R.id.btn_message);
        Intent chat = TestFlow.nextStarted(TUIChatActivity.class);
        assertEquals("20001", chat.getStringExtra("chatId"));

        // The opened project leads the new-house tab of 我的浏览 (mine tab).
        MainActivity main = TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // A fresh MainActivity is opened, and the mine tab's fragment is found by its tag
        // main_tab_3.
        main.findViewById(R.id.navigation_mine).performClick();
        main.getSupportFragmentManager().findFragmentByTag("main_tab_3").requireView().findViewById(R.id.btn_mybrowsing).performClick();
        MyBrowseActivity browsed = TestFlow.open(TestFlow.nextStarted(MyBrowseActivity.class));
        TestFlow.tap(browsed, R.id.tv_new);
        RecyclerView views = browsed.findViewById(R.id.recyclerView);
        // The new-house tab of 我的浏览 lists two projects, and the one just opened, 万科城市之光, must come
        // first.
        TestFlow.await("the browsed projects", () -> views.getAdapter().getItemCount() == 2 && views.findViewHolderForAdapterPosition(0) != null
                && "万科城市之光".equals(TestFlow.text(views.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title)));
    }

    /** The detail's header pager (VR page, then the pictures); a tap on a picture opens the gallery there with a tab per group. */
    @Test
    public void theDetailHeaderOpensTheGallery() {
        NewDetailActivity detail = openDetail("3001");
        ViewPager pager = detail.findViewById(R.id.vp_pic);
        // The pager has four pages: the VR page, then the pictures, counted as 1/4 to start.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("1/4", TestFlow.text(detail, R.id.tv_page));
        // Page 2 is the second picture, so the gallery is told SELECTED_INDEX 1, because the VR
        // page is not counted. The gallery then opens with its pager at item 2.
        pager.setCurrentItem(2);
        TestFlow.await("the page counter", () -> "3/4".equals(TestFlow.text(detail, R.id.tv_page)));
        TestFlow.pageView(pager, 2).performClick();
        Intent gallery = TestFlow.nextStarted(NewDetaiImageActivity.class);
        Map<?, ?> data = (Map<?, ?>) gallery.getSerializableExtra("data");
        assertEquals("图片", data.get("HOUSE_IMAGE_TYPE"));
        assertEquals(1, data.get("SELECTED_INDEX"));
        NewDetaiImageActivity images = TestFlow.open(gallery);
        TabLayout tabs = images.findViewById(R.id.tab_browse);
        assertEquals(4, tabs.getTabCount());
        assertEquals("效果图", tabs.getTabAt(2).getText().toString());
        assertEquals(2, ((ViewPager) images.findViewById(R.id.viewpager_image)).getCurrentItem());
    }

    /** Every gallery tab's word reads on the tab bar, and the selected tab's colour is its own. */
    @Test
    public void theGalleryTabsReadOnTheirBar() {
        NewDetailActivity detail = openDetail("3001");
        TestFlow.pageView(detail.findViewById(R.id.vp_pic), 1).performClick();
        NewDetaiImageActivity images = TestFlow.open(TestFlow.nextStarted(NewDetaiImageActivity.class));
        TabLayout tabs = images.findViewById(R.id.tab_browse);
        // The bar colour is the fill colour of the tab layout's own background.
        int bar = ((MaterialShapeDrawable) tabs.getBackground()).getFillColor().getDefaultColor();
        int selected = tabs.getSelectedTabPosition();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab's text view is found inside its tab, and its colour must reach a contrast
            // of at least 4.5:1 against the bar.
            int color = ((TextView) TestFlow.find(tabs.getTabAt(i).view, view -> view instanceof TextView)).getCurrentTextColor();
            assertTrue(tabs.getTabAt(i).getText() + " on the bar", ColorUtils.calculateContrast(color, bar) >= 4.5);
            // Only the selected tab's text colour may equal the selected-state colour of the tab
            // text colours.
            assertEquals(i == selected, color == tabs.getTabTextColors().getColorForState(new int[] {android.R.attr.state_selected}, 0));
        }
    }

    /** 楼栋信息 opens the building facts in tabs. */
    @Test
    public void theBuildingEntryShowsTheFactsInTabs() {
        NewDetailActivity detail = openDetail("3001");
        TestFlow.section(detail, NewDetailInfoView.class).findViewById(R.id.tv_building).performClick();
        NewBuildingInfoActivity info = TestFlow.open(TestFlow.nextStarted(NewBuildingInfoActivity.class));
        TabLayout tabs = info.findViewById(R.id.tablayout);
        // Awaits at least four tabs, because 证书信息 is read at index 3.
        TestFlow.await("the fact groups", () -> tabs.getTabCount() >= 4);
        assertEquals("基本信息", tabs.getTabAt(0).getText().toString());
        assertEquals("证书信息", tabs.getTabAt(3).getText().toString());
        assertEquals("3001", TestFlow.lastRequest(server, "Loupan/newBaseDetail").param("borough_id"));
    }

    /** 更多户型 lists the house types, most rooms first, each price read once; a row opens its detail. */
    @Test
    public void theHouseTypeListOpensATypeDetail() {
        NewDetailActivity detail = openDetail("3001");
        TestFlow.section(detail, NewHouseTypeView.class).findViewById(R.id.btn_more).performClick();
        NewHouseTypeListActivity types = TestFlow.open(TestFlow.nextStarted(NewHouseTypeListActivity.class));
        RecyclerView rows = types.findViewById(R.id.rl_value);
        TestFlow.await("the house types", () -> rows.getChildCount() == 3);
        assertEquals("A户型 4室2厅2卫", TestFlow.text(rows.getChildAt(0), R.id.tv_title));
        View row = rows.getChildAt(1);
        // The price is split over three views, and their texts joined must read 约180万/套 exactly
        // once.
        assertEquals("约180万/套", TestFlow.text(row, R.id.tv_one) + TestFlow.text(row, R.id.tv_price) + TestFlow.text(row, R.id.tv_two));
        row.performClick();
        Intent info = TestFlow.nextStarted(NewHouseTypeInfoActivity.class);
        // The second row's tap passes house type 300102 to the type detail, which then shows the
        // same price.
        assertEquals("300102", ((Map<?, ?>) info.getSerializableExtra("data")).get("huxing_id"));
        NewHouseTypeInfoActivity type = TestFlow.open(info);
        TestFlow.await("the type's own price", () -> "约180万/套".equals(TestFlow.text(type, R.id.tv_price)));
    }

    /** A house type of the detail opens its page; signing up for the offer toasts the answer. */
    @Test
    public void theHouseTypeDetailSignsUp() {
        NewDetailActivity detail = openDetail("3004");
        RecyclerView types = TestFlow.section(detail, NewHouseTypeView.class).findViewById(R.id.rl_house);
        // Waits for the house-type section to lay out a row before its first row is clicked.
        TestFlow.await("the house types", () -> types.getChildCount() > 0);
        types.getChildAt(0).performClick();
        NewHouseTypeInfoActivity info = TestFlow.open(TestFlow.nextStarted(NewHouseTypeInfoActivity.class));
        TestFlow.await("the house type", () -> "A户型 5室2厅2卫".equals(TestFlow.text(info, R.id.tv_title)));
        TestFlow.tap(info, R.id.btn_baoming);
        // This sign-up answers with a toast rather than a dialog, and the request names the
        // project, 3004.
        TestFlow.await("the sign-up toast", () -> "报名成功，职业顾问将尽快与您联系".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3004", TestFlow.lastRequest(server, "Loupan/saveBaoming").param("borough_id"));
    }

    /** 更多动态 lists the project's news, newest first. */
    @Test
    public void theNewsEntryListsTheProjectsNews() {
        NewDetailActivity detail = openDetail("3003");
        TestFlow.section(detail, NewDynamicView.class).findViewById(R.id.tv_more).performClick();
        NewHouseDynamicInfoActivity news = TestFlow.open(TestFlow.nextStarted(NewHouseDynamicInfoActivity.class));
        RecyclerView rows = news.findViewById(R.id.rl_value);
        // The wait needs the adapter to hold four news items and at least one laid-out row before
        // row 0 is read.
        TestFlow.await("the news", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4 && rows.getChildCount() > 0);
        assertEquals("绿地泉景首批房源于2023-11-08正式开盘，推出140套房源，当天认购火爆。", TestFlow.text(rows.getChildAt(0), R.id.tv_value));
    }

    /** 更多顾问 lists the advisers; one is called, another is messaged. */
    @Test
    public void theAdviserListCallsAndChats() {
        NewDetailActivity detail = openDetail("3004");
        TestFlow.section(detail, NewBrokerView.class).findViewById(R.id.tv_more).performClick();
        NewBrokerListActivity advisers = TestFlow.open(TestFlow.nextStarted(NewBrokerListActivity.class));
        RecyclerView rows = advisers.findViewById(R.id.rl_value);
        TestFlow.await("the advisers", () -> rows.getChildCount() == 3);
        assertEquals("李娜", TestFlow.text(rows.getChildAt(1), R.id.tv_name));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The second adviser is called after CALL_PHONE is granted; the third is messaged under
        // chat id 20003.
        rows.getChildAt(1).findViewById(R.id.btn_call).performClick();
        assertEquals("是否要拨打13900000002？", TestFlow.answerDialog());
        assertEquals("tel:13900000002", TestFlow.nextStarted().getDataString());
        rows.getChildAt(2).findViewById(R.id.btn_msg).performClick();
        assertEquals("20003", TestFlow.nextStarted(TUIChatActivity.class).getStringExtra("chatId"));
    }

    /** NewActivity as the home grid's 新楼盘 opens it. */
    private static NewActivity openNewList() {
        MainActivity main = TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ViewGroup container = main.findViewById(R.id.ll_container);
        // The grid is found by scanning the container's direct children for a ModularView; if
        // there were several, the last one would be used.
        TestFlow.await("the home grid", () -> {
            for (int i = 0; i < container.getChildCount(); i++) {
                if (container.getChildAt(i) instanceof ModularView) {
                    return true;
                }
            }
            return false;
        });
        RecyclerView grid = null;
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof ModularView) {
                grid = container.getChildAt(i).findViewById(R.id.rv_modular);
            }
        }
        RecyclerView modules = grid;
        // 新楼盘 is the third laid-out module, at child index 2.
        TestFlow.await("the modules", () -> modules.getChildCount() > 2);
        View item = modules.getChildAt(2);
        assertEquals("新楼盘", TestFlow.text(item, R.id.tv_modular));
        item.performClick();
        return TestFlow.open(TestFlow.nextStarted(NewActivity.class));
    }

    /** The detail of a project as a list row opens it. */
    private static NewDetailActivity openDetail(String id) {
        NewActivity list = openNewList();
        RecyclerView rows = TestFlow.listOf(list, NewAdapter.class);
        TestFlow.await("the list", () -> TestFlow.rows(rows) == 8);
        // The row is derived from the id: "3001" gives row 0 and "3004" gives row 3. Scrolling
        // first lets that row's holder be bound before it is clicked.
        int position = Integer.parseInt(id) - 3001;
        rows.scrollToPosition(position);
        TestFlow.await("row " + position, () -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        NewDetailActivity detail = TestFlow.open(TestFlow.nextStarted(NewDetailActivity.class));
        // The detail counts as loaded once ll_layout holds more than three children.
        TestFlow.await("the detail", () -> ((ViewGroup) detail.findViewById(R.id.ll_layout)).getChildCount() > 3);
        return detail;
    }

    /**
     * Depth-first, returning the first TextView in child order. Any view reached that is not a
     * TextView must be a ViewGroup, or the cast fails.
     */
    private static View findText(View view) {
        if (view instanceof TextView) {
            return view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = findText(group.getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Counts the favour entries for 3001 of any house type, reading the store while holding its
     * lock.
     */
    private static int favours() {
        synchronized (server.store()) {
            int count = 0;
            for (JsonElement favour : server.store().list("favors")) {
                if ("3001".equals(favour.getAsJsonObject().get("house_id").getAsString())) {
                    count++;
                }
            }
            return count;
        }
    }
}
