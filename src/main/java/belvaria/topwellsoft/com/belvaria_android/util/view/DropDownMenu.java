package belvaria.topwellsoft.com.belvaria_android.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Filter bar of the list screens: a row of tabs (区域 / 价格 / 房型 / 更多 / 排序 ...) with a thin
 * divider between two tabs, so tab i is child 2 * i of the row and every position passed in or
 * out (onDDMTabChange, setTabText, resetTabText) is that child index: 0, 2, 4, ...
 * <p>
 * A tap on a tab tells the listener first (the screen resets the panel and may collapse its app
 * bar), then opens that tab's panel under the bar over a grey mask; a tap on the open tab or on
 * the mask closes it. With setDropDownMenu the bar also holds the screen's content view and the
 * panel opens over it; with setNoViewDropDownMenu the bar sits alone in the screen's layout and
 * the panel opens in a pop-up window below it. A tab whose text was set with setTabText (a filter
 * is on) stays highlighted; resetTabText puts back the plain look.
 */
public class DropDownMenu extends LinearLayout {
    private static final int TEXT_NORMAL = 0xFF333333;
    private static final int TEXT_SELECTED = 0xFF1E88E5;
    private static final int DIVIDER_COLOR = 0xFFDDDDDD;
    private static final int UNDERLINE_COLOR = 0xFFEEEEEE;
    private static final int MASK_COLOR = 0x88888888;

    private final LinearLayout tabMenuView;
    /**
     * Panels of the tabs (panel i belongs to tab child 2 * i) inside their holder, the mask behind
     * them, and either the content container or the pop-up window that shows them.
     */
    private FrameLayout popupMenuViews;
    private View maskView;
    private FrameLayout containerView;
    private PopupWindow popupWindow;
    private final SparseBooleanArray tabHasValue = new SparseBooleanArray();
    /**
     * Child index of the open tab, -1 when the menu is closed.
     */
    private int currentTabPosition = -1;
    private OnTabChangeListener onTabChangeListener;
    /**
     * True while closeMenu runs: the close is the screen's own (a confirm), not a cancel.
     */
    private boolean closing;

    /**
     * A tab was tapped to open its panel; position is the tab's child index (0, 2, 4, ...).
     */
    public interface OnTabChangeListener {
        void onDDMTabChange(int position);

        /**
         * The open panel was closed without a confirm (its tab tapped again, the mask, back or a
         * touch outside): no search follows.
         */
        default void onDDMMenuCancel() {
        }
    }

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setGravity(Gravity.CENTER_VERTICAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        View underline = new View(context);
        underline.setBackgroundColor(UNDERLINE_COLOR);
        addView(underline, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));
    }

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    /**
     * Tabs with their panels, and the screen's content below the bar; the panels open over the
     * content.
     */
    public void setDropDownMenu(@NonNull List<String> tabTexts, @NonNull List<View> popupViews,
                                @NonNull View contentView) {
        reset();
        buildTabs(tabTexts, popupViews);
        buildPanels(popupViews);
        containerView = new FrameLayout(getContext());
        addView(containerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        detach(contentView);
        containerView.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        maskView.setVisibility(GONE);
        popupMenuViews.setVisibility(GONE);
        containerView.addView(maskView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Tabs with their panels only; the panels open in a pop-up window under the bar that covers
     * the rest of the screen with the mask.
     */
    public void setNoViewDropDownMenu(@NonNull List<String> tabTexts, @NonNull List<View> popupViews) {
        reset();
        buildTabs(tabTexts, popupViews);
        buildPanels(popupViews);
        FrameLayout root = new FrameLayout(getContext());
        root.addView(maskView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(popupMenuViews, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back or a touch outside closes the window; the tabs then show closed too.
        popupWindow.setOnDismissListener(this::onMenuClosed);
    }

    /**
     * Text of the tab at position (0, 2, 4, ...) with a filter on: the tab stays highlighted.
     */
    public void setTabText(String text, int position) {
        TextView tab = tabAt(position);
        if (tab == null) return;
        tab.setText(text);
        tabHasValue.put(position, true);
        refreshTabs();
    }

    /**
     * Text of the tab at position (0, 2, 4, ...) with no filter on: the plain look comes back.
     */
    public void resetTabText(String text, int position) {
        TextView tab = tabAt(position);
        if (tab == null) return;
        tab.setText(text);
        tabHasValue.put(position, false);
        refreshTabs();
    }

    /**
     * Closes the open panel, if any.
     */
    public void closeMenu() {
        closing = true;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss(); // calls onMenuClosed
        } else {
            onMenuClosed();
        }
        closing = false;
    }

    /**
     * Closes the open panel without a confirm and tells the listener.
     */
    private void cancelMenu() {
        closeMenu();
        if (onTabChangeListener != null) {
            onTabChangeListener.onDDMMenuCancel();
        }
    }

    private void onMenuClosed() {
        currentTabPosition = -1;
        if (popupWindow == null) {
            if (popupMenuViews != null) popupMenuViews.setVisibility(GONE);
            if (maskView != null) maskView.setVisibility(GONE);
        }
        refreshTabs();
        // Back or a touch outside dismissed the window: a cancel.
        if (!closing && onTabChangeListener != null) {
            onTabChangeListener.onDDMMenuCancel();
        }
    }

    private void reset() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = null;
        if (containerView != null) {
            containerView.removeAllViews();
            removeView(containerView);
            containerView = null;
        }
        tabMenuView.removeAllViews();
        tabHasValue.clear();
        currentTabPosition = -1;
    }

    private void buildTabs(List<String> tabTexts, List<View> popupViews) {
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("每个标签需要一个弹出面板 (tabTexts.size() != popupViews.size())");
        }
        for (int i = 0; i < tabTexts.size(); i++) {
            if (i > 0) {
                View divider = new View(getContext());
                divider.setBackgroundColor(DIVIDER_COLOR);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Math.max(1, dp(0.5f)), dp(16));
                lp.gravity = Gravity.CENTER_VERTICAL;
                tabMenuView.addView(divider, lp);
            }
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setEllipsize(TextUtils.TruncateAt.END);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(dp(6), 0, dp(6), 0);
            tab.setCompoundDrawablePadding(dp(4));
            tab.setText(tabTexts.get(i));
            tab.setOnClickListener(this::switchMenu);
            tabMenuView.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        refreshTabs();
    }

    private void buildPanels(List<View> popupViews) {
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setBackgroundColor(Color.WHITE);
        // Taps on a panel's empty parts stay in the panel instead of reaching the mask.
        popupMenuViews.setClickable(true);
        for (View panel : popupViews) {
            detach(panel);
            panel.setVisibility(GONE);
            popupMenuViews.addView(panel, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        maskView = new View(getContext());
        maskView.setBackgroundColor(MASK_COLOR);
        maskView.setOnClickListener(v -> cancelMenu());
    }

    private void switchMenu(View tab) {
        int position = tabMenuView.indexOfChild(tab);
        if (position < 0) return;
        if (position == currentTabPosition) {
            cancelMenu();
            return;
        }
        currentTabPosition = position;
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(i * 2 == position ? VISIBLE : GONE);
        }
        refreshTabs();
        if (onTabChangeListener != null) {
            onTabChangeListener.onDDMTabChange(position);
        }
        if (popupWindow == null) {
            maskView.setVisibility(VISIBLE);
            popupMenuViews.setVisibility(VISIBLE);
        } else {
            // After the listener's own changes (an app bar collapsing) have been laid out.
            post(() -> {
                if (currentTabPosition == position && popupWindow != null) {
                    showPopup();
                }
            });
        }
    }

    private void showPopup() {
        if (getWindowToken() == null) return;
        int[] location = new int[2];
        getLocationInWindow(location);
        int below = getRootView().getHeight() - (location[1] + getHeight());
        int height = below > 0 ? below : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (popupWindow.isShowing()) {
            popupWindow.update(this, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(this, 0, 0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDetachedFromWindow();
    }

    @Nullable
    private TextView tabAt(int position) {
        View v = tabMenuView.getChildAt(position);
        return v instanceof TextView ? (TextView) v : null;
    }

    private void refreshTabs() {
        for (int i = 0; i < tabMenuView.getChildCount(); i++) {
            View v = tabMenuView.getChildAt(i);
            if (!(v instanceof TextView)) continue;
            boolean open = i == currentTabPosition;
            int color = open || tabHasValue.get(i) ? TEXT_SELECTED : TEXT_NORMAL;
            TextView tab = (TextView) v;
            tab.setTextColor(color);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    new ArrowDrawable(dp(8), dp(5), color, open), null);
        }
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /**
     * Small filled triangle beside a tab's text: pointing down when closed, up when open.
     */
    private static class ArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int width;
        private final int height;
        private final boolean up;

        ArrowDrawable(int width, int height, int color, boolean up) {
            this.width = width;
            this.height = height;
            this.up = up;
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            float l = getBounds().left;
            float t = getBounds().top;
            float w = getBounds().width();
            float h = getBounds().height();
            path.reset();
            if (up) {
                path.moveTo(l, t + h);
                path.lineTo(l + w, t + h);
                path.lineTo(l + w / 2f, t);
            } else {
                path.moveTo(l, t);
                path.lineTo(l + w, t);
                path.lineTo(l + w / 2f, t + h);
            }
            path.close();
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }
    }
}
