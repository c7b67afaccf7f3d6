/*
 * Wraps a list of MyHouseModel rows in the single field lists. The nested MyHouseModel holds four
 * string fields per entry, and both classes are Serializable, so the whole structure serializes
 * together.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 我的楼盘数据结构
 */
public class MyHouseListModel implements Serializable{

    /**
     * Null until set. The getter returns the stored list itself, not a copy.
     */
    private ArrayList<MyHouseModel>lists;

    public ArrayList<MyHouseModel> getLists() {
        return lists;
    }

    public void setLists(ArrayList<MyHouseModel> lists) {
        this.lists = lists;
    }

    /**
     * Static nested, so it can be created without an outer instance. Each entry carries an id plus
     * three display strings.
     */
    public static class MyHouseModel implements Serializable{
        private String id;
        private String community_name;
        private String house_info;
        private String customer_info;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCommunity_name() {
            return community_name;
        }

        public void setCommunity_name(String community_name) {
            this.community_name = community_name;
        }

        public String getHouse_info() {
            return house_info;
        }

        public void setHouse_info(String house_info) {
            this.house_info = house_info;
        }

        public String getCustomer_info() {
            return customer_info;
        }

        public void setCustomer_info(String customer_info) {
            this.customer_info = customer_info;
        }
    }

}
