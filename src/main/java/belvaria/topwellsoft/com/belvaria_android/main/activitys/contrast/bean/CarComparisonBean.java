package belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The rows of the house comparison table, built by ContrastInteractorImpl from the
 * member/comparisonListsInfo answer (never parsed from JSON): groups (ParamEntity, e.g. 基本信息)
 * of rows (ParamitemsEntity, e.g. 均价), each with one value per compared house, in column order.
 */
public class CarComparisonBean implements Serializable {

    /**
     * One group of rows: its name (shown as the group title) and its rows.
     */
    public static class ParamEntity implements Serializable {
        private String name;
        private ArrayList<ParamitemsEntity> paramitems;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ArrayList<ParamitemsEntity> getParamitems() {
            return paramitems;
        }

        public void setParamitems(ArrayList<ParamitemsEntity> paramitems) {
            this.paramitems = paramitems;
        }

        /**
         * One row: its name (first column) and its values (one per house).
         */
        public static class ParamitemsEntity implements Serializable {
            private String name;
            private ArrayList<ValueitemsEntity> valueitems;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public ArrayList<ValueitemsEntity> getValueitems() {
                return valueitems;
            }

            public void setValueitems(ArrayList<ValueitemsEntity> valueitems) {
                this.valueitems = valueitems;
            }

            /**
             * One cell: the value shown, as text. specid would tie the cell to a house; the
             * interactor does not set it, so it reads null.
             */
            public static class ValueitemsEntity implements Serializable {
                private String value;
                private String specid;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getSpecid() {
                    return specid;
                }
            }
        }
    }
}
