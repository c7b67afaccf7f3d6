/*
 * Holds one filter's option list; the options define value equality, so they can be matched,
 * collected in sets or looked up by what they send.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * A type filter (filter_room: rooms 一室, 二室 …; borough_type: community kinds): its options.
 */
public class HouseTypeModel implements Serializable {
    private ArrayList<Child> child;

    public ArrayList<Child> getChild() {
        return child;
    }

    /**
     * One option: the text shown, the value sent and the request key it belongs to. Two options
     * are equal when they send the same value under the same param.
     */
    public static class Child implements Serializable {
        private String title;
        private String value;
        private String param;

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

        public void setParam(String param) {
            this.param = param;
        }

        /**
         * title is ignored, so {param "room", value "2"} shown as 二室 equals the same pair under
         * another caption. instanceof also rejects null, and Objects.equals treats two null fields
         * as equal.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof Child && Objects.equals(param, ((Child) other).param)
                    && Objects.equals(value, ((Child) other).value);
        }

        @Override
        public int hashCode() {
            // Built from the same two fields as equals; changing value or param with a setter
            // while the option sits in a HashSet or serves as a map key loses it there.
            return Objects.hash(param, value);
        }
    }
}
