/*
 * Read-only account record filled by the JSON parser, except token, which also has a setter; every
 * field is a String, flags included.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

/**
 * The account the server answers on login, binding and password reset; the presenters copy it
 * into the stored LoginInfo and log in to IM with userid and userSign. All values are text:
 * is_bind "1" = WeChat bound, zs_broker_id "0" = no exclusive agent.
 */
public class LoginModel implements Serializable {
    private String userid;
    private String username;
    private String realname;
    private String is_broker;
    private String userUUID;
    private String avatar;
    private String token;
    // IM 登录签名
    private String userSign;
    // 专属经纪人
    private String zs_broker_id;
    // 是否绑定微信
    private String is_bind;
    // 微信 openid
    private String openid;

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getRealname() {
        return realname;
    }

    /**
     * is_broker is text like the other flags, so compare it as a string, not as a boolean.
     */
    public String getIs_broker() {
        return is_broker;
    }

    public String getUserUUID() {
        return userUUID;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getToken() {
        return token;
    }

    /**
     * The only setter in the class, so token is the one field code can replace after parsing.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getUserSign() {
        return userSign;
    }

    public String getZs_broker_id() {
        return zs_broker_id;
    }

    /**
     * Null when the server leaves the flag out, so compare with "1".equals(...) rather than
     * calling equals on the result.
     */
    public String getIs_bind() {
        return is_bind;
    }

    public String getOpenid() {
        return openid;
    }
}
