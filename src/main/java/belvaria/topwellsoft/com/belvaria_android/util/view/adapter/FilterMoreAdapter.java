/*
 * Lists MoreModel sections, each row showing a title above its own four-column grid of children
 * backed by a fresh FilterTypeAdapter. One list of selected values is pushed into every inner grid
 * on each bind, so resetSelected and setSelected change all sections at once by rebinding every
 * row. A tap on any child is reported at once through OnConfirmListener.onMoreConfirmClick. The
 * highlight the inner adapter toggles on a tap lives only in that adapter, and the shared values
 * replace it the next time the row binds.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseRecyclerAdapter;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class FilterMoreAdapter<T> extends BaseRecyclerAdapter<T> {
    private Context mContext;
    /**
     * Values of the selected children, pushed into every inner grid on each bind.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * Set through setListener; every tap in any inner grid is passed to it.
     */
    private OnConfirmListener onConfirmListener;
    protected ImageManager mImageManager;

    public FilterMoreAdapter(Context mContext) {
        this.mContext = mContext;
        mImageManager = APPApplication.getInstance().imageManager;
    }
    public void setListener(OnConfirmListener onConfirmListener){
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Clears the values and rebinds every row so each inner grid drops its highlights.
     */
    public void resetSelected() {
        ids.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the values with those of the given children and rebinds all rows.
     */
    public void setSelected(ArrayList<MoreModel.Child> model) {
        ids.clear();
        for(MoreModel.Child child:model){
            ids.add(child.getValue());
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_more, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder _holder, int position, T item) {
        final ViewHolder holder = (ViewHolder) _holder;
        // Height is forced to wrap content so each row grows with its grid.
        holder.itemView.getLayoutParams().height = RecyclerView.LayoutParams.WRAP_CONTENT;
        if (item != null) {
            holder.tvTitle.setText(((MoreModel)item).getTitle());
        }
        // Recycled holders keep their layout manager and decoration, so both are added only on a
        // holder's first bind; adding a decoration on every bind would stack the spacing.
        if(holder.rvType.getLayoutManager() == null){
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            layoutManager.setSmoothScrollbarEnabled(true);
            layoutManager.setAutoMeasureEnabled(true);
            holder.rvType.setLayoutManager(layoutManager);
        }
        if(holder.rvType.getItemDecorationCount() == 0){
            // 8 dp left and right, 11 dp bottom and 0 top, narrower at the sides than the 17 dp
            // used by TypeFilterView's grid.
            HashMap<String, Integer> _itemDecoration = new HashMap<>();
            _itemDecoration.put("left_decoration", DensityUtil.dip2px(mContext, 8));
            _itemDecoration.put("right_decoration", DensityUtil.dip2px(mContext, 8));
            _itemDecoration.put("bottom_decoration", DensityUtil.dip2px(mContext, 11));
            _itemDecoration.put("top_decoration", DensityUtil.dip2px(mContext, 0));
            holder.rvType.addItemDecoration(new RecyclerViewSpacesItemDecoration(_itemDecoration));
        }
        // A new inner adapter on each bind, so its highlights start from the shared values rather
        // than from taps made before the rebind.
        FilterTypeAdapter adapter = new FilterTypeAdapter(mContext);
        adapter.setOnItemClickListener(new FilterTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position,long id) {
                // The cast assumes every child in a section is a MoreModel.Child.
                MoreModel.Child child = (MoreModel.Child)adapter.getItem(position);
                onConfirmListener.onMoreConfirmClick(child);
            }
        });
        holder.rvType.setFocusable(false);
        // Assumes the item is a MoreModel; when it has no children, the grid's adapter is left as
        // it was.
        MoreModel model = (MoreModel)item;
        if(model.getChild() != null){
            adapter.setDatas(model.getChild());
            holder.rvType.setAdapter(adapter);
        }
        // setSelectedId copies ids into the inner adapter, so taps there do not change this
        // adapter's list.
        adapter.resetSelected();
        adapter.setSelectedId(ids);
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_type)
        RecyclerView rvType;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
    public interface OnConfirmListener{
        void onMoreConfirmClick(MoreModel.Child tag);
    }
}
