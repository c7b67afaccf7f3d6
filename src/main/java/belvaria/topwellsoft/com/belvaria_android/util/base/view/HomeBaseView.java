/*
 * Follows the same construction sequence as BaseLayout: shared ImageManager, vertical centering,
 * subclass binding and setup, then appending itself to the parent. It also keeps that parent in
 * mContainer for subclasses.
 */
package belvaria.topwellsoft.com.belvaria_android.util.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;

public abstract class HomeBaseView<V extends ViewBinding> extends LinearLayout {
    protected Context mContext;
    protected V _binding=null;
    protected LinearLayout mContainer;
    protected ImageManager imageManager;
    public HomeBaseView(Context context) {
        // With both arguments null, no parent is appended to and mContainer stays null.
        this(context, null,null);
    }

    public HomeBaseView(Context context, LinearLayout group) {
        this(context, group, null);
    }

    public HomeBaseView(Context context, LinearLayout group, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        imageManager = APPApplication.getInstance().imageManager;
        this.mContainer=group;
        setGravity(Gravity.CENTER_VERTICAL);
        // Runs inside the superclass constructor, before subclass field initializers, so overrides
        // must not rely on subclass fields.
        _binding=getViewBinding();
        initView();
        if (group != null) {
            group.addView(this);
        }
    }
    protected abstract V getViewBinding();
    protected abstract void initView();
}
