/*
 * Base for LinearLayout widgets backed by a view binding: the constructor takes the shared
 * ImageManager from the application and centers children vertically. It then asks the subclass for
 * its binding, lets the subclass set up its views, and finally appends itself to a parent if one
 * is given.
 */
package belvaria.topwellsoft.com.belvaria_android.util.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;

public abstract class BaseLayout<V extends ViewBinding> extends LinearLayout {
    protected Context mContext;
    protected V _binding=null;
    protected ImageManager imageManager;

    public BaseLayout(Context context) {
        this(context, null);
    }

    public BaseLayout(Context context, LinearLayout group) {
        this(context, group, null);
    }

    public BaseLayout(Context context, LinearLayout group, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        imageManager = APPApplication.getInstance().imageManager;
        setGravity(Gravity.CENTER_VERTICAL);
        // getViewBinding and initView run inside the superclass constructor, before subclass field
        // initializers, so overrides must not depend on subclass fields.
        _binding=getViewBinding();
        initView();
        if (group != null) {
            group.addView(this);
        }
    }
    protected abstract V getViewBinding();
    protected abstract void initView();
}
