/*
 * A titled group of filter options; as in HouseTypeModel.Child, its options compare by value and
 * param.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * One group of the "more" filter (filter_more), e.g. 面积, 朝向, 装修: its title and options. An
 * option's param is the request key its value is sent under (totalarea, type, …).
 */
public class MoreModel implements Serializable {
    private String title;
    private ArrayList<Child> child;

    public String getTitle() {
        return title;
    }

    public ArrayList<Child> getChild() {
        return child;
    }

    /**
     * One option. Its id is numbered "1", "2", … by the app across all groups. Two
     * options are equal when they send the same value under the same param.
     */
    public static class Child implements Serializable {
        private String id;
        private String title;
        private String value;
        private String param;

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }

        /**
         * id and title are ignored, so the same param and value in two different groups are equal,
         * e.g. {"totalarea", "1"} numbered "3" and "7". A null param or value matches only another
         * null.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof Child && Objects.equals(param, ((Child) other).param)
                    && Objects.equals(value, ((Child) other).value);
        }

        /**
         * Uses the same two fields as equals, so equal options land in the same hash bucket;
         * calling setValue or setParam on an option held in a HashSet breaks its lookup.
         */
        @Override
        public int hashCode() {
            return Objects.hash(param, value);
        }
    }
}
