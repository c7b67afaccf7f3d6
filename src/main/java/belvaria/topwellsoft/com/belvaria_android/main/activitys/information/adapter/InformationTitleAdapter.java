/*
 * Adapter for the category title strip. Each item is drawn from a BaseInfoModel's title and value,
 * and a row whose title appears in selectedId gets the white selected look. A row click goes from
 * the item view's tag back to its holder, then out through OnItemClickListener with position and
 * item id. Every click and every selection change rebinds all rows, so the highlight follows
 * selectedId.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.information.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.main.model.BaseInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseRecyclerAdapter;

public class InformationTitleAdapter <T> extends BaseRecyclerAdapter<T>
{
    private Context mContext;
    private OnClickListener onClickListener;
    private OnItemClickListener onItemClickListener;
    /**
     * Matched by substring against item titles, not values; the empty string selects no row with a
     * non-empty title.
     */
    protected String selectedId = "";

    /**
     * 适配器构造器
     *
     * @param context
     */
    public InformationTitleAdapter(Context context) {
        this.mContext = context;
        initListener();
    }

    /**
     * 初始化监听器
     */
    private void initListener() {

        onClickListener = new OnClickListener() {

            @Override
            public void onClick(int position, long id) {
                // Checked at click time, so the listener may be set after rows exist; with none
                // set, a click only triggers the rebind.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position, id);
            }
        };
    }

    /**
     * 事件点击监听
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 重置选择
     */
    public void resetSelected() {
        selectedId = "";
        this.notifyDataSetChanged();
    }

    /**
     *  选中的项
     * @param selectedId
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup viewGroup, int i) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_information_titleview, viewGroup,false));
        // OnClickListener.onClick casts this tag back to a holder, so every item view must carry
        // it.
        viewHolder.itemView.setTag(viewHolder);
        viewHolder.itemView.setOnClickListener(onClickListener);
        return viewHolder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int i, T t)
    {
        ViewHolder holder = (ViewHolder)viewHolder;
        String title = "";
        String id = "";
        if(t instanceof BaseInfoModel )
        {
            BaseInfoModel tempModel = (BaseInfoModel)t;
            title = tempModel.getTitle();
            // The value is cast to String; any other type throws ClassCastException here.
            id = (String) tempModel.getValue();
        }
        if(t!=null)
        {
            holder.tvTitle.setText(title);
            holder.tvTitle.setTag(id);
            // Substring test: with selectedId "新房", a row titled "新房" turns white on
            // icon_information_true, while one titled "二手房" stays grey on icon_information_false.
            // A non-null item that is not a BaseInfoModel keeps the empty title, which every
            // string contains, so it is drawn selected.
            if(selectedId.contains(title))
            {
                holder.tvTitle.setTextColor(Color.WHITE);
                holder.tvTitle.setBackgroundResource(R.mipmap.icon_information_true);
            }
            else
            {
                // 0xff999999 is opaque grey in ARGB form.
                holder.tvTitle.setTextColor(0xff999999);
                holder.tvTitle.setBackgroundResource(R.mipmap.icon_information_false);
            }
        }else{
            holder.tvTitle.setTextColor(0xff999999);
            holder.tvTitle.setBackgroundResource(R.mipmap.icon_information_false);
        }
        holder.itemView.setOnClickListener(onClickListener);
    }


    class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            //绑定ButterKnife
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 事件点击的监听器
     */
    public interface OnItemClickListener {

        void onItemClick(int pos, long itemId);

    }

    public abstract class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) view.getTag();
            String id = (String) ((ViewHolder) viewHolder).tvTitle.getTag();
            // The item callback runs before notifyDataSetChanged, so a selection set inside it
            // shows in the same rebind. getAdapterPosition returns RecyclerView.NO_POSITION for a
            // row that is being removed.
            onClick(viewHolder.getAdapterPosition(), viewHolder.getItemId());
            notifyDataSetChanged();
        }

        public abstract void onClick(int pos, long itemId);
    }
}
