/*
 * A bottom menu for contacting support, bound to the layout_service resource. initView wires the
 * phone, email and cancel buttons to this listener. The phone and email buttons call contact() and
 * copy() on the presenter after casting it to DFragmentContact.Presenter. The generic T accepts
 * any BasePresenter, but those two buttons need a DFragmentContact.Presenter, or the cast throws
 * ClassCastException. Cancel only calls dismiss.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view;

import android.app.Activity;
import android.view.View;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.LayoutServiceBinding;
import belvaria.topwellsoft.com.belvaria_android.main.contact.tab.DFragmentContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseMenu;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;

/**
 * 联系客服Menu
 */
public class ServiceMenu<T extends BasePresenter> extends BaseMenu<LayoutServiceBinding> implements View.OnClickListener {
    public ServiceMenu(Activity activity, T presenter) {
        super(activity, presenter);
    }

    @Override
    protected LayoutServiceBinding getViewBinding(View v) {
        // bind attaches the binding to the view it is given instead of inflating a new one.
        return LayoutServiceBinding.bind(v);
    }

    @Override
    protected void initView() {
        onViewClicked();
    }

    public void onViewClicked() {
        _binding.btnPhone.setOnClickListener(this);
        _binding.btnEmail.setOnClickListener(this);
        _binding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The phone and email cases cast presenter on each click. Cancel closes the menu, and
        // unknown ids are ignored.
        switch (v.getId()) {
            case R.id.btn_phone:
                ((DFragmentContact.Presenter) presenter).contact();
                break;
            case R.id.btn_email:
                ((DFragmentContact.Presenter) presenter).copy();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayouId() {
        // The menu's layout resource, which matches the LayoutServiceBinding type used in
        // getViewBinding.
        return R.layout.layout_service;
    }
}
