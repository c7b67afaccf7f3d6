/*
 * Multi-select filter panel: a one-column list of MoreModel groups whose child items the user
 * toggles. Taps from FilterMoreAdapter edit a working list, reset clears it, and confirm copies it
 * into the committed list handed to OnConfirmListener. setSelected seeds the working list and the
 * adapter highlight from an earlier result. The adapter is built in initView, so initView must run
 * before addData, setSelected or resetSelected.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.databinding.LayoutSelectMoreBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.adapter.FilterMoreAdapter;

public class MoreFilterView extends BaseLayout<LayoutSelectMoreBinding> {
    private FilterMoreAdapter adapter;

    /**
     * Committed choice; the same list instance goes to the listener on every confirm and is
     * cleared and refilled by the next confirm, so a caller that keeps it sees it change.
     */
    private ArrayList<MoreModel.Child> selectedModel = new ArrayList<>();
    /**
     * Working choice edited by taps; it reaches selectedModel only on confirm.
     */
    private ArrayList<MoreModel.Child> selecttingModel = new ArrayList<>();

    private OnConfirmListener onConfirmListener;

    public interface OnConfirmListener {
        void onMoreConfirmClick(ArrayList<MoreModel.Child> selectedList);
    }

    public MoreFilterView(Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected LayoutSelectMoreBinding getViewBinding() {
        return LayoutSelectMoreBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    public void resetSelected() {
        selecttingModel.clear();
        adapter.resetSelected();
    }

    /**
     * Copies the items, so later changes to the caller's list leave the working list alone; the
     * adapter gets the caller's list itself.
     */
    public void setSelected(ArrayList<MoreModel.Child> selectedModel) {
        selecttingModel.clear();
        selecttingModel.addAll(selectedModel);
        adapter.setSelected(selectedModel);
    }

    protected void initView() {
        //适配器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),1);
        _binding.rvMore.setLayoutManager(gridLayoutManager);
        adapter = new FilterMoreAdapter(mContext);
        adapter.setListener(new FilterMoreAdapter.OnConfirmListener() {
            @Override
            public void onMoreConfirmClick(MoreModel.Child selectModel) {
                // Toggle by Child.equals, so tapping an item equal to one given to setSelected
                // removes it instead of adding a duplicate.
                if (selecttingModel.contains(selectModel)){
                    selecttingModel.remove(selectModel);
                }else {
                    selecttingModel.add(selectModel);
                }
            }
        });
        _binding.rvMore.setFocusable(false);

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
                onConfirmListener.onMoreConfirmClick(selectedModel);
            }
        });
    }

    /**
     * A null list is ignored and the current adapter data stays.
     */
    public <T> void  addData(ArrayList<MoreModel> list){
        if(list != null){
            adapter.setDatas(list);
            _binding.rvMore.setAdapter(adapter);
        }
    }

}
