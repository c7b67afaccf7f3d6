/*
 * Read-only record of one reading, with its author's details and a list of BaseInfoModel rows as
 * its body.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One agent's reading (解读) of a community or new-house project: who wrote it and when, and the
 * title/value rows it consists of. is_have == 1 shows the agent's contact buttons.
 */
public class JieDu implements Serializable {
    // 经纪人头像
    private String avatar;
    // 经纪人姓名
    private String realname;
    // 发布时间
    private String created;
    // 解读内容
    private ArrayList<BaseInfoModel<String>> content;
    // 1 = 可联系经纪人
    private int is_have;
    private String broker_id;
    private String mobile;

    public String getAvatar() {
        return avatar;
    }

    public String getRealname() {
        return realname;
    }

    public String getCreated() {
        return created;
    }

    /**
     * Null when absent; each row is a title/value pair read as text.
     */
    public ArrayList<BaseInfoModel<String>> getContent() {
        return content;
    }

    /**
     * is_have is an int, so a missing is_have reads as 0, never null.
     */
    public int getIs_have() {
        return is_have;
    }

    public String getBroker_id() {
        return broker_id;
    }

    public String getMobile() {
        return mobile;
    }
}
