/*
 * Text view whose onDraw fills a rounded box with a downward pointer beneath the text, in one of
 * two colours picked by the selected flag. selected() stores the flag and requests a redraw. All
 * geometry is recomputed from the current size on every draw, so the shape follows whatever size
 * the text and padding give the view.
 */
package belvaria.topwellsoft.com.belvaria_android.linshi.baidumap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Map marker label for one estate, store or place (map_find_house_bubble): a rounded box with a
 * pointer at the bottom centre, blue when normal and orange when selected. The callers give it a
 * larger bottom padding (15, 7, 15, 17) to leave room for the pointer.
 */
public class BubbleOverlay extends AppCompatTextView {
    private static final int COLOR_NORMAL = 0xFF009FDE;
    private static final int COLOR_SELECTED = 0xFFFF6A00;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Path pointer = new Path();
    private boolean selected;

    public BubbleOverlay(Context context) {
        this(context, null);
    }

    public BubbleOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Switches between the selected and the normal look; the callers take the bitmap afterwards.
     */
    public void selected(boolean selected) {
        this.selected = selected;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        // The pointer is 6dp but at most a third of the height: density 2 and height 60 px give
        // min(12, 20) = 12 px, leaving a 48 px box.
        float pointerHeight = Math.min(6 * density, getHeight() / 3f);
        // The half-width equals the height, so the pointer base is twice its height, 24 px in that
        // example.
        float pointerHalf = pointerHeight;
        float radius = 4 * density;
        paint.setColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        box.set(0, 0, getWidth(), getHeight() - pointerHeight);
        canvas.drawRoundRect(box, radius, radius, paint);
        float centre = getWidth() / 2f;
        pointer.reset();
        pointer.moveTo(centre - pointerHalf, box.bottom);
        pointer.lineTo(centre + pointerHalf, box.bottom);
        pointer.lineTo(centre, getHeight());
        pointer.close();
        canvas.drawPath(pointer, paint);
        // Called last so the text is painted over the fill, not hidden by it.
        super.onDraw(canvas);
    }
}
