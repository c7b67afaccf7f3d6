/*
 * Turns a list of image URLs into a ViewPager banner inside the given parent: getView builds one
 * ImageView per URL, hands them to SecHeaderAdapter, and adds a row of dots plus the page and
 * attach listeners. A page change recolours the dots. Attaching the root starts a self-reposting
 * main-thread task that advances the pager, and detaching cancels it. The rotating flag is shared
 * by startRotate, stopRotate and the task, so at most one task is queued at a time.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.databinding.SecondAdLayoutBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.adapter.SecHeaderAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.model.BannerModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.HeaderViewADInterface;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;

/**
 * Banner at the top of the second-hand, rent, quality and free-look screens: one page per image
 * URL, page dots, and an automatic advance every 5 seconds when there are at least two images.
 * The tap targets come from the static gg_list (read by SecHeaderAdapter), which the screen sets
 * before fillView.
 */
public class SecondAdView extends HeaderViewADInterface<List<String>> {
    /**
     * Banners of the list shown last (adv_url opens in H5Activity on tap).
     */
    public static List<BannerModel> gg_list = new ArrayList<>();

    /**
     * Delay in milliseconds (5 * 1000 = 5000), used both before the first advance and between
     * advances.
     */
    private static final long ROTATE_DELAY = 5 * 1000;

    private final BasePresenter presenter;
    private final ImageManager mImageManager;
    private final List<ImageView> ivList = new ArrayList<>();
    private final List<View> dotList = new ArrayList<>();
    /**
     * Bound to the main looper because the task changes the pager, which has to happen on the UI
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SecondAdLayoutBinding binding;
    /**
     * True from startRotate until stopRotate; it keeps a second task from being queued when the
     * root is attached again.
     */
    private boolean rotating = false;

    private final Runnable rotateTask = new Runnable() {
        @Override
        public void run() {
            // Returns without reposting once rotation has been stopped or nothing is bound, so the
            // loop ends on its own.
            if (!rotating || binding == null) {
                return;
            }
            binding.vpAd.setCurrentItem(binding.vpAd.getCurrentItem() + 1);
            mHandler.postDelayed(this, ROTATE_DELAY);
        }
    };

    public SecondAdView(Activity context, BasePresenter presenter) {
        super(context);
        this.presenter = presenter;
        mImageManager = new ImageManager(context.getApplicationContext());
    }

    @Override
    protected void getView(List<String> urls, LinearLayout parent) {
        // Inflated with attach set to false, so the root is added to parent only after the pager,
        // dots and listeners are set up.
        binding = SecondAdLayoutBinding.inflate(mInflate, parent, false);
        // Cleared so that a repeated fill replaces the pages instead of appending to the previous
        // images.
        ivList.clear();
        for (String url : urls) {
            ivList.add(createImageView(url));
        }
        binding.vpAd.setAdapter(new SecHeaderAdapter(mContext, ivList, presenter));
        addDots();
        binding.vpAd.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Maps a pager position to a dot by modulo: with 3 images, position 4 selects dot
                // 1.
                selectDot(position % ivList.size());
            }
        });
        // The rotation runs only while the banner is on screen, so a closed screen stops it.
        binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                startRotate();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stopRotate();
            }
        });
        parent.addView(binding.getRoot());
    }

    private ImageView createImageView(String url) {
        ImageView iv = new ImageView(mContext);
        iv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches each picture to the page's bounds without keeping its aspect ratio.
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        mImageManager.loadUrlADImage(url, iv);
        return iv;
    }

    /**
     * One dot per image (none for a single image); the first one starts selected.
     */
    private void addDots() {
        binding.llIndexContainer.removeAllViews();
        dotList.clear();
        if (ivList.size() <= 1) {
            return;
        }
        // Dots are 6 dp wide with 3 dp on each side, so neighbouring dots sit 6 dp apart.
        int size = DensityUtil.dip2px(mContext, 6);
        int margin = DensityUtil.dip2px(mContext, 3);
        for (int i = 0; i < ivList.size(); i++) {
            View dot = new View(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            dot.setLayoutParams(params);
            binding.llIndexContainer.addView(dot);
            dotList.add(dot);
        }
        selectDot(0);
    }

    private void selectDot(int index) {
        for (int i = 0; i < dotList.size(); i++) {
            // Every call builds a fresh oval for each dot: opaque white for the selected index and
            // half-transparent white for the rest. With no dots, nothing happens.
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == index ? 0xFFFFFFFF : 0x80FFFFFF);
            dotList.get(i).setBackground(circle);
        }
    }

    private void startRotate() {
        // A single image never rotates, and a rotation that is already running is not queued
        // twice.
        if (rotating || ivList.size() <= 1) {
            return;
        }
        rotating = true;
        mHandler.postDelayed(rotateTask, ROTATE_DELAY);
    }

    private void stopRotate() {
        rotating = false;
        // Drops the queued advance, so the page does not change again until startRotate queues a
        // new one.
        mHandler.removeCallbacks(rotateTask);
    }
}
