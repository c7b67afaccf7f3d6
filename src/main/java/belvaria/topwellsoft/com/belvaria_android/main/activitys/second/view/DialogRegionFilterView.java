/*
 * Three-level region picker for a filter dialog. Tapping the header row opens or closes the picker
 * panel, the dropdown reports choices through the DropdownI.ThreeRow callbacks, and the confirm
 * button closes the panel and passes the chosen second-level item and third-level items to the
 * listener. addData loads the three lists, records the first entry of each as a default, and can
 * prefill the header text and selection from saved customer info. The picked objects and their ids
 * live in fields that the callbacks, setSelected, resetSelected and confirm all read and
 * overwrite.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.databinding.LayoutSelectDilogareaBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.CustomInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropdownI;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class DialogRegionFilterView extends BaseLayout<LayoutSelectDilogareaBinding> implements DropdownI.ThreeRow {

    /**
     * Ids passed to the dropdown's resetSelect to mark highlighted rows; -1 until a selection is
     * set.
     */
    private int firstSelected = -1;
    private int secondSelected = -1;
    private ArrayList<Integer> thirdSelected = new ArrayList<>();
    private DropdownItemObject firstObject;
    /**
     * Starts as an empty object rather than null, so addData can write saved values into it before
     * any callback has run.
     */
    private DropdownItemObject secondObject=new DropdownItemObject();
    private ArrayList<DropdownItemObject> thirdObject = new ArrayList<>();
    /**
     * Defaults taken from index 0 of each level in addData. resetSelected uses them, and confirm
     * falls back to secondDef.
     */
    private DropdownItemObject firstDef;
    private DropdownItemObject secondDef;
    private ArrayList<DropdownItemObject> thirdDef = new ArrayList<>();
    /**
     * Tracks whether llArea is visible so the header tap can toggle it.
     */
    private boolean open;
    private OnConfirmListener onConfirmListener;

        public DialogRegionFilterView(Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }


    @Override
    protected LayoutSelectDilogareaBinding getViewBinding() {
        return LayoutSelectDilogareaBinding.inflate(LayoutInflater.from(mContext),this,true);
    }

    public void resetSelected() {
        // Resets only after addData has supplied defaults. Only the first default third-level id
        // is highlighted, though thirdObject receives every entry of thirdDef.
        if (firstDef!=null&&secondDef!=null&&thirdDef!=null&&thirdDef.size()!=0) {
            firstSelected = firstDef.id;
            secondSelected = secondDef.id;
            thirdSelected.clear();
            thirdSelected.add(thirdDef.get(0).id);
            firstObject = firstDef;
            secondObject = secondDef;
            thirdObject.clear();
            thirdObject.addAll(thirdDef);
            // Pushes the stored ids into the dropdown so its highlighted rows match the fields.
            _binding.lvRegion.resetSelect(firstSelected, secondSelected, thirdSelected);
        }
    }

    /**
     * Copies both the ids and the objects, so a later confirm reports these items even if no
     * dropdown callback fires. All three arguments are dereferenced, so they must be non-null.
     */
    public void setSelected(DropdownItemObject first_select, DropdownItemObject double_select, ArrayList<DropdownItemObject> three_select) {
        firstSelected = first_select.id;
        secondSelected = double_select.id;
        thirdSelected.clear();
        for (DropdownItemObject dropdownItemObject : three_select) {
            thirdSelected.add(dropdownItemObject.id);
        }

        firstObject=first_select;
        secondObject=double_select;
        thirdObject.clear();
        thirdObject.addAll(three_select);
        _binding.lvRegion.resetSelect(firstSelected,secondSelected,thirdSelected);
    }

    @Override
    protected void initView() {
        _binding.rlArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!open) {
                    _binding.llArea.setVisibility(VISIBLE);
                    open=true;
                }else {
                    _binding.llArea.setVisibility(GONE);
                    open=false;
                }
            }
        });
        _binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel closes on every confirm, even when nothing is reported.
                _binding.llArea.setVisibility(GONE);
                open=false;
                    // Falls back to the default second level when none is picked. The listener is
                    // called only if a second-level item exists and at least one third-level item
                    // is picked, and firstSelected is left unchanged.
                    if (secondObject==null) {
                        secondObject=secondDef;
                    }
                    if (secondObject!=null&&thirdObject!=null&&thirdObject.size()!=0) {
                        secondSelected = secondObject.id;
                        thirdSelected.clear();
                        for (DropdownItemObject dropdownItemObject : thirdObject) {
                            thirdSelected.add(dropdownItemObject.id);
                        }
                        onConfirmListener.onDialogAreaConfirmClick(secondObject,thirdObject);
                    }

            }
        });
    }

    public <T> void addData(AreaModel areaModel, CustomInfoModel customInfoModel) {
        if (areaModel!=null) {
            // Each level's list must be non-empty because index 0 is read. thirdDef keeps growing
            // if addData is called more than once.
            firstDef=(DropdownItemObject) areaModel.getFirst().get(0);
            secondDef=(DropdownItemObject) areaModel.getSecond().get(0);
            thirdDef.add((DropdownItemObject) areaModel.getThird().get(0));
            _binding.lvRegion.setThreeRow(this)
                    .setSingleRowList(areaModel.getFirst())
                    .setDoubleRowList(areaModel.getSecond())
                    .setThreeRowList(areaModel.getThird())
                    .show();
        }
        if (customInfoModel!=null) {
            if (!customInfoModel.getCityarea_name().equals("")&&!customInfoModel.getCityarea2_name().equals("")) {
                _binding.tvAddress.setText(customInfoModel.getCityarea_name() + "/" + customInfoModel.getCityarea2_name());
                // Saved ids and names are split on commas and paired by index. For example, ids
                // "11,12" with names "A,B" give third-level items (11, A) and (12, B), appended to
                // any already in thirdObject. The names list needs at least as many entries as the
                // ids.
                List<String> valuelist = Arrays.asList(customInfoModel.getSearch().getCityarea2().split(","));
                List<String> textlist = Arrays.asList(customInfoModel.getCityarea2_name().split(","));
                secondObject.setValue(customInfoModel.getSearch().getCityarea());
                secondObject.setText(customInfoModel.getCityarea_name());
                for (int i = 0; i < valuelist.size(); i++) {
                    DropdownItemObject value=new DropdownItemObject();
                    value.setValue(valuelist.get(i));
                    value.setText(textlist.get(i));
                    thirdObject.add(value);
                }
            }else {
                // If either saved name is empty, the fixed label is shown and no selection is
                // prefilled.
                _binding.tvAddress.setText("全部");
            }
        }
    }

    @Override
    public void onThreeSingleChanged(DropdownItemObject first_select, DropdownItemObject double_select, DropdownItemObject three_select) {
        firstObject=first_select;
        secondObject=double_select;
        thirdObject.clear();
        thirdObject.add(three_select);
    }

    @Override
    public void onThreeDoubleChanged(DropdownItemObject double_select, DropdownItemObject three_select) {
        secondObject=double_select;
        thirdObject.clear();
        thirdObject.add(three_select);

    }

    @Override
    public void onThreeMoreChanged(ArrayList<DropdownItemObject> three_select) {
        // Joins the picked names with a trailing comma, then trims that comma. For example, A and
        // B give "A,B,", shown as "<second-level text>/A,B". With no second level the literal 全部
        // prefix is used, and an empty pick shows only the prefix.
        String str = "";
        thirdObject.clear();
        thirdObject.addAll(three_select);
        for (int i = 0; i < thirdObject.size(); i++) {
            str+=thirdObject.get(i).getText().toString()+",";
        }
        if (secondObject==null) {
            if (!str.equals("")){
                _binding.tvAddress.setText("全部"+"/"+str.substring(0, str.length() - 1));
            }else {
                _binding.tvAddress.setText("全部");
            }

        }else {
            if (!str.equals("")){
                _binding.tvAddress.setText(secondObject.getText()+"/"+str.substring(0, str.length() - 1));
            }else {
                _binding.tvAddress.setText(secondObject.getText());
            }
        }

    }


    public interface OnConfirmListener {
        void onDialogAreaConfirmClick(DropdownItemObject double_select,ArrayList<DropdownItemObject> three_select);
    }
}
