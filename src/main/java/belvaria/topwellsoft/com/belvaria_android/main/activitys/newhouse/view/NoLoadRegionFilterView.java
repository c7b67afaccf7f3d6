/*
 * Holds a three-level region picker (DropdownI.ThreeRow) and reports the chosen second-level item
 * and third-level items to an OnConfirmListener. addData records the first entry of each level as
 * defaults and gives the three lists to lvRegion. The ThreeRow callbacks then update firstObject,
 * secondObject and thirdObject as the user moves through the lists. The confirm button hides
 * llArea and sends the current second item and third items to the listener. resetSelected restores
 * the defaults and setSelected applies a given selection; both push the ids back to lvRegion
 * through resetSelect.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.databinding.LayoutSelectNoloadregionBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropdownI;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

/**
 * 地区筛选框
 */

public class NoLoadRegionFilterView extends BaseLayout<LayoutSelectNoloadregionBinding> implements DropdownI.ThreeRow {
    /**
     * These are the defaults taken from the first entry of each level in addData, and
     * resetSelected returns to them.
     */
    private DropdownItemObject firstDef, secondDef;
    private ArrayList<DropdownItemObject> thirdDef = new ArrayList<>();

    /**
     * These hold the current pick, set by the ThreeRow callbacks, setSelected and resetSelected.
     * thirdObject can hold several items after onThreeMoreChanged.
     */
    private DropdownItemObject firstObject, secondObject;

    private ArrayList<DropdownItemObject> thirdObject = new ArrayList<>();

    /**
     * Ids of the applied selection, passed to lvRegion.resetSelect. Each stays -1 until a
     * selection is set.
     */
    private int firstSelected = -1;
    private int secondSelected = -1;
    private ArrayList<Integer> thirdSelected = new ArrayList<>();


    public NoLoadRegionFilterView(Context mContext, OnConfirmListener onConfirmListener) {
        super(mContext);
        this.onConfirmListener = onConfirmListener;
    }

    public void resetSelected() {
        // Does nothing until addData has supplied all three defaults.
        if (firstDef == null || secondDef == null || (thirdDef == null || thirdDef.size() == 0)) {
            return;
        }
        firstSelected = firstDef.id;
        secondSelected = secondDef.id;
        thirdSelected.clear();
        // Only the first default third-level item is restored.
        thirdSelected.add(thirdDef.get(0).id);

        firstObject = firstDef;
        secondObject = secondDef;
        thirdObject.clear();
        thirdObject.addAll(thirdDef);

        _binding.lvRegion.resetSelect(firstSelected, secondSelected, thirdSelected);
    }

    /**
     * fOb, sOb and tOb must be non-null. Their ids replace the selected ids and the objects become
     * the current pick, so a confirm right after this sends exactly these items.
     */
    public void setSelected(DropdownItemObject fOb, DropdownItemObject sOb, ArrayList<DropdownItemObject> tOb) {
        firstSelected = fOb.id;
        secondSelected = sOb.id;
        thirdSelected.clear();
        for (DropdownItemObject id : tOb) {
            thirdSelected.add(id.id);
        }
        firstObject = fOb;
        secondObject = sOb;
        thirdObject.clear();
        thirdObject.addAll(tOb);

        _binding.lvRegion.resetSelect(firstSelected, secondSelected, thirdSelected);
    }

    @Override
    protected LayoutSelectNoloadregionBinding getViewBinding() {
        return LayoutSelectNoloadregionBinding.inflate(LayoutInflater.from(mContext), NoLoadRegionFilterView.this, true);
    }

    @Override
    protected void initView() {
        _binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _binding.llArea.setVisibility(GONE);
                // Falls back to the default second item when nothing has set one yet. If that is
                // also null, or there are no third items, the listener is not called, but llArea
                // has already been hidden.
                if (secondObject == null) {
                    secondObject = secondDef;
                }
                if (secondObject != null && thirdObject != null && thirdObject.size() != 0) {
                    secondSelected = secondObject.id;
                    thirdSelected.clear();
                    for (DropdownItemObject id : thirdObject) {
                        thirdSelected.add(id.id);
                    }
                    onConfirmListener.onDialogAreaConfirmClick(secondObject, thirdObject);
                }
            }
        });
    }

    /**
     * Each list in data must have at least one element, because get(0) is called on each. thirdDef
     * is appended to, not cleared, so after a later addData call resetSelected still uses the
     * first default it received.
     */
    public <T> void addData(AreaModel data) {
        if (data != null) {
            firstDef = (DropdownItemObject) data.getFirst().get(0);
            secondDef = (DropdownItemObject) data.getSecond().get(0);
            thirdDef.add((DropdownItemObject) data.getThird().get(0));
            _binding.lvRegion.setThreeRow(this)
                    .setSingleRowList(data.getFirst())
                    .setDoubleRowList(data.getSecond())
                    .setThreeRowList(data.getThird())
                    .show();
        }
    }

    public interface OnConfirmListener {
        void onDialogAreaConfirmClick(DropdownItemObject two, ArrayList<DropdownItemObject> three);
    }

    private OnConfirmListener onConfirmListener;

    @Override
    public void onThreeSingleChanged(DropdownItemObject first, DropdownItemObject second, DropdownItemObject three) {
        // A change on the first level replaces all three picks, and the third list then holds only
        // the single item passed in.
        firstObject = first;
        secondObject = second;
        thirdObject.clear();
        thirdObject.add(three);
    }

    @Override
    public void onThreeDoubleChanged(DropdownItemObject second, DropdownItemObject three) {
        // A change on the second level keeps firstObject and narrows the third list to one item.
        secondObject = second;
        thirdObject.clear();
        thirdObject.add(three);
    }

    @Override
    public void onThreeMoreChanged(ArrayList<DropdownItemObject> three) {
        // A multi-selection on the third level replaces the whole third list.
        thirdObject.clear();
        thirdObject.addAll(three);
    }
}
