/*
 * Shows a bottom-anchored popup offering to call a given phone number or cancel. The constructor
 * inflates and binds layout_phone, wraps its root in a focusable full-width PopupWindow, wires
 * both buttons to this listener and labels the call button with the number. Subclasses supply
 * contact, which onClick invokes for the call button, while cancel dismisses.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.databinding.LayoutPhoneBinding;

public abstract class PhoneMenu implements View.OnClickListener {

    private Activity mContext;
    private PopupWindow popupWindow;
    private String phone;

    public PhoneMenu(Activity context, String phone){
        this.mContext = context;
        this.phone = phone;
        // With a null root the inflater ignores the attach flag and returns the inflated root
        // itself, which is what bind needs.
        this._binding = LayoutPhoneBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_phone,null,true));

        popupWindow = new PopupWindow(_binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setAnimationStyle(R.style.mademenu_anim_style);
        // Color 0 is fully transparent, so only the layout's own drawing shows behind the buttons.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);

        onViewClicked();

        _binding.btnPhone.setText("呼叫 "+phone);
    }

    protected LayoutPhoneBinding _binding = null;

    public void onViewClicked(){
        _binding.btnPhone.setOnClickListener(this);
        _binding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_phone) {
            // The popup stays open here; closing it after calling is left to the contact
            // implementation.
            contact(phone);
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }
    }

    public abstract void contact(String phone);

    public void show() {
        // Anchors on the first child of the activity's content frame, so show must be called after
        // the activity's content view has been set.
        ViewGroup rootView = (ViewGroup) mContext.findViewById(android.R.id.content);
        View mView = rootView.getChildAt(0);
        popupWindow.showAtLocation(mView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public boolean isShowing(){
        return popupWindow.isShowing();
    }

    public void dismiss(){
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
