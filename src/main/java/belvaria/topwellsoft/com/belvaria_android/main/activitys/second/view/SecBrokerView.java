/*
 * Broker card on the second-hand house detail page, showing the broker's avatar, name and store
 * and handling its three buttons. Chat and call taps go straight to the presenter's OnMsg and
 * OnCall. The appointment icon opens MakeAppointmentActivity with the house id and type, or
 * LoginPhoneActivity when no login info is held. addData must run before an appointment tap, since
 * it is what sets houseId.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view;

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
import belvaria.topwellsoft.com.belvaria_android.main.contact.second.SecondDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.BrokerInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;

public class SecBrokerView extends BaseLayout<SecondDetailbrokerViewBinding> {
    private SecondDetailContact.Presenter presenter;
    /**
     * Set only by addData; until then the appointment request carries a null house_id.
     */
    private String houseId;
    private String house_type;

    public SecBrokerView(Context context, LinearLayout parent, SecondDetailContact.Presenter presenter, String house_type) {
        super(context, parent);
        this.presenter = presenter;
        this.house_type = house_type;
    }

    @Override
    protected void initView() {
        //给微聊按钮添加点击事件
        _binding.btnMsg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.OnMsg();
            }
        });
        //给一键电话按钮添加点击事件
        _binding.btnCall.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.OnCall();
            }
        });
        //给预约图标添加点击事件
        _binding.ivYuyue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read from the application singleton at tap time, so a user who
                // logs in after the view is built gets the appointment screen on the next tap.
                if (APPApplication.getInstance().loginInfo != null) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("house_id", houseId);
                    params.put("house_type", house_type);
                    presenter.toStartActivity(MakeAppointmentActivity.class, params);
                } else {
                    presenter.toStartActivity(LoginPhoneActivity.class, null);
                }
            }
        });
    }

    @Override
    protected SecondDetailbrokerViewBinding getViewBinding() {
        return SecondDetailbrokerViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    /**
     * 填报数据
     *
     * @param model
     */
    public void addData(BrokerInfoModel model, String house_id) {
        // Stored before the null check so the appointment button gets the id even when broker info
        // is missing; in that case the text and avatar keep whatever the layout held.
        this.houseId = house_id;
        if (model != null) {
            //加以圆角设置
            imageManager.loadCircleImage(model.getAvatar(), _binding.ivAvt);
            _binding.tvName.setText(model.getRealname());
            _binding.tvStorename.setText(model.getStore_name());
        }
    }
}
