/*
 * Builds a bottom popup menu from a subclass layout. The constructor inflates the layout and hands
 * the view to the subclass for binding and setup. It then wraps the binding root in a focusable,
 * full-width PopupWindow, which show, isShowing and dismiss act on. The presenter is kept for
 * subclasses.
 */
package belvaria.topwellsoft.com.belvaria_android.util.base.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

import belvaria.topwellsoft.com.belvaria_android.R;

public abstract class BaseMenu<V extends ViewBinding> {
    private Activity mContext;
    private PopupWindow popupWindow;
    protected BasePresenter presenter;
    protected V _binding=null;

    public BaseMenu(Activity context, BasePresenter presenter) {
        this.mContext = context;
        this.presenter = presenter;
        // With a null root, LayoutInflater ignores the attach flag and returns the inflated
        // layout's own root view.
        View mView = LayoutInflater.from(mContext).inflate(getLayouId(), null, true);
        _binding=getViewBinding(mView);
        initView();
        popupWindow = new PopupWindow(_binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.mademenu_anim_style);
        // A transparent background plus outside-touchable lets a tap outside the popup dismiss it.
        ColorDrawable dw = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
    }

    protected abstract int getLayouId();
    protected abstract V getViewBinding(View View);
    protected abstract void initView();

    public void show() {
        // Anchors on the first child of the activity's content frame, so the activity must have
        // set its content view before show is called.
        View rootview = ((ViewGroup) mContext.findViewById(android.R.id.content)).getChildAt(0);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

}
