/*
 * Follows the app update under Robolectric. MainActivity is opened with a forced UpdateModel, the
 * prompt's positive button starts UpdateAPPService, and the service's DownloadManager request is
 * ended by a hand-sent ACTION_DOWNLOAD_COMPLETE broadcast. The first attempt is marked failed and
 * must only toast. The second is marked successful: its bytes are registered under the downloads
 * provider URI, and the installed package and the archive get the same signature. An ACTION_VIEW
 * install intent with a read grant must then be started. The helpers are used in this order on
 * both attempts: confirm, lastRequest, then complete.
 */
package belvaria.topwellsoft.com.belvaria_android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.provider.Downloads;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.HashMap;

import belvaria.stubserver.BackendServer;
import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.TestFlow;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.MainActivity;
import belvaria.topwellsoft.com.belvaria_android.main.model.UpdateModel;

/** The app update: from the main screen's update prompt to the download and its install. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAPPServiceTest {
    /**
     * Any fixed value serves, so long as the installed package and the downloaded archive carry
     * the same one.
     */
    private static final Signature APP_KEY = new Signature("30820122300d06092a");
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

    @After
    public void endProcess() {
        // The reset runs after each test as well as before it.
        TestFlow.freshProcess();
    }

    @Before
    public void freshProcess() {
        // The storage root is set after the reset, to the parent of the public Downloads folder.
        // This puts getExternalFilesDir under the same root, where the test expects the service's
        // copy of the file.
        TestFlow.freshProcess();
        // As on a device, the public folders and the app's own lie under one external storage root.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
    }

    @Test
    public void aFailedDownloadIsToldAndTheRetryIsInstalledThroughTheFileProvider() {
        MainActivity main = mainOfferingForcedUpdate();
        // confirm returns the running service; the latest request in its DownloadManager is the
        // one this confirmation enqueued.
        ServiceController<UpdateAPPService> first = confirm(main);
        DownloadManager.Request request = lastRequest(first.get());
        // The request must fetch the URL given in the UpdateModel and save the file as ZGD.apk in
        // the public Downloads folder.
        assertEquals(Uri.parse(server.baseUrl() + "pic/app.apk"), shadowOf(request).getUri());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ZGD.apk"),
                new File(shadowOf(request).getDestination().getPath()));
        // The status is set on the shadow request before the broadcast, so FAILED is what the
        // service finds for this id when completion arrives.
        shadowOf(request).setStatus(DownloadManager.STATUS_FAILED);
        complete(first, shadowOf(request).getId());
        assertTrue(ShadowToast.showedToast("下载失败"));
        // No install screen may follow a failure.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The forced prompt stays; the user confirms again and this time Android reports success,
        // its provider serving the file: an APK of this app, signed with the same key.
        ServiceController<UpdateAPPService> second = confirm(main);
        UpdateAPPService service = second.get();
        request = lastRequest(service);
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        long id = shadowOf(request).getId();
        // Three bytes are served as the content of this download id. The archive's package info is
        // supplied below through the shadow package manager, so the bytes need not form a real
        // APK.
        shadowOf(service.getContentResolver()).registerInputStream(
                ContentUris.withAppendedId(Downloads.Impl.ALL_DOWNLOADS_CONTENT_URI, id), new ByteArrayInputStream(new byte[] {1, 2, 3}));
        PackageManager pm = service.getPackageManager();
        // The installed app's own package info gets APP_KEY, so there is a signature to compare
        // the archive's with.
        shadowOf(pm).getInternalMutablePackageInfo(service.getPackageName()).signatures = new Signature[] {APP_KEY};
        PackageInfo archive = new PackageInfo();
        archive.packageName = service.getPackageName();
        archive.signatures = new Signature[] {APP_KEY};
        // The path where the archive copy is expected is the download id as the file name under
        // the app's external Downloads folder. setPackageArchiveInfo answers only for this exact
        // path.
        File copy = new File(service.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), String.valueOf(id));
        shadowOf(pm).setPackageArchiveInfo(copy.getAbsolutePath(), archive);
        complete(second, id);

        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data is a content URI from the app's provider authority, and the read grant lets the
        // installer open it.
        assertEquals("belvaria.topwellsoft.com.belvaria_android.provider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** The main screen as the start opens it with a forced update to offer. */
    private static MainActivity mainOfferingForcedUpdate() {
        // Both flags are set to 1, and the URL points at this server's pic/app.apk, which the
        // first request is compared with.
        UpdateModel update = new UpdateModel();
        update.setUpgrade(1);
        update.setForce_upgrade(1);
        update.setUpgrade_url(server.baseUrl() + "pic/app.apk");
        update.setUpgrade_msg("修复了已知问题");
        HashMap<String, Object> data = new HashMap<>();
        data.put("update", update);
        // The model travels in a HashMap extra named data, put as a Serializable.
        return TestFlow.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("data", data));
    }

    /** The user confirms the prompt: the service the screen starts runs. */
    private static ServiceController<UpdateAPPService> confirm(MainActivity main) {
        TestFlow.showingDialogWith(R.id.positive).findViewById(R.id.positive).performClick();
        // Robolectric does not run a started service on its own. The intent is taken from the
        // shadow and the service built with it: create, then onStartCommand with flags 0 and start
        // id 1.
        Intent started = shadowOf(main).getNextStartedService();
        return Robolectric.buildService(UpdateAPPService.class, started).create().startCommand(0, 1);
    }

    private static DownloadManager.Request lastRequest(UpdateAPPService service) {
        ShadowDownloadManager downloads = shadowOf((DownloadManager) service.getSystemService(Context.DOWNLOAD_SERVICE));
        // Index count − 1 gives the newest request.
        return downloads.getRequest(downloads.getRequestCount() - 1);
    }

    /** Android's broadcast that the download ended, whatever its outcome. */
    private static void complete(ServiceController<UpdateAPPService> service, long id) {
        // The broadcast is sent from the service's own context and carries the download id the
        // service asked for.
        service.get().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // The handling may finish on a later turn, so the test polls until the service has called
        // stopSelf, and only then destroys it.
        TestFlow.await("the completion to be handled", () -> shadowOf(service.get()).isStoppedBySelf());
        // onDestroy runs here, so the next confirm builds a new service instead of reusing this
        // one.
        service.destroy();
    }
}
