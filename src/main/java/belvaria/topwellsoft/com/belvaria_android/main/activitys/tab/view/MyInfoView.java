/*
 * Builds the "my" tab panel and routes its entries to other screens. initView reads the global
 * APPApplication.isLogined flag to show either the logged-in or the logged-out section, then
 * onViewClicked wires eight entries to this same listener. updateInfo fills the avatar, name and
 * account text from APPApplication's shared loginInfo. onClick maps the clicked view id to an
 * activity class and hands it to the presenter, with a parameter map only for the room-card entry.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.MyInfoLayoutBinding;
import belvaria.topwellsoft.com.belvaria_android.linshi.guanzhu.MyBrowseActivity;
import belvaria.topwellsoft.com.belvaria_android.linshi.guanzhu.MyFollowActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.administration.MyAppointmentActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.administration.MyEntrustActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.administration.MyHouseActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.Mycollection;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.CustomizedInfoActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.setting.PersonalActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.tab.DFragmentContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.HomeBaseView;

/**
 * 我的View
 */
public class MyInfoView extends HomeBaseView<MyInfoLayoutBinding> implements View.OnClickListener {
    /**
     * Receives every navigation request from onClick; set once in the constructor.
     */
    private DFragmentContact.Presenter presenter;

    public MyInfoView(Context context, LinearLayout mainView, DFragmentContact.Presenter presenter) {
        super(context, mainView);
        this.presenter = presenter;
    }

    @Override
    protected void initView() {
        // The flag is read only when initView runs. llLogin and btnInfo are toggled together
        // against llUnlogin, so only one of the two sections is visible.
        if (APPApplication.isLogined) {
            _binding.llLogin.setVisibility(View.VISIBLE);
            _binding.llUnlogin.setVisibility(View.GONE);
            _binding.btnInfo.setVisibility(View.VISIBLE);
        } else {
            _binding.llLogin.setVisibility(View.GONE);
            _binding.llUnlogin.setVisibility(View.VISIBLE);
            _binding.btnInfo.setVisibility(View.GONE);
        }
        // Listeners are attached whatever the login state, so the entries in the logged-in section
        // stay clickable even while it is hidden.
        onViewClicked();
    }

    @Override
    protected MyInfoLayoutBinding getViewBinding() {
        // attachToRoot is true, so the inflated layout is added as a child of this view itself.
        return MyInfoLayoutBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    /**
     * Precondition: APPApplication.getInstance().loginInfo must be non-null, since all three lines
     * dereference it directly.
     */
    public void updateInfo() {
        imageManager.loadCircleImage(APPApplication.getInstance().loginInfo.getAvatar(), _binding.ivAvatar);
        _binding.tvName.setText(APPApplication.getInstance().loginInfo.getRealname());
        // The account line is the fixed label "账号：" followed by the username, for example "账号：" +
        // "alice".
        _binding.tvAccount.setText("账号：" + APPApplication.getInstance().loginInfo.getUsername());
    }

    public void onViewClicked() {
        _binding.llInfo.setOnClickListener(this);
        _binding.btnMyfollow.setOnClickListener(this);
        _binding.btnMybrowsing.setOnClickListener(this);
        _binding.btnMyappointment.setOnClickListener(this);
        _binding.btnMybroker.setOnClickListener(this);
        _binding.btnMyproperty.setOnClickListener(this);
        _binding.btnMycommission.setOnClickListener(this);
        _binding.btnMyroomcard.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed fall to default and do nothing; each listed id opens one activity and
        // passes null extras, except btn_myroomcard.
        switch (v.getId()) {
            case R.id.ll_info:
                presenter.toStartActivityAfterLogin(PersonalActivity.class, null);
                break;
            case R.id.btn_myfollow:
                presenter.toStartActivityAfterLogin(MyFollowActivity.class, null);
                break;
            case R.id.btn_mybrowsing:
                presenter.toStartActivityAfterLogin(MyBrowseActivity.class, null);
                break;
            case R.id.btn_myappointment:
                presenter.toStartActivityAfterLogin(MyAppointmentActivity.class, null);
                break;
            case R.id.btn_mybroker:
                presenter.toStartActivityAfterLogin(Mycollection.class, null);
                break;
            case R.id.btn_myproperty:
                presenter.toStartActivityAfterLogin(MyHouseActivity.class, null);
                break;
            case R.id.btn_mycommission:
                presenter.toStartActivityAfterLogin(MyEntrustActivity.class, null);
                break;
            case R.id.btn_myroomcard:
                // The room-card entry is the only one that passes data, a single "house_type" key
                // with the string "1".
                HashMap<String, Object> datas = new HashMap<>();
                datas.put("house_type", "1");
                presenter.toStartActivityAfterLogin(CustomizedInfoActivity.class, datas);
                break;
            default:
                break;
        }
    }
}
