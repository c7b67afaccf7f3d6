/*
 * Binds BaseInfoModel items into title/value rows. onBindingView inflates a detached
 * QuotationXfAdapterBinding row, and onBindingData writes the model's title and value into it. T
 * is not checked; each item is cast to BaseInfoModel when it is bound.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.quotation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import belvaria.topwellsoft.com.belvaria_android.databinding.QuotationXfAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.BaseInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;

public class QuotationXfAdapter<T> extends BaseViewBindAdapter<T, QuotationXfAdapterBinding> {
    private Context mContext;

    public QuotationXfAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected QuotationXfAdapterBinding onBindingView(ViewGroup parent) {
        return QuotationXfAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void onBindingData(BaseHolder<QuotationXfAdapterBinding> holder, T data, int position) {
        // Resetting the height to wrap content on each bind lets a recycled row size to its
        // current text.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        BaseInfoModel model = (BaseInfoModel) data;
        if (model != null) {
            holder.getViewBinding().tvTitle.setText(model.getTitle());
            // getValue must hold a CharSequence or null at runtime, because any other type makes
            // this cast throw ClassCastException.
            holder.getViewBinding().tvValue.setText((CharSequence) model.getValue());
        }
    }

}
