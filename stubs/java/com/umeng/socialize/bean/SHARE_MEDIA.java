/*
 * Stand-in for Umeng share and auth (com.umeng.socialize, not served here): SHARE_MEDIA, the
 * platforms the app shares to and signs in with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /** WeChat chat (sharing and sign-in). */
    WEIXIN,
    /** WeChat Moments. */
    WEIXIN_CIRCLE,
    /** WeChat favourites. */
    WEIXIN_FAVORITE,
    QQ,
    QZONE
}
