/*
 * Binds rows of the broker list. Each item is cast to BrokerInfoModel, its avatar is loaded as a
 * circle, and the name and store fill the text views. Three callbacks reach the host. Row taps go
 * through a shared OnClickListener that reads the ViewHolder from the row tag. Call-button taps go
 * through OnCallClickListener, and message-button taps go through OnMsgClickListener. The last two
 * are given the bind-time position.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.NewBrokerAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.BrokerInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;

/**
 * Desc: 经纪人列表适配器
 */
public class NewBrokerAdapter<T> extends BaseViewBindAdapter<T, NewBrokerAdapterBinding> {

    private Context mContext;
    protected ImageManager mImageManager;
    /**
     * A single listener instance shared by all rows, created by initListener in the constructor.
     */
    private OnClickListener onClickListener;

    private OnItemClickListener onItemClickListener;

    public NewBrokerAdapter(Context context) {
        super();
        this.mContext = context;
        mImageManager = APPApplication.getInstance().imageManager;

        initListener();
    }

    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                // Without an item listener, row taps are dropped.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position, id);
            }
        };
    }

    public ImageManager getManager() {
        return mImageManager;
    }

    /**
     * 条目点击监听
     */
    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    public abstract static class OnClickListener implements View.OnClickListener {
        public abstract void onClick(int position, long id);

        @Override
        public void onClick(View v) {
            // Depends on onBindingData having stored the holder as the row's tag.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            onClick(holder.getBindingAdapterPosition(), holder.getItemId());
        }
    }

    /**
     * 条目点击监听事件设置
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }


    /**
     * 消息监听
     */
    public interface OnMsgClickListener {
        void onMsgClick(int position);
    }

    /**
     * Must be set before a message button is tapped, because the handler calls it directly.
     */
    private OnMsgClickListener onMsgClickListener;

    /**
     * 设置消息监听
     *
     * @param onMsgClickListener
     */
    public void setOnMsgClickListener(OnMsgClickListener onMsgClickListener) {
        this.onMsgClickListener = onMsgClickListener;
    }


    /**
     * 拨号监听
     */
    public interface OnCallClickListener {
        void onCallClick(int position);
    }

    /**
     * Must be set before a call button is tapped on a row with a non-empty mobile number, because
     * the handler calls it directly.
     */
    private OnCallClickListener onCallClickListener;

    /**
     * 设置拨号监听
     *
     * @param onCallClickListener
     */
    public void setOnCallClickListener(OnCallClickListener onCallClickListener) {
        this.onCallClickListener = onCallClickListener;
    }


    @Override
    protected NewBrokerAdapterBinding onBindingView(ViewGroup parent) {
        return NewBrokerAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void onBindingData(BaseHolder<NewBrokerAdapterBinding> holder, T data, final int position) {
        // Sizes the row to its content, whatever height the inflated layout declares.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Unchecked cast, so every item must be a BrokerInfoModel instance.
        BrokerInfoModel brokerInfoModel = (BrokerInfoModel) data;
        if (brokerInfoModel != null) {

            mImageManager.loadCircleImage(brokerInfoModel.getAvatar(), holder.getViewBinding().ivAvt);
            holder.getViewBinding().tvName.setText(brokerInfoModel.getRealname());
            holder.getViewBinding().tvAddress.setText(brokerInfoModel.getStore_name());

            // The mobile number is stored on the call button's tag. The click handler below checks
            // the model's mobile rather than this tag.
            holder.getViewBinding().btnCall.setTag(brokerInfoModel.getMobile());

            holder.getViewBinding().btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty mobile string makes the tap do nothing. Otherwise the listener
                    // receives only the bind-time position.
                    if (!brokerInfoModel.getMobile().isEmpty())
                        onCallClickListener.onCallClick(position);
                }
            });

            // Message taps are forwarded without any check, with the bind-time position.
            holder.getViewBinding().btnMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMsgClickListener.onMsgClick(position);
                }
            });

        }

        // Set on every bind, even for a null item, so OnClickListener can find the holder.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
    }
}
