/*
 * Stand-in for Umeng share and auth (com.umeng.socialize, not served here): UMShareAPI. This
 * device has one WeChat account, set for the run by the system property stubs.wechat.openid.
 * WeChat sign-in (getPlatformInfo with WEIXIN) answers onStart then onComplete with that openid;
 * with none set, or for another platform, it answers onStart then onCancel. isInstall says WeChat
 * is installed exactly when an account is set; no other platform's app is here.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    /** Umeng's action number for reading the account's profile. */
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return isWeChat(platform) && !TextUtils.isEmpty(weChatOpenId());
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String openid = weChatOpenId();
        if (platform != SHARE_MEDIA.WEIXIN || TextUtils.isEmpty(openid)) {
            listener.onCancel(platform, ACTION_GET_PROFILE);
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put("openid", openid);
        listener.onComplete(platform, ACTION_GET_PROFILE, data);
    }

    /**
     * Hands on a result coming back from the platform's app. Sign-in and sharing answer before
     * their calls return here, so nothing is ever waiting for one.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static boolean isWeChat(SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE
                || platform == SHARE_MEDIA.WEIXIN_FAVORITE;
    }

    private static String weChatOpenId() {
        return System.getProperty("stubs.wechat.openid");
    }
}
