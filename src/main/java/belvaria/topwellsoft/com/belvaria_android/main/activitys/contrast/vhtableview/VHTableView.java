/*
 * Builds a table of two parts: a header row of column titles and a ListView of content rows. In
 * the header and in every row, an HListViewScrollView holds columns 1 and up, while column 0 sits
 * outside it. setAdapter must come first: it measures the titles to fix every column width, and
 * each row that RowAdapter builds then registers its scroller in scrollers. When any scroller
 * reports a move through onScrolled, syncAll stores the offset in scrollX and pushes it to every
 * other scroller. Rows bound later start at that offset, so all columns stay aligned.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast.vhtableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.databinding.LayoutVhtableItemListviewBinding;

/**
 * Comparison table (activity_contrast, vht_table): a fixed header row of column titles on top and
 * a ListView of content rows below it. Column 0 (the row names) stays in place; the other columns
 * of the header and of every row scroll sideways together. Each row may show a group title above
 * it, and a floating group title (addTitleLayout) can lie over the top of the list.
 */
public class VHTableView extends LinearLayout {
    private final LinearLayout headerFirstColumn;
    private final HListViewScrollView headerScroller;
    private final LinearLayout headerColumns;
    private final ListView listView;
    private final FrameLayout titleLayout;

    private VHBaseAdapter adapter;
    /**
     * Width of each column in pixels, taken from the measured titles. Its length is the column
     * count and decides whether a recycled row can be reused.
     */
    private int[] columnWidths = new int[0];
    /**
     * Every scroller of the table (header first), so a move of one reaches the others.
     */
    private final List<HListViewScrollView> scrollers = new ArrayList<>();
    private HListViewScrollView currentTouchView;
    /**
     * Last horizontal offset shared by all scrollers. It is kept across setAdapter and applied to
     * each row as it is bound, so new and recycled rows open at the header's offset.
     */
    private int scrollX = 0;

    public VHTableView(Context context) {
        this(context, null);
    }

    public VHTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        headerFirstColumn = new LinearLayout(context);
        headerFirstColumn.setOrientation(HORIZONTAL);
        // Column 0 of the header sits outside the scroller, so it stays in place while the rest
        // moves.
        header.addView(headerFirstColumn, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        headerScroller = new HListViewScrollView(context);
        headerColumns = new LinearLayout(context);
        headerColumns.setOrientation(HORIZONTAL);
        headerScroller.addView(headerColumns, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 gives the scroller all the width left after the fixed column.
        header.addView(headerScroller, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Attached and registered first, so the header follows row moves even before any row
        // exists.
        headerScroller.attach(this);
        scrollers.add(headerScroller);

        FrameLayout body = new FrameLayout(context);
        listView = new ListView(context);
        listView.setDividerHeight(0);
        body.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        titleLayout = new FrameLayout(context);
        // titleLayout is added after listView in the FrameLayout, so it is drawn over the top of
        // the list.
        body.addView(titleLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        addView(body, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (adapter != null) {
                    adapter.OnClickContentRowItem(position, view);
                }
            }
        });
    }

    /**
     * Builds the header from the adapter's titles (their widths become the column widths) and
     * shows its rows; a new adapter replaces the old one completely.
     */
    public void setAdapter(VHBaseAdapter adapter) {
        this.adapter = adapter;
        // The adapter must be non-null, because its column count is read at once.
        int columns = adapter.getContentColumn();
        columnWidths = new int[columns];
        headerFirstColumn.removeAllViews();
        headerColumns.removeAllViews();
        // UNSPECIFIED lets each title report its natural width. A title 80 px wide makes every
        // cell of that column 80 px wide.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int c = 0; c < columns; c++) {
            ViewGroup parent = c == 0 ? headerFirstColumn : headerColumns;
            View title = adapter.getTitleView(c, parent);
            title.measure(unspecified, unspecified);
            columnWidths[c] = title.getMeasuredWidth();
            // Column 0 goes into the fixed part and the others into the scroller, in column order,
            // each with its measured width.
            parent.addView(title, new LayoutParams(columnWidths[c], ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The list drops its old rows with the old adapter, so only the header scroller stays.
        scrollers.clear();
        scrollers.add(headerScroller);
        // A new list adapter makes the list rebuild all rows, and each row registers its scroller
        // again as it is bound.
        listView.setAdapter(new RowAdapter());
        // A null source means every scroller, the header included, takes the kept offset.
        syncAll(null, scrollX);
    }

    /**
     * The scroller whose moves the others follow; each scroller also takes this role itself when
     * it is touched.
     */
    public void setCurrentTouchView(HListViewScrollView view) {
        currentTouchView = view;
    }

    /**
     * The header row's scroller.
     */
    public HListViewScrollView getFirstHListViewScrollView() {
        return headerScroller;
    }

    /**
     * Container lying over the top of the list for a floating group title.
     */
    public View getTitleLayout() {
        return titleLayout;
    }

    /**
     * Puts a floating group title over the top of the list, replacing the one shown before.
     */
    public void addTitleLayout(View view) {
        titleLayout.removeAllViews();
        titleLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ListView getListView() {
        return listView;
    }

    boolean isCurrentTouchView(HListViewScrollView view) {
        return currentTouchView == view;
    }

    void onScrolled(HListViewScrollView source, int x) {
        // Entry point for scroller moves. The scroller that moved is passed as source, so it is
        // not pushed its own offset back.
        syncAll(source, x);
    }

    /**
     * Stores x first so rows bound later also open at it, then pushes it to each registered
     * scroller except source.
     */
    private void syncAll(HListViewScrollView source, int x) {
        scrollX = x;
        for (HListViewScrollView scroller : scrollers) {
            if (scroller != source) {
                scroller.syncTo(x);
            }
        }
    }

    /**
     * Views of one recycled row: its group title and one cell per column.
     */
    private static class RowHolder {
        LayoutVhtableItemListviewBinding binding;
        View rowTitle;
        View[] cells;
    }

    private class RowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return adapter.getContentRows();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RowHolder holder;
            // A row is reused only when this adapter built it and it has as many cells as there
            // are columns now; otherwise a new row is inflated.
            if (convertView == null || !(convertView.getTag() instanceof RowHolder)
                    || ((RowHolder) convertView.getTag()).cells.length != columnWidths.length) {
                holder = new RowHolder();
                holder.binding = LayoutVhtableItemListviewBinding.inflate(
                        LayoutInflater.from(getContext()), parent, false);
                holder.cells = new View[columnWidths.length];
                holder.binding.chsDatagroup.attach(VHTableView.this);
                // Each new row's scroller joins scrollers, so the list grows with the rows the
                // ListView actually creates, not with the row count.
                scrollers.add(holder.binding.chsDatagroup);
                convertView = holder.binding.getRoot();
                convertView.setTag(holder);
            } else {
                holder = (RowHolder) convertView.getTag();
            }

            // The adapter gets the previous group title to reuse. Returning the same view skips
            // the relayout, and returning null empties the slot.
            View rowTitle = adapter.getTableRowTitlrView(position, holder.rowTitle);
            if (rowTitle != holder.rowTitle) {
                holder.binding.rowTitle.removeAllViews();
                if (rowTitle != null) {
                    holder.binding.rowTitle.addView(rowTitle, new LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                holder.rowTitle = rowTitle;
            }

            for (int c = 0; c < columnWidths.length; c++) {
                ViewGroup cellParent = c == 0 ? holder.binding.llFirstcolumn : holder.binding.llDatagroup;
                View cell = adapter.getTableCellView(position, c, holder.cells[c], cellParent);
                // A cell is swapped in only when it differs from the one held, so reused cells
                // keep their place and width.
                if (cell != holder.cells[c]) {
                    if (holder.cells[c] != null) {
                        cellParent.removeView(holder.cells[c]);
                    }
                    // Column 0 is alone in llFirstcolumn, and column c goes to slot c-1 of
                    // llDatagroup. Math.min keeps the index valid when earlier cells are missing:
                    // for example, column 3 with only one child present goes to slot 1.
                    int index = c == 0 ? 0 : c - 1;
                    cellParent.addView(cell, Math.min(index, cellParent.getChildCount()),
                            new LayoutParams(columnWidths[c], ViewGroup.LayoutParams.MATCH_PARENT));
                    holder.cells[c] = cell;
                }
            }
            // A recycled row may still hold an old offset, so it is moved to the shared one before
            // it is shown.
            holder.binding.chsDatagroup.syncTo(scrollX);
            return convertView;
        }
    }
}
