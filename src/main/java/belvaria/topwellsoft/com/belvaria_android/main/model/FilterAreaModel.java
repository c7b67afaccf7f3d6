/*
 * Three-level tree for the area filter: the top group holds Child entries, and each Child holds
 * NewChild entries. Every level carries its own title and param, and the lower two also carry a
 * value, so a pick at either depth is a complete key/value pair without reading its parent. No
 * class overrides equals, so two entries compare equal only when they are the same object.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One top-level group of the area filter (filter_area of the Option/* answers), e.g. 区域 or 地铁,
 * with up to two levels below it. Each level's param is the request key its value is sent under
 * (e.g. cityarea / cityarea2); the lists are read without a null check, so the server sends [].
 */
public class FilterAreaModel implements Serializable {
    private String title;
    /**
     * The top level has a param but no value.
     */
    private String param;
    private ArrayList<Child> child;

    public String getTitle() {
        return title;
    }

    public String getParam() {
        return param;
    }

    public ArrayList<Child> getChild() {
        return child;
    }

    /**
     * Second level: an area (or a metro line) and its third-level entries.
     */
    public static class Child implements Serializable {
        private String title;
        private String value;
        private String param;
        private ArrayList<NewChild> child;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public String getParam() {
            return param;
        }

        /**
         * Null when the server sends no child key; an empty list means there is no third level.
         */
        public ArrayList<NewChild> getChild() {
            return child;
        }

        /**
         * Third level: a street/business area (or a metro station).
         */
        public static class NewChild implements Serializable {
            private String title;
            private String value;
            private String param;

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }

            public String getParam() {
                return param;
            }
        }
    }
}
