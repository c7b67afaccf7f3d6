/*
 * Holds the options of one single-choice filter. The outer list has no setter, so it is filled
 * only by direct field writes such as parsing. Each Child has setters, so options can also be
 * assembled in code. Everything is Serializable so it can be passed between screens.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A single-choice filter (filter_sort: orderings, sent as list_order; filter_type: school kinds):
 * its options. The app also builds its own options (e.g. the agent kinds 不限/二手房/新房).
 */
public class SortModel implements Serializable {
    /**
     * Null until something writes the field, so callers iterate it only after checking.
     */
    private ArrayList<Child> child;

    public ArrayList<Child> getChild() {
        return child;
    }

    /**
     * One option: the text shown and the value sent.
     */
    public static class Child implements Serializable {
        private String title;
        private String value;

        public String getTitle() {
            return title;
        }

        /**
         * These setters are the only way to build an option locally: set its title for display and
         * its value for the request.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
