/*
 * Text view that paints a filled circle behind its text in onDraw, sized to the view's current
 * bounds; it has no state besides the paint.
 */
package belvaria.topwellsoft.com.belvaria_android.linshi.baidumap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Map marker label for a district or business area (map_find_house_circle): the text
 * ("name\ncount") centred on a filled, translucent blue circle.
 */
public class CircleOverlay extends AppCompatTextView {
    /**
     * Alpha byte E6 is 230 of 255, about 90% opaque.
     */
    private static final int COLOR_FILL = 0xE6009FDE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleOverlay(Context context) {
        this(context, null);
    }

    public CircleOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(COLOR_FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shorter side sets the radius so the circle fits: 120 x 100 px gives 50 px.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        super.onDraw(canvas);
    }
}
