/*
 * Runs the app under Robolectric as a long-lived loop rather than as a check. It starts a
 * BackendServer (port from -Dbackend.port, 0 for any free one) and sets belvaria.baseUrl before
 * any activity exists. Until the deadline, run() idles the main looper, builds every activity the
 * app asked to start, and snapshots the foreground each time the visible screen changes. The
 * latest showing dialog counts as the screen in place of the activity beneath it.
 */
package belvaria.topwellsoft.com.belvaria_android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import belvaria.stubserver.BackendServer;

/**
 * The start command (README.md): boots the replacement backend, launches the manifest's launcher
 * activity under Robolectric as Android does, runs the main looper (and starts each activity the
 * app starts), and writes a PNG of each screen shown, dialogs included, into the folder named by
 * -Dscreens (default target/screens). It runs for -Dstart.seconds (default 10). Not a test: run it
 * with `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    private static BackendServer server;

    @BeforeClass
    public static void bootBackend() throws IOException {
        server = BackendServer.start(Integer.getInteger("backend.port", 0));
        System.setProperty("belvaria.baseUrl", server.baseUrl());
        System.out.println("backend at " + server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void run() throws Exception {
        File folder = new File(System.getProperty("screens", "target/screens"));
        folder.mkdirs();
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 10);
        Application app = RuntimeEnvironment.getApplication();
        Activity top = Robolectric.buildActivity(launcher(app), launcherIntent(app)).setup().get();
        Object shown = null;
        int count = 0;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            List<Intent> started = new ArrayList<>();
            Intent next;
            // Each intent is put at the front, so the list is the reverse of the order in which
            // they were taken out, and the last one built becomes top.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                started.add(0, next);
            }
            for (Intent intent : started) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() takes the activity through create, start and resume before the looper is
                // idled again.
                top = Robolectric.buildActivity(type, intent).setup().get();
            }
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean dialogShown = dialog != null && dialog.isShowing();
            Object screen = dialogShown ? dialog : top;
            // Compared by identity, so a PNG is written only when a different activity or dialog
            // takes the foreground, not on every 50 ms poll.
            if (screen != shown) {
                shown = screen;
                count++;
                String name = top.getClass().getSimpleName() + (dialogShown ? "-dialog" : "");
                // The two-digit counter keeps the files in order, e.g. 03-MainActivity-dialog.png.
                File png = new File(folder, String.format("%02d-%s.png", count, name));
                save(top.getWindow().getDecorView(), dialogShown ? dialog.getWindow().getDecorView() : null, png);
                System.out.println("screen " + png);
            }
            Thread.sleep(50);
        }
    }

    private static Intent launcherIntent(Application app) {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    }

    private static Class<? extends Activity> launcher(Application app) throws ClassNotFoundException {
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcherIntent(app), 0);
        // Takes the first activity that answers MAIN/LAUNCHER in the app's package; get(0) throws
        // if none does.
        return Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
    }

    /** Draws the activity's window, and the dialog's over it, centred, into png. */
    private static void save(View screen, View dialog, File png) throws IOException {
        // At least 1×1, because createBitmap rejects a zero size, which a window that was never
        // laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null) {
            // Darkens the activity with translucent black, then centres the dialog. With the 360dp
            // xhdpi qualifiers the bitmap is 720 px wide, so a 600 px dialog shifts right by 60
            // px.
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.save();
            canvas.translate((bitmap.getWidth() - dialog.getWidth()) / 2f, (bitmap.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
