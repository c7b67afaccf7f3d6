/*
 * Adapts a list of agents for a RecyclerView: each row shows a round avatar and a name from an
 * AgentNewListModel, and has a separate message area. onCreate inflates a row and stores its
 * holder as the row's tag. The shared OnClickListener reads that tag back to turn a row click into
 * a position and item id, which it passes to the OnItemClickListener. Taps on the message area go
 * instead to the OnMsgClickListener, with the position given at bind time.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.model.AgentNewListModel;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseRecyclerAdapter;

public class AgentStartAdapter <T> extends BaseRecyclerAdapter<T>{

    private Context mContext ;
    protected ImageManager mImageManager;

    public AgentStartAdapter(Context mContext) {
        this.mContext = mContext;
        // Images load through the ImageManager held by the application instance rather than one
        // made per adapter.
        mImageManager = APPApplication.getInstance().imageManager;
        initListener();
    }

    private AgentStartAdapter.OnClickListener onClickListener ;
    /**
     * One listener instance serves every row. It forwards only when an item listener is set, so
     * row clicks before setOnItemClickListener are dropped.
     */
    private void initListener() {
        onClickListener = new AgentStartAdapter.OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };
    }
    public ImageManager getManager(){
        return mImageManager;
    }
    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    private AgentStartAdapter.OnItemClickListener onItemClickListener ;
    public void setOnItemClickListener(AgentStartAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnMsgClickListener {
        void onMsgClick(int position);
    }

    private OnMsgClickListener onMsgClickListener ;
    public void setOnMsgClickListener(OnMsgClickListener onMsgClickListener) {
        this.onMsgClickListener = onMsgClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        AgentStartAdapter.ViewHolder holder = new AgentStartAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.start_agent, parent, false));
        // OnClickListener.onClick casts this tag back to a holder to find the position, so every
        // row needs it.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, T model) {
        final AgentStartAdapter.ViewHolder viewHolder = (AgentStartAdapter.ViewHolder) holder;
        // The height is reset to wrap content on each bind, so a recycled row sizes to its current
        // content.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The cast assumes T is AgentNewListModel; any other item type throws ClassCastException
        // here. A null item leaves the recycled row's earlier image and name in place.
        AgentNewListModel data = (AgentNewListModel) model ;
        if(data!=null){
            mImageManager.loadCircleImage(data.getAvatar(), viewHolder.ivPic);
            viewHolder.tvName.setText(data.getRealname());
        }
        // A new listener is set on each bind and keeps this bind's position. A row click instead
        // reads the holder's adapter position when the click happens.
        viewHolder.llMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMsgClickListener.onMsgClick(position);
            }
        });
        holder.itemView.setOnClickListener(onClickListener);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_msg)
        LinearLayout llMsg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
    /**
     * for item
     */
    public abstract static class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is no longer
            // in the adapter at click time.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }

}
