/*
 * Stand-in for Umeng share and auth (com.umeng.socialize, not served here): UMImage, a picture
 * (here a URL) to share, and how it is to be shrunk for platforms that limit its size.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public enum CompressStyle {
        /** Shrink by scaling the picture down. */
        SCALE
    }

    /** Null: the picture is shared as it is. */
    public CompressStyle compressStyle;

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url + (compressStyle == null ? "" : " (" + compressStyle + ")");
    }
}
