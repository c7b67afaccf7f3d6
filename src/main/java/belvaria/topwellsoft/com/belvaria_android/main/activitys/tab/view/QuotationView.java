/*
 * Shows the market-quote card on the home tab. initView makes the second-hand and new-home tiles
 * open QuotationActivity with "house_type" set to "sec" or "new". addData fills the headline and
 * price texts from HTML-formatted string resources, then rebuilds the news ViewFlipper with one
 * TextView per news item. Each news line carries its URL as a view tag, which onClick reads to
 * open H5Activity.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.QuotationLayoutBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.quotation.QuotationActivity;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.QuotationModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.HomeBaseView;

/**
 * 行情View
 */
public class QuotationView extends HomeBaseView<QuotationLayoutBinding> implements View.OnClickListener {
    private BasePresenter presenter;

    public QuotationView(Context context, LinearLayout mainView, BasePresenter presenter) {
        super(context, mainView);
        this.presenter = presenter;
    }

    @Override
    protected void initView() {
        _binding.llSec.setOnClickListener(v -> {
            Map<String, Object> datas = new HashMap<>();
            datas.put("house_type", "sec");
            presenter.toStartActivity(QuotationActivity.class, datas);
        });
        _binding.llNew.setOnClickListener(v -> {
            Map<String, Object> datas = new HashMap<>();
            datas.put("house_type", "new");
            presenter.toStartActivity(QuotationActivity.class, datas);
        });
    }

    @Override
    protected QuotationLayoutBinding getViewBinding() {
        return QuotationLayoutBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    public void addData(QuotationModel model, ArrayList<NewModel> list) {
        // Html.fromHtml renders any markup inside the string resources, so styling lives in the
        // resource rather than in code.
        _binding.tvQuotation.setText(Html.fromHtml(String.format(getResources().getString(R.string.quotation))));
        _binding.tvSecPrice.setText(Html.fromHtml(String.format(getResources().getString(R.string.sec_price), model.getEsf_prce())));
        _binding.tvNewPrice.setText(Html.fromHtml(String.format(getResources().getString(R.string.sec_price), model.getNew_prce())));
        // Clearing first means a repeated addData call replaces the headlines instead of appending
        // duplicates.
        _binding.vfNews.removeAllViews();
        // An empty list leaves the flipper with no children, although flipping is still started
        // below.
        list.forEach(news -> {
            String text = news.getTitle();
            TextView textView = new TextView(mContext);
            textView.setText(text);
            textView.setTextSize(10);
            textView.setTextColor(0xff666666);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // The URL travels on the view tag; onClick reads it back, so this tag is the only link
            // between a headline and its page.
            textView.setTag(news.getInfo_url());
            textView.setOnClickListener(this);
            _binding.vfNews.addView(textView);
            _binding.vfNews.setAutoStart(true);
        });
        // Each headline stays on screen 3000 ms (3 seconds) before the flipper moves to the next.
        _binding.vfNews.setFlipInterval(3000);
        _binding.vfNews.startFlipping();
    }

    @Override
    public void onClick(View v) {
        // Only the news TextViews use this listener (the tiles use lambdas), so v.getTag() here is
        // always a news URL.
        Map<String, Object> datas = new HashMap<>();
        datas.put("url", v.getTag());
        presenter.toStartActivity(H5Activity.class, datas);
    }
}
