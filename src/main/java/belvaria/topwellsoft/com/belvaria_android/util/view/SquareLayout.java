/*
 * Makes a RelativeLayout square by measuring it with its width spec for both axes, so the height
 * follows whatever width the grid gives each cell; an exact width of 120px yields a height of
 * exactly 120px.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose height always equals its width: the square cells of the picture picker
 * grid (item_list_cam).
 */
public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width decides; the height spec is replaced by an exact spec of the same size.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
