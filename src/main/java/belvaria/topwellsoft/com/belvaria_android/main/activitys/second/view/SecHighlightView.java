/*
 * Highlight section of the detail page showing the listing description and the owner's stance text
 * from SecondDetailModel. Its message label forwards taps to the presenter's OnMsg, the same chat
 * action the broker card's message button uses.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import belvaria.topwellsoft.com.belvaria_android.databinding.SecondDetailhighViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.contact.second.SecondDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.SecondDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;

public class SecHighlightView extends BaseLayout<SecondDetailhighViewBinding> {
    private SecondDetailContact.Presenter presenter;

    public SecHighlightView(Context context, LinearLayout parent, SecondDetailContact.Presenter presenter) {
        super(context, parent);
        this.presenter = presenter;
    }

    @Override
    protected void initView() {
        _binding.tvmessage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.OnMsg();
            }
        });
    }

    @Override
    protected SecondDetailhighViewBinding getViewBinding() {
        return SecondDetailhighViewBinding.inflate(LayoutInflater.from(mContext), this, true);

    }

    /**
     * A null model leaves both text views unchanged; otherwise each field is shown as returned.
     */
    public void addData(SecondDetailModel detailModel) {
        if (detailModel != null) {
            _binding.tvMiaoshu.setText(detailModel.getFangyuanmiaoshu());
            _binding.tvXintai.setText(detailModel.getYezhuxintai());
        }
    }
}
