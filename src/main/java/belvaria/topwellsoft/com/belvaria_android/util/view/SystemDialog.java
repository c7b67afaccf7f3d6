/*
 * Wraps the dialog_system binding in a Dialog whose chained setters write straight into the views.
 * The constructor wires both buttons once. Each tap reads the listener field at tap time, so a
 * listener that is set or replaced later, even while the dialog shows, takes effect.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import belvaria.topwellsoft.com.belvaria_android.databinding.DialogSystemBinding;

/**
 * The app's prompt dialog (layout dialog_system): a title, a message and one or two buttons.
 * Setters chain and change the shown dialog at once; a screen keeps one instance and reuses it,
 * so a value stays until it is set again. The buttons only report to the listener, which decides
 * whether to dismiss; without a listener a tap dismisses.
 */
public class SystemDialog extends Dialog {
    private final DialogSystemBinding _binding;
    /**
     * Null means a tap simply dismisses. When a listener is set, it alone decides, so it must call
     * dismiss itself.
     */
    private OnClickBottomListener onClickBottomListener;

    /**
     * Taps on the two buttons.
     */
    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    public SystemDialog(@NonNull Context context) {
        super(context);
        // Must come before setContentView, as window features can only be requested then.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        _binding = DialogSystemBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // The layout draws its own white box.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Touching outside does not close the dialog; Back still can, since cancelable is left at
        // the Dialog default.
        setCanceledOnTouchOutside(false);
        _binding.positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                } else {
                    dismiss();
                }
            }
        });
        _binding.negtive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                } else {
                    dismiss();
                }
            }
        });
    }

    /**
     * Title text; an empty title hides the title line.
     */
    public SystemDialog setTitle(String title) {
        _binding.title.setText(title);
        // TextUtils.isEmpty treats null and an empty string alike, so passing null also hides the
        // line.
        _binding.title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Message text; an empty message hides the message line.
     */
    public SystemDialog setMessage(String message) {
        _binding.message.setText(message);
        _binding.message.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * true: only the positive button; false: negative and positive buttons.
     */
    public SystemDialog setSingle(boolean single) {
        _binding.negtive.setVisibility(single ? View.GONE : View.VISIBLE);
        // columnLine is hidden and shown together with the negative button.
        _binding.columnLine.setVisibility(single ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Text of the positive button ("确定" until set).
     */
    public SystemDialog setPositive(String positive) {
        // A null or empty text falls back to the default label, so the button is never blank.
        _binding.positive.setText(TextUtils.isEmpty(positive) ? "确定" : positive);
        return this;
    }

    /**
     * Text of the negative button ("取消" until set).
     */
    public SystemDialog setNegtive(String negtive) {
        // Same fallback for the negative button.
        _binding.negtive.setText(TextUtils.isEmpty(negtive) ? "取消" : negtive);
        return this;
    }

    public SystemDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }
}
