/*
 * Shows a house type's description and an offer registration button whose behaviour depends on
 * login and on whether the model carries an offer id. addData records the offer id and the id
 * passed in, and the click handlers from initView read them when tapped. A logged-in tap before
 * addData therefore sees the empty defaults and shows the no-offer toast.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.NewHousetypeinfohighViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewHouseTypeInfoContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewHouseTypeInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.ToastUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;

/**
 * 户型亮点视图
 */
public class NewHouseTypeInfoHighlightView extends BaseLayout<NewHousetypeinfohighViewBinding> {
    private NewHouseTypeInfoContact.Presenter presenter;
    private String youhui_id="",borough_id="";

    public NewHouseTypeInfoHighlightView(Context context, LinearLayout rootLayout, NewHouseTypeInfoContact.Presenter presenter) {
        super(context, rootLayout);
        this.presenter = presenter;
    }

    @Override
    protected NewHousetypeinfohighViewBinding getViewBinding() {
        return NewHousetypeinfohighViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView() {
        _binding.tvMsg.setOnClickListener(v -> {
            presenter.OnMsg();
        });

        _binding.btnBaoming.setOnClickListener(v -> {
            // Without login info the user is sent to phone login instead of registering.
            if (APPApplication.getInstance().loginInfo!=null){
                if (youhui_id!=null&&!youhui_id.equals("")){
                    presenter.OnBaoming(borough_id,youhui_id);
                }else {
                    ToastUtil.makeText(mContext,"暂无优惠信息");
                }
            }else presenter.toStartActivity(LoginPhoneActivity.class, null);
        });
    }

    public void addData(NewHouseTypeInfoModel model,String id) {
        // A null model, or a model with no offer, yields an empty id, which the button treats as
        // no offer.
        youhui_id=(model!=null&&model.getYouhui()!=null)?model.getYouhui().getId():"";
        // The offer row is made visible only when an id is present. Otherwise this method leaves
        // its visibility unchanged.
        if (youhui_id!=null&&!youhui_id.equals("")){
            _binding.rlYouhui.setVisibility(View.VISIBLE);
        }

        // The borough id is stored even when model is null, so registration can still send it.
        borough_id=id;
        if (model != null) {
            _binding.tvMiaoshu.setText(model.getHuxing_desc());
        }
    }
}
