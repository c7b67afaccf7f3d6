/*
 * Stand-in for per.wsj's AndRatingBar library (not served here): a plain android.widget.RatingBar
 * (numStars, rating and stepSize come from the layout as usual) that reports rating changes to an
 * AndRatingBar.OnRatingChangeListener, the listener type EvaluateActivity sets.
 */
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {

    /** Told each time the rating changes, by a touch (fromUser true) or by setRating. */
    public interface OnRatingChangeListener {
        void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser);
    }

    public AndRatingBar(Context context) {
        super(context);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AndRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the listener; null stops the reports. */
    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        if (listener == null) {
            setOnRatingBarChangeListener(null);
            return;
        }
        setOnRatingBarChangeListener((ratingBar, rating, fromUser) ->
                listener.onRatingChanged(AndRatingBar.this, rating, fromUser));
    }
}
