/*
 * Stand-in for the Tencent IM SDK (not served here): V2TIMMessageManager, makes text and custom
 * messages, stores the ones the signed-in user sends in the device's store (see V2TIMManager),
 * reads a conversation's messages back, and keeps per peer whether their chat is muted.
 */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {

    /** The SDK's code for a message refused by the receiver's blacklist. */
    private static final int ERR_IN_BLACKLIST = 20007;

    private final V2TIMManager manager;

    V2TIMMessageManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, text, null, null);
    }

    /** description is the one-line summary the conversation list shows for it. */
    public V2TIMMessage createCustomMessage(byte[] data, String description) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, null, data == null ? new byte[0] : data.clone(),
                description);
    }

    /**
     * Sends to the user receiver, or to the group groupID (give exactly one). The message is
     * stored; the callback gets it with its id, sender and time filled in. A receiver who has the
     * sender on their blacklist refuses it.
     */
    public void sendMessage(V2TIMMessage message, String receiver, String groupID,
                            V2TIMValueCallback<V2TIMMessage> callback) {
        String user = manager.getLoginUser();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "IM 未登录");
            return;
        }
        boolean group = !TextUtils.isEmpty(groupID);
        if (group == !TextUtils.isEmpty(receiver) || message == null || message.getMsgID() != null) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "消息或接收方无效");
            return;
        }
        if (!group && manager.data.isBlocked(user, receiver)) {
            callback.onError(ERR_IN_BLACKLIST, "对方已将你加入黑名单，消息发送失败");
            return;
        }
        String conversationID = group ? LocalIMData.GROUP_PREFIX + groupID : LocalIMData.C2C_PREFIX + receiver;
        boolean existed = manager.data.exists(user, conversationID);
        long totalUnread = manager.data.totalUnread(user);
        // Any groupID is stored as given, and no group or membership check is made. The real SDK
        // refuses to send to a group the signed-in user is not in.
        manager.data.store(user, group ? groupID : receiver, group, message);
        callback.onSuccess(message);
        manager.conversationChanged(user, conversationID, existed, totalUnread);
    }

    /** The conversation's messages, oldest first. */
    public void getHistoryMessageList(String conversationID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = manager.getLoginUser();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "IM 未登录");
            return;
        }
        if (LocalIMData.typeOf(conversationID) == 0) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "会话 ID 无效：" + conversationID);
            return;
        }
        callback.onSuccess(manager.data.history(user, conversationID));
    }

    /** Whether each peer's chat is muted, as V2TIMMessage.V2TIM_RECEIVE_MESSAGE or _NOT_NOTIFY_MESSAGE. */
    public void getC2CReceiveMessageOpt(List<String> userIDList,
                                        V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        String user = manager.getLoginUser();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "IM 未登录");
            return;
        }
        List<V2TIMReceiveMessageOptInfo> result = new ArrayList<>();
        for (String userID : userIDList) {
            result.add(new V2TIMReceiveMessageOptInfo(userID, manager.data.recvOpt(user, userID)));
        }
        callback.onSuccess(result);
    }

    /** Mutes (V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE) or unmutes (V2TIM_RECEIVE_MESSAGE) the peers' chats. */
    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        String user = manager.getLoginUser();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "IM 未登录");
            return;
        }
        if (opt != V2TIMMessage.V2TIM_RECEIVE_MESSAGE && opt != V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "不支持的接收选项：" + opt);
            return;
        }
        for (String userID : userIDList) {
            if (TextUtils.isEmpty(userID)) {
                callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "userID 为空");
                return;
            }
        }
        long totalUnread = manager.data.totalUnread(user);
        for (String userID : userIDList) {
            manager.data.setRecvOpt(user, userID, opt);
        }
        callback.onSuccess();
        for (String userID : userIDList) {
            String conversationID = LocalIMData.C2C_PREFIX + userID;
            manager.conversationChanged(user, conversationID, manager.data.exists(user, conversationID), totalUnread);
            totalUnread = manager.data.totalUnread(user);
        }
    }
}
