/*
 * Stand-in for Tencent TUIKit's tuicore (not served here): TitleBarLayout, a plain title bar built
 * in code: a back area at the start (an arrow and an optional title; tapping it finishes the
 * hosting Activity), a centred title, and an icon with an optional title at the end.
 */
package com.tencent.qcloud.tuicore.component;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;

public class TitleBarLayout extends RelativeLayout implements ITitleBarLayout {

    private LinearLayout leftGroup;
    private TextView leftTitle;
    private TextView middleTitle;
    private ImageView rightIcon;
    private TextView rightTitle;

    public TitleBarLayout(Context context) {
        super(context);
        init();
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(Color.parseColor("#F2F3F5"));
        int pad = dp(12);

        leftGroup = new LinearLayout(getContext());
        leftGroup.setOrientation(LinearLayout.HORIZONTAL);
        leftGroup.setGravity(Gravity.CENTER_VERTICAL);
        leftGroup.setPadding(pad, 0, pad, 0);
        TextView arrow = new TextView(getContext());
        arrow.setText("‹");
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        arrow.setTextColor(Color.parseColor("#333333"));
        leftGroup.addView(arrow);
        leftTitle = text(15);
        leftTitle.setVisibility(GONE);
        leftGroup.addView(leftTitle);
        leftGroup.setOnClickListener(v -> {
            Activity activity = activity();
            if (activity != null) {
                activity.finish();
            }
        });
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        addView(leftGroup, leftParams);

        LinearLayout rightGroup = new LinearLayout(getContext());
        rightGroup.setOrientation(LinearLayout.HORIZONTAL);
        rightGroup.setGravity(Gravity.CENTER_VERTICAL);
        rightGroup.setPadding(pad, 0, pad, 0);
        rightTitle = text(15);
        rightTitle.setVisibility(GONE);
        rightGroup.addView(rightTitle);
        rightIcon = new ImageView(getContext());
        rightIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        rightGroup.addView(rightIcon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        addView(rightGroup, rightParams);

        middleTitle = text(17);
        middleTitle.setGravity(Gravity.CENTER);
        middleTitle.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 3 / 5);
        LayoutParams middleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        middleParams.addRule(CENTER_IN_PARENT);
        addView(middleTitle, middleParams);
    }

    @Override
    public LinearLayout getLeftGroup() {
        return leftGroup;
    }

    @Override
    public ImageView getRightIcon() {
        return rightIcon;
    }

    /** Changes the picture only; the icon keeps its visibility. */
    @Override
    public void setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
    }

    /** An empty title hides the left or right one. */
    @Override
    public void setTitle(String title, Position position) {
        TextView target;
        switch (position) {
            case LEFT:
                target = leftTitle;
                break;
            case RIGHT:
                target = rightTitle;
                break;
            default:
                target = middleTitle;
                break;
        }
        target.setText(title);
        if (target != middleTitle) {
            target.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
    }

    private TextView text(int sp) {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(Color.parseColor("#333333"));
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        return view;
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
