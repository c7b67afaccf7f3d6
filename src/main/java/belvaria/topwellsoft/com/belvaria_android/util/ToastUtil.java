/*
 * Shows toasts through one static Toast that every call replaces. All calls must come from the
 * main thread, where Toast must run.
 */
package belvaria.topwellsoft.com.belvaria_android.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Short messages on screen. A new message replaces the one still showing instead of queueing
 * behind it. A null context (a fragment already detached) shows nothing.
 */
public class ToastUtil {
    /**
     * The last shown toast. It is kept only so the next call can cancel it, and it is built on the
     * application context, so it holds no screen.
     */
    private static Toast toast;

    public static void makeText(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT, false);
    }

    public static void makeText(Context context, String msg, int duration) {
        show(context, msg, duration, false);
    }

    /**
     * Shown in the middle of the screen.
     */
    public static void makeCenterText(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT, true);
    }

    /**
     * For callers without a screen of their own (a service): shown for the long duration.
     */
    public static void showToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG, false);
    }

    private static void show(Context context, String msg, int duration, boolean center) {
        // A null message is ignored as well, not only a null context.
        if (context == null || msg == null) {
            return;
        }
        if (toast != null) {
            // Cancelling the previous toast makes the new message appear at once instead of
            // waiting.
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg,
                duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
