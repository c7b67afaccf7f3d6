/*
 * Shows an icon in an ImageView, addressed by a string or numeric id, and can tint it first. Each
 * public load method ends up in loadImageInternal with a color value, where SPACIAL_COLOR means no
 * tint. That method resolves the id to a URL and a default resource through the shared
 * ResourceLookup. It then runs applyImage on the main thread, posting it there when called from
 * another thread. applyImage shows the default resource when there is no URL, and otherwise loads
 * the URL through NaviImageLoader. A holder class creates the singleton lazily, and the singleton
 * initializes the lookup once.
 */
package com.baidu.navisdk.module.routeresultbase.view.template.resource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.baidu.navisdk.util.common.NaviLog;
import com.baidu.navisdk.util.common.Preconditions;
import com.baidu.navisdk.util.navimageloader.DisplayOptions;
import com.baidu.navisdk.util.navimageloader.NaviImageLoader;
import com.baidu.navisdk.util.worker.lite.LiteTask;
import com.baidu.navisdk.util.worker.lite.LiteWorker;

public class IdImageLoader {

    /**
     * 无法解析颜色或不设置颜色时使用的值，此时不设置颜色过滤器
     */
    private static final long SPACIAL_COLOR = Long.MAX_VALUE;

    private final ResourceLookup resourceLookup;

    /**
     * Set by the constructor's own init call, so later public init calls do nothing.
     */
    private boolean initialized = false;

    private IdImageLoader() {
        resourceLookup = ResourceLookup.getInstance();
        init();
    }

    /**
     * INSTANCE is built when InstanceHolder is first touched, which is the first getInstance call,
     * and class initialization runs that creation once.
     */
    public static IdImageLoader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {

        private static final IdImageLoader INSTANCE = new IdImageLoader();
    }

    /**
     * 初始化
     */
    public void init() {
        if (!initialized) {
            initialized = true;
            resourceLookup.init();
        }
    }

    /**
     * 通过ID设置显示图片
     *
     * @param context   上下文，不能为空
     * @param imageView 设置背景的控件，不能为空
     * @param iconId    图片方案中定义的IconId
     */
    public void loadImageId(final Context context, final ImageView imageView, final int iconId) {
        // Numeric ids become decimal strings (12 becomes "12"), so both kinds of id share one
        // lookup key space.
        String idStr = String.valueOf(iconId);
        loadImage(context, imageView, idStr);
    }

    /**
     * 通过ID设置显示图片
     *
     * @param context   上下文，不能为空
     * @param imageView 设置背景的控件，不能为空
     * @param iconId    图片方案中定义的IconId
     */
    public void loadImage(final Context context, final ImageView imageView, final String iconId) {
        loadImageInternal(context, imageView, iconId, SPACIAL_COLOR, false);
    }

    /**
     * 通过ID设置控件颜色过滤器
     *
     * @param context   上下文，不能为空
     * @param imageView 设置颜色过滤器的控件，不能为空
     * @param iconId    图片方案中定义的IconId
     * @param colorStr  颜色的字符串表示例如 (#11ff00)
     */
    public void loadImageIdWithColor(final Context context, final ImageView imageView, final int iconId,
                                     final String colorStr) {
        String idStr = String.valueOf(iconId);
        loadImageWithColor(context, imageView, idStr, colorStr);
    }

    /**
     * 通过ID设置控件颜色过滤器
     *
     * @param context   上下文，不能为空
     * @param imageView 设置颜色过滤器的控件，不能为空
     * @param iconId    图片方案中定义的IconId
     * @param colorStr  颜色的字符串表示例如 (#11ff00)
     */
    public void loadImageWithColor(final Context context, final ImageView imageView, final String iconId,
                                   final String colorStr) {
        // Starts as the no-tint sentinel, so a string that cannot be parsed, such as "#12", still
        // loads the image, just without a color filter.
        long colorValue = SPACIAL_COLOR;
        try {
            colorValue = Color.parseColor(colorStr);
        } catch (Exception e) {
            if (NaviLog.ROUTE_RESULT.isErrorEnabled()) {
                NaviLog.ROUTE_RESULT
                        .error("IDImageLoader::loadImageView can not parse color(" + colorStr + ") string to int", e);
            }
        }
        // Every public entry point passes isSync false, so none of them reaches the local-bitmap
        // branch in applyImage.
        loadImageInternal(context, imageView, iconId, colorValue, false);
    }

    /**
     * @param imageView 设置背景的控件，不能为空
     * @param iconId    图片方案中定义的IconId
     * @param isSync    同步获取
     */
    private void loadImageInternal(final Context context, final ImageView imageView, final String iconId,
                                   final long colorValue, final boolean isSync) {
        if (NaviLog.ROUTE_RESULT.isDebugEnabled()) {
            NaviLog.ROUTE_RESULT
                    .debug("IDImageLoader", "loadImage --> view = " + imageView + ", iconId = " + iconId
                            + ", color = " + colorValue);
        }
        Preconditions.checkNotNull(context, "IDImageLoader::loadImage context can not be null!");
        Preconditions.checkNotNull(imageView, "IDImageLoader::loadImage view can not be null!");
        // This return keeps a null argument away from the view calls below if the checks above let
        // execution continue.
        if (context == null || imageView == null) {
            return;
        }

        if (colorValue != SPACIAL_COLOR) {
            // The tint is set before the image source, and it stays on the view for whatever image
            // is loaded afterwards.
            imageView.setColorFilter((int) colorValue);
        }
        final String url = resourceLookup.getIconUrl(iconId);
        final int defaultResId = resourceLookup.getDefaultResId(iconId);
        // Comparing loopers detects the main thread. The view is updated directly there, or
        // through a posted task that carries the resolved url and default id with it.
        boolean isMainThread = Looper.getMainLooper() == Looper.myLooper();
        if (isMainThread) {
            // 当前线程是主线程，直接在主线程显示
            applyImage(url, defaultResId, imageView, isSync);
        } else {
            // 当前线程不是主线程，需要切换到主线程显示图片
            LiteWorker.postToMainThread(new LiteTask("IDImageLoader::loadImage") {
                @Override
                protected void run() {
                    applyImage(url, defaultResId, imageView, isSync);
                }
            });
        }
    }

    /**
     * 显示图片
     */
    private void applyImage(String url, int defaultResId, ImageView imageView, boolean isSync) {
        // With no URL, a positive default resource is shown; 0 or less leaves the view's current
        // image as it is.
        if (TextUtils.isEmpty(url)) {
            if (defaultResId > 0) {
                imageView.setImageResource(defaultResId);
            }
        } else {
            if (isSync) {
                Bitmap localImage = NaviImageLoader.getInstance().getLocalBitmap(url);
                if (localImage != null) {
                    imageView.setImageBitmap(localImage);
                } else {
                    if (NaviLog.ROUTE_RESULT.isDebugEnabled()) {
                        NaviLog.ROUTE_RESULT.debug("IDImageLoader", "have not local image");
                    }
                }
            } else {

                // For asynchronous loads, the default resource serves as both the loading and the
                // failure placeholder.
                DisplayOptions options = new DisplayOptions.DisplayOptionsBuilder()
                        .showImageOnLoading(defaultResId)
                        .showImageOnFail(defaultResId)
                        .build();
                NaviImageLoader.getInstance().displayImage(url, imageView, options);
            }
        }
    }

}
