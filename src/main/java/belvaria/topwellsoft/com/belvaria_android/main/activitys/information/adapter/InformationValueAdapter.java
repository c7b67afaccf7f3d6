/*
 * Adapter for the news list. Each NewsModel item fills a row with its thumbnail, loaded by the
 * application's ImageManager, plus its title, edit time and author. A row click goes through the
 * shared OnClickListener and is forwarded as position and item id to the OnItemClickListener, if
 * one is set.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.information.adapter;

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
import belvaria.topwellsoft.com.belvaria_android.main.model.NewsModel;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.adapter.OnClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseRecyclerAdapter;

public class InformationValueAdapter<T> extends BaseRecyclerAdapter<T>
{
    private Context mContext;
    protected ImageManager mImageManager;
    private OnClickListener onClickListener;
    private OnClickListener.OnItemClickListener onItemClickListener;

    /**
     * 适配器构造器
     *
     * @param context
     */
    public InformationValueAdapter(Context context)
    {
        this.mContext = context;
        // Read once from the application instance at construction; later changes to that field are
        // not seen by this adapter.
        mImageManager = APPApplication.getInstance().imageManager;
        initListener();
    }

    /**
     * 初始化监听器
     */
    private void initListener()
    {

        onClickListener = new OnClickListener()
        {

            @Override
            public void onClick(int position, long id) {
                // Null-checked on each click, so clicks made before setOnItemClickListener are
                // dropped.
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
    public void setOnItemClickListener(OnClickListener.OnItemClickListener onItemClickListener)
    {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup viewGroup, int i)
    {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_information_valueview, viewGroup,false));
        // Stores the holder on the item view, so a handler given only the view can find its row.
        viewHolder.itemView.setTag(viewHolder);
        viewHolder.itemView.setOnClickListener(onClickListener);
        return viewHolder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int i, T t)
    {
        ViewHolder holder = (ViewHolder)viewHolder;
        // The height is reset to WRAP_CONTENT on each bind, so a recycled row is sized to its new
        // content instead of keeping an earlier height.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Items must be NewsModel; any other type throws ClassCastException. A null item skips the
        // fill, so a recycled row keeps its previous texts and image.
        NewsModel tempModel = (NewsModel) t;
        if (tempModel != null)
        {
            mImageManager.loadUrlImage(tempModel.getThumb_url(),holder.ivPic);
            holder.tvTitle.setText(tempModel.getTitle());
            holder.tvTime.setText(tempModel.getEdit_time());
            holder.tvAuthor.setText(tempModel.getAuthor());

        }
        holder.itemView.setOnClickListener(onClickListener);
    }


    class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.iv_pic)
        ImageView ivPic;

        ViewHolder(View view) {
            super(view);
            //绑定ButterKnife
            ButterKnife.bind(this, view);
        }
    }
}
