/*
 * Stand-in for the Tencent IM SDK (not served here): V2TIMFriendshipManager, here only the
 * signed-in user's blacklist, kept in the device's store (see V2TIMManager). Messages from a user
 * on it are refused when sent.
 */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {

    private final V2TIMManager manager;

    V2TIMFriendshipManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        String user = manager.getLoginUser();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "IM 未登录");
            return;
        }
        List<V2TIMFriendInfo> result = new ArrayList<>();
        for (String userID : manager.data.blacklist(user)) {
            result.add(new V2TIMFriendInfo(userID));
        }
        callback.onSuccess(result);
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        change(userIDList, true, callback);
    }

    public void deleteFromBlackList(List<String> userIDList,
                                    V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        change(userIDList, false, callback);
    }

    private void change(List<String> userIDList, boolean black,
                        V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String user = manager.getLoginUser();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "IM 未登录");
            return;
        }
        for (String userID : userIDList) {
            if (TextUtils.isEmpty(userID)) {
                callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "userID 为空");
                return;
            }
        }
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String userID : userIDList) {
            manager.data.setBlack(user, userID, black);
            // Every user always gets result code 0, and no user is checked for existence. The real
            // SDK can report a failure code for a single user in the list.
            results.add(new V2TIMFriendOperationResult(userID, 0));
        }
        callback.onSuccess(results);
    }
}
