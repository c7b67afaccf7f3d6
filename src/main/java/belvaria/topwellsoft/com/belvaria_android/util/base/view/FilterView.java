/*
 * LinearLayout base that inflates the subclass's layout into itself, then asks the subclass for a
 * binding over those children and lets it set them up.
 */
package belvaria.topwellsoft.com.belvaria_android.util.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public abstract class FilterView<V extends ViewBinding> extends LinearLayout {
    protected Context mContext;
    protected V _binding=null;
    public FilterView(Context context) {
        this(context, null);
    }


    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        setGravity(Gravity.CENTER_VERTICAL);
        // Inflation comes first, so when getViewBinding runs the layout's children already exist
        // under this view.
        LayoutInflater.from(mContext).inflate(getLayouId(), this, true);
        _binding=getViewBinding();
        initView();
    }
    protected abstract V getViewBinding();
    protected abstract void initView();
    protected abstract int getLayouId();
}
