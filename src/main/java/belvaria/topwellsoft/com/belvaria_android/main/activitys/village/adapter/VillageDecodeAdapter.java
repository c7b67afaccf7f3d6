/*
 * Binds JieDu entries into rows that show an avatar, a name, a time and a nested vertical list of
 * BaseInfoModel title/value pairs, plus a same-house area and a message button. onBindingView
 * builds each row with its own VillageDecodeValueAdapter, and onBindingData fills that inner
 * adapter from the entry's content. The type string from the constructor picks the mode. With "1",
 * the inner list is cut to the first three entries and the button reports id and name. Otherwise
 * the full content is shown and the button also reports the mobile number. Row taps go through one
 * shared forwarder that reads the holder from the view tag.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.VillageDecodeAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.BaseInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.JieDu;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class VillageDecodeAdapter<T> extends BaseViewBindAdapter<T, VillageDecodeAdapterBinding> {
    private Context mContext;
    protected ImageManager mImageManager;
    /**
     * Holds only the value adapter made by the latest onBindingView call; binding reads each row's
     * adapter back from that row's own RecyclerView instead.
     */
    private VillageDecodeValueAdapter adapter;
    /**
     * Read on every bind and every button tap; only the exact string "1" selects the three-entry
     * mode, and any other value selects the full mode.
     */
    private String type = "";
    private VillageDecodeAdapter.OnItemClickListener onItemClickListener;
    private OnSameHouseClickListener onSameHouseClickListener;
    private VillageDecodeAdapter.OnClickListener onClickListener;
    private OnMsgClickListener onMsgClickListener;
    private OnMsgMoreClickListener onMsgMoreClickListener;

    public VillageDecodeAdapter(Context context, String type) {
        this.mContext = context;
        mImageManager = APPApplication.getInstance().imageManager;
        // The shared row forwarder looks up onItemClickListener only when a tap happens, so
        // setOnItemClickListener may be called after construction.
        initListener();
        this.type = type;
    }

    private void initListener() {
        onClickListener = new VillageDecodeAdapter.OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };
    }

    public ImageManager getManager() {
        return mImageManager;
    }

    public void setOnItemClickListener(VillageDecodeAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Stores the handler for taps on the rlHave area; it is called without a null check, so it
     * must be set before a row showing that area can be tapped.
     */
    public void setOnSameHouseMoreClickListener(OnSameHouseClickListener onSameHouseClickListener) {
        this.onSameHouseClickListener = onSameHouseClickListener;
    }
    /**
     * Used by the message button only in mode "1"; like the handler below, it is called without a
     * null check, so the one matching the adapter's type must be set.
     */
    public void setOnMsgClickListener(OnMsgClickListener onMsgClickListener) {
        this.onMsgClickListener = onMsgClickListener;
    }
    public void setOnMsgMoreClickListener(OnMsgMoreClickListener onMsgMoreClickListener) {
        this.onMsgMoreClickListener = onMsgMoreClickListener;
    }
    @Override
    protected VillageDecodeAdapterBinding onBindingView(@NonNull ViewGroup parent) {
        VillageDecodeAdapterBinding binding = VillageDecodeAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // A fresh layout manager and value adapter are made for each inflated row, since one
        // layout manager cannot be attached to two RecyclerViews.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rlValue.setLayoutManager(linearLayoutManager);
        HashMap<String, Integer> decoration = new HashMap<>();
        decoration.put("left_decoration", DensityUtil.dip2px(mContext, 0));//代表左侧的间隔是多少
        decoration.put("right_decoration", DensityUtil.dip2px(mContext, 0));//代表右侧的间隔是多少
        decoration.put("bottom_decoration", DensityUtil.dip2px(mContext, 8));//代表下面的间隔是多少
        decoration.put("top_decoration", DensityUtil.dip2px(mContext, 8));//代表上面的间隔是多少
        binding.rlValue.addItemDecoration(new RecyclerViewSpacesItemDecoration(decoration));
        adapter = new VillageDecodeValueAdapter(mContext);
        binding.rlValue.setAdapter(adapter);
        return binding;
    }


    @Override
    protected void onBindingData(@NonNull BaseHolder<VillageDecodeAdapterBinding> holder, T item, int position) {
        // Makes the reused row size to its content, because the inner list's length differs from
        // entry to entry.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if(item instanceof JieDu) {
            // each row owns its own value list adapter
            VillageDecodeValueAdapter valueAdapter = (VillageDecodeValueAdapter) holder.getViewBinding().rlValue.getAdapter();
            if(type.equals("1")) {
                List<BaseInfoModel> list = new ArrayList<>();
                mImageManager.loadCircleImage(((JieDu) item).getAvatar(), holder.getViewBinding().ivPic);
                holder.getViewBinding().tvName.setText(((JieDu) item).getRealname());
                holder.getViewBinding().tvTime.setText(((JieDu) item).getCreated());
                // Copies at most the first three content entries: with five entries, i runs from 0
                // to 4 and only 0, 1 and 2 are added; an empty content list gives an empty inner
                // list. Each element must be a BaseInfoModel or the cast throws.
                for(int i=0;i<((JieDu) item).getContent().size();i++) {
                    if(i<3) {
                        list.add((BaseInfoModel) ((JieDu) item).getContent().get(i));
                    }
                }
                valueAdapter.setDatas(list);
                // Visibility is set in both branches so a recycled row never keeps the state of
                // the entry it showed before.
                if(((JieDu) item).getIs_have()==1) {
                    holder.getViewBinding().rlHave.setVisibility(View.VISIBLE);
                }else {
                    holder.getViewBinding().rlHave.setVisibility(View.GONE);
                }
            }else {
                mImageManager.loadCircleImage(((JieDu) item).getAvatar(), holder.getViewBinding().ivPic);
                holder.getViewBinding().tvName.setText(((JieDu) item).getRealname());
                holder.getViewBinding().tvTime.setText(((JieDu) item).getCreated());
                valueAdapter.setDatas(((JieDu) item).getContent());
                if(((JieDu) item).getIs_have()==1) {
                    holder.getViewBinding().rlHave.setVisibility(View.VISIBLE);
                }else {
                    holder.getViewBinding().rlHave.setVisibility(View.GONE);
                }
            }
            // Listeners are replaced on each bind so they capture the entry now shown in this row,
            // not one bound earlier.
            holder.getViewBinding().rlHave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSameHouseClickListener.onSameHouseClick(((JieDu) item).getBroker_id());
                }
            });
            holder.getViewBinding().btnMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(type.equals("1")) {
                        onMsgClickListener.onMsgClick(((JieDu) item).getBroker_id(), ((JieDu) item).getRealname());
                    }else {
                        onMsgMoreClickListener.onMsgMoreClick(((JieDu) item).getBroker_id(), ((JieDu) item).getRealname(), ((JieDu) item).getMobile());
                    }

                }
            });

        }


        // The holder is stored as the tag so the single shared forwarder can find the row's
        // current position when it is tapped.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
    }
    public static abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Reads the position at tap time rather than bind time, so rows shifted by later
            // inserts or removals report where they are now; during a removal it can be
            // RecyclerView.NO_POSITION.
            RecyclerView.ViewHolder holder= (RecyclerView.ViewHolder) v.getTag();
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }
        public abstract void onClick(int pos, long id);
    }
    /**
     * 定义click监听接口
     */
    public interface OnItemClickListener {
        // item被点击了
        void onItemClick(int pos, long id);
    }
    /**
     * 定义实看监听接口
     */
    public interface OnSameHouseClickListener {
        void onSameHouseClick(String id);
    }
    /**
     * 定义获取经纪人监听接口
     */
    public interface OnMsgClickListener {
        void onMsgClick(String id, String name);
    }
    /**
     * 定义获取经纪人监听接口
     */
    public interface OnMsgMoreClickListener {
        void onMsgMoreClick(String id, String name, String mobile);
    }
}
