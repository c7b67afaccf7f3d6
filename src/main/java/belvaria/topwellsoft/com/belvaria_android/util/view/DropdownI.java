/*
 * Declares the listener types through which a dropdown column view reports picks, one nested
 * interface per column layout. The picked entries arrive as DropdownItemObject values, and a
 * free-form panel hands over a View instead.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view;

import android.view.View;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

/**
 * Callbacks of the dropdown column views (DropdownColumnView, DialogDropdownColumnView and the
 * release screen's column view), one interface per column layout.
 */
public interface DropdownI {

    /**
     * One column. The column views keep a slot for it; no screen reports through it.
     */
    interface SingleRow {
    }

    /**
     * Two columns: a first-column pick, and a final second-column pick.
     */
    interface DoubleRow {
        /**
         * A pick in the first column, before the final pick in the second.
         */
        void onDoubleSingleChanged(DropdownItemObject singleRowObject);

        void onDoubleChanged(DropdownItemObject doubleRowObject);
    }

    /**
     * Three columns: a first-column pick (with the first entries of the columns below it), a
     * second-column pick (with the first entry of the third column), and the third column's
     * multiple picks.
     */
    interface ThreeRow {
        /**
         * The three arguments are the first-column pick and the column entries below it.
         */
        void onThreeSingleChanged(DropdownItemObject singleRowObject, DropdownItemObject doubleRowObject,
                                  DropdownItemObject threeRowObject);

        void onThreeDoubleChanged(DropdownItemObject doubleRowObject, DropdownItemObject threeRowObject);

        /**
         * All third-column picks arrive together as one list.
         */
        void onThreeMoreChanged(ArrayList<DropdownItemObject> threeRowObjects);
    }

    /**
     * Free-form panel: hands over the view the column view shows.
     */
    interface RandomView {
        void onRandom(View view);
    }
}
