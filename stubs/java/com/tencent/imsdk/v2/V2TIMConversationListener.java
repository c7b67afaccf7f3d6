/*
 * Stand-in for the Tencent IM SDK (not served here): V2TIMConversationListener, told about changes
 * to the signed-in user's conversations. Override only what you need; the rest do nothing.
 */
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * The SDK's listener also has onSyncServerStart and onSyncServerFailed.
 */
public abstract class V2TIMConversationListener {

    /** The whole list was (re)loaded: a user signed in, or the signed-in user signed out. */
    public void onSyncServerFinish() {
    }

    /** Conversations that did not exist for the signed-in user before. */
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    /** Conversations whose last message, unread count, draft or name changed. */
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    /** The sum of the unread counts of the signed-in user's conversations changed. */
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
