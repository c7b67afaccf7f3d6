/*
 * Builds a header banner with an ad pager that rotates every 5 seconds, plus back, search and
 * message controls, all bound from one inflated layout. getView binds the views, fills the pager
 * via dealWithTheView, sets the click handlers and adds the banner to the header. A background
 * thread posts TYPE_CHANGE_AD to mHandler, which advances the pager, until stopADRotate sets
 * isStopThread. Detaching the banner calls stopADRotate.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.chat.ChatListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter.NewHeaderAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.SearchNewHouseActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewContact;
import belvaria.topwellsoft.com.belvaria_android.main.model.BannerModel;
import belvaria.topwellsoft.com.belvaria_android.util.HeaderViewADInterface;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;

public class NewAdView extends HeaderViewADInterface<List<String>> {
    @BindView(R.id.vp_ad)
    ViewPager vpAd;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_message)
    ImageView Ivmessage;
    private Activity context;
    private List<ImageView> ivList;
    public static List<BannerModel> gg_list = new ArrayList<>();
    private NewContact.Presenter presenter;
    private static final int TYPE_CHANGE_AD = 0;
    /**
     * Read by the rotation thread and set by stopADRotate.
     */
    private boolean isStopThread = false; // 是否停止线程的标记
    private Thread mThread;
    private ImageManager mImageManager;

    public NewAdView(Activity context, NewContact.Presenter presenter) {
        super(context);
        this.context = context;
        this.presenter = presenter;
        ivList = new ArrayList<>();
        mImageManager = new ImageManager(context.getApplicationContext());
    }

    @Override
    protected void getView(List<String> param, LinearLayout header) {
        View view = mInflate.inflate(R.layout.new_ad_layout, header, false);
        // The fields must be bound before dealWithTheView and the listeners below use them.
        ButterKnife.bind(this, view);
        dealWithTheView(param);
        // The banner is detached when the screen goes, so the rotation stops there.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stopADRotate();
            }
        });
        header.addView(view);
        // All three controls go through the presenter: back asks it to finish, search opens
        // SearchNewHouseActivity with type "1", and the message icon opens ChatListActivity
        // through startActivityForResultAfterLogin with no extras.
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.tofinish();
            }
        });
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> param = new HashMap<>();
                param.put("type", "1");
                presenter.toStartActivity(SearchNewHouseActivity.class, param);
            }
        });
        Ivmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.startActivityForResultAfterLogin(ChatListActivity.class, null);
            }
        });
    }

    private void dealWithTheView(List<String> param) {
        ivList.clear();
        int num = param.size();
        // The pager keeps the pages either side of the shown one; with two images both would be
        // the same view, so each is built twice.
        for (int i = 0; i < (num == 2 ? 4 : num); i++) {
            // For example, URLs [a, b] give the views a, b, a, b, while [a, b, c] give a, b, c.
            ImageView iv = createImageView(param.get(i % num));
            ivList.add(iv);
        }
        NewHeaderAdapter adapter = new NewHeaderAdapter(mContext, ivList,presenter);
        vpAd.setAdapter(adapter);
        startADRotate();
    }

    private ImageView createImageView(String url) {
        ImageView iv = new ImageView(mContext);
        iv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT));
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        // Loads with loadUrlADImage, where MiddleAdView uses loadADUrlRadiusImage.
        mImageManager.loadUrlADImage(url, iv);
        return iv;
    }

    private void startADRotate() {
        // With one image or none there is nothing to rotate, so no thread starts.
        if (ivList == null || ivList.size() <= 1)
            return;

        // mThread is set only here and never reset, so each instance starts at most one rotation
        // thread.
        if (mThread == null) {
            mThread = new Thread(() -> {
                // The flag is checked only between sleeps, so a stop takes effect after the
                // current 5 s wait and its message.
                while (!isStopThread) {
                    SystemClock.sleep(5 * 1000);
                    mHandler.sendEmptyMessage(TYPE_CHANGE_AD);
                }
            });
            mThread.start();
        }
    }

    /**
     * Created with no Looper argument, so setCurrentItem runs on the thread that constructs this
     * view.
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

    /**
     * 停止轮播
     */
    public void stopADRotate() {
        // The thread sees this only after its current sleep, so one more message may be sent after
        // the removal below.
        this.isStopThread = true;
        if (mHandler != null && mHandler.hasMessages(TYPE_CHANGE_AD)) {
            mHandler.removeMessages(TYPE_CHANGE_AD);
        }

    }

}
