/*
 * Builds an auto-rotating ad banner inside a header: getView inflates it, binds vpAd, fills the
 * pager with one ImageView per URL and adds the banner to the header. A background thread sleeps 5
 * seconds and then posts TYPE_CHANGE_AD to mHandler, which moves the pager forward one page.
 * Attaching the banner to a window restarts rotation and detaching stops it, with isStopThread and
 * the identity of mThread as the shared state.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter.NewMiddleHeaderAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.model.BannerModel;
import belvaria.topwellsoft.com.belvaria_android.util.HeaderViewADInterface;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;

public class MiddleAdView extends HeaderViewADInterface<List<String>> {
    @BindView(R.id.vp_ad)
    ViewPager vpAd;
    private Activity context;
    private List<ImageView> ivList;
    public static List<BannerModel> gg_list = new ArrayList<>();
    private BasePresenter presenter;
    private static final int TYPE_CHANGE_AD = 0;
    /**
     * Read by the rotation thread and written on attach or detach, hence volatile.
     */
    private volatile boolean isStopThread = false; // 是否停止线程的标记
    private volatile Thread mThread;
    private ImageManager mImageManager;

    public MiddleAdView(Activity context, BasePresenter presenter) {
        super(context);
        this.context = context;
        this.presenter=presenter;
        ivList = new ArrayList<>();
        mImageManager = new ImageManager(context.getApplicationContext());
    }

    @Override
    protected void getView(List<String> param, LinearLayout header) {
        View view = mInflate.inflate(R.layout.new_ad_layout, header, false);
        // Binding must come before dealWithTheView, which uses vpAd.
        ButterKnife.bind(this, view);
        dealWithTheView(param);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Detaching nulls mThread, so clearing the flag and calling startADRotate lets a
                // re-attached banner rotate again on a fresh thread.
                isStopThread = false;
                startADRotate();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                isStopThread = true;
                // Nulling mThread makes the running thread leave its loop at its next check, and
                // any pending change message is dropped.
                mThread = null;
                mHandler.removeMessages(TYPE_CHANGE_AD);
            }
        });
        header.addView(view);
    }

    private void dealWithTheView(List<String> param) {
        ivList.clear();
        // param must not be null. One ImageView is created per URL, in the same order; with two URLs
        // both are created twice, as the pages either side of the shown one must be two views.
        int num = param.size();
        // For example, URLs [a, b] give the views a, b, a, b.
        for (int i = 0; i < (num == 2 ? 4 : num); i++) {
            ImageView iv = createImageView(param.get(i % num));
            ivList.add(iv);
        }
        NewMiddleHeaderAdapter adapter = new NewMiddleHeaderAdapter(mContext, ivList,presenter);
        vpAd.setAdapter(adapter);
        startADRotate();
    }

    private ImageView createImageView(String url) {
        ImageView iv = new ImageView(mContext);
        iv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT));
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        mImageManager.loadADUrlRadiusImage(url, iv);
        return iv;
    }

    private void startADRotate() {
        // A single image or none needs no rotation, so no thread starts.
        if (ivList == null || ivList.size() <= 1)
            return;

        if (mThread == null) {
            mThread = new Thread(() -> {
                // The identity check ends an old thread once a newer one has replaced it; without
                // it, re-attaching would reset isStopThread and leave two threads sending
                // messages. The check runs only before each sleep, so a thread can still send one
                // message after it is stopped.
                while (!isStopThread && mThread == Thread.currentThread()) {
                    SystemClock.sleep(5 * 1000);
                    mHandler.sendEmptyMessage(TYPE_CHANGE_AD);
                }
            });
            mThread.start();
        }
    }

    /**
     * Created with no Looper argument, so messages are handled on the thread that constructs this
     * view, not on the rotation thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TYPE_CHANGE_AD: {
                    vpAd.setCurrentItem(vpAd.getCurrentItem() + 1);
                    break;
                }

            }
        }
    };
}
