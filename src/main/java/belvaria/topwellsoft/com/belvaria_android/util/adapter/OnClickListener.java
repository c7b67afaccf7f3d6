/*
 * Decodes row clicks for RecyclerView adapters. Each row's view must carry its ViewHolder as its
 * tag, and the subclass implements the position-based onClick. The nested interface is what
 * screens implement to receive the taps the adapter forwards.
 */
package belvaria.topwellsoft.com.belvaria_android.util.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One click listener shared by all rows of an adapter: the row's view carries its ViewHolder as
 * tag (itemView.setTag(holder)), and the tap is reported as the holder's adapter position and
 * item id.
 */
public abstract class OnClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // Views with a missing or foreign tag are ignored silently.
        if (!(tag instanceof RecyclerView.ViewHolder)) {
            return;
        }
        // getItemId is NO_ID (-1) unless the adapter has stable ids.
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) tag;
        // NO_POSITION (-1) when the row is no longer bound to the adapter.
        onClick(holder.getBindingAdapterPosition(), holder.getItemId());
    }

    /**
     * Implementations must accept position -1 from a row that was removed while the tap was
     * pending.
     */
    public abstract void onClick(int position, long itemId);

    /**
     * Receiver of row taps, set on the adapter by the screen that owns the list.
     */
    public interface OnItemClickListener {
        /**
         * Receives the same position and id pair that onClick produces.
         */
        void onItemClick(int position, long itemId);
    }
}
