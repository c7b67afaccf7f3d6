/*
 * Hosts a two-level area picker inside a dropdown list view and reports the chosen pair to a
 * confirm listener. addData must run first: it fills the first row from the model's second list
 * and the second row from its third list, and keeps each list's first entry as a default. Row
 * changes arrive through the DoubleRow callbacks and replace the pending choices. On submit, any
 * untouched row falls back to its default, and the pair is passed on only when both exist.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.release.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import belvaria.topwellsoft.com.belvaria_android.databinding.LayoutSelectReleasedilogareaBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropdownI;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

/**
 * @description：发布选择功能
 */
public class ReleaseDialogAreaFilterView extends BaseLayout<LayoutSelectReleasedilogareaBinding>
        implements DropdownI.DoubleRow {



    /**
     * Called with the pair each time submit finds both choices.
     */
    private OnConfirmListener onConfirmListener;
    /**
     * Ids of the current selection. They stay -1 until a reset, set or confirm stores real ids.
     */
    private int firstSelected = -1;
    private int secondSelected = -1;

    public ReleaseDialogAreaFilterView(Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected LayoutSelectReleasedilogareaBinding getViewBinding() {
        return LayoutSelectReleasedilogareaBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    /**
     * First entries of the lists given to addData. While they are null, resetSelected does
     * nothing.
     */
    private DropdownItemObject firstDef;
    private DropdownItemObject secondDef;

    private DropdownItemObject firstObject;
    private DropdownItemObject secondObject;

    public void resetSelected(){
        if(firstDef!=null && secondDef !=null){
            firstSelected = firstDef.id;
            secondSelected = secondDef.id;
            firstObject = firstDef;
            secondObject = secondDef;
            _binding.lvRegion.resetSelect(firstSelected, secondSelected);
        }

    }

    /**
     * Unlike resetSelected, this has no null check, so both arguments must be non-null.
     */
    public void setSelected(DropdownItemObject first,DropdownItemObject second){
        firstSelected = first.id;
        secondSelected = second.id;
        firstObject = first;
        secondObject = second;
        _binding.lvRegion.resetSelect(firstSelected, secondSelected);
    }


    @Override
    protected void initView() {
        _binding.btnSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If only the first row changed, secondObject is still null, so secondDef is sent
                // with the chosen first item.
                if (firstObject == null) {
                    firstObject = firstDef;
                }
                if (secondObject == null) {
                    secondObject = secondDef;
                }
                if (firstObject != null && secondObject != null){
                    firstSelected = firstObject.id;
                    secondSelected = secondObject.id;
                    onConfirmListener.onAreaConfirmClick(firstObject,secondObject);
                }
            }
        });

    }

    public <T> void addData(AreaModel data) {
        if (data != null){
            // get(0) requires both lists to be non-empty.
            firstDef = data.getSecond().get(0);
            secondDef = data.getThird().get(0);
            _binding.lvRegion
                    .setDoubleRow(this)
                    .setSingleRowList(data.getSecond())
                    .setDoubleRowList(data.getThird())
                    .show();
        }
    }

    @Override
    public void onDoubleSingleChanged(DropdownItemObject selectResult) {
        // The choice is only stored here; the listener hears of it on submit.
        firstObject = selectResult;
    }

    @Override
    public void onDoubleChanged(DropdownItemObject selectResult) {
        secondObject = selectResult;
    }

    /**
     * 选择项确认
     */

    public interface OnConfirmListener {
        void onAreaConfirmClick(DropdownItemObject firstObject, DropdownItemObject secondObject);
    }

}
