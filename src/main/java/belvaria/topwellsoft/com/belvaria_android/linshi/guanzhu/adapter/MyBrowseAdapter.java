/*
 * Shows HouseModel items as rows with a cover image, title, subtitle, a horizontal strip of
 * feature tags, a price and an average price, and reports taps on rows. The constructor takes the
 * image loader from the application instance and builds one click listener that every row shares.
 * A tap goes from the row view into OnClickListener, which reads the holder from the view's tag.
 * It then reaches the OnItemClickListener last set; if none is set, the tap is dropped. Row fields
 * are only filled when the item is non-null.
 */
package belvaria.topwellsoft.com.belvaria_android.linshi.guanzhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseRecyclerAdapter;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSpacesItemDecoration;

public class MyBrowseAdapter<T> extends BaseRecyclerAdapter<T> {


    private Context mContext;
    protected ImageManager mImageManager;
    /**
     * Null until setOnItemClickListener is called. It is read when a tap happens, so it can be set
     * or replaced after rows already exist.
     */
    private OnItemClickListener onItemClickListener;
    private OnClickListener onClickListener;


    public MyBrowseAdapter(Context context) {

        this.mContext = context;
        mImageManager = APPApplication.getInstance().imageManager;
        initListener();
    }

    private void initListener() {

        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {

                if (onItemClickListener != null) onItemClickListener.onItemClick(position, id);
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {

        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.adapter_mybrowse, parent, false));
        // The tag must be the holder before any tap. OnClickListener casts the tag back to a
        // ViewHolder, and a missing tag would hand it null.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder h, int position, T t) {

        ViewHolder holder = (ViewHolder) h;
        // Resets the height on every bind, so a recycled row sizes itself to its content again.
        holder.itemView.getLayoutParams().height = RecyclerView.LayoutParams.WRAP_CONTENT;
        // Items must be HouseModel instances, or this cast throws. A null item skips every update
        // below, so a recycled row keeps its previous content.
        HouseModel model = (HouseModel) t;
        if (model != null) {
            String picUrl = model.getHouse_cover();
            mImageManager.loadADUrlRadiusImage(picUrl, holder.ivPic);
            String title = model.getHouse_title();
            holder.tvTitle.setText(title);
            String place = model.getHouse_subtitle();
            holder.tvPlace.setText(place);
            // Each bind makes a new tag adapter and layout manager, replacing the ones left on the
            // holder by its previous item.
            HouseTagAdapter mAdapter = new HouseTagAdapter<>(mContext, model.getHouse_feature());
            holder.rvTag.setAdapter(mAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rvTag.setLayoutManager(linearLayoutManager);
            // Spacing of 4 dp after each tag and none on the other sides, turned into pixels for
            // this context by dip2px.
            HashMap<String, Integer> map = new HashMap<>();
            map.put("right_decoration", DensityUtil.dip2px(mContext,
                    4));
            map.put("left_decoration", DensityUtil.dip2px(mContext,
                    0));
            map.put("bottom_decoration", DensityUtil.dip2px
                    (mContext, 0));
            map.put("top_decoration", DensityUtil.dip2px
                    (mContext, 0));
            RecyclerViewSpacesItemDecoration itemDecoration =
                    new RecyclerViewSpacesItemDecoration(map);
            // a recycled holder still carries the decoration from its last bind
            while (holder.rvTag.getItemDecorationCount() > 0) {
                holder.rvTag.removeItemDecorationAt(0);
            }
            // After the loop above, this leaves exactly one spacing decoration, so the gaps
            // between tags stay the same no matter how often the row is rebound.
            holder.rvTag.addItemDecoration(itemDecoration);
            String price1 = model.getHouse_price();
            holder.tvPrice.setText(price1);
            // The square text view is given the average price from getAvg_price.
            String square = model.getAvg_price();
            holder.tvSquare.setText(square);
        }
        // This runs even when the item is null, so every bound row stays clickable.
        holder.itemView.setOnClickListener(onClickListener);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_place)
        TextView tvPlace;
        @BindView(R.id.rv_tag)
        RecyclerView rvTag;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_square)
        TextView tvSquare;

        ViewHolder(View view) {
            super(view);
            // Fills each @BindView field from this row view and fails if an id is missing.
            ButterKnife.bind(this, view);
        }
    }


    /** Resolves the clicked holder from the view's tag and reports its position and id. */
    public static abstract class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed or before a data change is laid out. The value is passed on unchanged.
            OnClickListener.this.onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }

    public interface OnItemClickListener {
        /**
         * pos is the adapter position at tap time, and id is the holder's item id.
         */
        void onItemClick(int pos, long id);
    }
}
