/*
 * Shows MoreModel.Child options in a four-column grid where each tap toggles one option and
 * reports the whole current selection to the listener straight away, with no separate confirm
 * step. initView builds the grid and adapter, and addData supplies the options. setSelected and
 * resetSelected keep the adapter's highlighted items in step with the internal selection list.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.LayoutSelectAreadialogBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;
import belvaria.topwellsoft.com.belvaria_android.util.view.adapter.FilterTypeAdapter;

public class DialogAreaFilterView extends BaseLayout<LayoutSelectAreadialogBinding> {

    /**
     * Snapshot handed to the listener. The same list object is cleared and refilled on every tap,
     * so a listener that keeps it sees later changes.
     */
    private ArrayList<MoreModel.Child> selectedModel = new ArrayList<>();
    /**
     * Working selection that taps toggle. Membership checks rely on the Child's equals.
     */
    private ArrayList<MoreModel.Child> selecttingModel = new ArrayList<>();
    private FilterTypeAdapter adapter;
    private OnConfirmListener onConfirmListener;

    /**
     * Uses adapter, which exists only after initView has run.
     */
    public void resetSelected() {
        selecttingModel.clear();
        adapter.resetSelected();
    }

    public void setSelected(ArrayList<MoreModel.Child> list) {
        List<String>valuelist=new ArrayList<>();
        for (MoreModel.Child dropdownItemObject : list) {
            valuelist.add(dropdownItemObject.getValue());
        }
        // The caller's list becomes the working selection itself, so later taps add to and remove
        // from that same list object.
        this.selecttingModel=list;
        adapter.setSelectedId(valuelist);
    }

    public DialogAreaFilterView(Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected LayoutSelectAreadialogBinding getViewBinding() {
        return LayoutSelectAreadialogBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        //通过GridLayoutManager动态计算网格
        GridLayoutManager manager = new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        _binding.rvType.setLayoutManager(manager);
        Map<String,Integer> spaceInfo = new HashMap<>();
        spaceInfo.put("left_decoration", DensityUtil.dip2px(mContext,10));
        spaceInfo.put("right_decoration", DensityUtil.dip2px(mContext,10));
        spaceInfo.put("bottom_decoration", DensityUtil.dip2px(mContext,10));
        spaceInfo.put("top_decoration", DensityUtil.dip2px(mContext,0));
        _binding.rvType.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceInfo));
        adapter=new FilterTypeAdapter(mContext);
        adapter.setOnItemClickListener(new FilterTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                MoreModel.Child model= (MoreModel.Child) adapter.getItem(position);
                // Tapping a selected option removes it, and tapping any other adds it. The copy
                // and the callback come after the toggle, so the listener always receives the
                // updated selection.
                if (selecttingModel.contains(model)) {
                    selecttingModel.remove(model);
                } else {
                    selecttingModel.add(model);
                }
                selectedModel.clear();
                selectedModel.addAll(selecttingModel);
                onConfirmListener.onDialogAreaConfirmClick(selectedModel);
            }
        });
        _binding.rvType.setFocusable(false);
    }

    /**
     * A null list is ignored. Otherwise the adapter gets the new options and is attached to the
     * grid again.
     */
    public <T> void addData(ArrayList<MoreModel.Child> arrayList) {
        if (arrayList!=null) {
            adapter.setDatas(arrayList);
            _binding.rvType.setAdapter(adapter);
        }

    }

    public interface OnConfirmListener {
        void onDialogAreaConfirmClick(ArrayList<MoreModel.Child> selectedModel);
    }
}
