/*
 * Stand-in for Tencent TUIKit's tuicore (not served here): TUILogin signs the user in to the local
 * IM stand-in (com.tencent.imsdk.v2.V2TIMManager) and keeps the application context the kit's
 * screens are started with. The SDKAppID is not checked: the app passes 1400554623 from two
 * screens and 0 from three, and all of them share the one store on this device.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {

    private static Context appContext;

    private TUILogin() {
    }

    /** Refuses an empty userId or userSig with onError, as V2TIMManager.login does. */
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        appContext = context.getApplicationContext();
        V2TIMManager.getInstance().initSDK(appContext);
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /** The application context given to the last login, or null before any. */
    public static Context getAppContext() {
        return appContext;
    }
}
