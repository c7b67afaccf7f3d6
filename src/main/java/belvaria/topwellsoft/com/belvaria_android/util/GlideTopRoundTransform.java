/*
 * A Glide bitmap transformation that center-crops the decoded image to the target's aspect ratio
 * and paints it with rounded corners into a pooled bitmap. The constructor fixes the corner radius
 * in pixels and takes the shared bitmap pool. setExceptCorner, called before the transform runs,
 * selects corners that end up square. transform derives the crop size from outWidth and outHeight,
 * offsets a shader to the crop's center, draws the rounded rectangle and then the square corner
 * patches.
 */
package belvaria.topwellsoft.com.belvaria_android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class GlideTopRoundTransform implements Transformation<Bitmap> {

    /**
     * Corner radius in pixels for an output outHeight pixels tall; the only constructor always
     * replaces the default.
     */
    private float radius = 10;
    private BitmapPool mBitmapPool;
    /**
     * When set, the matching corner is painted back to a square after rounding.
     */
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBotoom;

    public GlideTopRoundTransform(Context context, int dp) {
        this.radius = DensityUtil.dip2px(context, dp);
        mBitmapPool = Glide.get(context.getApplicationContext()).getBitmapPool();
    }

    public void setExceptCorner(boolean isLeftTop, boolean isRightTop, boolean isLeftBottom, boolean isRightBotoom) {
        exceptLeftTop = isLeftTop;
        exceptRightTop = isRightTop;
        exceptLeftBottom = isLeftBottom;
        exceptRightBotoom = isRightBotoom;
    }

    /*
     *根据给出的图片获取要截取的中间的宽高，返回截取的bitmap
     */
    @Override
    public Resource<Bitmap> transform(@NonNull Context context,
                                      @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {

        Bitmap source = resource.get();
        int finalWidth, finalHeight;
        /*
         *获取中间截取的bitmap
         */
        if (outWidth > outHeight) {
            // Wide target: keep the full source width and take a height of the same ratio; e.g.
            // out 200x100 with a 400x300 source gives a 400x200 crop.
            float i = (float) outHeight / outWidth;
            finalWidth = source.getWidth();
            finalHeight = (int) (source.getWidth() * i);
            // If the source is too short for that, use its full height and shrink the width
            // instead; a 300x100 source with out 200x100 ends at 200x100.
            if (finalHeight > source.getHeight()) {
                finalHeight = source.getHeight();
                finalWidth = (int) (source.getHeight() * ((float) outWidth / outHeight));
            }
        } else if (outWidth < outHeight) {
            float i = (float) outWidth / outHeight;
            finalHeight = source.getHeight();
            finalWidth = (int) (source.getHeight() * i);
            if (finalWidth > source.getWidth()) {
                finalWidth = source.getWidth();
                finalHeight = (int) (source.getWidth() * ((float) outHeight / outWidth));
            }
        } else {
            // Square target: the largest square that fits in the source.
            finalHeight = Math.min(source.getWidth(), source.getHeight());
            finalWidth = finalHeight;
        }
        //圆角按截取高度缩放
        float radius = this.radius * ((float) finalHeight / outHeight);

        // A pooled bitmap of the exact size is reused when available; a new one is made only when
        // the pool has none.
        Bitmap outBitmap = mBitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        if (outBitmap == null) {
            outBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(outBitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Half the leftover on each axis centers the crop; the 400x300 source cropped to 400x200
        // gives dx 0 and dy 50, so the shader shifts the image up 50 pixels.
        int dx = (source.getWidth() - finalWidth) / 2;
        int dy = (source.getHeight() - finalHeight) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        // The square patches drawn after this use the same shader paint, so they fill the cut-away
        // corners with the image pixels that lie there.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        if (exceptLeftTop) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (exceptRightTop) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (exceptRightBotoom) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }
        // Wrapping the result ties it to the pool, so Glide can return the bitmap there when the
        // resource is released.
        return BitmapResource.obtain(outBitmap, mBitmapPool);
    }


    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
