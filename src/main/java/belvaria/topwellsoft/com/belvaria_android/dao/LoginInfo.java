/*
 * Holds one saved login as a plain greenDAO entity with twelve fields, each with a getter and
 * setter. LoginInfoDao copies these fields to and from the LOGIN_INFO columns in one fixed order.
 * Every field other than id is a String, so flags such as is_broker and is_bind are stored and
 * compared as text, not as booleans.
 */
package belvaria.topwellsoft.com.belvaria_android.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * greenDAO entity (table LOGIN_INFO)。登录信息：保存的登录（最新的一行为当前登录）。
 */
@Entity
public class LoginInfo {

    /**
     * Null until the row is inserted. LoginInfoDao.hasKey treats a null id as not yet stored, and
     * updateKeyAfterInsert fills it with the SQLite row id.
     */
    @Id
    private Long id;
    private String userid;
    private String username;
    private String realname;
    /**
     * Kept as text with no check or conversion here, so any string or null is stored exactly as
     * given.
     */
    private String is_broker;
    private String userUUID;
    private String avatar;
    /**
     * Like every other String field, it may be null. LoginInfoDao then writes SQL NULL for it, and
     * it reads back as null.
     */
    private String token;
    private String userSign;
    private String zs_broker_id;
    private String is_bind;
    private String openid;

    /**
     * Parameter order matches the column order LoginInfoDao.readEntity passes in, from id at
     * offset 0 through openid at offset 11. Reordering parameters here means changing that call as
     * well, or values land in the wrong fields.
     */
    public LoginInfo(Long id, String userid, String username, String realname, String is_broker, String userUUID, String avatar, String token, String userSign, String zs_broker_id, String is_bind, String openid) {
        this.id = id;
        this.userid = userid;
        this.username = username;
        this.realname = realname;
        this.is_broker = is_broker;
        this.userUUID = userUUID;
        this.avatar = avatar;
        this.token = token;
        this.userSign = userSign;
        this.zs_broker_id = zs_broker_id;
        this.is_bind = is_bind;
        this.openid = openid;
    }

    /**
     * Leaves every field null, including id, so inserting such an object makes SQLite assign a
     * fresh row id.
     */
    public LoginInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserid() {
        return this.userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealname() {
        return this.realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getIs_broker() {
        return this.is_broker;
    }

    public void setIs_broker(String is_broker) {
        this.is_broker = is_broker;
    }

    public String getUserUUID() {
        return this.userUUID;
    }

    public void setUserUUID(String userUUID) {
        this.userUUID = userUUID;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserSign() {
        return this.userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public String getZs_broker_id() {
        return this.zs_broker_id;
    }

    public void setZs_broker_id(String zs_broker_id) {
        this.zs_broker_id = zs_broker_id;
    }

    public String getIs_bind() {
        return this.is_bind;
    }

    public void setIs_bind(String is_bind) {
        this.is_bind = is_bind;
    }

    public String getOpenid() {
        return this.openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
