/*
 * Stand-in for Tencent TUIKit's tuiconversation (not served here): ConversationInfo, one row of the
 * conversation list, filled by ConversationPresenter from the local IM stand-in, or built by the
 * app (id, title, type) to open a chat.
 */
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConversationInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private int type = V2TIMConversation.V2TIM_C2C;
    private String title;
    private String iconPath;
    private int unRead;
    private long lastMessageTime;
    private String lastMessageText;
    private DraftInfo draft;
    private boolean top;

    /** The peer's user id, or the group id. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** V2TIMConversation.V2TIM_C2C (the default) or V2TIM_GROUP. */
    public void setType(int type) {
        this.type = type;
    }

    public boolean isGroup() {
        return type == V2TIMConversation.V2TIM_GROUP;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The peer's avatar URL; may be null. */
    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    /** Seconds since the epoch; 0 without a message. */
    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    /** The last message's text, or a custom message's summary. */
    public String getLastMessageText() {
        return lastMessageText;
    }

    public void setLastMessageText(String lastMessageText) {
        this.lastMessageText = lastMessageText;
    }

    /** Null without a draft. */
    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }

    /** Pinned to the top of the list. */
    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    /** Local groups carry no group type. */
    public String getGroupType() {
        return null;
    }

    /** Mentions of the user in a group; none are made here, so always an empty list. */
    public List<String> getGroupAtInfoList() {
        return new ArrayList<>();
    }
}
