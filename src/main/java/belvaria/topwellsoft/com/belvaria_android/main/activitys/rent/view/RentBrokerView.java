/*
 * Broker card on the rental detail screen: shows the broker's avatar, name and store, and routes
 * the message and call buttons to the presenter. The appointment button opens
 * MakeAppointmentActivity with the house id and house type. initView wires the listeners, and
 * addData fills the card and records houseId, which the appointment click reads later. A tap
 * before addData therefore passes a null house_id.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.SecondDetailbrokerViewBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.MakeAppointmentActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.rent.RentDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.BrokerInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseLayout;

public class RentBrokerView extends BaseLayout<SecondDetailbrokerViewBinding> {
    private RentDetailContact.Presenter presenter;
    /**
     * Set only in addData and read when the appointment button is tapped.
     */
    private String houseId;//房源ID
    private String house_type;//房源类型

    public RentBrokerView(Context context,  LinearLayout llRoot, RentDetailContact.Presenter  presenter,String house_type) {
        super(context, llRoot);
        this.presenter=presenter;
        this.house_type=house_type;
    }

    @Override
    protected SecondDetailbrokerViewBinding getViewBinding() {
        // Inflates with attachToParent set to true, so the binding root becomes a child of this
        // layout.
        return SecondDetailbrokerViewBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    protected void initView()
    {
        _binding.btnMsg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.OnMsg();
            }
        });
        _binding.btnCall.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.OnCall();
            }
        });
        _binding.ivYuyue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keys house_id and house_type are what presenter.toStartActivity receives
                // along with the target activity.
                Map<String,Object> parms=new HashMap<>();
                parms.put("house_id",houseId);
                parms.put("house_type",house_type);
                presenter.toStartActivity(MakeAppointmentActivity.class,parms);
            }
        });
    }

    /**
     * houseId is stored even when brokerInfo is null, so the appointment button still carries it.
     * The broker fields are left unchanged in that case.
     */
    public void addData(BrokerInfoModel brokerInfo,String houseId){
        this.houseId=houseId;
        if(brokerInfo!=null){
            imageManager.loadCircleImage(brokerInfo.getAvatar(),_binding.ivAvt);
            _binding.tvName.setText(brokerInfo.getRealname());
            _binding.tvStorename.setText(brokerInfo.getStore_name());
        }
    }
}
