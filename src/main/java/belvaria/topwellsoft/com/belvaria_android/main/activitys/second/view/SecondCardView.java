/*
 * Card with two entry points, a help icon and a sell icon, each passed to the presenter's
 * toStartActivityAfterLogin. Login gating is therefore left to the presenter rather than checked
 * here, as the broker card does. The help icon opens CustomizedInfoActivity with house_type "1";
 * the sell icon opens ReleaseSellActivity with no parameters.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.SecondCardViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.release.ReleaseSellActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.CustomizedInfoActivity;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;

public class SecondCardView extends BaseLayout<SecondCardViewBinding> {
    private BasePresenter presenter;
    public SecondCardView(Context context, LinearLayout parent, BasePresenter presenter) {
        super(context, parent);
        this.presenter=presenter;
    }

    @Override
    protected void initView() {
        _binding.ivHelp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                // house_type is passed as the string "1", the same String type SecBrokerView
                // forwards under this key.
                params.put("house_type", "1");
                presenter.toStartActivityAfterLogin(CustomizedInfoActivity.class, params);
            }
        });
        _binding.ivSell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toStartActivityAfterLogin(ReleaseSellActivity.class, null);
            }
        });
    }
    @Override
    protected SecondCardViewBinding getViewBinding() {
        return SecondCardViewBinding.inflate(LayoutInflater.from(mContext),this,true);
    }
}
