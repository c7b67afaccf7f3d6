/*
 * Exercises BaseInteractor's networking end to end against the local BackendServer, through
 * StartInteractorImpl and the annotated subclass CachedInit. It checks the common request fields
 * and that a token is sent only with a login. It checks that a server refusal's message reaches
 * onStartFail. It also checks that CACHEANDREMOTEDISTINCT gives the cached answer first and the
 * network answer only when it differs. No activity is built: loginInfo is cleared before each
 * test. await and idleFor alternate draining the main looper with short sleeps, so callbacks
 * posted from other threads get run.
 */
package belvaria.topwellsoft.com.belvaria_android.util.base.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.application.PhpInterface;
import belvaria.topwellsoft.com.belvaria_android.dao.LoginInfo;
import belvaria.topwellsoft.com.belvaria_android.main.impl.start.StartInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.start.StartInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.StartModel;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;
import belvaria.topwellsoft.com.belvaria_android.util.net.model.CacheMode;

/** util.net through BaseInteractor, against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class BaseInteractorTest {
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
    public void loggedOut() {
        // Only the login is reset between tests. Server data a test changes, such as the session
        // added below, stays for the rest of the class.
        APPApplication.getInstance().loginInfo = null;
    }

    @Test
    public void postSendsTheCommonFieldsAndTheTokenOnlyWhenLoggedIn() {
        Results results = start();
        // The two launch ads come from this server's homepage/init answer.
        assertEquals(2, results.models.get(0).getLaunch_ad().size());
        BackendServer.Request request = lastRequest();
        assertEquals("homepage/init", request.path);
        // The expected sign is recomputed from the path and the key alone, so the timestamp and
        // other fields must not affect it.
        assertEquals(PhpInterface.md5(PhpInterface.md5("homepage/init&key=belvaria")), request.param("sign"));
        assertEquals("android", request.param("source"));
        assertEquals("user", request.param("app_type"));
        assertFalse(request.param("timestamp").isEmpty());
        // Logged out, the request carries no token.
        assertNull(request.param("token"));

        JsonObject session = new JsonObject();
        session.addProperty("token", "token-1");
        // The store is changed while holding its monitor, as setUpgradeMessage does too.
        synchronized (server.store()) {
            server.store().list("sessions").add(session);
        }
        // The token now matches a session the server holds, so init succeeds with it.
        APPApplication.getInstance().loginInfo = login("token-1");
        assertEquals(1, start().models.size());
        assertEquals("token-1", lastRequest().param("token"));
    }

    @Test
    public void aRefusalReachesOnErrorWithItsMessage() {
        // No session holds this token, so the server refuses. Its message must reach onStartFail,
        // not onError, which would record "error".
        APPApplication.getInstance().loginInfo = login("token-nobody-issued");
        Results results = start();
        assertEquals(List.of("登录已失效，请重新登录"), results.failures);
        assertTrue(results.models.isEmpty());
    }

    @Test
    public void cacheAndRemoteDistinctDeliversTheCachedCopyFirst() {
        List<String> messages = new ArrayList<>();
        CachedInit probe = new CachedInit();
        probe.load(messages);
        // The first load, with nothing cached yet, gives one answer, whose upgrade_msg is still
        // empty.
        await(() -> messages.size() == 1);
        assertEquals(List.of(""), messages);

        // Changing the server's message makes the next network copy differ from the cached one.
        setUpgradeMessage("新版本");
        messages.clear();
        probe.load(messages);
        await(() -> messages.size() == 2);
        assertEquals(List.of("", "新版本"), messages);

        // The network copy now equals the cached one, so only the cached copy arrives.
        messages.clear();
        // The request count is taken first, so the wait also covers the network round trip, not
        // only the cached answer.
        int sent = server.requests().size();
        probe.load(messages);
        await(() -> server.requests().size() > sent && messages.size() == 1);
        // A further 300 ms of looper draining gives any second, unwanted delivery time to arrive
        // before the assertion.
        idleFor(300);
        assertEquals(List.of("新版本"), messages);
        // The empty message is put back for the tests that follow.
        setUpgradeMessage("");
    }

    /** A caller of BaseInteractor.post whose annotations ask for the cache. */
    public static class CachedInit extends BaseInteractor {
        /**
         * The annotations sit on load, the method that calls post with CachedInit.class.
         */
        @HTTPURL("homepage/init")
        @CACHEMODE(CacheMode.CACHEANDREMOTEDISTINCT)
        public void load(List<String> upgradeMessages) {
            post(CachedInit.class, null, new ResultCallBack<StartModel>() {
                @Override
                public void onError(ApiException e) {
                    // An error is recorded with its code. It still counts as an answer in the
                    // awaits, so a failure shows in the list instead of as a timeout.
                    upgradeMessages.add("error " + e.getCode());
                }

                @Override
                public void onSuccess(StartModel data, String msg) {
                    upgradeMessages.add(data.getV_check().getUpgrade_msg());
                }
            });
        }
    }

    /**
     * Both lists are filled from the listener's callbacks, and start() waits until either one has
     * an entry.
     */
    private static class Results {
        final List<StartModel> models = new ArrayList<>();
        final List<String> failures = new ArrayList<>();
    }

    private static Results start() {
        Results results = new Results();
        new StartInteractorImpl().start(new StartInteractor.OnStartListener() {
            @Override
            public void onStartSuccess(StartModel model) {
                results.models.add(model);
            }

            @Override
            public void onStartFail(String result) {
                results.failures.add(result);
            }

            @Override
            public void onError() {
                results.failures.add("error");
            }
        });
        // Waits only for the first callback of any kind; a later second callback is not waited
        // for.
        await(() -> results.models.size() + results.failures.size() > 0);
        return results;
    }

    private static LoginInfo login(String token) {
        LoginInfo info = new LoginInfo();
        info.setToken(token);
        return info;
    }

    private static void setUpgradeMessage(String message) {
        synchronized (server.store()) {
            server.store().object("config").getAsJsonObject("v_check").addProperty("upgrade_msg", message);
        }
    }

    private static BackendServer.Request lastRequest() {
        List<BackendServer.Request> requests = server.requests();
        return requests.get(requests.size() - 1);
    }

    private static void await(BooleanSupplier done) {
        // The wait polls for at most 10 s, each round idling the looper around a 20 ms sleep.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idleFor(20);
        }
        // One last check after the deadline, so a result that lands right at the end still passes.
        assertTrue("no answer in time", done.getAsBoolean());
    }

    private static void idleFor(long millis) {
        // Idling both before and after the sleep runs what was already queued and what other
        // threads posted during it.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is restored rather than dropped.
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
