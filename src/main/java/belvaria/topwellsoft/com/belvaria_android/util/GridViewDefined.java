/*
 * A GridView that measures itself to its full content height, so it lays out every row instead of
 * scrolling.
 */
package belvaria.topwellsoft.com.belvaria_android.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class GridViewDefined extends GridView {

    public GridViewDefined(Context context){
        super(context);
    }

    public GridViewDefined(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewDefined(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
    }

    /**
     * 设置不滚动
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted right by two because MeasureSpec keeps the mode in the top two bits;
        // with AT_MOST the grid takes as much height as its rows need.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
