/*
 * Stand-in for the LoadingDrawable library's LoadingView (not served here): the spinner in the
 * loading_progress dialog. It is an indeterminate ProgressBar, which spins on its own while it is
 * shown, so the dialog shows that something loads.
 */
package app.dinus.com.loadingdrawable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * This class is a ProgressBar, unlike the library's ImageView-based LoadingView; no renderer
 * attribute is read.
 */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
