package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A type filter (filter_room: rooms 一室, 二室 …; borough_type: community kinds): its options.
 */
public class HouseTypeModel implements Serializable {
    private ArrayList<Child> child;

    public ArrayList<Child> getChild() {
        return child;
    }

    /**
     * One option: the text shown, the value sent and the request key it belongs to. Equality is
     * identity (the filter views toggle the adapter's own objects).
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
    }
}
