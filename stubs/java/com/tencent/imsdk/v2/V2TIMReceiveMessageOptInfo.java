/*
 * Stand-in for the Tencent IM SDK (not served here): V2TIMReceiveMessageOptInfo, whether one peer's
 * chat is muted, as V2TIMMessageManager.getC2CReceiveMessageOpt answers it.
 */
package com.tencent.imsdk.v2;

public class V2TIMReceiveMessageOptInfo {

    private final String userID;
    private final int c2CReceiveMessageOpt;

    V2TIMReceiveMessageOptInfo(String userID, int c2CReceiveMessageOpt) {
        this.userID = userID;
        this.c2CReceiveMessageOpt = c2CReceiveMessageOpt;
    }

    public String getUserID() {
        return userID;
    }

    /** V2TIMMessage.V2TIM_RECEIVE_MESSAGE or V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE. */
    public int getC2CReceiveMessageOpt() {
        return c2CReceiveMessageOpt;
    }
}
