/*
 * Shows the sort options in a ListView whose private adapter holds both the rows and the marked
 * position. addData replaces the rows and clears the mark. A row tap sets the mark, redraws, and
 * passes the tapped SortModel.Child to the listener. Rows are plain TextViews built in code and
 * coloured by whether they are marked.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.databinding.LayoutSelectSortBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.SortModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;

/**
 * Sort panel of the list filters (layout layout_select_sort): one line per sort option. A tap
 * marks the option and hands it to the screen at once, without a confirm button.
 */
public class SortFilterView extends BaseLayout<LayoutSelectSortBinding> {
    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_SELECTED = 0xFF1E88E5;

    /**
     * Set after BaseLayout has run initView, so it is read only when a line is tapped.
     */
    private OnConfirmListener onConfirmListener;
    // Assigned in initView, which runs inside the super constructor: no field initialisers here.
    private SortAdapter adapter;

    /**
     * The picked sort option.
     */
    public interface OnConfirmListener {
        void onSortConfirmClick(SortModel.Child child);
    }

    public SortFilterView(Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected LayoutSelectSortBinding getViewBinding() {
        // Attached at inflation (third argument true), so the binding root becomes a child of this
        // view.
        return LayoutSelectSortBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        adapter = new SortAdapter();
        _binding.lvSort.setAdapter(adapter);
        _binding.lvSort.setOnItemClickListener((parent, view, position, id) -> {
            // The mark is only a position, valid for the rows shown now; addData sets it back to
            // -1 whenever the rows are replaced.
            adapter.selected = position;
            adapter.notifyDataSetChanged();
            if (onConfirmListener != null) {
                // The listener gets the model object at the tapped position, not the position
                // itself.
                onConfirmListener.onSortConfirmClick(adapter.items.get(position));
            }
        });
    }

    /**
     * Shows the options from the server's filter answer; no option is marked until one is tapped.
     */
    public void addData(ArrayList<SortModel.Child> list) {
        adapter.items.clear();
        // A null list leaves the panel empty rather than failing.
        if (list != null) {
            adapter.items.addAll(list);
        }
        adapter.selected = -1;
        adapter.notifyDataSetChanged();
    }

    /**
     * Converts dp to whole pixels for row height and padding, rounded to the nearest pixel.
     */
    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    private class SortAdapter extends BaseAdapter {
        private final List<SortModel.Child> items = new ArrayList<>();
        private int selected = -1;

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public SortModel.Child getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv;
            // A recycled row is reused only when it is a TextView, as every row built here is;
            // only its text and colour are set again.
            if (convertView instanceof TextView) {
                tv = (TextView) convertView;
            } else {
                tv = new TextView(mContext);
                // Rows are 44dp tall and full width, and single-line, so long titles do not wrap
                // and grow the row.
                tv.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT, dp(44)));
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setPadding(dp(16), 0, dp(16), 0);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setSingleLine(true);
            }
            tv.setText(items.get(position).getTitle());
            // -1 (the value after addData) matches no position, so all rows start in the normal
            // colour.
            tv.setTextColor(position == selected ? COLOR_SELECTED : COLOR_NORMAL);
            return tv;
        }
    }
}
