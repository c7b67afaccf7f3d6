/*
 * Binds BaseInfoModel items into numbered price rows. onBindingView inflates one detached
 * QuotationAdapterBinding row for each holder. onBindingData then fills that row's rank number,
 * title and formatted price. Items are cast to BaseInfoModel whatever T is.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.quotation.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.QuotationAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.BaseInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;

public class QuotationAdapter<T> extends BaseViewBindAdapter<T, QuotationAdapterBinding> {
    private Context mContext;

    public QuotationAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected QuotationAdapterBinding onBindingView(ViewGroup parent) {
        return QuotationAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void onBindingData(BaseHolder<QuotationAdapterBinding> holder, T data, int position) {
        // The height is reset to wrap content on every bind, so a recycled row sizes to its new
        // text instead of keeping an old height.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        BaseInfoModel model = (BaseInfoModel) data;
        if (model != null) {
            // Positions 0 to 2, the first three rows, get the highlight color; every later row
            // gets the plain one.
            if (position < 3) {
                holder.getViewBinding().tvNum.setTextColor(0xff009fde);
            } else {
                holder.getViewBinding().tvNum.setTextColor(0xff333333);
            }
            // The 1-based position is appended to a literal "0": position 0 shows "01", position 8
            // shows "09", and position 11 shows "012".
            holder.getViewBinding().tvNum.setText("0"+(position + 1));
            holder.getViewBinding().tvCity.setText(model.getTitle());
            // The model value is substituted into the new_price string resource with
            // String.format, and the result is parsed as HTML, so markup in that resource styles
            // the price.
            holder.getViewBinding().tvPrice.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.new_price), model.getValue())));
        }
    }

}
