/*
 * Bundles a list of HouseModel results with a found count, borough and broker info, and a nested
 * Price summary. It does no paging or counting itself; stored values are returned exactly as set.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HouseListModel implements Serializable {
    /**
     * total_found is an Integer, so the getter returns null until it is set. The setter takes an
     * int and boxes it, so it can never put null back, and unboxing an unset value throws
     * NullPointerException.
     */
    private Integer total_found;
    private ArrayList<HouseModel> lists;
    private BoroughInfoModel borough_info;
    private BrokerInfoModel borou_broker_info;
    private Price price;

    public Integer getTotal_found() {
        return total_found;
    }

    public void setTotal_found(int total_found) {
        this.total_found = total_found;
    }

    public ArrayList<HouseModel> getLists() {
        return lists;
    }

    public void setLists(ArrayList<HouseModel> lists) {
        this.lists = lists;
    }

    public BoroughInfoModel getBorough_info() {
        return borough_info;
    }

    public void setBorough_info(BoroughInfoModel borough_info) {
        this.borough_info = borough_info;
    }

    public BrokerInfoModel getBorou_broker_info() {
        return borou_broker_info;
    }

    public void setBorou_broker_info(BrokerInfoModel borou_broker_info) {
        this.borou_broker_info = borou_broker_info;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    /**
     * Static nested, so it serializes on its own. new_count and new_prce are both text, so a
     * caller parses them if it needs numbers.
     */
    public static class Price implements Serializable{
        private String new_count;
        private String new_prce;

        public String getNew_count() {
            return new_count;
        }

        public void setNew_count(String new_count) {
            this.new_count = new_count;
        }

        public String getNew_prce() {
            return new_prce;
        }

        public void setNew_prce(String new_prce) {
            this.new_prce = new_prce;
        }
    }
}
