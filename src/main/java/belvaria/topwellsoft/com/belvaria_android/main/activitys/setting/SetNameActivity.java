/*
 * Nickname editing screen: the field starts with loginInfo's realname, and the presenter
 * (SetNamePresenterImpl with PersonalInfoInteractorImpl) reads it through getName. The presenter
 * drives the clear button and the toolbar's save button through clearName, showClear and
 * showSubmit. The save button itself comes from the base toolbar through getBarOkText and
 * getBarOkVisibility.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.setting;

import android.text.Selection;
import android.view.View;
import android.widget.EditText;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivitySetNameBinding;
import belvaria.topwellsoft.com.belvaria_android.main.contact.setting.SetNameContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.setting.PersonalInfoInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.setting.SetNamePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

public class SetNameActivity extends BaseToolbarActivity<ActivitySetNameBinding, SetNameContact.Presenter> implements SetNameContact.View {


    @Override
    protected SetNameContact.Presenter getPresenter() {
        return new SetNamePresenterImpl(new PersonalInfoInteractorImpl());
    }

    @Override
    protected ActivitySetNameBinding getViewBinding() {
        return ActivitySetNameBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();
        _binding.etName.setText(APPApplication.getInstance().loginInfo.getRealname());
        // Moves the cursor to the end of the prefilled text, e.g. after all 3 characters of a
        // 3-character name, so typing appends instead of inserting at the start.
        Selection.setSelection(_binding.etName.getText(), _binding.etName.getText().length());
    }

    @Override
    public void showDialog(String message) {
        dialog.setTitle("昵称")
                .setMessage(message)
                .setSingle(true).setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {

            }
        }).show();
    }

    @Override
    public void updateView() {
        super.updateView();
    }

    @Override
    public void onViewClicked() {
        // Only the delete button is registered here; the save button belongs to the base toolbar.
        _binding.btnDel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        onViewClicked(view);
    }

    @Override
    public EditText getName() {
        // Hands out the live EditText, so the presenter can read or watch the text directly.
        return _binding.etName;
    }

    @Override
    public void clearName() {
        _binding.etName.setText("");
    }

    @Override
    public void showClear(boolean show) {
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        _binding.btnDel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSubmit(boolean show) {
        // The save button lives in _Mbinding, not in this screen's _binding.
        _Mbinding.barOk.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError() {
        showToast("连接失败，请检查网络");
    }

    @Override
    protected int getBarOkVisibility() {
        // The save button starts visible; showSubmit can hide it later.
        return View.VISIBLE;
    }

    @Override
    protected String getBarTitleText() {
        return "昵称";
    }

    @Override
    protected String getBarOkText() {
        return "保存";
    }

}
