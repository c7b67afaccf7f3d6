package belvaria.topwellsoft.com.belvaria_android.main.activitys.release.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.databinding.DropdownReleaseViewBinding;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropdownColumnView;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropdownI;
import belvaria.topwellsoft.com.belvaria_android.util.view.adapter.ParentAdapter;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

/**
 * Two linked single-choice columns (dropdown_release_view) for the area pickers of the release
 * forms and the school / agent filters: column 1 lists the districts (AreaModel.getSecond()),
 * column 2 the areas of the chosen district (AreaModel.getThird(), matched by topParentId and
 * parentId). Index 0 of each list is the default pick; picks are reported through
 * DropdownI.DoubleRow.
 */
public class ReleaseDropdownColumnView extends LinearLayout {
    private final DropdownReleaseViewBinding binding;

    private DropdownI.DoubleRow doubleRow;
    private List<DropdownItemObject> singleRowList = new ArrayList<>();
    private List<DropdownItemObject> doubleRowList = new ArrayList<>();

    /**
     * The chosen column-1 item; its ids pick the rows of column 2.
     */
    private DropdownItemObject singleSelected;
    private int doubleSelectedId = -1;

    private ParentAdapter singleAdapter;
    private ParentAdapter doubleAdapter;
    private List<DropdownItemObject> shownDoubleRows = new ArrayList<>();

    public ReleaseDropdownColumnView(Context context) {
        this(context, null);
    }

    public ReleaseDropdownColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DropdownReleaseViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.lvSingleRow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DropdownItemObject obj = singleRowList.get(position);
                singleSelected = obj;
                singleAdapter.setSelectedId(obj.getId());
                singleAdapter.notifyDataSetChanged();
                // A new district starts on the default (first) area of that district.
                List<DropdownItemObject> rows = rowsOf(obj);
                doubleSelectedId = rows.isEmpty() ? -1 : rows.get(0).getId();
                showDoubleRow();
                if (doubleRow != null) {
                    doubleRow.onDoubleSingleChanged(obj);
                    if (!rows.isEmpty()) {
                        doubleRow.onDoubleChanged(rows.get(0));
                    }
                }
            }
        });
        binding.lvDoubleRow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DropdownItemObject obj = shownDoubleRows.get(position);
                doubleSelectedId = obj.getId();
                doubleAdapter.setSelectedId(doubleSelectedId);
                doubleAdapter.notifyDataSetChanged();
                if (doubleRow != null) {
                    doubleRow.onDoubleChanged(obj);
                }
            }
        });
    }

    public ReleaseDropdownColumnView setDoubleRow(DropdownI.DoubleRow doubleRow) {
        this.doubleRow = doubleRow;
        return this;
    }

    /**
     * Column-1 items; the first one becomes the selection.
     */
    public ReleaseDropdownColumnView setSingleRowList(List<DropdownItemObject> singleRowList) {
        this.singleRowList = singleRowList == null ? new ArrayList<>() : singleRowList;
        singleSelected = this.singleRowList.isEmpty() ? null : this.singleRowList.get(0);
        return this;
    }

    /**
     * All column-2 items of every district; the first one's id becomes the selection.
     */
    public ReleaseDropdownColumnView setDoubleRowList(List<DropdownItemObject> doubleRowList) {
        this.doubleRowList = doubleRowList == null ? new ArrayList<>() : doubleRowList;
        doubleSelectedId = this.doubleRowList.isEmpty() ? -1 : this.doubleRowList.get(0).getId();
        return this;
    }

    /**
     * Fills both columns from the lists and the current selection.
     */
    public ReleaseDropdownColumnView show() {
        showSingleRow();
        showDoubleRow();
        return this;
    }

    /**
     * Selects the column-1 item with id singleId and, among its areas, the one with id doubleId,
     * and redraws both columns (used to restore the last confirmed or the default pick).
     */
    public void resetSelect(int singleId, int doubleId) {
        for (DropdownItemObject item : singleRowList) {
            if (item.getId() == singleId) {
                singleSelected = item;
                break;
            }
        }
        doubleSelectedId = doubleId;
        show();
    }

    private void showSingleRow() {
        singleAdapter = new ParentAdapter(getContext(), singleRowList,
                singleSelected == null ? -1 : singleSelected.getId(), true);
        binding.lvSingleRow.setAdapter(singleAdapter);
    }

    private void showDoubleRow() {
        shownDoubleRows = rowsOf(singleSelected);
        doubleAdapter = new ParentAdapter(getContext(), shownDoubleRows, doubleSelectedId, false);
        binding.lvDoubleRow.setAdapter(doubleAdapter);
    }

    /**
     * The column-2 items under one column-1 item.
     */
    private List<DropdownItemObject> rowsOf(DropdownItemObject single) {
        if (single == null) {
            return new ArrayList<>();
        }
        return DropdownColumnView.getCurrentObj(doubleRowList, single.getParentId(), single.getId());
    }
}
