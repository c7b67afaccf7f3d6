/*
 * Shows selectable tiles for house-type, price or more-filter children and keeps a list of
 * selected values that decides which tiles are highlighted. Each tile's value is stored as its
 * title's tag at bind time. The shared click listener reads the holder back from the item view's
 * tag, toggles the value in the list, calls the item callback and then rebinds all tiles. Callers
 * replace or clear the list with setSelectedId and resetSelected, and hear about taps through
 * setOnItemClickListener.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseRecyclerAdapter;

public class FilterTypeAdapter<T> extends BaseRecyclerAdapter<T> {
    /**
     * Holds values rather than positions, so a highlight follows its item when the data changes
     * order.
     */
    protected List<String> selectedId = new ArrayList<>();
    private Context mContext;
    protected ImageManager mImageManager;
    private OnItemClickListener onItemClickListener;
    private FilterTypeAdapter<T>.OnClickListener onClickListener;

    public FilterTypeAdapter(Context mContext) {
        this.mContext = mContext;
        mImageManager = APPApplication.getInstance().imageManager;
        // The click listener is built once here and shared by every tile.
        initListener();
    }

    private void initListener() {
        onClickListener = new FilterTypeAdapter<T>.OnClickListener() {
            @Override
            public void onClick(int position,long id) {
                // Taps made before a listener is set still toggle the highlight; only the callback
                // is skipped.
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(position,id);
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public void resetSelected() {
        selectedId.clear();
        notifyDataSetChanged();
    }

    /**
     * Copies the given values, so later changes to the caller's list do not reach this adapter,
     * and taps here do not change the caller's list.
     */
    public void setSelectedId(List<String> selectedId) {
        this.selectedId.clear();
        this.selectedId.addAll(selectedId);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_house, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        // The holder is kept as the view's tag because the click handler reads it from there.
        view.setTag(holder);
        view.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder _holder, int position, T item) {
        final ViewHolder holder = (ViewHolder) _holder;
        holder.itemView.getLayoutParams().height = RecyclerView.LayoutParams.WRAP_CONTENT;
        String text = "";
        String value = "";
        // Items of any other type bind with empty text and an empty value.
        if(item instanceof HouseTypeModel.Child){
            text = ((HouseTypeModel.Child)item).getTitle();
            value = ((HouseTypeModel.Child)item).getValue();
        }else if(item instanceof PriceModel.Child){
            text = ((PriceModel.Child)item).getTitle();
            value = ((PriceModel.Child)item).getValue();
        } else if(item instanceof MoreModel.Child){
            text = ((MoreModel.Child)item).getTitle();
            value = ((MoreModel.Child)item).getValue();
        }
        if (item != null) {
            holder.tvTitle.setText(text);
            // The tag carries the value to the click handler, which receives only the view.
            holder.tvTitle.setTag(value);
            // For example, with selected values ["2","5"], a tile of value "5" binds as selected
            // and a tile of value "3" as unselected.
            if(selectedId.contains(value)){
                holder.tvTitle.setSelected(true);
            }else{
                holder.tvTitle.setSelected(false);
            }
        }
        holder.itemView.setOnClickListener(onClickListener);
    }

    public abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            String	value = (String)((ViewHolder)holder).tvTitle.getTag();
            // A tapped tile of value "2" leaves the list if it is there and joins it otherwise;
            // the toggle happens before the callback, and the rebind after it redraws every
            // highlight.
            if(selectedId.contains(value)){
                selectedId.remove(value);
            }else{
                selectedId.add((String)((ViewHolder)holder).tvTitle.getTag());
            }
            onClick(holder.getAdapterPosition(),holder.getItemId());
            notifyDataSetChanged();
        }
        public abstract void onClick(int position,long id);
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
    public interface OnItemClickListener{
        void onItemClick(int position,long id);
    }
}
