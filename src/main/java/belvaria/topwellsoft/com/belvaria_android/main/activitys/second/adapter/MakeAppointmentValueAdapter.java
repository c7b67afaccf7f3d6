/*
 * Renders the grid of time-slot cells, each showing a model's title, and keeps a single-choice
 * highlight keyed by the model's value string. Each bound row puts its holder on the item view and
 * the value on tvTime. A shared click listener reads those tags back, toggles selectedId, passes
 * the adapter position to the registered OnItemClickListener, then redraws all rows. A selected
 * cell is marked both by the selected state and by swapping tvTime's background between two
 * drawables.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.second.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.MakeAppointmentvalueAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.BaseInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;

public class MakeAppointmentValueAdapter<T> extends BaseViewBindAdapter<T, MakeAppointmentvalueAdapterBinding> {

    private Context mContext;
    /**
     * One listener object is shared by all rows; it is built by initListener during construction.
     */
    private MakeAppointmentValueAdapter<T>.OnClickListener onClickListener;

    public MakeAppointmentValueAdapter(Context context) {
        mContext = context;
        initListener();
    }
    private MakeAppointmentValueAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(MakeAppointmentValueAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Value of the highlighted slot, or empty for none; a null here would throw in onBindingData,
     * which calls equals on it.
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
        // Takes any string; an id that no row carries leaves every cell unhighlighted.
        selectedId = id;
        notifyDataSetChanged();
    }



    private void initListener() {
        // Does nothing beyond the highlight toggle until setOnItemClickListener has registered a
        // callback.
        onClickListener = new MakeAppointmentValueAdapter.OnClickListener() {
            @Override
            public void onClick(int position, long itemId) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, itemId);
                }
            }
        };
    }


    @Override
    protected MakeAppointmentvalueAdapterBinding onBindingView(ViewGroup parent) {
        return MakeAppointmentvalueAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void onBindingData(BaseHolder<MakeAppointmentvalueAdapterBinding> baseHolder, T t, int position) {
        baseHolder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Non-BaseInfoModel items get an empty title and id, so while no slot is selected their
        // empty id matches and they are drawn highlighted.
        String title = t instanceof BaseInfoModel ? ((BaseInfoModel<String>) t).getTitle() : "";
        String id = t instanceof BaseInfoModel ? ((BaseInfoModel<String>) t).getValue() : "";
        if (t != null) {
            baseHolder.getViewBinding().tvTime.setText(title);
            // Keeps the value on tvTime for the click handler to read back.
            baseHolder.getViewBinding().tvTime.setTag(id);
            // Both branches set the background, so a recycled cell never keeps the previous row's
            // highlight drawable.
            if (selectedId.equals(id)) {
                baseHolder.getViewBinding().tvTime.setSelected(true);
                baseHolder.getViewBinding().tvTime.setBackgroundResource(R.drawable.btn_villageinfo_bg);
            } else {
                baseHolder.getViewBinding().tvTime.setSelected(false);
                baseHolder.getViewBinding().tvTime.setBackgroundResource(R.drawable.bg_text_line);
            }
        } else {
            baseHolder.getViewBinding().tvTime.setSelected(false);
            baseHolder.getViewBinding().tvTime.setBackgroundResource(R.drawable.bg_text_line);
        }

        // The holder is attached so the shared listener can identify the clicked row.
        baseHolder.itemView.setTag(baseHolder);
        baseHolder.itemView.setOnClickListener(onClickListener);
    }

    /**
     * An inner class, so that it can reach the enclosing adapter's selectedId and
     * notifyDataSetChanged.
     */
    public abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag();
            String id = (String)((BaseHolder<MakeAppointmentvalueAdapterBinding>)holder).getViewBinding().tvTime.getTag();
            // A second tap on the highlighted slot deselects it; a tap on another slot selects
            // that one instead.
            if (selectedId.equals(id)) {
                selectedId = "";
            } else {
                selectedId = id;
            }
            // The callback sees the already-toggled selectedId; notifyDataSetChanged then repaints
            // every cell.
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
