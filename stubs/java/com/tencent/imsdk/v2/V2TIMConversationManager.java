/*
 * Stand-in for the Tencent IM SDK (not served here): V2TIMConversationManager, the signed-in user's
 * conversations from the device's store (see V2TIMManager): the list, one conversation, the total
 * unread count, drafts, reading, pinning, the name a chat was opened with, and the change
 * listeners.
 */
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationManager {

    private final V2TIMManager manager;

    V2TIMConversationManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        manager.addConversationListener(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        manager.removeConversationListener(listener);
    }

    /** The conversations that hold messages, newest first. */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        String user = manager.getLoginUser();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "IM 未登录");
            return;
        }
        callback.onSuccess(manager.data.conversations(user));
    }

    /** One conversation, also one that holds no message yet. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String user = manager.getLoginUser();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "IM 未登录");
            return;
        }
        V2TIMConversation conversation = manager.data.conversation(user, conversationID);
        if (conversation == null) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "会话 ID 无效：" + conversationID);
            return;
        }
        callback.onSuccess(conversation);
    }

    /** Unread messages over all conversations, muted ones (V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE) left out. */
    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String user = manager.getLoginUser();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "IM 未登录");
            return;
        }
        callback.onSuccess(manager.data.totalUnread(user));
    }

    /** An empty or null text removes the draft. */
    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        change(conversationID, callback, user -> manager.data.setDraft(user, conversationID, draftText));
    }

    /** Marks all the conversation's messages as read by the signed-in user. */
    public void cleanConversationUnreadMessageCount(String conversationID, V2TIMCallback callback) {
        change(conversationID, callback, user -> manager.data.markRead(user, conversationID));
    }

    /** Pinned conversations come first in the list. */
    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        change(conversationID, callback, user -> manager.data.setPinned(user, conversationID, isPinned));
    }

    /** The name shown for the conversation until the peer's own nickname is known here. */
    public void setConversationShowName(String conversationID, String showName, V2TIMCallback callback) {
        change(conversationID, callback, user -> manager.data.setShowName(user, conversationID, showName));
    }

    private interface Change {
        void apply(String user);
    }

    private void change(String conversationID, V2TIMCallback callback, Change change) {
        String user = manager.getLoginUser();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "IM 未登录");
            return;
        }
        if (LocalIMData.typeOf(conversationID) == 0) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "会话 ID 无效：" + conversationID);
            return;
        }
        boolean existed = manager.data.exists(user, conversationID);
        long totalUnread = manager.data.totalUnread(user);
        change.apply(user);
        callback.onSuccess();
        manager.conversationChanged(user, conversationID, existed, totalUnread);
    }
}
