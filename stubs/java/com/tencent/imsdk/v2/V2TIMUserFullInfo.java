/*
 * Stand-in for the Tencent IM SDK (not served here): V2TIMUserFullInfo, the profile fields handed
 * to V2TIMManager.setSelfInfo. A field left unset (or set to null) leaves the stored value as it is.
 */
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {

    private String faceUrl;
    private String nickName;

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
