/*
 * Wraps a three-level dropdown (lvRegion) as an area filter with reset and confirm buttons.
 * addData takes the first entry of each AreaModel level as the default and fills the three rows.
 * lvRegion then reports picks through the DropdownI.ThreeRow callbacks, which keep the current
 * objects up to date. Reset pushes the defaults back into both the fields and lvRegion, and
 * setSelected does the same with a caller's choice. Confirm copies the current objects into the
 * selected ids before handing them to the OnConfirmListener.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.databinding.LayoutSelectAreaBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class AreaFilterView extends BaseLayout<LayoutSelectAreaBinding>
        implements DropdownI.ThreeRow {

    //获取default对象,并记录到本地中
    private DropdownItemObject
            firstDef,
            secondDef;
    /**
     * addData appends to this list and nothing here clears it, so get(0) is the first default ever
     * loaded.
     */
    private ArrayList<DropdownItemObject>
            thirdDef = new ArrayList<>();

    //联动选中后返回的对象
    private DropdownItemObject
            firstObject,
            secondObject;
    private ArrayList<DropdownItemObject>
            thirdObject = new ArrayList<>();

    //记录用户选择的id
    private int
            firstSelected = -1,
            secondSelected = -1;
    /**
     * Ids of the third-row picks, rebuilt from thirdObject on confirm and from the argument list
     * in setSelected.
     */
    private ArrayList<Integer>
            thirdSelected = new ArrayList<>();

    private OnConfirmListener
            onConfirmListener;

    public AreaFilterView(Context mContext, OnConfirmListener onConfirmListener) {
        super(mContext);

        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected LayoutSelectAreaBinding getViewBinding() {
        return LayoutSelectAreaBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    /**
     * description: 重置已选
     **/
    public void resetSelected() {
        // Defaults exist only after addData, so a reset click before that does nothing.
        if (firstDef == null || secondDef == null || thirdDef == null || thirdDef.size() == 0) {
            return;
        }

        firstSelected = firstDef.id;
        secondSelected = secondDef.id;
        thirdSelected.clear();
        // Only the first default's id is marked in the third row, while thirdObject below receives
        // every entry of thirdDef.
        thirdSelected.add(thirdDef.get(0).id);

        //返回选中的对象
        firstObject = firstDef;
        secondObject = secondDef;
        thirdObject.clear();
        thirdObject.addAll(thirdDef);

        // Pushes the ids to lvRegion so the visible marks match the stored objects.
        _binding.lvRegion.resetSelect(firstSelected, secondSelected, thirdSelected);
    }

    //设置已选
    public void setSelected(DropdownItemObject firstObject,
                            DropdownItemObject secondObject,
                            ArrayList<DropdownItemObject> threeRowObjectList) {
        //记录用户选择的id
        firstSelected = firstObject.id;
        // Every argument must be non-null, since ids are read without checks; the list's entries
        // are copied into this view's own lists.
        secondSelected = secondObject.id;
        thirdSelected.clear();
        for (DropdownItemObject item : threeRowObjectList) {
            thirdSelected.add(item.id);
        }
        //记录选中的对象
        this.firstObject = firstObject;
        this.secondObject = secondObject;
        thirdObject.clear();
        thirdObject.addAll(threeRowObjectList);

        _binding.lvRegion.resetSelect(firstSelected, secondSelected, thirdSelected);
    }

    @Override
    protected void initView() {
        //重置
        _binding.btnReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                resetSelected();
            }
        });
        //提交
        _binding.btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //检查是否存在为null的对象
                if (firstObject == null || secondObject == null || thirdObject == null || thirdObject.size() == 0) {
                    return;
                }
                //记录用户选择的id
                firstSelected = firstObject.id;
                secondSelected = secondObject.id;

                thirdSelected.clear();
                for (DropdownItemObject item : thirdObject) {
                    thirdSelected.add(item.id);
                }

                // The listener gets the thirdObject field itself, not a copy, so later picks
                // change the list it was given.
                onConfirmListener.onAreaConfirmClick(firstObject, secondObject,
                        thirdObject);
            }
        });
    }

    public <T> void addData(AreaModel areaModel) {
        if (areaModel == null) {
            return;
        }
        //记录default对象,并记录到本地中
        firstDef = (DropdownItemObject) areaModel.getFirst().get(0);
        secondDef = (DropdownItemObject) areaModel.getSecond().get(0);
        thirdDef.add((DropdownItemObject) areaModel.getThird().get(0));
        //拼装显示条目
        _binding.lvRegion.setThreeRow(AreaFilterView.this)
                .setSingleRowList(areaModel.getFirst())
                .setDoubleRowList(areaModel.getSecond())
                .setThreeRowList(areaModel.getThird())
                .show();
    }

    @Override
    public void onThreeSingleChanged(DropdownItemObject FOne, DropdownItemObject STwo, DropdownItemObject TThree) {
        //返回选中的对象
        firstObject = FOne;
        secondObject = STwo;

        thirdObject.clear();
        thirdObject.add(TThree);
    }

    @Override
    public void onThreeDoubleChanged(DropdownItemObject STwo, DropdownItemObject TThree) {
        //返回选中的对象
        secondObject = STwo;
        // A second-row pick keeps firstObject and again narrows the third row to one item.
        thirdObject.clear();
        thirdObject.add(TThree);
    }

    @Override
    public void onThreeMoreChanged(ArrayList<DropdownItemObject> threeRowObjectList) {
        //返回选中的对象
        thirdObject.clear();
        // Multi-select in the third row replaces the whole list and leaves the upper levels as
        // they were.
        thirdObject.addAll(threeRowObjectList);
    }

    public interface OnConfirmListener {
        void onAreaConfirmClick(DropdownItemObject FOne, DropdownItemObject STwo,
                                ArrayList<DropdownItemObject> TThree);
    }
}
