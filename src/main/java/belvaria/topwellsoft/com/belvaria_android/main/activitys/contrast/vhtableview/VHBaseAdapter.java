/*
 * Contract from which a VHTableView reads its header, cells, group titles and row taps. The table
 * calls getTitleView once per column when the adapter is set. For each row it shows, it then calls
 * getTableCellView and getTableRowTitlrView, passing back the view returned before so it can be
 * reused.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast.vhtableview;

import android.view.View;
import android.view.ViewGroup;

/**
 * Data source of a VHTableView: a header row of column titles and content rows whose column 0 is
 * fixed while the other columns scroll sideways together. Each row may carry a group title above
 * it.
 */
public interface VHBaseAdapter {

    /**
     * Number of content rows, used by the table's list as its item count.
     */
    int getContentRows();

    /**
     * Number of columns, the fixed column 0 included.
     */
    int getContentColumn();

    /**
     * Header of one column; its measured width is the width of the whole column.
     */
    View getTitleView(int columnPosition, ViewGroup parent);

    /**
     * One cell; convertView is the view this method returned before for the same column of a
     * recycled row, or null.
     */
    View getTableCellView(int rowPosition, int columnPosition, View convertView, ViewGroup parent);

    /**
     * Group title shown above the row (may be hidden by the adapter); convertView as for cells.
     */
    View getTableRowTitlrView(int rowPosition, View convertView);

    Object getItem(int rowPosition);

    /**
     * A tap on a content row.
     */
    void OnClickContentRowItem(int rowPosition, View convertView);
}
