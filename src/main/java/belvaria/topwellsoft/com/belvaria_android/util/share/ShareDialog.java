/*
 * A bottom-sheet dialog fragment that offers four share targets and a cancel button. onCreate
 * picks a no-title sheet style, onCreateView inflates the binding and wires each button, and
 * onStart stretches the window across the bottom of the screen. Every button first dismisses the
 * sheet, then calls the matching method of the listener set through setOnShareClickLitener, if
 * there is one. The caller creates the sheet with getInstance, sets the listener and shows it. The
 * binding only exists between onCreateView and onDestroyView.
 */
package belvaria.topwellsoft.com.belvaria_android.util.share;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.DialogShareBinding;

/**
 * Bottom sheet of the detail screens' share button (layout dialog_share): WeChat, WeChat moments,
 * QQ and QQ zone. A tap closes the sheet and tells the screen which target was picked; the screen
 * then shares its page through the Umeng ShareAction.
 */
public class ShareDialog extends DialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView. Outside that span it is null, so it must
     * not be read there.
     */
    private DialogShareBinding _binding;
    /**
     * Held only in memory. If the system recreates the fragment, the field stays null until it is
     * set again, and the buttons then only close the sheet.
     */
    private OnShareClickLitener onShareClickLitener;

    /**
     * Share targets offered by the sheet.
     */
    public interface OnShareClickLitener {
        void onShareToQQ();

        void onShareToQZone();

        void onShareToWX();

        void onShareToWXCircle();
    }

    /**
     * The context is the screen that shows the sheet; the bundle becomes the fragment's arguments.
     */
    public static ShareDialog getInstance(Context context, Bundle bundle) {
        ShareDialog dialog = new ShareDialog();
        // Arguments survive the fragment being recreated, unlike fields set on the instance.
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnShareClickLitener(OnShareClickLitener onShareClickLitener) {
        this.onShareClickLitener = onShareClickLitener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slides in from the bottom, without a title, over a dimmed screen.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ActionSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the dialog fragment adds the returned root view itself.
        _binding = DialogShareBinding.inflate(inflater, container, false);
        _binding.shareWeixin.setOnClickListener(v -> {
            // dismiss comes before the callback, so the sheet closes even when no listener is set.
            dismiss();
            if (onShareClickLitener != null) onShareClickLitener.onShareToWX();
        });
        _binding.shareWxcircle.setOnClickListener(v -> {
            dismiss();
            if (onShareClickLitener != null) onShareClickLitener.onShareToWXCircle();
        });
        _binding.shareQq.setOnClickListener(v -> {
            dismiss();
            if (onShareClickLitener != null) onShareClickLitener.onShareToQQ();
        });
        _binding.shareQzone.setOnClickListener(v -> {
            dismiss();
            if (onShareClickLitener != null) onShareClickLitener.onShareToQZone();
        });
        _binding.btnCancel.setOnClickListener(v -> dismiss());
        // A tap on the empty part of the root, outside the panel, closes the sheet too.
        _binding.shareRoot.setOnClickListener(v -> dismiss());
        return _binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is shown embedded rather than as a dialog, and then
        // there is no window to adjust.
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        if (window != null) {
            // Full width at the bottom of the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            // The edited attributes take effect only when they are set back on the window.
            window.setAttributes(lp);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view hierarchy is released while the fragment itself may live on; the next
        // onCreateView builds a fresh binding.
        _binding = null;
    }
}
