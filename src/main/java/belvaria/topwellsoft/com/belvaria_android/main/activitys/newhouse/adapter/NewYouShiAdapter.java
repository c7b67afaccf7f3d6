/*
 * Binds a selectable list of titled options and tracks one selection by id. onBindingData reads
 * the title from a BaseInfoModel and stores it as the id on the title view's tag. It marks the
 * view selected when that id matches selectedId. The inner OnClickListener is not static, so each
 * click can toggle selectedId on this adapter, forward the position and id to the
 * OnItemClickListener, and redraw all rows. resetSelected and setSelectedId change the selection
 * from outside and also redraw.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import belvaria.topwellsoft.com.belvaria_android.databinding.NewYoushiAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.BaseInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;

public class NewYouShiAdapter<T> extends BaseViewBindAdapter<T, NewYoushiAdapterBinding> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private OnClickListener onClickListener;

    /**
     * An empty string means nothing is selected. The bind step never marks an item with an empty
     * id as selected.
     */
    protected String selectedId = ""; // 选中的id

    public NewYouShiAdapter(Context context) {
        this.mContext = context;
        initListener();
    }

    private void initListener(){
        onClickListener = new OnClickListener(){
            @Override
            public void onClick(int position, long id) {
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };
    }
    public interface OnItemClickListener{
        void onItemClick(int position, long id);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void resetSelected(){
        selectedId = "";
        // notifyDataSetChanged rebinds every visible row, so each row's selected state follows the
        // new id.
        notifyDataSetChanged();
    }

    public void setSelectedId(String id){
        this.selectedId = id;
        notifyDataSetChanged();
    }

    @Override
    protected NewYoushiAdapterBinding onBindingView(ViewGroup parent) {
        return NewYoushiAdapterBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
    }

    @Override
    protected void onBindingData(BaseHolder<NewYoushiAdapterBinding> holder, T items, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        String title = "";
        String id = "";
        // Both the displayed title and the id come from getTitle, so two items with the same title
        // are selected together. Items of any other type keep an empty title and id.
        if(items instanceof BaseInfoModel){
            BaseInfoModel model = (BaseInfoModel)items;
            title = model.getTitle();
            id = model.getTitle();
        }

        if(items != null){
            holder.getViewBinding().tvTitle.setText(title);
            // The id is stored on the view so the click handler can read it without going back to
            // the item list.
            holder.getViewBinding().tvTitle.setTag(id);


            if(!"".equals(id) && selectedId.equals(id)){
                holder.getViewBinding().tvTitle.setSelected(true);
            }else{
                holder.getViewBinding().tvTitle.setSelected(false);
            }
        }else{
            holder.getViewBinding().tvTitle.setSelected(false);
        }

        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
    }

    public abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)v.getTag();
            String id = (String)((NewYoushiAdapterBinding)((BaseHolder)holder).getViewBinding()).tvTitle.getTag();
            // Tapping the selected item clears the selection, and tapping another item replaces
            // it. For example, with selectedId "A", tapping "A" gives "" and tapping "B" gives
            // "B". The item listener runs after this change, so it sees the new selectedId, and
            // the redraw follows it.
            if(selectedId.equals(id)){
                selectedId = "";
            }else{
                selectedId = id;
            }
            onClick(holder.getBindingAdapterPosition(), holder.getItemId());

            notifyDataSetChanged();
        }

        public abstract void onClick(int position, long id);
    }
}
