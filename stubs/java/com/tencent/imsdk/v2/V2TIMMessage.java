/*
 * Stand-in for the Tencent IM SDK (not served here): V2TIMMessage, a text or custom message. Made
 * by V2TIMMessageManager.createTextMessage / createCustomMessage, stored by sendMessage, read back
 * by getHistoryMessageList.
 */
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    /** Receive option for a peer: receive and count as usual. */
    public static final int V2TIM_RECEIVE_MESSAGE = 0;
    /** Receive option for a peer: receive, but leave out of the total unread count (muted). */
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE = 2;

    private final int elemType;
    private final String text;
    private final byte[] customData;
    private final String description;
    // Set once the message is stored.
    String msgID;
    String sender;
    long timestamp;
    boolean self;

    V2TIMMessage(int elemType, String text, byte[] customData, String description) {
        this.elemType = elemType;
        this.text = text;
        this.customData = customData;
        this.description = description;
    }

    /** Null until sent. */
    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** True when the signed-in user sent it. */
    public boolean isSelf() {
        return self;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    /** The text of a text message; null for a custom one. */
    public String getText() {
        return text;
    }

    /** The payload of a custom message; null for a text one. */
    public byte[] getCustomData() {
        return customData == null ? null : customData.clone();
    }

    /** The one-line summary of a custom message, shown in the conversation list. */
    public String getDescription() {
        return description;
    }
}
