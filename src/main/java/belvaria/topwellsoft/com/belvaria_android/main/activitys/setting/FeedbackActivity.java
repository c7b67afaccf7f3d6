/*
 * Lets the user submit feedback text and a phone number. The presenter reads both EditTexts
 * through getContent and getPhone. It drives the live "n/200" counter, toggles the submit button,
 * and reports results through showDialog, onError or clear. Clicks on the submit button go through
 * onClick into the base class's onViewClicked(View).
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.setting;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityFeedbackBinding;
import belvaria.topwellsoft.com.belvaria_android.main.contact.setting.FeedbackContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.setting.FeedbackInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.setting.FeedbackPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseToolbarActivity<ActivityFeedbackBinding, FeedbackContact.Presenter> implements FeedbackContact.View {
    @Override
    protected FeedbackContact.Presenter getPresenter() {
        // Each call creates a fresh presenter paired with a new interactor.
        return new FeedbackPresenterImpl(new FeedbackInteractorImpl());
    }

    @Override
    protected String getBarTitleText() {
        return "意见反馈";
    }

    @Override
    protected ActivityFeedbackBinding getViewBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();

        // The 200-character cap matches the "/200" shown by changeNum.
        _binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
    }

    @Override
    public void showDialog(String msg) {
        // Reuses the base class's shared dialog. Only the positive button dismisses it, and the
        // negative callback is left empty.
        dialog.setTitle("意见反馈")
                .setMessage(msg)
                .setSingle(true)
                .setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {

                    }
                })
                .show();
    }

    @Override
    public void onViewClicked() {
        // Only attaches this activity as the submit listener. The actual handling happens in
        // onClick.
        _binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void updateView() {
        super.updateView();
    }

    @Override
    public void onClick(View view) {
        onViewClicked(view);
    }

    @Override
    public EditText getContent() {
        return _binding.etContent;
    }

    @Override
    public EditText getPhone() {
        return _binding.etPhone;
    }

    @Override
    public void changeNum(int num) {
        // For example, 37 typed characters shows "37/200".
        _binding.tvNum.setText(num + "/200");
    }

    @Override
    public void showSubmit(boolean visible) {
        // Both the background and clickability change, so a disabled button also ignores taps.
        if (visible) {
            _binding.btnSubmit.setBackgroundResource(R.mipmap.bg_login);
            _binding.btnSubmit.setClickable(true);
        } else {
            _binding.btnSubmit.setBackgroundResource(R.mipmap.bg_login2);
            _binding.btnSubmit.setClickable(false);
        }
    }

    @Override
    public void onError() {
        showToast("连接失败，请检查网络");
    }

    @Override
    public void clear() {
        // Empties both inputs at once.
        _binding.etContent.setText("");
        _binding.etPhone.setText("");
    }
}
