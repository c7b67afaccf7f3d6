/*
 * Read-only record of one agent row, filled by the JSON parser; the badge and both scores arrive
 * as text.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

/**
 * One agent in the Broker/brokerList answer (element of AgentNewModel.lists). All values are
 * text; recommend_1 picks the badge ("1" 优, "2" 赞, "3" 精英, "4" 真, "5" 达人, anything else none).
 */
public class AgentNewListModel implements Serializable {
    private String broker_id;
    private String realname;
    // 头像地址
    private String avatar;
    // 门店名称
    private String store_name;
    // 推荐标签
    private String recommend_1;
    // 评价分
    private String comment_score;
    // 综合分
    private String score;

    public String getBroker_id() {
        return broker_id;
    }

    public String getRealname() {
        return realname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getRecommend_1() {
        return recommend_1;
    }

    /**
     * Both scores are Strings, so a caller that sorts them or does arithmetic with them must parse
     * them first and handle null.
     */
    public String getComment_score() {
        return comment_score;
    }

    public String getScore() {
        return score;
    }
}
