/*
 * Serializable record with an id, five string fields ending in _name, and a nested Search object.
 * Search holds five more strings named for the same topics, without the _name suffix. The two sets
 * are independent: no method copies or derives one from the other, so both must be set separately
 * to stay in step. All accessors pass values straight through. Every field, search included, is
 * null until set.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

public class CustomInfoModel implements Serializable {

    private String id;
    private String price_name;
    private String cityarea_name;
    private String cityarea2_name;
    private String room_name;
    private String area_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice_name() {
        return price_name;
    }

    public void setPrice_name(String price_name) {
        this.price_name = price_name;
    }

    public String getCityarea_name() {
        return cityarea_name;
    }

    public void setCityarea_name(String cityarea_name) {
        this.cityarea_name = cityarea_name;
    }

    public String getCityarea2_name() {
        return cityarea2_name;
    }

    public void setCityarea2_name(String cityarea2_name) {
        this.cityarea2_name = cityarea2_name;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public Search getSearch() {
        return search;
    }

    public void setSearch(Search search) {
        this.search = search;
    }

    /**
     * Declared after its accessors. Java lets the methods use it regardless of where it sits.
     */
    private Search search;

    /**
     * A static nested class, so a Search can exist without an outer CustomInfoModel. It implements
     * Serializable so the outer object can still serialize when search is not null.
     */
    public static class Search implements Serializable{

        private String price;
        private String cityarea;
        private String cityarea2;
        private String room_option;
        /**
         * Kept as text like the other values. This class neither parses nor checks it.
         */
        private String totalarea;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCityarea() {
            return cityarea;
        }

        public void setCityarea(String cityarea) {
            this.cityarea = cityarea;
        }

        public String getCityarea2() {
            return cityarea2;
        }

        public void setCityarea2(String cityarea2) {
            this.cityarea2 = cityarea2;
        }

        public String getRoom_option() {
            return room_option;
        }

        public void setRoom_option(String room_option) {
            this.room_option = room_option;
        }

        public String getTotalarea() {
            return totalarea;
        }

        public void setTotalarea(String totalarea) {
            this.totalarea = totalarea;
        }
    }
}
