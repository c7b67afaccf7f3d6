/*
 * Lays children out in rows. onMeasure measures each visible child with its margins, wraps to a
 * new line when the child's margin box would overflow the width, and records each line's height
 * and each child's line. onLayout then places the children using those recorded lists, so it
 * depends on the measure pass that came before it and reads nothing from the children's order
 * beyond that. Only this class's LayoutParams are accepted; other params are converted so that
 * every child carries margins.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Flow layout for tag chips: children are placed left to right with their margins and wrap to a
 * new line when the next one does not fit the width. The gravity (setGravity) aligns each child
 * vertically inside its line: TOP (default), CENTER / CENTER_VERTICAL or BOTTOM.
 */
public class FluidLayout extends ViewGroup {
    /**
     * Only the vertical bits are read in onLayout.
     */
    private int gravity = Gravity.TOP;
    /**
     * Height of each line, and the line each child went to, from the last measure pass.
     */
    private final List<Integer> lineHeights = new ArrayList<>();
    private final List<Integer> childLines = new ArrayList<>();

    public FluidLayout(Context context) {
        super(context);
    }

    public FluidLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FluidLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGravity(int gravity) {
        // Relayout only when the value really changes.
        if (this.gravity != gravity) {
            this.gravity = gravity;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Under an UNSPECIFIED width, nothing ever wraps, so every child stays on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        // Both lists are rebuilt on every pass; onLayout reads them as left here.
        lineHeights.clear();
        childLines.clear();
        int lineWidth = 0;
        int lineHeight = 0;
        int widest = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                // -1 keeps childLines lined up index for index with the children.
                childLines.add(-1);
                continue;
            }
            // Each child is measured against the whole spec with nothing counted as used, so only
            // its own margins and size limit it.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // lineWidth > 0 stops an empty line from being closed, so a child wider than the line
            // gets a line to itself. For example, with a 300 px line and chips of 120, 120 and
            // 100, the third goes to a new line because 340 > 300.
            if (lineWidth > 0 && lineWidth + w > maxLineWidth) {
                // Does not fit: close the line and start a new one with this child.
                lineHeights.add(lineHeight);
                widest = Math.max(widest, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
            }
            // The number of lines closed so far is the index of the current line.
            childLines.add(lineHeights.size());
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // Closes the last line. With no visible children nothing is added, and the height is just
        // the padding.
        if (lineWidth > 0 || lineHeight > 0) {
            lineHeights.add(lineHeight);
            widest = Math.max(widest, lineWidth);
        }

        int totalHeight = getPaddingTop() + getPaddingBottom();
        for (int lh : lineHeights) {
            totalHeight += lh;
        }
        int measuredWidth = widthMode == MeasureSpec.EXACTLY
                ? widthSize
                : resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(measuredWidth,
                resolveSize(Math.max(totalHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Masking keeps only the vertical part, so CENTER (both axes) compares equal to
        // CENTER_VERTICAL.
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int line = 0;
        int count = getChildCount();
        // The bound on childLines.size() skips children added since the last measure.
        for (int i = 0; i < count && i < childLines.size(); i++) {
            View child = getChildAt(i);
            int childLine = childLines.get(i);
            if (child.getVisibility() == GONE || childLine < 0) {
                continue;
            }
            // Lines are visited in order: y moves down by each line's height, and x goes back to
            // the left padding.
            while (line < childLine) {
                // Move down to the child's line.
                y += lineHeights.get(line);
                x = getPaddingLeft();
                line++;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // The free height inside the line. For example, a 40 px line holding a 30 px child
            // with no margins gives 10, so CENTER_VERTICAL moves it down 5 and BOTTOM moves it
            // down 10.
            int room = lineHeights.get(line) - ch - lp.topMargin - lp.bottomMargin;
            int top = y + lp.topMargin;
            if (vertical == Gravity.CENTER_VERTICAL) {
                top += room / 2;
            } else if (vertical == Gravity.BOTTOM) {
                top += room;
            }
            int left = x + lp.leftMargin;
            child.layout(left, top, left + cw, top + ch);
            // x moves past the child's full margin box, matching the width added up in onMeasure.
            x += cw + lp.leftMargin + lp.rightMargin;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false makes the ViewGroup convert other params through generateLayoutParams,
        // so the MarginLayoutParams casts in measure and layout always hold.
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Reads width, height and margins from the child's XML attributes.
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Margins are kept when the source has them; otherwise they start at 0.
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    /**
     * Size and margins of a tag inside the layout.
     */
    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        private LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        private LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        private LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
