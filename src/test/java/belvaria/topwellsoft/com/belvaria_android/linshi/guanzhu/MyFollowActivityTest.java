/*
 * Opens my follows and my browse history from the mine tab as user 10001, and checks each list's
 * rows, newest first, as well as its switch between house types. Setup mirrors the other screen
 * tests: a BackendServer per class whose address goes through belvaria.baseUrl, and a fresh,
 * logged-in process per test. TestFlow.awaitRows waits for the row count and the first row's title
 * before later rows are read.
 */
package belvaria.topwellsoft.com.belvaria_android.linshi.guanzhu;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.TestFlow;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.util.database.DaoManager;

/** My follows and my browse history, from the mine tab, for the user 10001 of members.json. */
@RunWith(RobolectricTestRunner.class)
public class MyFollowActivityTest {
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
    public void loggedIn() {
        TestFlow.freshProcess();
        APPApplication.getInstance().daoManager = DaoManager.getInstance();
        TestFlow.loggedInAtStart(server);
    }

    @After
    public void endProcess() {
        TestFlow.freshProcess();
    }

    @Test
    public void followedHousesShowLatestFirstByType() {
        MyFollowActivity follows = TestFlow.openFromMine(R.id.btn_myfollow, MyFollowActivity.class);
        assertEquals("我的关注", TestFlow.text(follows.getWindow().getDecorView(), R.id.bar_title));
        RecyclerView list = follows.findViewById(R.id.recyclerView);
        // The second-hand follows come first, with 精装两居 ahead of the three-room listing.
        TestFlow.awaitRows(list, 2, "阳光舜城 精装两居 拎包入住");
        assertEquals("阳光舜城 南北通透三居 满五唯一", TestFlow.text(TestFlow.row(list, 1), R.id.tv_title));
        assertEquals("298万", TestFlow.text(TestFlow.row(list, 1), R.id.tv_price));
        // The second row shows three tags in its nested tag list.
        assertEquals(3, ((RecyclerView) TestFlow.row(list, 1).findViewById(R.id.rv_tag)).getAdapter().getItemCount());

        // tv_new switches to new-home follows, whose price is per square metre; tv_village
        // switches to communities.
        TestFlow.tap(follows, R.id.tv_new);
        TestFlow.awaitRows(list, 1, "中建锦绣城");
        assertEquals("11200元/㎡", TestFlow.text(TestFlow.row(list, 0), R.id.tv_price));
        TestFlow.tap(follows, R.id.tv_village);
        TestFlow.awaitRows(list, 1, "阳光舜城");
        assertEquals("23500元/㎡", TestFlow.text(TestFlow.row(list, 0), R.id.tv_price));
    }

    @Test
    public void viewedHousesShowLatestFirstByType() {
        MyBrowseActivity views = TestFlow.openFromMine(R.id.btn_mybrowsing, MyBrowseActivity.class);
        assertEquals("我的浏览", TestFlow.text(views.getWindow().getDecorView(), R.id.bar_title));
        RecyclerView list = views.findViewById(R.id.recyclerView);
        TestFlow.awaitRows(list, 3, "绿地国际城 地铁口 精装三居");
        assertEquals("山大花园 学区房 低楼层两居", TestFlow.text(TestFlow.row(list, 2), R.id.tv_title));
        // tv_rent switches the history to rentals, which leaves one row.
        TestFlow.tap(views, R.id.tv_rent);
        TestFlow.awaitRows(list, 1, "山大花园 合租主卧 独立卫生间");
    }
}
