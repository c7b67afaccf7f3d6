/*
 * Shows each list item as one label in an item_house_tag row. The browse and follow adapters build
 * one per house to fill their horizontal feature-tag strip. Items are given once, through setDatas
 * in the constructor. onBind then writes each item into the row's text view.
 */
package belvaria.topwellsoft.com.belvaria_android.linshi.guanzhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseRecyclerAdapter;

/**
 * 文件作用:房源标签适配器
 */

public class HouseTagAdapter<T> extends BaseRecyclerAdapter<T> {


    private Context mContext;

    public HouseTagAdapter(Context context, List<T> datas) {

        this.mContext = context;
        setDatas(datas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {

        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.item_house_tag, parent, false));
        // Storing the holder as the row's tag lets code that only has the view get back to its
        // holder.
        holder.itemView.setTag(holder);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder h, int position, T t) {

        ViewHolder holder = (ViewHolder) h;
        if (t != null) {
            // Items must be strings, or this cast throws ClassCastException. A null item skips
            // setText, so a recycled row keeps the text it showed before.
            String tag = (String) t;
            holder.tvTag.setText(tag);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
