/*
 * Wraps a two-row dropdown (lvRegion) as an area filter with a single submit button. addData feeds
 * it the second and third levels of an AreaModel, taking each one's first entry as the default,
 * and the DropdownI.DoubleRow callbacks then record each pick. Submit falls back to the defaults
 * for any level not picked and reports both objects to the OnConfirmListener. resetSelected and
 * setSelected push ids back into lvRegion so its marks follow the stored objects.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import belvaria.topwellsoft.com.belvaria_android.databinding.LayoutSelectNotitleareaBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class AreaNotitleFilterView extends BaseLayout<LayoutSelectNotitleareaBinding>
        implements DropdownI.DoubleRow {

    //获取default对象,并记录到本地中
    private DropdownItemObject
            firstDef,
            secondDef;

    //联动选中后返回的对象
    private DropdownItemObject
            firstObject,
            secondObject;

    //记录用户选择的id
    private int
            firstSelected = -1,
            secondSelected = -1;

    private OnConfirmListener
            onConfirmListener;

    public AreaNotitleFilterView(Context mContext, OnConfirmListener onConfirmListener) {
        super(mContext);

        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected LayoutSelectNotitleareaBinding getViewBinding() {
        return LayoutSelectNotitleareaBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    public void resetSelected() {
        // Before addData the defaults are null, so reset does nothing.
        if (firstDef == null || secondDef == null) {
            return;
        }
        firstSelected = firstDef.id;
        secondSelected = secondDef.id;

        //返回选中的对象
        firstObject = firstDef;
        secondObject = secondDef;

        _binding.lvRegion.resetSelect(firstSelected, secondSelected);
    }

    //设置已选
    public void setSelected(DropdownItemObject firstObject,
                            DropdownItemObject secondObject) {
        //记录用户选择的id
        firstSelected = firstObject.id;
        // Both arguments must be non-null, since their ids are read without checks.
        secondSelected = secondObject.id;
        //记录选中的对象
        this.firstObject = firstObject;
        this.secondObject = secondObject;

        _binding.lvRegion.resetSelect(firstSelected, secondSelected);
    }

    @Override
    protected void initView() {
        //提交
        _binding.btnSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //未选择时使用default对象
                if (null == firstObject) {
                    // For example, with no first-row pick yet, firstObject becomes firstDef, which
                    // is the first entry of the model's getSecond() list.
                    firstObject = firstDef;
                }
                if (null == secondObject) {
                    secondObject = secondDef;
                }
                // Still null only when addData has not run, so submit is ignored then.
                if (firstObject == null || secondObject == null) {
                    return;
                }
                //记录用户选择的id
                firstSelected = firstObject.id;
                secondSelected = secondObject.id;

                onConfirmListener.onAreaConfirmClick(firstObject, secondObject);
            }
        });
    }

    public <T> void addData(AreaModel areaModel) {
        if (areaModel == null) {
            return;
        }
        //记录default对象,并记录到本地中
        firstDef = (DropdownItemObject) areaModel.getSecond().get(0);
        secondDef = (DropdownItemObject) areaModel.getThird().get(0);
        //拼装显示条目
        _binding.lvRegion.setDoubleRow(AreaNotitleFilterView.this)
                .setSingleRowList(areaModel.getSecond())
                .setDoubleRowList(areaModel.getThird())
                .show();
    }

    @Override
    public void onDoubleSingleChanged(DropdownItemObject SOne) {
        //返回选中的对象
        firstObject = SOne;
    }

    /**
     * Picks only overwrite the current objects; the selected ids change only on submit, reset or
     * setSelected.
     */
    @Override
    public void onDoubleChanged(DropdownItemObject STwo) {
        //返回选中的对象
        secondObject = STwo;
    }

    public interface OnConfirmListener {
        void onAreaConfirmClick(DropdownItemObject SOne, DropdownItemObject STwo);
    }
}
