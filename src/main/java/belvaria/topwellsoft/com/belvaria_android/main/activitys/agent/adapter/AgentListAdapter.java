/*
 * Recycler adapter for the agent list. Rows are built from item_agent and filled from
 * AgentNewListModel, whatever T the adapter is declared with, because onBind casts each model. One
 * OnClickListener instance serves every row: it reads the ViewHolder stored as the row's tag,
 * takes its current adapter position and forwards it to the listener registered through
 * setOnItemClickListener. Each row's message icon reports to a separate OnMsgClickListener, using
 * the position the row was bound at.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.model.AgentNewListModel;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseRecyclerAdapter;

public class AgentListAdapter<T> extends BaseRecyclerAdapter<T> {

    private Context mContext;
    /**
     * Shared by all rows and created once in initListener from the constructor, so it exists
     * before onCreate runs.
     */
    private OnClickListener onClickListener;
    private OnItemClickListener onItemClickListener;
    private OnMsgClickListener onMsgClickListener;
    protected ImageManager mImageManager;

    public AgentListAdapter(Context context) {
        mContext = context;
        mImageManager = APPApplication.getInstance().imageManager;
        initListener();
    }

    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long itemId) {
                // Clicks that arrive before a listener is registered are dropped.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, itemId);
                }
            }
        };
    }

    public ImageManager getManager() {
        return mImageManager;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnMsgClickListener {
        void onMsgClick(int position);
    }

    public void setOnMsgClickListener(OnMsgClickListener onMsgClickListener) {
        this.onMsgClickListener = onMsgClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_agent, parent, false));
        // OnClickListener.onClick reads this tag back to find the position, so it must be set
        // before any click can reach the shared listener.
        viewHolder.itemView.setTag(viewHolder);
        viewHolder.itemView.setOnClickListener(onClickListener);
        return viewHolder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, T model) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // The height is reset on each bind so a recycled row sizes to its content.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        AgentNewListModel listModel = (AgentNewListModel) model;
        if (listModel != null) {

            mImageManager.loadCircleImage(listModel.getAvatar(), viewHolder.ivPic);

            // Made visible first because a recycled row may have had the badge hidden by the else
            // branch below. recommend_1 values "1" to "5" each pick a badge, and any other value
            // hides it.
            viewHolder.ivRecommend.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setText(listModel.getRealname());
            viewHolder.tvValue.setText(listModel.getStore_name());
            if (listModel.getRecommend_1().equals("1")) {
                viewHolder.ivRecommend.setBackgroundResource(R.mipmap.ic_agent_you);
            } else if (listModel.getRecommend_1().equals("2")) {
                viewHolder.ivRecommend.setBackgroundResource(R.mipmap.ic_agent_zan);
            } else if (listModel.getRecommend_1().equals("3")) {
                viewHolder.ivRecommend.setBackgroundResource(R.mipmap.ic_agent_jingying);
            } else if (listModel.getRecommend_1().equals("4")) {
                viewHolder.ivRecommend.setBackgroundResource(R.mipmap.ic_agent_zhen);
            } else if (listModel.getRecommend_1().equals("5")) {
                viewHolder.ivRecommend.setBackgroundResource(R.mipmap.ic_agent_daren);
            } else {
                viewHolder.ivRecommend.setVisibility(View.GONE);
            }
            viewHolder.tvCommentScore.setText(listModel.getComment_score());
            viewHolder.tvScore.setText(listModel.getScore());

            viewHolder.ivGomessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position passed to this bind, whereas row clicks use the adapter
                    // position at the time of the click.
                    onMsgClickListener.onMsgClick(position);
                }
            });

        }
        holder.itemView.setOnClickListener(onClickListener);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_recommend)
        ImageView ivRecommend;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.tv_comment_score)
        TextView tvCommentScore;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.iv_gomessage)
        ImageView ivGomessage;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Turns a plain view click into a position and an item id. The view's tag must be its
     * RecyclerView.ViewHolder, which onCreate arranges.
     */
    public static abstract class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) v.getTag();
            onClick(viewHolder.getAdapterPosition(), viewHolder.getItemId());
        }

        public abstract void onClick(int position, long itemId);
    }
}
