/*
 * Stand-in for Tencent TUIKit's tuiconversation (not served here): DraftInfo, the unsent text left
 * in a chat's input box and when it was left.
 */
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import java.io.Serializable;

public class DraftInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String draftText;
    private final long draftTime;

    public DraftInfo(String draftText, long draftTime) {
        this.draftText = draftText;
        this.draftTime = draftTime;
    }

    public String getDraftText() {
        return draftText;
    }

    /** Seconds since the epoch. */
    public long getDraftTime() {
        return draftTime;
    }
}
