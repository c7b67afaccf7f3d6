/*
 * Serializable data holder for one broker: profile values kept as strings, plus a list of houses
 * and a list of comments, each using its own nested Serializable class. Every member is a plain
 * getter/setter pair with no checks or conversion. A field therefore stays null, or 0 for the
 * ints, until it is set. Because the nested types and ArrayList are Serializable, the whole graph,
 * lists included, travels as one Serializable value.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AgentInfoModel implements Serializable {

    private String broker_id;
    private String realname;
    private String mobile;
    private String avatar;
    private String zh_p;
    private String store_name;
    private String store_address;
    private String recommend_1;
    /**
     * The score stays a String, and no parsing happens here. A caller that needs a number must
     * handle null or non-numeric text.
     */
    private String score;
    /**
     * Kept as a String, unlike the int is_vr and is_yanxuan in AgentHouseList, so callers compare
     * it as text.
     */
    private String is_newhouse;
    private String create_time;
    private String area_info;
    /**
     * This list may be null rather than empty when never set, so code that iterates it must check
     * first.
     */
    private ArrayList<AgentHouseList> houseList;
    private ArrayList<AgentCommentList> commentList;

    public String getBroker_id() {
        return broker_id;
    }

    public void setBroker_id(String broker_id) {
        this.broker_id = broker_id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getZh_p() {
        return zh_p;
    }

    public void setZh_p(String zh_p) {
        this.zh_p = zh_p;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public String getRecommend_1() {
        return recommend_1;
    }

    public void setRecommend_1(String recommend_1) {
        this.recommend_1 = recommend_1;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getIs_newhouse() {
        return is_newhouse;
    }

    public void setIs_newhouse(String is_newhouse) {
        this.is_newhouse = is_newhouse;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getArea_info() {
        return area_info;
    }

    public void setArea_info(String area_info) {
        this.area_info = area_info;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this model.
     */
    public ArrayList<AgentHouseList> getHouseList() {
        return houseList;
    }

    /**
     * Keeps the caller's list by reference. Later edits the caller makes to that list show up
     * here.
     */
    public void setHouseList(ArrayList<AgentHouseList> houseList) {
        this.houseList = houseList;
    }

    public ArrayList<AgentCommentList> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<AgentCommentList> commentList) {
        this.commentList = commentList;
    }

    /**
     * Describes one house entry for the broker. Its text fields start null and its int fields
     * start at 0.
     */
    public static class AgentHouseList implements Serializable{

        private String house_id;
        private String house_title;
        private String house_cover;
        private String house_price;
        private String avg_price;
        private String house_subtitle;
        /**
         * Null until set. No limit is placed on its size.
         */
        private ArrayList<String> house_feature;
        /**
         * Primitive ints default to 0, so an unset value reads the same as an explicit 0.
         */
        private int is_vr;
        private int is_yanxuan;

        public String getHouse_id() {
            return house_id;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public String getHouse_title() {
            return house_title;
        }

        public void setHouse_title(String house_title) {
            this.house_title = house_title;
        }

        public String getHouse_cover() {
            return house_cover;
        }

        public void setHouse_cover(String house_cover) {
            this.house_cover = house_cover;
        }

        public String getHouse_price() {
            return house_price;
        }

        public void setHouse_price(String house_price) {
            this.house_price = house_price;
        }

        public String getAvg_price() {
            return avg_price;
        }

        public void setAvg_price(String avg_price) {
            this.avg_price = avg_price;
        }

        public String getHouse_subtitle() {
            return house_subtitle;
        }

        public void setHouse_subtitle(String house_subtitle) {
            this.house_subtitle = house_subtitle;
        }

        public ArrayList<String> getHouse_feature() {
            return house_feature;
        }

        public void setHouse_feature(ArrayList<String> house_feature) {
            this.house_feature = house_feature;
        }

        public int getIs_vr() {
            return is_vr;
        }

        public void setIs_vr(int is_vr) {
            this.is_vr = is_vr;
        }

        public int getIs_yanxuan() {
            return is_yanxuan;
        }

        public void setIs_yanxuan(int is_yanxuan) {
            this.is_yanxuan = is_yanxuan;
        }
    }

    /**
     * Describes one comment on the broker, with all five values kept as strings.
     */
    public static class AgentCommentList implements Serializable{

        private String comment_avatar;
        private String comment_mobile;
        private String comment_date;
        /**
         * Text like the broker's own score. Any numeric use needs parsing by the caller.
         */
        private String comment_score;
        private String comment_conn;

        public String getComment_avatar() {
            return comment_avatar;
        }

        public void setComment_avatar(String comment_avatar) {
            this.comment_avatar = comment_avatar;
        }

        public String getComment_mobile() {
            return comment_mobile;
        }

        public void setComment_mobile(String comment_mobile) {
            this.comment_mobile = comment_mobile;
        }

        public String getComment_date() {
            return comment_date;
        }

        public void setComment_date(String comment_date) {
            this.comment_date = comment_date;
        }

        public String getComment_score() {
            return comment_score;
        }

        public void setComment_score(String comment_score) {
            this.comment_score = comment_score;
        }

        public String getComment_conn() {
            return comment_conn;
        }

        public void setComment_conn(String comment_conn) {
            this.comment_conn = comment_conn;
        }
    }
}
