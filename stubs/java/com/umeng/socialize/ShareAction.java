/*
 * Stand-in for Umeng share and auth (com.umeng.socialize, not served here): ShareAction. Nothing
 * leaves the device: share() logs what would be shared and reports onStart, then onResult, to
 * the listener (onError when no platform or page was given).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private static final String TAG = "ShareAction";

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Unlike Umeng, which hands the share to the platform's app and reports the result once it
     * returns, this stub calls onResult before share() returns.
     */
    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        if (platform == null || web == null) {
            if (listener != null) {
                listener.onError(platform, new IllegalStateException("分享失败：没有选择平台或分享内容"));
            }
            return;
        }
        Log.i(TAG, activity.getClass().getSimpleName() + " shares to " + platform + ": " + web);
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
