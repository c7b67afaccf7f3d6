/*
 * Screen for posting a home-for-sale listing. Region comes from a two-level area picker dialog
 * whose choice is kept in first and second, renovation grade from a bottom-sheet option list, and
 * the rest from text fields. The submit button checks region first, then each field in order,
 * before calling the presenter's getReleaseSell. The area picker can only show choices once
 * onGetAreaModelSuccess has cached an AreaModel. onGetSuccess shows the returned message and
 * closes the screen, and updateView hides the loading indicator shown on submit.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.release;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityReleaseSellBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.release.view.ReleaseDialogAreaFilterView;
import belvaria.topwellsoft.com.belvaria_android.main.contact.release.ReleaseSellContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.release.ReleaseSellInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.release.ReleaseSellPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.util.ToastUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class ReleaseSellActivity extends BaseToolbarActivity<ActivityReleaseSellBinding, ReleaseSellContact.Presenter> implements ReleaseSellContact.View, ReleaseDialogAreaFilterView.OnConfirmListener {

    /**
     * Area picker dialog, held in a field so onAreaConfirmClick can dismiss it. Each showLog call
     * replaces it with a new instance.
     */
    private Dialog dialog;
    /**
     * Top and second levels of the confirmed area choice. Both stay null until the first confirm,
     * and submit is refused while either is null.
     */
    private DropdownItemObject first;
    private DropdownItemObject second;
    /**
     * Cached area data. While null, the picker dialog opens without a filter view.
     */
    private AreaModel areaModel;

    @Override
    protected ActivityReleaseSellBinding getViewBinding() {
        return ActivityReleaseSellBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getBarTitleText() {
        return "我要卖房";
    }

    @Override
    public ReleaseSellContact.Presenter getPresenter() {
        // Each call builds a fresh presenter wired to its own new interactor.
        return new ReleaseSellPresenterImpl(new ReleaseSellInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        // The phone row shows the login username, and the same value is sent as the last argument
        // on submit.
        _binding.tvPhoneValue.setText(APPApplication.getInstance().loginInfo.getUsername());

        // These registrations are replaced by the anonymous listeners set further down, so the
        // activity's own onClick never receives these clicks.
        _binding.rlQuyu.setOnClickListener(this);
        _binding.rlRenovation.setOnClickListener(this);
        _binding.btnFabu.setOnClickListener(this);

        _binding.etFloorValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = s.toString();
                // Caps floors at two characters. Typing or pasting "123" gives length 3, so the
                // text is reset to "12". That setText fires this callback again with length 2,
                // which does nothing, so it does not loop. The caret is then moved to the end.
                if (string.length() > 2) {
                    _binding.etFloorValue.setText(string.substring(0, 2));
                    _binding.etFloorValue.requestFocus();
                    _binding.etFloorValue.setSelection(_binding.etFloorValue.getText().length());
                    ToastUtil.makeText(ReleaseSellActivity.this, "最多输入99层", Toast.LENGTH_LONG);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        _binding.etAreaValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = s.toString();
                // Same cap for area at three characters. For example, "1234" becomes "123", and
                // the toast names 999 as the maximum.
                if (string.length() > 3) {
                    _binding.etAreaValue.setText(string.substring(0, 3));
                    _binding.etAreaValue.requestFocus();
                    _binding.etAreaValue.setSelection(_binding.etAreaValue.getText().length());
                    ToastUtil.makeText(ReleaseSellActivity.this, "最多输入999m²", Toast.LENGTH_LONG);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        _binding.rlQuyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLog();
            }
        });

        _binding.rlRenovation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRenovationDialog();
            }
        });

        _binding.btnFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Region is checked before any text field, so with no confirmed area only the
                // region toast appears. Otherwise fields are checked in screen order, and only the
                // first empty one is reported. The check is an exact match with "", so a
                // whitespace-only value passes.
                if (first!=null&&second!=null){
                    if (_binding.etVillageValue.getText().toString().equals("")){
                        showToast("小区名称不能为空");
                    }else if (_binding.etFloorValue.getText().toString().equals("")){
                        showToast("楼层不能为空");
                    }else if (_binding.etAreaValue.getText().toString().equals("")){
                        showToast("面积不能为空");
                    }else if (_binding.tvRenovationValue.getText().toString().equals("")){
                        showToast("装修不能为空");
                    }else if (_binding.etPriceValue.getText().toString().equals("")){
                        showToast("价格不能为空");
                    }else if (_binding.etNameValue.getText().toString().equals("")){
                        showToast("姓名不能为空");
                    }else {
                        // This indicator is hidden again in updateView.
                        showLoadingProgress();
                        // Region is sent as the two items' values from getValue, not the joined
                        // display text in tvRegionValue. Renovation is sent as the label text
                        // copied in by the renovation dialog.
                        presenter.getReleaseSell(first==null?"":first.getValue(),second==null?"":second.getValue(),_binding.etVillageValue.getText().toString(),
                                _binding.etFloorValue.getText().toString(),_binding.etAreaValue.getText().toString(),_binding.tvRenovationValue.getText().toString(),
                                _binding.etPriceValue.getText().toString(),_binding.etNameValue.getText().toString(),APPApplication.getInstance().loginInfo.getUsername());
                    }
                }else {
                    showToast("区域不能为空");
                }


            }
        });
    }

    private void showRenovationDialog() {
        // A new dialog is built on every tap. It is held locally and captured by the option
        // listeners, which dismiss this instance.
        final Dialog renovationdialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_renovation, null);
        //初始化控件

        RelativeLayout parent = inflate.findViewById(R.id.parent);
        // Tapping the outer layout closes the sheet and leaves the current renovation value
        // unchanged.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                renovationdialog.dismiss();
            }
        });
        final TextView tv_maopi = inflate.findViewById(R.id.tv_maopi);
        final TextView tv_putong = inflate.findViewById(R.id.tv_putong);
        final TextView tv_jing = inflate.findViewById(R.id.tv_jing);
        final TextView tv_haohua = inflate.findViewById(R.id.tv_haohua);

        // Each option copies its own label into tvRenovationValue, which is the text the submit
        // check and request read.
        tv_maopi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                renovationdialog.dismiss();
                _binding.tvRenovationValue.setText(tv_maopi.getText().toString());
            }
        });
        tv_putong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                renovationdialog.dismiss();
                _binding.tvRenovationValue.setText(tv_putong.getText().toString());
            }
        });
        tv_jing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                renovationdialog.dismiss();
                _binding.tvRenovationValue.setText(tv_jing.getText().toString());
            }
        });
        tv_haohua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                renovationdialog.dismiss();
                _binding.tvRenovationValue.setText(tv_haohua.getText().toString());
            }
        });


        //将布局设置给Dialog
        renovationdialog.setContentView(inflate);
        //获取Dialog所在的窗体
        Window dialogWindow = renovationdialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置窗体的宽高
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The y offset is applied with bottom gravity, so it lifts the sheet by 20 from the bottom
        // edge.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;//设置Dialog距离底部的距离
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        renovationdialog.show();//显示对话框

    }

    private void showLog() {
        // The new dialog is stored in the field before the listeners are set, so the outside tap
        // and onAreaConfirmClick dismiss this newest instance.
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_release, null);
        //初始化控件
        RelativeLayout parent = inflate.findViewById(R.id.parent);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        LinearLayout ll_drop = inflate.findViewById(R.id.ll_drop);
        // The activity is passed as the confirm listener, so a confirm in this view lands in
        // onAreaConfirmClick.
        ReleaseDialogAreaFilterView releaseDialogAreaFilterView = new ReleaseDialogAreaFilterView(this,this);
        // Without cached area data the filter view is built but not added, and the dialog shows an
        // empty drop area.
        if (areaModel!=null){
            releaseDialogAreaFilterView.addData(areaModel);
            ll_drop.addView(releaseDialogAreaFilterView);
        }

        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置窗体的宽高
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;//设置Dialog距离底部的距离
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialog.show();//显示对话框

    }

    /**
     * Left empty; the clickable rows and button have their own listeners set in initView.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onGetAreaModelSuccess(AreaModel areaModel) {
        // Only stores the data. The picker reads it the next time showLog builds the dialog.
        this.areaModel = areaModel;
    }

    @Override
    public void onGetSuccess(String model) {
        // The string from the presenter is shown as-is, then the screen closes.
        showToast(model);
        finish();
    }

    @Override
    public void onAreaConfirmClick(DropdownItemObject first, DropdownItemObject second) {
        // Display text joins both labels with "-". For example, "A" and "B" show as "A-B". The
        // stored items are what submit later sends.
        _binding.tvRegionValue.setText(first.getText().toString()+"-"+second.getText().toString());
        dialog.dismiss();
        this.first=first;
        this.second=second;
    }

    @Override
    public void updateView() {
        // Pairs with showLoadingProgress in the submit handler.
        super.updateView();
        dismissLoadingProgress();
    }
}
