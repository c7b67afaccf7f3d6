/*
 * Shows filter options as selectable tags and tracks the selected ones by their string id. onBind
 * writes each Filter's id into its title view's tag and marks the view selected when selectedId
 * holds that id. A click toggles that id in selectedId, calls the abstract onClick, which forwards
 * to the OnItemClickListener, then redraws every row. setSelectedId and resetSelected replace or
 * empty the selection from outside and also redraw.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.adapter;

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
import belvaria.topwellsoft.com.belvaria_android.main.model.NewSecHouseIndexModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseRecyclerAdapter;

public class SecondHouseFilterAdapter<T> extends BaseRecyclerAdapter<T> {


    private Context mContext ;

    public SecondHouseFilterAdapter(Context mContext) {
        this.mContext = mContext;
        initListener();
    }

    private OnClickListener onClickListener ;

    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };
    }
    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    private OnItemClickListener onItemClickListener ;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * The selection is keyed by id rather than position, so it still matches after the items are
     * replaced, as long as the ids stay the same. setSelectedId keeps duplicate ids as given.
     */
    protected List<String> selectedId = new ArrayList<>();

    public void resetSelected(){
        selectedId.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        SecondHouseFilterAdapter.ViewHolder holder = new SecondHouseFilterAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_house, parent, false));
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, T model) {
        final SecondHouseFilterAdapter.ViewHolder viewHolder = (SecondHouseFilterAdapter.ViewHolder) holder;
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Items that are not a Filter get an empty title and an empty id.
        String title = "";
        String id = "";
        if(model instanceof NewSecHouseIndexModel.Filter){
            NewSecHouseIndexModel.Filter filter = (NewSecHouseIndexModel.Filter)model;
            title = filter.getTitle();
            id = filter.getId();
        }
        // Every branch sets the selected state because holders are recycled. Without that, a row
        // could keep the highlight of the item it showed before.
        if(model!=null){
            viewHolder.tvTitle.setText(title);
            viewHolder.tvTitle.setTag(id);
            if (selectedId.contains(id)){
                viewHolder.tvTitle.setSelected(true);
            }else {
                viewHolder.tvTitle.setSelected(false);
            }
        }else{
            viewHolder.tvTitle.setSelected(false);
        }
        holder.itemView.setOnClickListener(onClickListener);
    }
    public void setSelectedId(List<String> values){
        selectedId.clear();
        selectedId.addAll(values);
        notifyDataSetChanged();
    }
    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
    /**
     * for item
     */
    public abstract class OnClickListener implements View.OnClickListener {

        /**
         * The class is not static so it can reach selectedId. Example: selectedId starts as ["3"].
         * Tapping the tag with id "3" removes it, and then tapping "5" adds it, giving ["5"].
         */
        @Override
        public void onClick(View v) {
            SecondHouseFilterAdapter.ViewHolder holder = (SecondHouseFilterAdapter.ViewHolder) v.getTag();
            // The id comes from the tag set in onBind, so it belongs to the item last bound to
            // this holder.
            String id = (String) holder.tvTitle.getTag();
            if (selectedId.contains(id)){
                selectedId.remove(id);
            }else {
                selectedId.add(id);
            }
            // The outside listener runs after the toggle, so it already sees the new selection. It
            // runs before the redraw.
            onClick(holder.getAdapterPosition(), holder.getItemId());
            notifyDataSetChanged();
        }

        public abstract void onClick(int position, long id);
    }

}
