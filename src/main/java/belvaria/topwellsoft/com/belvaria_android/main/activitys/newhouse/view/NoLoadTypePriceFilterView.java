/*
 * Lets the user pick house types from a four-column grid and a price range from a slider, then
 * reports both to an OnConfirmListener. Grid taps toggle items in selecttingModel and copy it into
 * selectedModel. The range bar writes a display label into tvMonery and a "min-max" string into
 * its tag. Confirm sends selectedModel and that tag; reset sends null and an empty string. The
 * adapter is created in initView, so resetSelected and setSelected need it to exist, and the grid
 * stays empty until addData runs.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.databinding.LayoutSelectNoloadtypeBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RangeBarView;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;
import belvaria.topwellsoft.com.belvaria_android.util.view.adapter.FilterTypeAdapter;

/**
 * 户型-价格筛选框view
 */

public class NoLoadTypePriceFilterView extends BaseLayout<LayoutSelectNoloadtypeBinding> {

    private FilterTypeAdapter adapter;

    /**
     * The confirm button passes this list object itself, so the listener holds a reference that
     * later taps and resets change.
     */
    private ArrayList<HouseTypeModel.Child> selectedModel = new ArrayList<>();
    private ArrayList<HouseTypeModel.Child> selecttingModel = new ArrayList<>();//处于选中状态的户型

    public NoLoadTypePriceFilterView(Context mContext, OnConfirmListener onConfirmListener) {
        super(mContext);
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Clears the click list and the copy that confirm sends.
     */
    public void resetSelected() {
        selecttingModel.clear();
        selectedModel.clear();
        adapter.resetSelected();
    }

    /**
     * Marks items in the adapter by getValue(). selecttingModel and selectedModel are filled with
     * the given models, so the next click starts from them.
     */
    public void setSelected(ArrayList<HouseTypeModel.Child> models) {
        List<String> list = new ArrayList<>();
        for (HouseTypeModel.Child model : models) {
            list.add(model.getValue());
        }
        selecttingModel.clear();
        selecttingModel.addAll(models);
        selectedModel.clear();
        selectedModel.addAll(selecttingModel);
        adapter.setSelectedId(list);
    }

    @Override
    protected LayoutSelectNoloadtypeBinding getViewBinding() {
        return LayoutSelectNoloadtypeBinding.inflate(LayoutInflater.from(mContext), NoLoadTypePriceFilterView.this, true);
    }

    @Override
    protected void initView() {
        // Vertical scrolling is turned off, so the grid never scrolls by itself.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        _binding.rvType.setLayoutManager(layoutManager);
        HashMap<String, Integer> map = new HashMap<>();
        // Spacing in pixels, keyed by side, for RecyclerViewSpacesItemDecoration: 10dp left, right
        // and bottom, and 0 on top.
        map.put("left_decoration", DensityUtil.dip2px(mContext, 10));
        map.put("right_decoration", DensityUtil.dip2px(mContext, 10));
        map.put("bottom_decoration", DensityUtil.dip2px(mContext, 10));
        map.put("top_decoration", DensityUtil.dip2px(mContext, 0));
        _binding.rvType.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));

        adapter = new FilterTypeAdapter<HouseTypeModel.Child>(mContext);
        adapter.setOnItemClickListener(new FilterTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, long id) {
                HouseTypeModel.Child item = (HouseTypeModel.Child) adapter.getItem(pos);
                // Toggling uses contains and remove, which rely on HouseTypeModel.Child equality.
                // Tapping the same item twice removes it again.
                if (selecttingModel.contains(item)) {
                    selecttingModel.remove(item);
                } else {
                    selecttingModel.add(item);
                }
                selectedModel.clear();
                selectedModel.addAll(selecttingModel);
            }
        });
        _binding.rvType.setFocusable(false);
        // The tag stays empty until the range bar reports a move, so confirming without touching
        // the bar sends an empty price.
        _binding.tvMonery.setTag("");
        _binding.viewRangeBar.setDatas(0, 1000, 100, new RangeBarView.OnMoveValueListener() {
            @Override
            public void onMoveValue(int minValue, int maxValue) {
                // The label depends on which end sits at its limit. For example, min 0 and max 300
                // gives "300万以下", min 200 and max 1000 gives "200万以上", and min 200 and max 500
                // gives "200万-500万". The tag becomes "200-500" in the last case.
                if (minValue == 0 && maxValue == 1000) {
                    _binding.tvMonery.setText("不限");
                }
                if (minValue == 0 && maxValue != 1000) {
                    _binding.tvMonery.setText(maxValue + "万以下");
                }
                if (minValue != 0 && maxValue == 1000) {
                    _binding.tvMonery.setText(minValue + "万以上");
                }
                if (minValue != 0 && maxValue != 1000) {
                    _binding.tvMonery.setText(minValue + "万" + "-" + maxValue + "万");
                }
                _binding.tvMonery.setTag(minValue + "-" + maxValue);
            }
        });
        // Reset only notifies the listener; it does not clear the grid or move the range bar.
        _binding.btnReset.setOnClickListener(view -> onConfirmListener.onDialogTypeConfirmClick(null, ""));
        _binding.btnConfirm.setOnClickListener(view -> onConfirmListener.onDialogTypeConfirmClick(selectedModel, _binding.tvMonery.getTag().toString()));
    }

    /**
     * A null list is ignored and the previous data stays. The adapter is attached to rvType here,
     * not in initView.
     */
    public <T> void addData(ArrayList<HouseTypeModel.Child> list) {
        if (list != null) {
            adapter.setDatas(list);
            _binding.rvType.setAdapter(adapter);
        }
    }


    public interface OnConfirmListener {
        void onDialogTypeConfirmClick(ArrayList<HouseTypeModel.Child> model, String price);
    }

    private OnConfirmListener onConfirmListener;
}
