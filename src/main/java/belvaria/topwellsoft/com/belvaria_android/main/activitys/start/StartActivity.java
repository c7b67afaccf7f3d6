/*
 * Runs the start screen: it builds its presenter from a new StartPresenterImpl and
 * StartInteractorImpl, and the presenter then calls back into the view methods here.
 * onStartSuccess fills the ad banner when the start data holds launch ads. startLogin and
 * startMain each open the next screen and then call finishAct, so every path out of the start
 * screen goes through one of these two methods. startMain passes an UpdateModel on to MainActivity
 * through the params map.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.start;

import android.view.View;
import android.widget.Toast;

import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityStartBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.MainActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.start.adapter.GuideAdapter;
import belvaria.topwellsoft.com.belvaria_android.main.contact.start.StartContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.start.StartInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.start.StartPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.ADModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.StartModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.UpdateModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;

public class StartActivity extends BaseActivity<ActivityStartBinding, StartContact.Presenter>
        implements StartContact.View {

    @Override
    protected StartContact.Presenter getPresenter() {
        // Each call builds a fresh presenter and interactor pair; no presenter state is shared
        // with other screens.
        return new StartPresenterImpl(new StartInteractorImpl());
    }

    @Override
    protected ActivityStartBinding getViewBinding() {
        return ActivityStartBinding.inflate(getLayoutInflater());
    }

    @Override
    public void startLogin() {
        // Passing null params launches the login screen with no extras.
        startActivity(LoginPhoneActivity.class, null);
        // finishAct is called only after the next screen has been requested, so the start screen
        // is left behind once navigation begins.
        finishAct();
    }

    @Override
    public void startMain(UpdateModel updateModel) {
        Map<String, Object> params = new HashMap<>();
        // MainActivity must read the model under the same "update" key; a null updateModel is
        // still put in, because HashMap accepts null values.
        params.put("update", updateModel);
        startActivity(MainActivity.class, params);
        finishAct();
    }

    @Override
    public void onStartSuccess(StartModel startModel) {
        // With a null or empty launch_ad list the banner is never made visible here, and the
        // screen stays without ads.
        if (startModel.getLaunch_ad() != null && startModel.getLaunch_ad().size() != 0) {
            _binding.bnAd.setVisibility(View.VISIBLE);
            // isAutoLoop(false) further down means pages change only when the user swipes.
            // Indicator sizes are converted from dp, for example 6dp wide dots spaced 12dp apart.
            _binding.bnAd
                    .setAdapter(new GuideAdapter(startModel.getLaunch_ad()), false)
                    .setOnBannerListener((data, position) -> {
                        // The cast holds because GuideAdapter is built from the ADModel list, so
                        // every banner item is an ADModel.
                        ADModel model = (ADModel) data;
                        // A tap only shows the ad's adv_url as a toast; it does not navigate
                        // anywhere.
                        Toast.makeText(StartActivity.this, model.getAdv_url(), Toast.LENGTH_SHORT).show();
                    })
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    })
                    .isAutoLoop(false)
                    .setIndicatorGravity(1)
                    .setIndicator(new CircleIndicator(this))
                    .setIndicatorSelectedColorRes(R.color.white)
                    .setIndicatorNormalColorRes(R.color.grey)
                    .setIndicatorSpace(DensityUtil.dip2px(this, 12))
                    .setIndicatorNormalWidth(DensityUtil.dip2px(this, 6))
                    .setIndicatorSelectedWidth(DensityUtil.dip2px(this, 6))
                    .start();
        }
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onStartFail() {

    }
}
