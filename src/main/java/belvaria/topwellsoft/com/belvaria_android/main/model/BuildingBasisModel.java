/*
 * Two-level model: lists holds groups (Datas), and each group holds rows (Vaule). Setters on every
 * level let a screen assemble groups in code in the same shape the server sends. For example, one
 * group titled 基本信息 with two rows gives getLists().get(0).getValue().size() == 2.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer of Loupan/newBaseDetail and Xiaoqu/boroBaseDetail: the building facts of a project in
 * titled groups (基本信息, 证书信息 …), each a list of title/value rows. The screens also build
 * groups of their own.
 */
public class BuildingBasisModel implements Serializable {
    private ArrayList<Datas> lists;

    /**
     * Null when the answer has no lists and nothing has been set.
     */
    public ArrayList<Datas> getLists() {
        return lists;
    }

    public void setLists(ArrayList<Datas> lists) {
        this.lists = lists;
    }

    /**
     * One group: its title (the tab), its kind and its rows.
     */
    public static class Datas implements Serializable {
        private String title;
        private String type;
        private ArrayList<Vaule> value;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * The group's rows in order; null when absent, and iterating it then throws.
         */
        public ArrayList<Vaule> getValue() {
            return value;
        }

        public void setValue(ArrayList<Vaule> value) {
            this.value = value;
        }

        /**
         * One row: the label and its value, both text.
         */
        public static class Vaule implements Serializable {
            /**
             * title is the row's label and value is its text, kept apart from the group's own
             * title.
             */
            private String title;
            private String value;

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
        }
    }
}
