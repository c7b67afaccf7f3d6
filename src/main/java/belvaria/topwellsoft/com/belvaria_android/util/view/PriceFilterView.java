/*
 * Price filter panel combining a three-column grid of preset ranges with a RangeBarView slider.
 * Grid taps toggle items in a working list and zero the slider values; slider moves store the
 * chosen min and max and rewrite the summary label. Confirm copies the working list and passes it
 * with the current min and max to OnConfirmListener, where 0 and 0 mean no slider range. addData
 * sets the slider bounds and unit, and the adapter from initView must exist before any other call.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.databinding.LayoutSelectPriceBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.adapter.FilterTypeAdapter;

public class PriceFilterView extends BaseLayout<LayoutSelectPriceBinding> implements  TextWatcher{
    private FilterTypeAdapter adapter;

    /**
     * 0 for both means no slider range; reset and grid taps set them back to 0.
     */
    private int selectedMin = 0;
    private int selectedMax = 0;

    /**
     * Slider bounds, step value and unit set per type in addData; these defaults stay if the type
     * matches no case.
     */
    private int minValue = 1;
    private int maxValue = 1;
    private int sliceValue = 1;
    private String unit = "";

    /**
     * Working list edited by taps; the committed list is refilled on confirm and is the instance
     * the listener receives each time.
     */
    private ArrayList<PriceModel.Child> selectedModel = new ArrayList<>();
    private ArrayList<PriceModel.Child> selecttingModel = new ArrayList<>();

    private OnConfirmListener onConfirmListener;

    public interface OnConfirmListener {
        void onPriceConfirmClick(ArrayList<PriceModel.Child> selectedList, int mMinValue, int mMaxValue);
    }

    public PriceFilterView(Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected LayoutSelectPriceBinding getViewBinding() {
        return LayoutSelectPriceBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    /**
     * Clears grid choices and slider values and shows 不限; the label tag keeps its last value.
     */
    public void resetSelected() {
        _binding.tvMonery.setText("不限");
        selectedMin = 0;
        selectedMax = 0;
        adapter.resetSelected();
        selecttingModel.clear();
    }

    public void setSelected(ArrayList<PriceModel.Child> selectedModel) {
        // Null or empty input clears everything; otherwise every entry's value, untitled ones
        // included, goes to the adapter for highlighting.
        if(selectedModel != null && selectedModel.size() != 0){
            List<String> selectedId = new ArrayList<>();
            selecttingModel.clear();
            for(PriceModel.Child child: selectedModel){
                selectedId.add(child.getValue());
                // The range entry a screen appends after confirm has no title; the slider keeps it.
                if (child.getTitle() != null) selecttingModel.add(child);
            }
            adapter.setSelectedId(selectedId);
        }else {
            selecttingModel.clear();
            adapter.resetSelected();
        }
    }

    protected void initView() {
        //适配器
       final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        _binding.rvPrice.setLayoutManager(gridLayoutManager);
        // Spacing in dp converted to pixels: 17 left and right, 11 below, none above each cell,
        // read by key in RecyclerViewSpacesItemDecoration.
        HashMap<String, Integer> decorationMap = new HashMap<>();
        decorationMap.put("left_decoration", DensityUtil.dip2px(mContext,17));
        decorationMap.put("right_decoration", DensityUtil.dip2px(mContext,17));
        decorationMap.put("bottom_decoration", DensityUtil.dip2px(mContext,11));
        decorationMap.put("top_decoration", DensityUtil.dip2px(mContext,0));
        _binding.rvPrice.addItemDecoration(new RecyclerViewSpacesItemDecoration(decorationMap));
        adapter = new FilterTypeAdapter(mContext);
        adapter.setOnItemClickListener(new FilterTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // A preset choice replaces any slider range, so the values return to 0 even though
                // the bar is not moved.
                selectedMin = 0;
                selectedMax = 0;
                PriceModel.Child selectModel = (PriceModel.Child) adapter.getItem(position);
                if (selecttingModel.contains(selectModel)){
                    selecttingModel.remove(selectModel);
                }else {
                    selecttingModel.add(selectModel);
                }
            }
        });
        _binding.rvPrice.setFocusable(false);

        _binding.btnReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSelected();
            }
        });

        _binding.btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedModel.clear();
                selectedModel.addAll(selecttingModel);
                onConfirmListener.onPriceConfirmClick(selectedModel,selectedMin,selectedMax);
            }
        });

    }

    public <T> void  addData(ArrayList<PriceModel.Child> list , int type){
        if(list != null){
            adapter.setDatas(list);
            _binding.rvPrice.setAdapter(adapter);
            // Types 2 and 4 share the same bounds and unit.
            switch (type){
                case 1:
                    minValue = 1;
                    maxValue = 500;
                    sliceValue = 5;
                    unit = "万元";
                    break;
                case 2:
                    minValue = 1000;
                    maxValue = 50000;
                    sliceValue = 490;
                    unit = "元/m²";
                    break;
                case 3:
                    minValue = 100;
                    maxValue = 10000;
                    sliceValue = 99;
                    unit = "元/月";
                    break;
                case 4:
                    minValue = 1000;
                    maxValue = 50000;
                    sliceValue = 490;
                    unit = "元/m²";
                    break;
            }

            // The tag holds the range as "min-max", starting at the full bounds.
            _binding.tvMonery.setTag(minValue+"-"+maxValue);
            _binding.viewRangeBar.setDatas(minValue, maxValue, sliceValue, new RangeBarView.OnMoveValueListener() {
                @Override
                public void onMoveValue(int min, int max) {
                    // Exactly one of the four cases matches. For type 1: 1 and 500 shows 不限, 1 and
                    // 200 shows 200万元以下, 50 and 500 shows 50万元以上, 50 and 200 shows 50-200万元.
                    if((min == minValue) && (max == maxValue)) _binding.tvMonery.setText("不限");
                    if((min == minValue) && (max != maxValue)) _binding.tvMonery.setText(max + unit +"以下");
                    if((min != minValue) && (max == maxValue)) _binding.tvMonery.setText(min+  unit + "以上");
                    if((min != minValue) && (max != maxValue)) _binding.tvMonery.setText(min + "-" + max + unit);
                    _binding.tvMonery.setTag(min+"-"+max);
                    // Stored even at the full bounds, so a confirm then sends 1 and 500 for type 1
                    // rather than 0 and 0. Moving the slider leaves grid choices in place.
                    selectedMin = min;
                    selectedMax = max;
                }
            });

        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any non-empty text drops the grid choices; the slider values stay as they are.
        if(editable.toString().length() > 0){
            selecttingModel.clear();
            adapter.resetSelected();
        }
    }
}
