/*
 * Shows a school's detail page and lets the user share it. initView asks the presenter for the
 * detail by the intent's "id". getSchoolDetailSuccess then keeps the model and rebuilds the
 * section views inside llLayout. It also creates zbView before requesting zb data, which comes
 * back through the two zb callbacks. The top bar fades in as the page scrolls. The share and intro
 * actions both read the stored detailModel, so they depend on a finished load.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.school;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivitySchoolDetailBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeHouseDetailBarBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.chat.ChatListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.school.view.SchoolDescView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.school.view.SchoolDetailBaseView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.school.view.SchoolZBView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.school.view.SchoolZSDescView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.MapMessageView;
import belvaria.topwellsoft.com.belvaria_android.main.contact.school.SchoolDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.school.SchoolDetailInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.school.SchoolDetailPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SchoolDetailModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.ShareModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.share.ShareDialog;
import belvaria.topwellsoft.com.belvaria_android.util.view.CusNestedScrollView;
import belvaria.topwellsoft.com.belvaria_android.util.view.ImagePageVillageView;

public class SchoolDetailActivity extends BaseActivity<ActivitySchoolDetailBinding, SchoolDetailContact.Presenter> implements SchoolDetailContact.View {

    /**
     * Bound from the activity root, so it reaches the views of the included top bar without a
     * separate inflate.
     */
    private IncludeHouseDetailBarBinding barBinding;
    private MapMessageView mapView;
    private ImagePageVillageView imagePagerView;
    private SchoolDetailBaseView baseView;
    private SchoolZSDescView zsdescView;
    private SchoolDescView descView;
    private SchoolZBView zbView;

    private SchoolDetailModel detailModel;

    /**
     * Hold empty strings until a load replaces them; borough_name carries the school name handed
     * to the map section.
     */
    private String lat="",lng="",borough_name="",id = "";
    @Override
    protected ActivitySchoolDetailBinding getViewBinding() {
        return ActivitySchoolDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SchoolDetailContact.Presenter getPresenter() {
        return new SchoolDetailPresenterImpl(new SchoolDetailInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        // Collect and share start hidden, and nothing shown here makes them visible again, so
        // showShare is reachable only if another part of the code reveals the button.
        barBinding = IncludeHouseDetailBarBinding.bind(_binding.getRoot());
        barBinding.btnCollect.setVisibility(View.GONE);
        barBinding.btnShare.setVisibility(View.GONE);
        if (getScrollView() != null) {
            setTitleAlpha();
        }

        // The id stays in a field because getSchoolDetailSuccess reuses it for the zb request and
        // getSchoolZbVillageSuccess passes it on to zbView.
        id = (String) intentData.get("id");

        // The progress started here is dismissed in updateView.
        showLoadingProgress();
        presenter.getSchoolDetail(id);

        barBinding.btnShare.setOnClickListener(view -> showShare());
        barBinding.btnBack.setOnClickListener(view -> finishAct());
        // Every tap shows the not-logged-in toast before handing ChatListActivity to
        // startActivityForResultAfterLogin, whatever the actual login state.
        barBinding.btnNews.setOnClickListener(view -> {
            showToast("暂未登录，请先登录");
            startActivityForResultAfterLogin(ChatListActivity.class, null);
        });
    }

    /**
     * Keeps the school's coordinates and name in fields, then rebuilds each section with llLayout
     * as its parent. The image pager, base info and zb sections are built on every load. The two
     * description sections are built only when their text is non-empty, and the map only when both
     * coordinates are non-null.
     */
    public void getSchoolDetailSuccess(SchoolDetailModel detailModel) {
        this.detailModel = detailModel;
        lat = detailModel.getLat();
        lng = detailModel.getLng();
        borough_name = detailModel.getSchool_name();
        // Removes the sections a previous load created, so loading again does not stack duplicate
        // views; on the first load these fields are still null.
        _binding.llLayout.removeView(imagePagerView);
        _binding.llLayout.removeView(baseView);
        _binding.llLayout.removeView(descView);
        _binding.llLayout.removeView(zsdescView);
        _binding.llLayout.removeView(zbView);
        _binding.llLayout.removeView(mapView);

        imagePagerView = new ImagePageVillageView(this, _binding.llLayout, presenter);
        imagePagerView.addData(detailModel.getSchoolImagePics());

        baseView = new SchoolDetailBaseView(this, _binding.llLayout, presenter);
        baseView.addData(detailModel);

        if (detailModel.getSchool_desc() != null && !detailModel.getSchool_desc().equals("")){
            descView = new  SchoolDescView(this, _binding.llLayout, presenter);
            descView.addData(detailModel);
        }

        if (detailModel.getZhaosheng_desc() != null && !detailModel.getZhaosheng_desc().equals("")){
            zsdescView = new  SchoolZSDescView(this, _binding.llLayout, presenter);
            zsdescView.addData(detailModel);
        }

        // zbView must exist before getSchoolZb is called, because both zb success callbacks write
        // straight into it.
        zbView = new SchoolZBView(this, _binding.llLayout, presenter);
        presenter.getSchoolZb(id,"1");

        // Only null is checked, so an empty coordinate string still creates the map section.
        if (lat != null && lng != null) {
            mapView = new MapMessageView(this, _binding.llLayout, presenter);
            mapView.addData(lat, lng, borough_name, detailModel.getBroker(), detailModel.getIm_house_info(),"school");
        }
    }

    /**
     * Passes the whole model as the "value" extra, so SchoolDetailModel must be Serializable.
     * SchoolIntroduceActivity shows the school description for the type "desc" and the zhaosheng
     * text for any other type.
     */
    public void gotoIntrodece(String type) {
        Intent mIntent = new Intent();
        mIntent.putExtra("type", type);
        mIntent.putExtra("value", detailModel);
        mIntent.setClass(this, SchoolIntroduceActivity.class);
        this.startActivity(mIntent);
    }

    public void getSchoolZbVillageSuccess(HouseListModel houseListModel) {
        zbView.addVillageData(houseListModel.getLists(),id);
    }

    public void getSchoolZbNewSuccess(HouseListModel newHouseListModel) {
        zbView.addNewData(newHouseListModel.getLists());
    }

    protected View getScrollView() {
        return _binding.cnsvHome;
    }

    /**
     * Starts the bar fully transparent with the first icon set. The scroll listener then sets the
     * bar background's alpha to the offset divided by the 180dp pixel threshold, times 255. Past
     * the threshold it goes opaque white and switches to the second icon set. mutate() keeps these
     * alpha changes from reaching other views that share the same drawable state.
     */
    private void setTitleAlpha(){
        barBinding.llTitleTop.getBackground().mutate().setAlpha(0);
        barBinding.tvBarTitle.setAlpha(0);
        barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close);
        barBinding.btnShare.setBackgroundResource(R.mipmap.ic_share);
        barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news);
        ((CusNestedScrollView) getScrollView()).setOnScrollListener(new CusNestedScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(int l, int t) {
                if (null != barBinding.llTitleTop && null != barBinding.llTitleTop.getBackground()) {
                    Drawable d = barBinding.llTitleTop.getBackground().mutate();
                    // Only the absolute value of l is used, so negative offsets fade the bar the
                    // same way as positive ones.
                    if (Math.abs(l) < DensityUtil.dip2px(getApplication(), 180f)) {
                        //变化
                        d.setAlpha((int) (Math.abs(l) / DensityUtil.dip2px(getApplication(), 180f) * 255f));
                        barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close);
                        barBinding.btnShare.setBackgroundResource(R.mipmap.ic_share);
                        barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news);
                    } else {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                            d.setAlpha(255);
                            barBinding.llTitleTop.setBackgroundColor(Color.WHITE);
                            barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close_two);
                            barBinding.btnShare.setBackgroundResource(R.mipmap.ic_share_two);
                            barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news_two);
                        } else {
                            // On KitKat and later, the opaque style is applied once, when the
                            // alpha first reaches something other than 255. Below KitKat it is
                            // reapplied on every scroll event past the threshold.
                            if (d.getAlpha() != 255){
                                d.setAlpha(255);
                                barBinding.llTitleTop.setBackgroundColor(Color.WHITE);
                                barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close_two);
                                barBinding.btnShare.setBackgroundResource(R.mipmap.ic_share_two);
                                barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news_two);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void updateView() {
        super.updateView();
        // Hides the loading progress that initView showed before requesting the detail.
        dismissLoadingProgress();
    }

    /**
     * Sharing does nothing before a load or when the share url is null or empty.
     */
    private void showShare() {
        if (detailModel == null || detailModel.getShare() == null || detailModel.getShare().getUrl() == null || detailModel.getShare().getUrl().equals(""))
            return;
        Bundle bundle = new Bundle();
        ShareDialog fragment = ShareDialog.getInstance(this, bundle);
        // Each dialog option passes its platform key and the model's share data to openShare.
        fragment.setOnShareClickLitener(new ShareDialog.OnShareClickLitener() {
            @Override
            public void onShareToQQ() {
                openShare("QQ",detailModel.getShare());
            }

            @Override
            public void onShareToQZone() {
                openShare("QZone", detailModel.getShare());
            }

            @Override
            public void onShareToWX() {
                openShare("WX", detailModel.getShare());
            }

            @Override
            public void onShareToWXCircle() {
                openShare("WXCircle", detailModel.getShare());
            }
        });
        fragment.show(getSupportFragmentManager(), "Share");
    }

    /**
     * Builds one web card from the share model, with url, title, scaled thumbnail and description.
     * It then sends the card to the platform named by the key. An unknown key matches no case and
     * shares nothing.
     */
    private void openShare(String type, ShareModel shareModel){
        UMWeb web = new UMWeb(shareModel.getUrl());
        web.setTitle(shareModel.getTitle());
        UMImage umImage = new UMImage(this, shareModel.getImg());
        umImage.compressStyle = UMImage.CompressStyle.SCALE;
        web.setThumb(umImage);
        web.setDescription(shareModel.getDesc());

        switch (type){
            case "QQ":
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
                break;
            case "QZone":
                new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE).withMedia(web).setCallback(shareListener).share();
                break;
            case "WX":
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
                break;
            case "WXCircle":
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
                break;
            case "WXFavorite":
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE).withMedia(web).setCallback(shareListener).share();
                break;
            default:
                break;
        }
    }

    /**
     * Shows a toast on success and on one matched error message; start, cancel and other errors
     * produce no feedback.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t.getMessage() .contains("2008")) {
                showToast("没有安装应用");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the share SDK so it can finish a share that returns
        // from another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens a one-to-one chat with the model's broker, using the broker id and real name, when the
     * IM SDK reports a logged-in state; otherwise opens the phone login screen.
     */
    private void chatMessage() {
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            Bundle bundle = new Bundle();
            bundle.putInt("chatType", 1);
            bundle.putString("chatId", detailModel.getBroker().getBroker_id());
            bundle.putString("chatName", detailModel.getBroker().getRealname());
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        } else {
            startActivity(LoginPhoneActivity.class, null);
        }
    }
}
