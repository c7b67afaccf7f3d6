/*
 * Stand-in for Tencent TUIKit's tuicore (not served here): TUICore starts the kit's screens by
 * name. "TUIC2CChatActivity" and "TUIGroupChatActivity" both open the plain chat screen
 * TUIChatActivity, which reads chatType to tell them apart.
 */
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIChatActivity;

import java.util.HashMap;
import java.util.Map;

public final class TUICore {

    private static final String TAG = "TUICore";
    private static final Map<String, Class<? extends Activity>> SCREENS = new HashMap<>();

    static {
        SCREENS.put("TUIC2CChatActivity", TUIChatActivity.class);
        SCREENS.put("TUIGroupChatActivity", TUIChatActivity.class);
    }

    private TUICore() {
    }

    /**
     * Starts the named screen with the bundle as its extras, from the application context that
     * TUILogin.login kept (the app opens chats only while signed in).
     */
    public static void startActivity(String activityName, Bundle param) {
        Class<? extends Activity> screen = SCREENS.get(activityName);
        Context context = TUILogin.getAppContext();
        if (screen == null || context == null) {
            Log.e(TAG, "cannot start " + activityName + (screen == null ? ": no such screen" : ": not signed in yet"));
            return;
        }
        Intent intent = new Intent(context, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (param != null) {
            intent.putExtras(param);
        }
        context.startActivity(intent);
    }
}
