/*
 * Shows a four-column, non-scrolling grid of house-type children with reset and confirm buttons,
 * and keeps two selection lists: a pending one edited by taps and a confirmed one handed to the
 * OnConfirmListener. Taps go through FilterTypeAdapter. Its own click handler toggles the tile's
 * highlight, and then this view's item callback toggles the same child in the pending list. Reset
 * clears the pending state and the highlights, while confirm copies the pending list into the
 * confirmed one and reports it. addData, setSelected and resetSelected use the adapter created in
 * initView, so initView must have run first.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.databinding.LayoutSelectTypeBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.adapter.FilterTypeAdapter;

/**
 * 获得的数据放到Adapter 里面,然后通过Adapter 的回调,更新当前的选中；
 * 然后将当前选中的数据传出去，也可以将外面的数据传进来
 */
public class TypeFilterView extends BaseLayout<LayoutSelectTypeBinding> {
    /**
     * Set once in the constructor; called each time the confirm button is tapped.
     */
    private OnConfirmListener onConfirmListener;

    /**
     * 初始化数据回调
     * @param onConfirmListener
     */
    public TypeFilterView(Context context ,OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }

    private FilterTypeAdapter adapter;
    /**
     * Confirmed selection. The same list instance is cleared, refilled and passed to the listener
     * on every confirm, so a listener that keeps it sees it change on the next confirm.
     */
    private ArrayList<HouseTypeModel.Child> selectedModel = new ArrayList<>();
    /**
     * Pending selection, changed by taps, reset and setSelected; it reaches the listener only when
     * confirm is pressed.
     */
    private ArrayList<HouseTypeModel.Child> selecttingModel = new ArrayList<>();
    @Override
    protected LayoutSelectTypeBinding getViewBinding() {
        return LayoutSelectTypeBinding.inflate(LayoutInflater.from(mContext),this,true);
    }

    /**
     * Drops the pending choices and the tile highlights; the last confirmed list stays as it was
     * until the next confirm.
     */
    public void resetSelected() {
        selecttingModel.clear();
        adapter.resetSelected();
    }


    /**
     * Highlights items whose value matches one of the given children. The pending list is set
     * to the given children.
     */
    public void setSelected(ArrayList<HouseTypeModel.Child> model) {
        selecttingModel.clear();
        selecttingModel.addAll(model);
        // Tiles are matched by value, so only the values go to the adapter; for example, children
        // with values "1" and "3" highlight exactly the tiles with those two values.
        List<String> ids = new ArrayList<>();
        for(HouseTypeModel.Child child:model){
            ids.add(child.getValue());
        }
        adapter.setSelectedId(ids);
    }

    @Override
    protected void initView() {
        // Four columns with vertical scrolling turned off, so the grid does not scroll on its own
        // inside its parent.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        _binding.rvType.setLayoutManager(layoutManager);
        // Spacing map read by RecyclerViewSpacesItemDecoration: 17 dp left and right, 11 dp bottom
        // and 0 top, each passed through DensityUtil.dip2px.
        HashMap<String, Integer> _itemDecoration = new HashMap<>();
        _itemDecoration.put("left_decoration", DensityUtil.dip2px(mContext, 17));
        _itemDecoration.put("right_decoration", DensityUtil.dip2px(mContext, 17));
        _itemDecoration.put("bottom_decoration", DensityUtil.dip2px(mContext, 11));
        _itemDecoration.put("top_decoration", DensityUtil.dip2px(mContext, 0));
        _binding.rvType.addItemDecoration(new RecyclerViewSpacesItemDecoration(_itemDecoration));
        adapter = new FilterTypeAdapter(mContext);
        adapter.setOnItemClickListener(new FilterTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position,long id) {
                // The adapter has already toggled this tile's highlight, and mirroring the toggle
                // here keeps the pending list in step; children are matched by equals.
                HouseTypeModel.Child model  = (HouseTypeModel.Child)adapter.getItem(position);
                if(selecttingModel.contains(model)){
                    selecttingModel.remove(model);
                }else{
                    selecttingModel.add(model);
                }
            }
        });
        _binding.rvType.setFocusable(false);
        _binding.btnReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 点击重置按钮，将用户选择的结果清空掉
                 */
                resetSelected();
            }
        });
        _binding.btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 点击确定，将选中的数据回调出去
                 */
                selectedModel.clear();
                selectedModel.addAll(selecttingModel);
                onConfirmListener.onTypeConfirmClick(selectedModel);
            }
        });
    }

    /**
     * A null list is ignored; otherwise the data is set and the adapter is attached, which is when
     * the grid first shows items.
     */
    public <T> void addData(ArrayList<HouseTypeModel.Child> model) {
        if(model != null){
            adapter.setDatas(model);
            _binding.rvType.setAdapter(adapter);
        }
    }

    public interface OnConfirmListener{
         void onTypeConfirmClick(ArrayList<HouseTypeModel.Child> tag);
    }
}
