/*
 * Stand-in for the Tencent IM SDK (not served here): V2TIMFriendInfo, one user on the signed-in
 * user's blacklist, as V2TIMFriendshipManager.getBlackList answers it.
 */
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {

    private final String userID;

    V2TIMFriendInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
