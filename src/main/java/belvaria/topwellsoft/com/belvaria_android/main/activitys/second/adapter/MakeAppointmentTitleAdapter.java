/*
 * Renders the horizontal row of day cells, each showing a model's title and value, and keeps a
 * single-choice highlight keyed by the value string. Every bound row tags its item view with its
 * holder and its llWeekdate view with the value. One shared click listener reads those tags back,
 * toggles selectedId, reports the adapter position to the registered OnItemClickListener, then
 * redraws every row so that only the cell whose value matches appears selected.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.second.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import belvaria.topwellsoft.com.belvaria_android.databinding.MakeAppointmenttitleAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.BaseInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;

public class MakeAppointmentTitleAdapter<T> extends BaseViewBindAdapter<T, MakeAppointmenttitleAdapterBinding> {

    private Context mContext;
    /**
     * A single instance shared by every row, created in the constructor through initListener.
     */
    private MakeAppointmentTitleAdapter<T>.OnClickListener onClickListener;

    public MakeAppointmentTitleAdapter(Context context) {
        mContext = context;
        initListener();
    }
    private MakeAppointmentTitleAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(MakeAppointmentTitleAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Value of the highlighted row, or empty for none; it must not be null because onBindingData
     * calls selectedId.equals on it.
     */
    protected String selectedId = "";

    /**
     * 重置选中
     */
    public void resetSelected() {
        selectedId = "";
        notifyDataSetChanged();
    }

    /**
     * 设置默认选中ID
     */
    public void setSelectedId(String id) {
        // Any string is accepted; if it matches no row's value, no row is highlighted.
        selectedId = id;
        notifyDataSetChanged();
    }



    private void initListener() {
        // Forwards a click only when a listener is registered, so clicks before
        // setOnItemClickListener just toggle the highlight.
        onClickListener = new MakeAppointmentTitleAdapter.OnClickListener() {
            @Override
            public void onClick(int position, long itemId) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, itemId);
                }
            }
        };
    }


    @Override
    protected MakeAppointmenttitleAdapterBinding onBindingView(ViewGroup parent) {
        return MakeAppointmenttitleAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void onBindingData(BaseHolder<MakeAppointmenttitleAdapterBinding> baseHolder, T t, int position) {
        baseHolder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Items that are not BaseInfoModel bind with an empty title and id, and an empty id
        // matches selectedId while nothing is selected, so such a row shows as selected then.
        String title = t instanceof BaseInfoModel ? ((BaseInfoModel<String>) t).getTitle() : "";
        String id = t instanceof BaseInfoModel ? ((BaseInfoModel<String>) t).getValue() : "";
        if (t != null) {
            baseHolder.getViewBinding().tvWeek.setText(title);
            baseHolder.getViewBinding().tvDate.setText(id);
            // The id is stored on llWeekdate so the click handler can recover it without looking
            // up the item list.
            baseHolder.getViewBinding().llWeekdate.setTag(id);
            if (selectedId.equals(id)) {
                baseHolder.getViewBinding().tvWeek.setSelected(true);
                baseHolder.getViewBinding().tvDate.setSelected(true);
            } else {
                baseHolder.getViewBinding().tvWeek.setSelected(false);
                baseHolder.getViewBinding().tvDate.setSelected(false);
            }
        } else {
            baseHolder.getViewBinding().tvWeek.setSelected(false);
            baseHolder.getViewBinding().tvDate.setSelected(false);
        }

        // The holder tag lets the shared listener find which row was clicked.
        baseHolder.itemView.setTag(baseHolder);
        baseHolder.itemView.setOnClickListener(onClickListener);
    }

    /**
     * Non-static so it can read and change selectedId and call notifyDataSetChanged on the
     * enclosing adapter.
     */
    public abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag();
            String id = (String)((BaseHolder<MakeAppointmenttitleAdapterBinding>)holder).getViewBinding().llWeekdate.getTag();
            // Tapping the selected day again clears the selection; tapping another day moves it
            // there.
            if (selectedId.equals(id)) {
                selectedId = "";
            } else {
                selectedId = id;
            }
            // selectedId is already updated when the callback runs, and the full redraw afterwards
            // applies the new highlight to every row.
            onClick(holder.getBindingAdapterPosition(), holder.getItemId());
            notifyDataSetChanged();
        }

        public abstract void onClick(int position, long itemId);
    }

    /**
     * item点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }
}
