/*
 * Builds the app's full-window spinner dialog. The private constructor inflates the binding and
 * clears the window background, and Builder.create is the only way to get an instance; it makes a
 * new dialog on every call.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.NonNull;

import belvaria.topwellsoft.com.belvaria_android.databinding.LoadingProgressBinding;

/**
 * Blocking "loading" dialog shown while a request runs: a spinner (layout loading_progress,
 * LoadingView swap_view) on a transparent window over a dimmed screen. Made through
 * LoadingProgressView.Builder; the base screens set whether Back or a touch may close it.
 */
public class LoadingProgressView extends Dialog {

    private LoadingProgressView(@NonNull Context context) {
        super(context);
        // Must come before setContentView, since a window feature can only be requested before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LoadingProgressBinding binding = LoadingProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
    }

    /**
     * Builds the dialog for a screen.
     */
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call returns a fresh dialog; keeping one per screen is up to the caller.
         */
        public LoadingProgressView create() {
            return new LoadingProgressView(context);
        }
    }
}
