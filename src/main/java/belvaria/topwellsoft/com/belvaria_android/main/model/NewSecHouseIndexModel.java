/*
 * The outer class has no fields of its own; only the nested Filter carries data.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

/**
 * Index data of the second-hand house pages. Only its filter tag type is used: one tag of an
 * agent's house list tag bar, chosen by id and shown by title.
 */
public class NewSecHouseIndexModel implements Serializable {

    /**
     * Static nested, so a Filter is created without an outer instance.
     */
    public static class Filter implements Serializable {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
