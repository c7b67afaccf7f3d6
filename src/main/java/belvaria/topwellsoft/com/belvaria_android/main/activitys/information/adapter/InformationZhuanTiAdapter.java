/*
 * Adapter for zhuanti rows. Each ZhuanTiModel item shows its thumbnail, loaded by the
 * application's ImageManager, together with its title and introduction. A row click takes the same
 * path as in the news adapter and passes position and item id to an optional OnItemClickListener.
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
import belvaria.topwellsoft.com.belvaria_android.main.model.ZhuanTiModel;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.adapter.OnClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseRecyclerAdapter;

public class InformationZhuanTiAdapter<T> extends BaseRecyclerAdapter<T>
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
    public InformationZhuanTiAdapter(Context context)
    {
        this.mContext = context;
        // Taken once from the application instance when the adapter is built.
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
                // Looked up on each click; with no listener set, the click does nothing here.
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
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_information_zhuantiview, viewGroup,false));
        // Each item view carries its holder as its tag, for handlers that receive only the clicked
        // view.
        viewHolder.itemView.setTag(viewHolder);
        viewHolder.itemView.setOnClickListener(onClickListener);
        return viewHolder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int i, T t)
    {
        ViewHolder holder = (ViewHolder)viewHolder;
        // Reset on every bind, so a recycled row is measured to fit its current content.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The cast needs ZhuanTiModel items, and the introduction goes into tvValue. A null item
        // leaves the recycled row's old image and texts in place.
        ZhuanTiModel tempModel = (ZhuanTiModel)t;
        if (tempModel != null)
        {
            mImageManager.loadUrlImage(tempModel.getThumb_url(),holder.ivPic);
            holder.tvTitle.setText(tempModel.getTitle());
            holder.tvValue.setText(tempModel.getIntroduction());
        }
        // Sets the same listener instance given in onCreate, so all rows share one handler.
        holder.itemView.setOnClickListener(onClickListener);
    }


    class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_value)
        TextView tvValue;

        ViewHolder(View view) {
            super(view);
            //绑定ButterKnife
            ButterKnife.bind(this, view);
        }
    }
}
