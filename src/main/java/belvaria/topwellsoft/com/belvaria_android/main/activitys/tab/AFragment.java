/*
 * Runs the home tab. initView clears llContainer and builds the section views, each given the
 * container and the presenter. The presenter delivers data with setHomeModel, and updateView then
 * hands each non-empty part of homeModel to its section, stops the refresh spinner and loading
 * progress, and tells MainActivity the home page has loaded. setHomeModel must run before
 * updateView, because updateView reads homeModel directly. A pull to refresh goes through
 * onRefresh to presenter.onRefresh, and a failed request ends in onError. getDialog shows the
 * first alert ad as a full-screen popup that can open H5Activity.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.tab;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.application.PhpInterface;
import belvaria.topwellsoft.com.belvaria_android.databinding.FragmentABinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.MainActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view.BannerADHView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view.BannerADView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view.BannerHomeView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view.HotView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view.HouseView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view.ModularView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view.QuotationView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.VillagePopularityView;
import belvaria.topwellsoft.com.belvaria_android.main.contact.tab.AFragmentContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.tab.AFragmentInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.tab.AFragmentPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.ADModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HomeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseFragment;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

public class AFragment extends BaseFragment<FragmentABinding, AFragmentContact.Presenter>
        implements AFragmentContact.View, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Set only by setHomeModel; read by updateView and getDialog.
     */
    private HomeModel homeModel;
    /**
     * Section views are created in initView and kept in fields so that updateView can feed them on
     * each load or refresh.
     */
    private BannerHomeView bannerHomeView;
    private BannerADHView bannerADHView;
    private QuotationView quotationView;
    private VillagePopularityView popularityView;
    private BannerADView bannerADView;
    private HotView hotView;
    private HouseView houseView;

    @Override
    protected AFragmentContact.Presenter getPresenter() {
        return new AFragmentPresenterImpl(new AFragmentInteractorImpl());
    }

    @Override
    protected FragmentABinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentABinding.inflate(inflater);
    }


    @Override
    public void setTitleAlpha() {
        // Alpha starts at 0, so the title bar background is fully transparent while the page is at
        // the top.
        _binding.ilSearch.llTitleTop.getBackground().mutate().setAlpha(0);
        //当头部上滑时改变头部透明度
        _binding.nsvA.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (_binding.ilSearch.llTitleTop.getBackground() == null) {
                return;
            }
            //极端下拉的状态下view的父窗体会对view产生一个负的偏移，导致view的高度会被拉大，在这里处理这种特殊下拉情况
            Drawable headTopDrawable = _binding.ilSearch.llTitleTop.getBackground().mutate();
            // The alpha rises linearly over 180dp of scroll. For example, if 180dp is 540px, a
            // scrollY of 270 gives (270/540)*255 = 127.5, which is truncated to 127. Math.abs
            // keeps negative offsets from an extreme pull-down in range.
            if (Math.abs(scrollY) < DensityUtil.dip2px(getActivity(), 180)) {
                headTopDrawable.setAlpha((int) (((float) Math.abs(scrollY) / (float) DensityUtil.dip2px(getActivity(), 180)) * (float) 255));
            } else {
                // Past the threshold the alpha is fixed at 255, and setAlpha is only called when
                // the value is not already 255.
                if (headTopDrawable.getAlpha() != 255)
                    headTopDrawable.setAlpha(255);
            }
        });
    }

    /**
     * 下拉刷新
     */
    @Override
    public void setSwipeRefresh() {
        // setColorSchemeResources below replaces this scheme, so the four holo colors are the ones
        // shown.
        _binding.srlHome.setColorSchemeColors(0xff555555);
        // The swipe must travel 300 pixels before a refresh is triggered.
        _binding.srlHome.setDistanceToTriggerSync(300);
        _binding.srlHome.setProgressBackgroundColorSchemeColor(0xffffffff);
        _binding.srlHome.setColorSchemeResources(android.R.color.holo_orange_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        _binding.srlHome.setSize(SwipeRefreshLayout.DEFAULT);
        // Registering this fragment as the listener routes each pull gesture to onRefresh below.
        _binding.srlHome.setOnRefreshListener(this);
    }

    @Override
    public void onError() {
        // 请求数据连接失败
        _binding.srlHome.setRefreshing(false);
        // The spinner and the loading progress are both cleared, so a failed request leaves no
        // progress indicator stuck on screen.
        dismissLoadingProgress();
        showToast("连接失败，请检查网络");
    }

    @Override
    public void setHomeModel(HomeModel homeModel) {
        this.homeModel = homeModel;
    }

    /**
     * 提示框
     */
    private void getAlertDialog(ArrayList<ADModel> avd_alert_list) {
        // The layout is inflated without a parent and the popup uses MATCH_PARENT for both sides,
        // so it covers the whole window.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.window_alert, null);
        PopupWindow mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);//宽高

        //展示图片
        ImageView photo = view.findViewById(R.id.iv_alert_img);

        //取消按钮
        Button cancel = view.findViewById(R.id.btn_cancel);

        // Only the first ad is used; getDialog only calls this method when the list is non-empty.
        imageManager.loadUrlImage(avd_alert_list.get(0).getAdv_con(), photo);

        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the ad URL is null or empty, tapping the image does nothing.
                if (avd_alert_list.get(0).getAdv_url() != null && !avd_alert_list.get(0).getAdv_url().equals("")) {
                    String uri = avd_alert_list.get(0).getAdv_url();
                    Map<String, Object> parm = new HashMap<>();
                    int last = uri.lastIndexOf("?");
                    if (last > 0) {
                        String params = uri.substring(last + 1, uri.length());
                        Map<String, Object> queryMap = PhpInterface.transStringToMap(params);
                        // The value must equal the string "1". The token is then appended with
                        // "&", which works because the URL already has a query part.
                        if (queryMap.get("isToken") != null && queryMap.get("isToken").equals("1")) {
                            if ((APPApplication.getInstance().loginInfo != null) && (APPApplication.getInstance().loginInfo.getToken() != null)) {
                                parm.put("url", avd_alert_list.get(0).getAdv_url() + "&token=" + APPApplication.getInstance().loginInfo.getToken());
                                startActivity(H5Activity.class, parm);
                            } else {
                                // With no login info or no token, the login prompt is shown
                                // instead of the web page.
                                updateLoginInfo();
                            }
                        } else {
                            parm.put("url", avd_alert_list.get(0).getAdv_url());
                            startActivity(H5Activity.class, parm);
                        }
                    } else {
                        parm.put("url", avd_alert_list.get(0).getAdv_url());
                        startActivity(H5Activity.class, parm);
                    }
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Cancel button is the only way out of the popup, because outside touches are
                // set below not to dismiss it.
                mPopupWindow.dismiss();
            }
        });
        //设置可聚焦
        mPopupWindow.setFocusable(true);
        //设置透明背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //点击屏幕其他地方不使PopupWindow消失
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setTouchable(true);//是否可触摸
        mPopupWindow.setAnimationStyle(R.style.sharebottomsheetdialog_animation); // 设置动画
        //设置PopupWindow显示在底部
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void getHouseListSuccess(HouseListModel houseListModel) {
        // A null or empty list is ignored, so houseView is left unchanged.
        if (houseListModel.getLists() != null && houseListModel.getLists().size() > 0) {
            houseView.addData(houseListModel.getLists());
        }
    }

    @Override
    public void updateLoginInfo() {
        // dialog comes from BaseFragment. Both buttons dismiss it, and only the positive button
        // also opens the phone login screen.
        dialog
                .setTitle("提示")
                .setMessage("即刻登录,体验更多权益")
                .setPositive("去登陆")
                .setSingle(false)
                .setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        startActivity(LoginPhoneActivity.class, null);
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //弹出提示框
    public void getDialog() {
        // These checks guarantee that getAlertDialog receives a non-empty list.
        if (homeModel != null && homeModel.getAvd_alert_list() != null && homeModel.getAvd_alert_list().size() > 0) {
            getAlertDialog(homeModel.getAvd_alert_list());
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is shown before the request starts; it is cleared by updateView on success
        // or by onError on failure.
        _binding.srlHome.setRefreshing(true);
        presenter.onRefresh();
    }

    @Override
    public void initView() {
        showLoadingProgress();
        // The container is emptied first, so a repeated initView starts from no sections.
        _binding.llContainer.removeAllViews();
        bannerHomeView = new BannerHomeView(getActivity(), _binding.llContainer, presenter);
        ModularView modularView = new ModularView(getActivity(), _binding.llContainer, presenter);
        bannerADHView = new BannerADHView(getActivity(), _binding.llContainer, presenter);
        quotationView = new QuotationView(getActivity(), _binding.llContainer, presenter);
        popularityView = new VillagePopularityView(getActivity(), _binding.llContainer, presenter);
        bannerADView = new BannerADView(getActivity(), _binding.llContainer, presenter);
        hotView = new HotView(getActivity(), _binding.llContainer, presenter);
        houseView = new HouseView(getActivity(), _binding.llContainer, presenter);
        // modularView is local and is fed once from the presenter; updateView never refreshes it.
        modularView.addData(presenter.getModularModel());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
    }

    @Override
    public void updateView() {
        // Each section below is updated only when its data is present and, for lists, non-empty.
        // Sections with missing data keep what they showed before.
        if (_binding.srlHome.isRefreshing()) {
            _binding.srlHome.setRefreshing(false);
        }
        //设置banner
        if (homeModel.getBanner() != null && homeModel.getBanner().size() != 0) {
            bannerHomeView.addData(homeModel.getBanner());
        }
        //广告位
        if (homeModel.getAvd_list() != null && homeModel.getAvd_list().size() != 0) {
            bannerADHView.addData(homeModel.getAvd_list());
        }
        if (homeModel.getPrice() != null)
            quotationView.addData(homeModel.getPrice(), homeModel.getNews_list());
        if (homeModel.getPopu() != null) {
            popularityView.addData(homeModel.getPopu());
        }
        //广告位
        if (homeModel.getAvd_waist_list() != null && homeModel.getAvd_waist_list().size() != 0) {
            bannerADView.addData(homeModel.getAvd_waist_list());
        }
        // The hot section needs both tuijian1 and a non-empty tuijian list.
        if (homeModel.getTuijian1() != null && homeModel.getTuijian() != null && homeModel.getTuijian().size() != 0)
            hotView.addData(homeModel.getTuijian1(), homeModel.getTuijian());
        // This spinner stop runs on every call, even when the isRefreshing check above has already
        // cleared it.
        _binding.srlHome.setRefreshing(false);
        dismissLoadingProgress();
        ((MainActivity) getActivity()).onHomeLoaded();
    }

    @Override
    public void onViewClicked() {
        // Search clicks come back to onClick below, which forwards the view to the
        // onViewClicked(View) overload.
        _binding.ilSearch.llSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    @Override
    public void startActivity(Class c, Map<String, Object> params) {
        super.startActivity(c, params);
    }

    @Override
    public void showDialog(String title, boolean hasCancel, BaseContact.toDo todo) {

    }
}
