/*
 * Drives the app's map screens end to end under Robolectric against a local backend server, with a
 * location fix at HERE where a test needs one. Each test opens a screen by the intent its caller
 * would send, lets the main looper run, and waits in settle until every RxJava task has run. It
 * then reads the markers the map keeps and taps them with real touch events at their screen
 * position. The shared pending counter ties these together: the schedule handler installed before
 * each test counts each RxJava task from scheduling until it finishes, so settle knows when all
 * answers are handled.
 */
package belvaria.topwellsoft.com.belvaria_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.FindForMapActivity;
import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.model.MapModel;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.map.MapShopActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.map.MapTXActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.map.MapZbActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.NewDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondDetailActivity;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import io.reactivex.plugins.RxJavaPlugins;

/** The house map (Tencent and Baidu), the store map, the places around a house. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {
    /** Where the location stand-ins put the device: 济南, near the maps' default centre. */
    private static final String HERE = "36.6663,117.0501";
    /**
     * One server for the whole class, started before the first test and stopped after the last, so
     * every test in the class reads the same backend data.
     */
    private static BackendServer server;
    /** Tasks handed to RxJava's schedulers and not yet run: the requests in flight and their answers. */
    private static final AtomicInteger pending = new AtomicInteger();

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        // The server's address goes out as a system property here, once and before any screen
        // opens, so every request the activities send reaches this server.
        System.setProperty("belvaria.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void countAnswers() {
        // The process state is reset first, then the counter zeroed, so a count left over from an
        // earlier test cannot keep settle waiting.
        TestFlow.freshProcess();
        pending.set(0);
        // Every task given to an RxJava scheduler is wrapped: the counter rises when the task is
        // scheduled and falls when the wrapped runnable ends, in a finally so a task that throws
        // still lowers it. Zero therefore means nothing is queued or running.
        RxJavaPlugins.setScheduleHandler(task -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
    }

    @After
    public void freshProcess() {
        TestFlow.freshProcess();
        // The schedule handler is global to RxJava, so it is removed here; otherwise the counting
        // wrapper would stay in force for other test classes.
        RxJavaPlugins.reset();
        // Cleared so that a test that sets no fix does not inherit the last test's location.
        System.clearProperty("stubs.location");
    }

    /**
     * 二手房's 地图找房 opens the Tencent map; the location layer takes the fix; a district zooms to its
     * plates, a plate to its communities, and a community lists its houses; a row opens the house.
     */
    @Test
    public void theTencentMapListsACommunitysHouses() {
        // The fix must be set before the screen opens, since the location layer starts as the
        // activity starts.
        System.setProperty("stubs.location", HERE);
        // Without both location permissions granted the location layer cannot start, and the
        // camera would stay where it opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // As the home grid's 二手房 opens it (the grid has no map module of its own).
        SecondActivity second = TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), SecondActivity.class));
        // The entry is looked up only after it exists, because the second-hand screen builds its
        // content after opening.
        TestFlow.await("the 地图找房 entry", () -> second.findViewById(R.id.ll_map) != null);
        second.findViewById(R.id.ll_map).performClick();
        Intent started = TestFlow.nextStarted(MapTXActivity.class);
        // Type "1" is what the second-hand screen passes; the Baidu test below passes "2" for the
        // rent tab.
        assertEquals(Map.of("type", "1"), started.getSerializableExtra("data"));
        MapTXActivity screen = TestFlow.open(started);
        TencentMap map = screen.getTXMap();

        // A second later the fix arrives: the location layer is on and the map centres on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        // The camera target's latitude equals HERE's to within 1e-9, showing the map centred on
        // the fix and not on its default.
        assertEquals(36.6663, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(11f, map.getCameraPosition().zoom, 0);
        // TreeSet order sorts the district labels; each label is the name, a line break and the
        // house count.
        assertEquals("[历下区\n4套, 历城区\n2套, 天桥区\n2套, 市中区\n4套, 槐荫区\n2套, 高新区\n2套]",
                labels(map, model -> model.getCity_name() + "\n" + model.getHouse_num()));

        // Zoom steps 11, 14, 16 mark the three tiers: the district tap lands at 14 with its
        // plates, the plate tap at 16 with its communities.
        tap(screen.getMapView(), map, "市中区");
        assertEquals(14f, map.getCameraPosition().zoom, 0);
        assertEquals("[二七, 八一立交桥]", labels(map, MapModel::getCity_name));
        tap(screen.getMapView(), map, "二七");
        assertEquals(16f, map.getCameraPosition().zoom, 0);
        assertEquals("[中海国际社区2套]", labels(map, model -> model.getCity_name() + model.getHouse_num()));

        tap(screen.getMapView(), map, "中海国际社区");
        // A community tap sends a house search with that community's borough_id, read here from
        // the last request the server saw.
        assertEquals("4004", TestFlow.lastRequest(server, "ershoufang/searchNew").param("borough_id"));
        // The community's houses show in a popup window; the latest one the application shadow
        // recorded is that popup.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("中海国际社区", TestFlow.text(menu, R.id.tv_title));
        assertEquals("2套", TestFlow.text(menu, R.id.tv_content));
        RecyclerView rows = menu.findViewById(R.id.recyclerView);
        // The rows are filled once the search answer arrives, so the test waits for both before
        // tapping the second.
        TestFlow.await("the houses", () -> rows.getChildCount() == 2);
        rows.getChildAt(1).performClick();
        assertEquals(Map.of("house_id", "1008"), TestFlow.nextStarted(SecondDetailActivity.class).getSerializableExtra("data"));
    }

    /** The Baidu variant, opened by its intent on the rent tab, walks the same tiers to a community's rentals. */
    @Test
    public void theBaiduMapAsksForACommunitysRentals() {
        Map<String, Object> data = new HashMap<>();
        data.put("type", "2");
        FindForMapActivity screen = TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), FindForMapActivity.class)
                .putExtra("data", (java.io.Serializable) data));
        com.baidu.mapapi.map.BaiduMap map = screen.getBaiduMap();
        settle();
        assertEquals("[历下区\n3套, 历城区\n2套, 天桥区\n1套, 市中区\n2套, 槐荫区\n1套, 高新区\n1套]",
                baiduLabels(map, model -> model.getCity_name() + "\n" + model.getHouse_num()));
        // The rent type passed in the intent reaches the area request as house_type.
        assertEquals("2", TestFlow.lastRequest(server, "HouseMap/areaMap").param("house_type"));

        baiduTap(screen, map, "市中区");
        // The Baidu map reads its zoom from the map status; the tiers use the same 14 and 16 as
        // the Tencent map.
        assertEquals(14f, map.getMapStatus().zoom, 0);
        assertEquals("[二七\n1套, 八一立交桥\n1套]", baiduLabels(map, model -> model.getCity_name() + "\n" + model.getHouse_num()));
        baiduTap(screen, map, "八一立交桥");
        assertEquals(16f, map.getMapStatus().zoom, 0);
        assertEquals("[鲁能领秀城1套]", baiduLabels(map, model -> model.getCity_name() + model.getHouse_num()));
        baiduTap(screen, map, "鲁能领秀城");
        // Rentals are searched at a different path than second-hand houses, with the same
        // borough_id parameter.
        assertEquals("4005", TestFlow.lastRequest(server, "zufang/searchNew").param("borough_id"));
    }

    /**
     * The store map shows the stores around the fix; a store's phone asks before dialling, and
     * its route goes to the installed Tencent map app.
     */
    @Test
    public void theStoreMapDialsAStoreAndHandsItsRouteOver() {
        // This test runs logged in, through TestFlow.loggedInAtStart with the server.
        TestFlow.loggedInAtStart(server);
        System.setProperty("stubs.location", HERE);
        // CALL_PHONE is granted so that confirming the dialog can start the dial intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        PackageInfo tencentMap = new PackageInfo();
        tencentMap.packageName = "com.tencent.map";
        // Only the Tencent map package is installed, so the route dialog shows its entry and hides
        // the Baidu one, as asserted below.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(tencentMap);
        // As ModularView's "sto" case starts it: no extras (the home grid lists no such module).
        MapShopActivity screen = TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), MapShopActivity.class));
        TencentMap map = screen.getTXMap();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        BackendServer.Request box = TestFlow.lastRequest(server, "HouseMap/storeMap");
        // The store request carries a bounding box; the fix's latitude lies between its left-up
        // and right-down latitude, so the box is built around the fix.
        assertTrue(Double.parseDouble(box.param("left_up_lat")) > 36.6663 && 36.6663 > Double.parseDouble(box.param("right_down_lat")));
        assertEquals("[汉峪店, 泉城广场店, 洪家楼店, 燕山店, 腊山店]", labels(map, MapModel::getName));

        tap(screen.getMapView(), map, "汉峪店");
        // Five stores plus the own-position marker make six; a tap adds no second position marker.
        assertEquals("the stores and the own position, once", 6, markers(map).size());
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("汉峪店", TestFlow.text(menu, R.id.tv_title));
        assertEquals("高新区经十东路7000号", TestFlow.text(menu, R.id.tv_address));
        menu.findViewById(R.id.iv_phone).performClick();
        // The dialog asks before dialling; its message carries the store's number, and only after
        // answering it does the dial intent start.
        assertEquals("是否要拨打0531-88110005？", TestFlow.answerDialog());
        Intent dial = TestFlow.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0531-88110005", dial.getDataString());

        menu.findViewById(R.id.iv_navigation).performClick();
        Dialog apps = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, apps.findViewById(R.id.tv_baidu).getVisibility());
        apps.findViewById(R.id.tv_tengxun).performClick();
        // The route URI carries the store's coordinates as tocoord, handed to the installed map
        // app.
        assertEquals("qqmap://map/routeplan?type=drive&to=我的终点&tocoord=36.665,117.152",
                TestFlow.nextStarted().getDataString());
    }

    /** A store's marker bitmap holds its name (the bubble's text lies inside the bitmap). */
    @Test
    public void theStoreMarkersHoldTheirNames() throws Exception {
        System.setProperty("stubs.location", HERE);
        MapShopActivity screen = TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), MapShopActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        List<Marker> shown = markers(screen.getTXMap());
        Marker last = shown.get(shown.size() - 1);
        // The presenter is a private field of BaseActivity, so it is read by reflection.
        java.lang.reflect.Field presenter = BaseActivity.class.getDeclaredField("presenter");
        presenter.setAccessible(true);
        // The one bubble view holds the last marker's name, drawn into that marker's bitmap.
        TextView bubble = TestFlow.field(presenter.get(screen), "broughLevelOverLay");
        // The last marker's tag is its MapModel, whose name must equal the bubble's text.
        assertEquals(((MapModel) last.getTag()).getName(), bubble.getText().toString());
        Layout name = bubble.getLayout();
        // The name's line must start at or right of zero, and its right edge plus the left padding
        // must fit within the icon's bitmap width, or part of the name would be cut off.
        assertTrue("the name lies inside the marker", name.getLineLeft(0) >= 0
                && bubble.getTotalPaddingLeft() + name.getLineRight(0) <= last.getIcon().getBitmap().getWidth());
    }

    /** A project's address opens the places around it, 交通 first; 教育 searches again. */
    @Test
    public void thePlacesAroundAProjectShowByCategory() {
        // As a new-house list row opens it.
        Map<String, Object> data = new HashMap<>();
        // Borough 3004 is the project whose address the detail screen loads.
        data.put("borough_id", "3004");
        NewDetailActivity detail = TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), NewDetailActivity.class)
                .putExtra("data", (java.io.Serializable) data));
        // The address is filled in only after the detail answer arrives, so the test waits for
        // non-empty text before clicking it.
        TestFlow.await("the address", () -> detail.findViewById(R.id.tv_address_value) != null
                && !((TextView) detail.findViewById(R.id.tv_address_value)).getText().toString().isEmpty());
        detail.findViewById(R.id.tv_address_value).performClick();
        Intent started = TestFlow.nextStarted(MapZbActivity.class);
        // The detail screen passes only the project's coordinates to the places screen.
        assertEquals(Map.of("lat", 36.664, "lng", 117.1102), started.getSerializableExtra("data"));
        MapZbActivity screen = TestFlow.open(started);
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // The 交通 category is searched first, without a tap, and gives a single place.
        TestFlow.await("the 交通 places", () -> rows.getChildCount() == 1);
        assertEquals("历山路站", TestFlow.text(rows.getChildAt(0), R.id.tv_title));
        assertEquals("752M", TestFlow.text(rows.getChildAt(0), R.id.tv_distance));
        assertEquals(2, markers(screen.getTXMap()).size());

        TestFlow.tap(screen, R.id.tv_education);
        // The 教育 answer replaces the rows in the same list, so the test waits for the first row's
        // title to change.
        TestFlow.await("the 教育 places", () -> "历下实验中学".equals(TestFlow.text(rows.getChildAt(0), R.id.tv_title)));
        assertEquals("周边信息", TestFlow.text(screen.getWindow().getDecorView(), R.id.bar_title));
    }

    // ---- helpers ----

    /** Runs the main looper until every request sent has been answered and its answer handled. */
    private static void settle() {
        // Waits on the shared counter that the schedule handler keeps.
        TestFlow.await("the answers", () -> pending.get() == 0);
    }

    /** A finger tap on the marker of this name (a Tencent marker is centred on its position). */
    private static void tap(View view, TencentMap map, String name) {
        // No break, so when several markers carry the name the last one wins.
        Marker found = null;
        for (Marker marker : markers(map)) {
            // Markers without a MapModel tag, such as the own position, are skipped.
            if (marker.getTag() instanceof MapModel && name.equals(nameOf((MapModel) marker.getTag()))) {
                found = marker;
            }
        }
        assertNotNull("no marker " + name, found);
        // The view's corners are turned into coordinates, so touch can map the marker's position
        // linearly between them.
        LatLng topLeft = map.getProjection().fromScreenLocation(new android.graphics.Point(0, 0));
        LatLng bottomRight = map.getProjection().fromScreenLocation(new android.graphics.Point(view.getWidth(), view.getHeight()));
        touch(view, topLeft.latitude, topLeft.longitude, bottomRight.latitude, bottomRight.longitude,
                found.getPosition().latitude, found.getPosition().longitude, 0);
    }

    private static void baiduTap(FindForMapActivity screen, com.baidu.mapapi.map.BaiduMap map, String name) {
        com.baidu.mapapi.map.Marker found = null;
        for (com.baidu.mapapi.map.Marker marker : baiduMarkers(map)) {
            // Baidu markers keep their MapModel in the extra info bundle under "info", not in a
            // tag.
            if (name.equals(((MapModel) marker.getExtraInfo().getSerializable("info")).getCity_name())) {
                found = marker;
            }
        }
        assertNotNull("no marker " + name, found);
        View view = screen.getMapView();
        com.baidu.mapapi.model.LatLng topLeft = map.getProjection().fromScreenLocation(new android.graphics.Point(0, 0));
        com.baidu.mapapi.model.LatLng bottomRight = map.getProjection()
                .fromScreenLocation(new android.graphics.Point(view.getWidth(), view.getHeight()));
        // A Baidu marker stands on its position: tap a little above it.
        touch(view, topLeft.latitude, topLeft.longitude, bottomRight.latitude, bottomRight.longitude,
                found.getPosition().latitude, found.getPosition().longitude, 8);
    }

    /**
     * Touches down and up on the map view where (lat, lng) lies (Web Mercator between the corners),
     * after a 400 ms pause, so that two taps are no double tap.
     */
    private static void touch(View view, double top, double left, double bottom, double right, double lat, double lng, float up) {
        // Longitude maps linearly across the width: a longitude halfway between the corners on a
        // 1080-pixel-wide view gives x = 540.
        float x = (float) ((lng - left) / (right - left) * view.getWidth());
        // Latitude is not linear on screen, so it is placed by its Mercator value between the
        // corners' values: the top corner gives y = 0, the bottom gives the view's height. up then
        // lifts the point by that many pixels.
        float y = (float) ((mercator(lat) - mercator(top)) / (mercator(bottom) - mercator(top)) * view.getHeight()) - up;
        // Pausing 400 ms first keeps two taps in a row from being read as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows the down by 50 ms at the same point, which the map reads as a tap
        // and not a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A tap can start requests, so the touch returns only when they are answered.
        settle();
    }

    private static double mercator(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        // Web Mercator's y in [0,1], growing southward: latitude 0 gives 0.5 since log(1) is 0,
        // and higher latitudes give smaller values, so north lies toward the top of the screen.
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static String nameOf(MapModel model) {
        // Stores carry a name while districts, plates and communities carry only a city name, so
        // one tap helper serves both maps.
        return model.getName() != null ? model.getName() : model.getCity_name();
    }

    /** The labels of the map's markers that stand for data, sorted. */
    private static String labels(TencentMap map, Function<MapModel, String> label) {
        // A TreeSet sorts the labels and drops duplicates, so the string compares fine but cannot
        // count markers; markers() serves for counts.
        TreeSet<String> labels = new TreeSet<>();
        for (Marker marker : markers(map)) {
            if (marker.getTag() instanceof MapModel) {
                labels.add(label.apply((MapModel) marker.getTag()));
            }
        }
        return labels.toString();
    }

    private static String baiduLabels(com.baidu.mapapi.map.BaiduMap map, Function<MapModel, String> label) {
        TreeSet<String> labels = new TreeSet<>();
        for (com.baidu.mapapi.map.Marker marker : baiduMarkers(map)) {
            labels.add(label.apply((MapModel) marker.getExtraInfo().getSerializable("info")));
        }
        return labels.toString();
    }

    /** The markers the map draws (the stand-in keeps them; the SDK has no getter). */
    @SuppressWarnings("unchecked")
    private static List<Marker> markers(TencentMap map) {
        // The list is copied, so later changes the map makes to its markers do not affect a
        // caller's loop.
        return new ArrayList<>((List<Marker>) TestFlow.field(map, "markers"));
    }

    @SuppressWarnings("unchecked")
    private static List<com.baidu.mapapi.map.Marker> baiduMarkers(com.baidu.mapapi.map.BaiduMap map) {
        List<com.baidu.mapapi.map.Marker> markers = new ArrayList<>();
        // The Baidu map keeps all overlays in one list; only the markers among them are kept.
        for (Object overlay : (List<Object>) TestFlow.field(map, "overlays")) {
            if (overlay instanceof com.baidu.mapapi.map.Marker) {
                markers.add((com.baidu.mapapi.map.Marker) overlay);
            }
        }
        return markers;
    }
}
