/*
 * Holds the preset price ranges of the filter as a list of Child options, null when absent.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The price filter (filter_price): its preset ranges. A chosen range's value is sent in the
 * price param; the app also builds a Child for a custom "min-max" range.
 */
public class PriceModel implements Serializable {
    private ArrayList<Child> child;

    public ArrayList<Child> getChild() {
        return child;
    }

    /**
     * One price range: the text shown and the value sent. Equality is identity.
     */
    public static class Child implements Serializable {
        private String title;
        private String value;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        /**
         * value is the only settable field: a Child built with new keeps a null title unless
         * something else fills it, so for a custom range only value is filled.
         */
        public void setValue(String value) {
            this.value = value;
        }
    }
}
