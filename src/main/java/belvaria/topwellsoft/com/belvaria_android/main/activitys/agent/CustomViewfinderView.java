package belvaria.topwellsoft.com.belvaria_android.main.activitys.agent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Viewfinder of the broker QR scan (custom_barcode_scanner): darkened surroundings, blue corner
 * marks on the scan frame and a scan line sweeping from top to bottom instead of the library's
 * blinking laser; possible result points are drawn as dots.
 */
public class CustomViewfinderView extends ViewfinderView {
    private static final int CORNER_COLOR = 0xFF009FDE;
    private static final int LINE_COLOR = 0xFF009FDE;
    /**
     * Pixels the scan line moves per frame.
     */
    private static final int LINE_STEP = 6;

    private int lineTop = -1;

    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        refreshSizes();
        if (framingRect == null || previewSize == null) {
            return;
        }
        Rect frame = framingRect;
        int width = getWidth();
        int height = getHeight();

        paint.setAlpha(255);
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            paint.setAlpha(CURRENT_POINT_OPACITY);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
            return;
        }

        drawCorners(canvas, frame);
        drawScanLine(canvas, frame);
        drawResultPoints(canvas, frame);

        postInvalidateDelayed(ANIMATION_DELAY, frame.left - POINT_SIZE, frame.top - POINT_SIZE,
                frame.right + POINT_SIZE, frame.bottom + POINT_SIZE);
    }

    private void drawCorners(Canvas canvas, Rect frame) {
        float density = getResources().getDisplayMetrics().density;
        int length = (int) (18 * density);
        int thick = (int) (3 * density);
        paint.setColor(CORNER_COLOR);
        paint.setAlpha(255);
        // top left
        canvas.drawRect(frame.left, frame.top, frame.left + length, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + length, paint);
        // top right
        canvas.drawRect(frame.right - length, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + length, paint);
        // bottom left
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + length, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - length, frame.left + thick, frame.bottom, paint);
        // bottom right
        canvas.drawRect(frame.right - length, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - length, frame.right, frame.bottom, paint);
    }

    private void drawScanLine(Canvas canvas, Rect frame) {
        if (!laserVisibility) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int thick = Math.max(1, (int) (2 * density));
        if (lineTop < frame.top || lineTop > frame.bottom - thick) {
            lineTop = frame.top;
        }
        paint.setColor(LINE_COLOR);
        paint.setAlpha(255);
        int margin = (int) (6 * density);
        canvas.drawRect(frame.left + margin, lineTop, frame.right - margin, lineTop + thick, paint);
        lineTop += LINE_STEP;
    }

    private void drawResultPoints(Canvas canvas, Rect frame) {
        float scaleX = frame.width() / (float) previewSize.width;
        float scaleY = frame.height() / (float) previewSize.height;
        List<ResultPoint> currentPossible = possibleResultPoints;
        List<ResultPoint> currentLast = lastPossibleResultPoints;
        int frameLeft = frame.left;
        int frameTop = frame.top;
        if (currentPossible.isEmpty()) {
            lastPossibleResultPoints = null;
        } else {
            possibleResultPoints = new ArrayList<>(MAX_RESULT_POINTS);
            lastPossibleResultPoints = currentPossible;
            paint.setAlpha(CURRENT_POINT_OPACITY);
            paint.setColor(resultPointColor);
            for (ResultPoint point : currentPossible) {
                canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                        frameTop + (int) (point.getY() * scaleY), POINT_SIZE, paint);
            }
        }
        if (currentLast != null) {
            paint.setAlpha(CURRENT_POINT_OPACITY / 2);
            paint.setColor(resultPointColor);
            float radius = POINT_SIZE / 2.0f;
            for (ResultPoint point : currentLast) {
                canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                        frameTop + (int) (point.getY() * scaleY), radius, paint);
            }
        }
    }
}
