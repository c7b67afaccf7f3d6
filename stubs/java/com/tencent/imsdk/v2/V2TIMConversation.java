/*
 * Stand-in for the Tencent IM SDK (not served here): V2TIMConversation, a snapshot of one of the
 * signed-in user's conversations as the local store sees it. Conversation ids are "c2c_<userID>"
 * for one-to-one chats and "group_<groupID>" for groups.
 */
package com.tencent.imsdk.v2;

public class V2TIMConversation {

    /** One-to-one chat. The app also writes the literal 1 for it. */
    public static final int V2TIM_C2C = 1;
    /** Group chat. */
    public static final int V2TIM_GROUP = 2;

    private final String conversationID;
    private final int type;
    private final String targetID;
    private final String showName;
    private final String faceUrl;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;
    private final String draftText;
    private final long draftTimestamp;
    /**
     * The SDK's class also offers getRecvOpt, getGroupType and getOrderKey, which this one lacks.
     */
    private final boolean pinned;

    V2TIMConversation(String conversationID, int type, String targetID, String showName, String faceUrl,
                      int unreadCount, V2TIMMessage lastMessage, String draftText, long draftTimestamp,
                      boolean pinned) {
        this.conversationID = conversationID;
        this.type = type;
        this.targetID = targetID;
        this.showName = showName;
        this.faceUrl = faceUrl;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
        this.draftText = draftText;
        this.draftTimestamp = draftTimestamp;
        this.pinned = pinned;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    /** The peer of a one-to-one chat; null for a group. */
    public String getUserID() {
        return type == V2TIM_C2C ? targetID : null;
    }

    /** The group of a group chat; null for a one-to-one chat. */
    public String getGroupID() {
        return type == V2TIM_GROUP ? targetID : null;
    }

    /** The peer's nickname, else the name the chat was opened with, else the id. */
    public String getShowName() {
        return showName;
    }

    /**
     * Null for groups, since the store looks up faces only for peers; the SDK gives the group's
     * face.
     */
    public String getFaceUrl() {
        return faceUrl;
    }

    /** Messages from others newer than the last time the signed-in user read this chat. */
    public int getUnreadCount() {
        return unreadCount;
    }

    /** Null while the conversation holds only a draft. */
    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public String getDraftText() {
        return draftText;
    }

    /** Seconds since the epoch; 0 without a draft. */
    public long getDraftTimestamp() {
        return draftTimestamp;
    }

    /** Pinned to the top of the list by the signed-in user. */
    public boolean isPinned() {
        return pinned;
    }
}
