/*
 * Stand-in for the Tencent IM SDK (not served here; the served imsdk-plus is native code that needs
 * Tencent's cloud): V2TIMManager, a small working IM kept on the device. It holds who is signed in
 * for this process (TUILogin.login signs in again on each start, as with the real SDK), the
 * profiles set through setSelfInfo, and through its conversation and message managers the
 * conversations, unread counts, drafts and messages, saved in files/imsdk_stub/im_data.json.
 * Callbacks are answered on the caller's thread before the call returns.
 */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {

    /** Signed in; the app also compares the status with the literal 1. */
    public static final int V2TIM_STATUS_LOGINED = 1;
    /** Not signed in. */
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    final LocalIMData data = new LocalIMData();
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    private final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    private final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager(this);
    private final List<V2TIMConversationListener> conversationListeners = new ArrayList<>();
    private String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /** Opens the store under the app's files dir. Needed once before login. */
    public void initSDK(Context context) {
        File dir = new File(context.getApplicationContext().getFilesDir(), "imsdk_stub");
        data.open(new File(dir, "im_data.json"));
    }

    /** Refuses an empty userID or userSig; a different user replaces the one signed in. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!data.isOpen()) {
            callback.onError(ERR_SDK_NOT_INITIALIZED, "IM 未初始化");
            return;
        }
        // Any non-empty userSig is accepted. The real SDK has its server check the signature and
        // refuses a bad or expired one; here nothing verifies it.
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            callback.onError(ERR_INVALID_PARAMETERS, "IM 登录失败：userID 或 userSig 为空");
            return;
        }
        boolean changed = !userID.equals(loginUser);
        loginUser = userID;
        // The callback, and after it the listeners, run before login returns. The real SDK signs
        // in over the network and answers only after the call has returned.
        callback.onSuccess();
        if (changed) {
            listChanged();
        }
    }

    public void logout(V2TIMCallback callback) {
        boolean changed = loginUser != null;
        loginUser = null;
        callback.onSuccess();
        if (changed) {
            listChanged();
        }
    }

    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    /** The signed-in user, or null. */
    String getLoginUser() {
        return loginUser;
    }

    /** Stores the fields that were set (non-null) in the signed-in user's profile. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "IM 未登录");
            return;
        }
        data.setProfile(user, info.getNickName(), info.getFaceUrl());
        callback.onSuccess();
    }

    public V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    void addConversationListener(V2TIMConversationListener listener) {
        synchronized (conversationListeners) {
            if (!conversationListeners.contains(listener)) {
                conversationListeners.add(listener);
            }
        }
    }

    void removeConversationListener(V2TIMConversationListener listener) {
        synchronized (conversationListeners) {
            conversationListeners.remove(listener);
        }
    }

    /**
     * Tells the listeners about one conversation of the signed-in user after a change:
     * new if it held no message before, else changed; and the total unread count if it moved.
     */
    void conversationChanged(String user, String conversationID, boolean existedBefore, long totalUnreadBefore) {
        if (!user.equals(loginUser)) {
            return;
        }
        List<V2TIMConversation> changed = new ArrayList<>();
        if (data.exists(user, conversationID)) {
            changed.add(data.conversation(user, conversationID));
        }
        long totalUnread = data.totalUnread(user);
        for (V2TIMConversationListener listener : listeners()) {
            if (!changed.isEmpty()) {
                if (existedBefore) {
                    listener.onConversationChanged(changed);
                } else {
                    listener.onNewConversation(changed);
                }
            }
            if (totalUnread != totalUnreadBefore) {
                listener.onTotalUnreadMessageCountChanged(totalUnread);
            }
        }
    }

    /** Someone signed in or out: the whole list is another one now. */
    private void listChanged() {
        long totalUnread = loginUser == null ? 0 : data.totalUnread(loginUser);
        for (V2TIMConversationListener listener : listeners()) {
            listener.onSyncServerFinish();
            listener.onTotalUnreadMessageCountChanged(totalUnread);
        }
    }

    private List<V2TIMConversationListener> listeners() {
        synchronized (conversationListeners) {
            return new ArrayList<>(conversationListeners);
        }
    }
}
