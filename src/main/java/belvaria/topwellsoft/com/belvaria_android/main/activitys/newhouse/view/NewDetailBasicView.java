/*
 * Fills the top block of a new-property detail page (title, alias, tags, price, area, sale time,
 * address) and handles its two taps. addData stores the property id, offer id and coordinates,
 * which the handlers set up in initView read later. For a logged-in user, sign-up sends the
 * property and offer ids to the presenter, and tapping the address opens a map at the stored
 * point. Before addData runs, a logged-in sign-up tap only shows a toast because the offer id is
 * empty, and the address tap does nothing because lat and lng are null.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.NewDetailbasicViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.map.MapZbActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.ToastUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;
import belvaria.topwellsoft.com.belvaria_android.util.view.FluidLayout;

public class NewDetailBasicView extends BaseLayout<NewDetailbasicViewBinding> {


    private NewDetailContact.Presenter presenter;
    private String borough_id = "";
    /**
     * Stays empty until addData finds an offer. An empty or null value makes the sign-up button
     * show a toast instead of calling the presenter.
     */
    private String youhui_id = "";

    /**
     * Kept as strings and parsed to Double only when the address is tapped. Both are null until
     * addData runs with a non-null bean.
     */
    private String lng;
    private String lat;

    public NewDetailBasicView(Context context, LinearLayout parent, NewDetailContact.Presenter presenter) {
        super(context, parent);
        this.presenter = presenter;
    }

    @Override
    protected NewDetailbasicViewBinding getViewBinding() {
        return NewDetailbasicViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        _binding.btnBaoming.setOnClickListener(v -> {
            //若登录了则该报名调用接口，若没登录则跳转到登录界面
            if (APPApplication.getInstance().loginInfo != null) {
                if (youhui_id != null && !youhui_id.equals("")) {
                    presenter.getSaveBaoMing(borough_id, youhui_id);
                } else {
                    ToastUtil.makeText(mContext, "暂无优惠信息");
                }
            } else {
                ToastUtil.makeText(mContext, "未登录");
                presenter.toStartActivity(LoginPhoneActivity.class, null);
            }
        });

        _binding.tvAddressValue.setOnClickListener(v -> {
            if (lat == null || lng == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("lat", Double.valueOf(lat));
            map.put("lng", Double.valueOf(lng));
            presenter.toStartActivity(MapZbActivity.class, map);
        });

    }

    public void addData(NewDetailModel bean, String borough_id) {
        this.borough_id = borough_id;
        if (bean != null) {
            // An empty coordinate string is replaced by a fixed default, so after addData with a
            // non-null bean both lat and lng are set and tapping the address opens the map. A null
            // bean leaves everything except borough_id unchanged.
            lng = bean.getLng().isEmpty() ? "117.073663" : bean.getLng();
            lat = bean.getLat().isEmpty() ? "36.675261" : bean.getLat();
            youhui_id = bean.getYouhui().getId();
            // The offer row is only ever made visible here. A later call without an offer does not
            // hide it again.
            if (youhui_id != null && !youhui_id.equals("")) {
                _binding.llYouhui.setVisibility(View.VISIBLE);
            }
            _binding.tvTitle.setText(bean.getBorough_title());
            _binding.tvAlias.setText(bean.getBorough_alias());
            genTag(bean.getBusiness_label(), _binding.flTag);
            // Empty price, area and sale-time values show a fixed placeholder instead of a blank
            // field. Title, alias and address are set as given.
            _binding.tvPrice.setText(bean.getBorough_avgprice().isEmpty() ? "暂无" : bean.getBorough_avgprice());
            _binding.tvArea.setText(bean.getArea_interval().isEmpty() ? "暂无" : bean.getArea_interval());
            _binding.tvTime.setText(bean.getSell_time().isEmpty() ? "暂无" : bean.getSell_time());
            _binding.tvAddressValue.setText(bean.getBorough_address());


        }


    }

    /**
     * Rebuilds the tag row from scratch. Old tags are removed first, then one small TextView with
     * the shared tag background and 3 dp margins on every side is added per string. A null or
     * empty list leaves the row empty.
     */
    private void genTag(ArrayList<String> datas, FluidLayout fl_tag) {
        fl_tag.removeAllViews();
        fl_tag.setGravity(Gravity.CENTER);
        if (datas != null && datas.size() > 0) {
            for (int index = 0; index < datas.size(); index++) {
                TextView tv = new TextView(mContext);
                tv.setText(datas.get(index));
                tv.setTextSize(10);
                tv.setTextColor(Color.parseColor("#FF56A0BD"));
                tv.setBackgroundResource(R.drawable.text_bg_secondhousetag);
                FluidLayout.LayoutParams lp = new FluidLayout.LayoutParams(FluidLayout.LayoutParams.WRAP_CONTENT, FluidLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(DensityUtil.dip2px(mContext, 3), DensityUtil.dip2px(mContext, 3),
                        DensityUtil.dip2px(mContext, 3),
                        DensityUtil.dip2px(mContext, 3));
                fl_tag.addView(tv, lp);
            }
        }
    }
}
