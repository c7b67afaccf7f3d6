/*
 * Shows a broker's avatar, name and store, and offers message, call and appointment actions for a
 * house. The house type is fixed at construction, while addData sets the house id. The appointment
 * handler reads both when tapped and needs a logged-in user; otherwise it opens phone login.
 * Message and call are delegated to the presenter without any arguments.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.SecondDetailbrokerViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.MakeAppointmentActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NoLoadDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.BrokerInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;

/**
 * 经纪人
 */
public class NoLoadBrokerView  extends BaseLayout<SecondDetailbrokerViewBinding> {
    private NoLoadDetailContact.Presenter presenter;
    private String houseId;
    /**
     * Comes from the constructor and is passed unchanged as the appointment screen's house_type
     * extra.
     */
    private String house_type="";

    public NoLoadBrokerView(Context context, LinearLayout rootLayout, NoLoadDetailContact.Presenter presenter,String houseType) {
        super(context, rootLayout);
        this.presenter = presenter;
        this.house_type=houseType;
    }

    @Override
    protected SecondDetailbrokerViewBinding getViewBinding() {
        return SecondDetailbrokerViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }
    @Override
    protected void initView() {
        _binding.btnMsg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.GotoMsg();
            }
        });

        _binding.btnCall.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.OnCall();
            }
        });

        _binding.ivYuyue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (APPApplication.getInstance().loginInfo != null) {
                    Map<String, Object> extraa_param = new HashMap<>();
                    // Before addData runs, houseId is still null and is passed as null.
                    extraa_param.put("house_id", houseId);
                    extraa_param.put("house_type", house_type);
                    presenter.toStartActivity(MakeAppointmentActivity.class, extraa_param);
                } else {
                    presenter.toStartActivity(LoginPhoneActivity.class, null);
                }
            }
        });
    }

    public void addData(BrokerInfoModel models, String id) {
        // The house id is stored even when the broker model is null, so the appointment button can
        // still pass it.
        houseId=id;
        if (models != null) {
            // The avatar is loaded as a circular image through the imageManager inherited from the
            // base layout.
            imageManager.loadCircleImage(models.getAvatar(), _binding.ivAvt);
            _binding.tvName.setText(models.getRealname());
            _binding.tvStorename.setText(models.getStore_name());
        }
    }
}
