/*
 * Shows four entry buttons that share one click handler keyed on view id. Two buttons open
 * H5Activity with a url parameter, one opens SettingActivity, and the service button shows a
 * ServiceMenu popup that is created once in the constructor.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.MyEntriesLayoutBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.setting.SettingActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.tab.DFragmentContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.HomeBaseView;

public class MyEntriesView extends HomeBaseView<MyEntriesLayoutBinding> implements View.OnClickListener {
    private DFragmentContact.Presenter presenter;
    private ServiceMenu menuWindow;

    public MyEntriesView(Context context, LinearLayout rootView, DFragmentContact.Presenter presenter) {
        super(context, rootView);
        this.presenter = presenter;
        // The popup is built once and reused. Casting mContext to Activity means this view must be
        // constructed with an Activity context, otherwise a ClassCastException is thrown.
        menuWindow = new ServiceMenu((Activity) mContext, this.presenter);
    }

    @Override
    protected void initView() {
        onViewClicked();
    }

    @Override
    protected MyEntriesLayoutBinding getViewBinding() {
        return MyEntriesLayoutBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    /**
     * Only registers this view as the click listener for the four buttons. initView calls it so
     * the buttons respond as soon as the layout is set up.
     */
    public void onViewClicked() {
        _binding.btnQualification.setOnClickListener(this);
        _binding.btnCalculator.setOnClickListener(this);
        _binding.btnService.setOnClickListener(this);
        _binding.btnSetting.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Map<String, Object> param = new HashMap<>();
        switch (v.getId()) {
            case R.id.btn_qualification:
                param.put("url", "http://estate.example/zg");
                presenter.toStartActivity(H5Activity.class, param);
                break;
            case R.id.btn_calculator:
                param.put("url", "https://api.estate.example/api_app/h5/home_calculator.html");
                presenter.toStartActivity(H5Activity.class, param);
                break;
            case R.id.btn_service:
                // Shows the popup only when it is not already visible, so repeated taps do not
                // show it twice.
                if (!menuWindow.isShowing()){
                    menuWindow.show();
                }
                break;
            case R.id.btn_setting:
                presenter.toStartActivity(SettingActivity.class, null);
                break;
        }
    }
}
