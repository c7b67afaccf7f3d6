/*
 * Shows a detail screen for one house record whose id arrives as an intent extra, loads it through
 * the presenter, and rebuilds a stack of section views when the result comes back. initView binds
 * the title bar and bottom bar, starts the request and wires the buttons. onGetDetailSuccess
 * stores the broker, the share data and the chat message card in fields that the call, message,
 * agent, share and chat handlers read later. Until a result has arrived, those handlers show a "no
 * broker info" toast or do nothing. A scroll listener fades the title bar from transparent to
 * white over the first 180 dp of scrolling, and sharing goes through a dialog to the Umeng
 * ShareAction API, whose results are forwarded from onActivityResult.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityNoloadDetailBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeHouseDetailBarBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeSechouseDetailBottomBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.AgentInfoActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.chat.ChatListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.image.view.ImagePageHouseView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NewHouseTypeView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NoLoadBrokerView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NoLoadDetailBasicView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NoLoadDetailInfoView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NoLoadYouShiView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.MakeAppointmentActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.MapMessageView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.RecommendHouseView;
import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NoLoadDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse.NoLoadDetailInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse.NoLoadDetailPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.BrokerInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.NoLoadDetailModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.ShareModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.share.ShareDialog;
import belvaria.topwellsoft.com.belvaria_android.util.view.CusNestedScrollView;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The view binding and presenter come from getViewBinding and getPresenter, and BaseActivity
 * exposes them as _binding and presenter, along with intentData, dialog and imageManager, which
 * are used below.
 */
public class NoLoadDetailActivity extends BaseActivity<ActivityNoloadDetailBinding, NoLoadDetailContact.Presenter> implements NoLoadDetailContact.View{

    /**
     * Both include bindings are bound from the activity root in initView, so they are null before
     * initView runs.
     */
    private IncludeHouseDetailBarBinding barBinding;
    private IncludeSechouseDetailBottomBinding bottomBinding;
    /**
     * Set only when a detail result carries a non-null broker. While it stays null, every broker
     * handler falls back to a toast.
     */
    private BrokerInfoModel broker;
    /**
     * Read by showShare, which returns early while this is null or has no URL.
     */
    private ShareModel sharemodel;
    /**
     * House card that is passed to the map section and sent as the "data" extra when a chat opens.
     * It stays null if the detail has no card.
     */
    private CustomMessage message;
    /**
     * Section views are kept in fields so that a later detail result can remove the previous
     * instances from llLayout before adding new ones.
     */
    private ImagePageHouseView imagePagerView;
    private NoLoadDetailBasicView basicView;
    private NoLoadDetailInfoView infoView;
    private NoLoadBrokerView brokerView;
    private MapMessageView mapView;
    private NewHouseTypeView houseTypeView;
    private NoLoadYouShiView youShiView;
    private RecommendHouseView recommendHouseView;
    /**
     * Starts empty and is replaced in initView by the intent extra. It is sent with the detail
     * request and the appointment map.
     */
    private String house_id="";
    /**
     * These three flags become "0", "1" and "2" in onGetDetailSuccess when the floor-plan
     * pictures, the image list and the VR cover exist. They are passed to the image pager together
     * with the pictures.
     */
    private String huxing="";
    private String tupian="";
    private String vr="";

    @Override
    protected ActivityNoloadDetailBinding getViewBinding() {
        return ActivityNoloadDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NoLoadDetailContact.Presenter getPresenter() {
        return new NoLoadDetailPresenterImpl(new NoLoadDetailInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        // Both include layouts live inside the one inflated activity hierarchy, so binding them
        // against its root finds their views by id.
        barBinding = IncludeHouseDetailBarBinding.bind(_binding.getRoot());
        barBinding.btnCollect.setVisibility(View.GONE);
        bottomBinding = IncludeSechouseDetailBottomBinding.bind(_binding.getRoot());

        // setTitleAlpha casts this view to CusNestedScrollView, so it runs only when a scroll view
        // exists.
        if (getScrollView() != null) {
            setTitleAlpha();
        }
        // The cast requires the "house_id" extra to be a String.
        house_id = (String) intentData.get("house_id");
        // The progress shown here is dismissed in updateView.
        showLoadingProgress();
        // The result returns through onGetDetailSuccess.
        presenter.getNoLoadDetail(house_id);
        barBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回
                finishAct();
            }
        });
        barBinding.btnNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("暂未登录，请先登录");
                // Opens the chat list through the base class's login-gated helper, with no extras.
                startActivityForResultAfterLogin(ChatListActivity.class,null);
            }
        });
        barBinding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
        bottomBinding.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拨打经纪人电话
                String perm = Manifest.permission.CALL_PHONE;
                // The CALL_PHONE permission is checked before login or broker data. Without it,
                // EasyPermissions asks for the permission with request code 0x33 and this click
                // ends.
                if (EasyPermissions.hasPermissions(getActivity(), perm)) {
                    toDoAfterLogined(() -> {
                        if (broker != null) {
                            dialog.setTitle("提示")
                                    .setMessage("是否要拨打" + broker.getMobile() + "？").setSingle(false)
                                    .setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            //拨打电话
                                            Intent intent = new Intent();
                                            // ACTION_DIAL only opens the dialer with the number
                                            // filled in. The user still places the call.
                                            intent.setAction(Intent.ACTION_DIAL);
                                            intent.setData(Uri.parse("tel:" + broker.getMobile()));
                                            startActivity(intent);

                                        }

                                        @Override
                                        public void onNegtiveClick() {
                                            dialog.dismiss();
                                        }
                                    }).show();
                        } else {
                            showToast("暂无经纪人信息");
                        }
                    });
                } else {
                    EasyPermissions.requestPermissions(
                            NoLoadDetailActivity.this,
                            "您没有开启应用对手机的拨号权限", 0x33, perm);
                }

            }
        });
        bottomBinding.btnMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送消息
                if (broker!=null&&broker.getBroker_id()!=null&&!broker.getBroker_id().equals("")){
                    chatMessage();
                }else {
                    showToast("暂无经纪人信息");
                }
            }
        });
        bottomBinding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转经纪人界面
                if (broker == null) {
                    showToast("暂无经纪人信息");
                    return;
                }
                // AgentInfoActivity receives the broker id under the "account" key.
                Intent intent = new Intent();
                intent.setClass(NoLoadDetailActivity.this, AgentInfoActivity.class);
                intent.putExtra("account",broker.getBroker_id());
                startActivity(intent);
            }
        });
        bottomBinding.llYuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //预约看房
                Map<String,Object> hashmap = new HashMap<>();
                hashmap.put("house_id",house_id);
                // "40" is the same house-type value passed to NoLoadBrokerView below. The
                // presenter starts MakeAppointmentActivity with this map through its login-gated
                // method.
                hashmap.put("house_type","40");
                presenter.toStartActivityAfterLogin(MakeAppointmentActivity.class,hashmap);
            }
        });
    }

    @Override
    public void onGetDetailSuccess(NoLoadDetailModel model) {
        // A null model is ignored, and the screen keeps its previous state.
        if(model != null){
            // Each stored field is overwritten only by a non-null value, so a result missing one
            // of them keeps the earlier value.
            if (model.getBroker()!=null){
                broker = model.getBroker();
            }
            if (model.getShare()!=null){
                sharemodel = model.getShare();
            }
            if (model.getIm_house_info()!=null){
                message = model.getIm_house_info();
            }

            // Removing every section first means a repeated result does not stack a second copy of
            // each section.
            _binding.llLayout.removeView(imagePagerView);
            _binding.llLayout.removeView(basicView);
            _binding.llLayout.removeView(infoView);
            _binding.llLayout.removeView(brokerView);
            _binding.llLayout.removeView(mapView);
            _binding.llLayout.removeView(houseTypeView);
            _binding.llLayout.removeView(youShiView);
            _binding.llLayout.removeView(recommendHouseView);
            //轮播图加载
            if (model.getPic_url().size()>0){
                huxing="0";
            }
            if (model.getImages_arr().size()>0){
                tupian="1";
            }
            if (model.getVr_cover()!=null){
                vr="2";
            }
            // Each section gets llLayout and the presenter in its constructor and its content
            // through addData. The image pager, basic and info sections are always rebuilt.
            imagePagerView = new ImagePageHouseView(NoLoadDetailActivity.this,  _binding.llLayout, presenter);
            imagePagerView.addData(model.getBroseImagePics(),huxing,tupian,vr);
            basicView = new NoLoadDetailBasicView(NoLoadDetailActivity.this,_binding.llLayout,presenter);
            basicView.addData(model);
            infoView = new NoLoadDetailInfoView(NoLoadDetailActivity.this,_binding.llLayout,presenter);
            infoView.addData(model.getBorough_title(),model.getBorough());
            // The broker section and the bottom bar's avatar, name and store are filled only when
            // the result has a broker.
            if(model.getBroker() != null){
                brokerView = new NoLoadBrokerView(this,_binding.llLayout,presenter,"40");
                brokerView.addData(model.getBroker(),model.getHouse_id());
                imageManager.loadCircleImage(model.getBroker().getAvatar(), bottomBinding.ivPic);
                bottomBinding.tvName.setText(model.getBroker().getRealname());
                bottomBinding.tvStoreName.setText(model.getBroker().getStore_name());
            }
            // The map section needs both coordinates. It also gets the broker and the message
            // card, either of which may be null.
            if(model.getLat()!=null && model.getLng()!=null){
                mapView = new MapMessageView(this,_binding.llLayout, presenter);
                mapView.addData(model.getLat(),model.getLng(),model.getBorough_title(),model.getBroker(),message,"new");
            }
            // This expects getHuxing() to be non-null, and the raw casts require the list to be an
            // ArrayList at runtime. An empty list skips the section.
            if (model.getHuxing().getLists()!=null&&((ArrayList) model.getHuxing().getLists()).size()>0){
                houseTypeView = new NewHouseTypeView(this,_binding.llLayout,presenter);
                houseTypeView.addData(model.getHuxing().getTitle(),(ArrayList) model.getHuxing().getLists(),model.getBorough_id(),model.getIm_house_info());
            }
            // The advantages and recommendations sections are skipped when their lists are null or
            // empty.
            if (model.getYoushi()!=null&&model.getYoushi().size()>0){
                youShiView = new NoLoadYouShiView(this,_binding.llLayout,presenter);
                youShiView.addData(model.getYoushi());
            }
            if (model.getTuijian()!=null&&model.getTuijian().size()>0){
                recommendHouseView = new RecommendHouseView(this,_binding.llLayout,presenter);
                recommendHouseView.addData(model.getTuijian());
            }

        }
    }

    @Override
    public void GotoMsg() {
        if (broker!=null&&broker.getBroker_id()!=null&&!broker.getBroker_id().equals("")){
            chatMessage();
        }else {
            showToast("暂无经纪人信息");
        }
    }

    @Override
    public void OnCall() {
        String perm = Manifest.permission.CALL_PHONE;
        if (EasyPermissions.hasPermissions(getActivity(), perm)) {
            if (APPApplication.getInstance().loginInfo != null) {
                if (broker!=null){
                    dialog.setTitle("提示")
                            .setMessage("是否要拨打"+broker.getMobile()+"？").setSingle(false)
                            .setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {
                                    //拨打电话
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:"+broker.getMobile()));
                                    startActivity(intent);
                                }

                                @Override
                                public void onNegtiveClick() {
                                    dialog.dismiss();
                                }
                            }).show();
                }else {
                    showToast("暂无经纪人信息");
                }
            }else {
                startActivity(LoginPhoneActivity.class,null);
            }
        }else {
            EasyPermissions.requestPermissions(
                    NoLoadDetailActivity.this,
                    "您没有开启应用对手机的拨号权限", 0x33, perm);
        }
    }

    //打开与经纪人的单聊
    private void chatMessage(){
        // 1 is V2TIMManager's logged-in status. In any other status the user is sent to
        // LoginPhoneActivity and no chat opens.
        long loginStatus = V2TIMManager.getInstance().getLoginStatus();
        if(loginStatus == 1) {
            //登录状态;
            Bundle bundle1 = new Bundle();
            // These keys are read by TUIC2CChatActivity through TUICore. chatType 1 is passed
            // together with the broker id and name, and the message card may be null.
            bundle1.putInt("chatType", 1);
            bundle1.putString("chatId",broker.getBroker_id());
            bundle1.putString("chatName", broker.getRealname());
            bundle1.putSerializable("data", message);
            TUICore.startActivity("TUIC2CChatActivity", bundle1);

        }else {
            startActivity(LoginPhoneActivity.class, null);
        }

    }

    /**
     *  设置标题alpha变化
     */
    private void setTitleAlpha() {
        // mutate() gives this view its own drawable, so setting its alpha to 0 does not change
        // other views sharing the same background resource.
        barBinding.llTitleTop.getBackground().mutate().setAlpha(0);
        barBinding.tvBarTitle.setAlpha(0);
        barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close);
        barBinding.btnShare.setBackgroundResource(R.mipmap.ic_share);
        barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news);

        ((CusNestedScrollView) getScrollView()).setOnScrollListener(new CusNestedScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(int scrollY, int oldScrollY) {
                // Runs on every scroll change and keeps the original icons until the 180 dp
                // threshold is reached.
                if(barBinding.llTitleTop != null){
                    if (barBinding.llTitleTop.getBackground() != null) {
                        Drawable background = barBinding.llTitleTop.getBackground();
                        background = background.mutate();
                        // Example: at density 2, 180 dp is 360 px. A scrollY of 90 gives 90 / 360
                        // × 255 = 63.75, which is truncated to alpha 63.
                        if (Math.abs(scrollY) < DensityUtil.dip2px(getApplication(), 180)) {
                            background.setAlpha((int) ((Math.abs(scrollY) / (float) DensityUtil.dip2px(getApplication(), 180)) * 255));
                            barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close);
                            barBinding.btnShare.setBackgroundResource(R.mipmap.ic_share);
                            barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news);
                        } else {
                            // Below KitKat the white state is reapplied on each event past the
                            // threshold. Newer versions reapply it only when the alpha is not
                            // already 255. setBackgroundColor replaces the background with a white
                            // ColorDrawable, whose alpha is faded again after scrolling back under
                            // the threshold.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                                background.setAlpha(255);
                                barBinding.llTitleTop.setBackgroundColor(Color.WHITE);
                                barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close_two);
                                barBinding.btnShare.setBackgroundResource(R.mipmap.ic_share_two);
                                barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news_two);

                            } else {
                                if (background.getAlpha() != 0xFF) {
                                    background.setAlpha(255);
                                    barBinding.llTitleTop.setBackgroundColor(Color.WHITE);
                                    barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close_two);
                                    barBinding.btnShare.setBackgroundResource(R.mipmap.ic_share_two);
                                    barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news_two);

                                }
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
        dismissLoadingProgress();
    }

    /**
     * Returning cnsvHome lets initView set up the title fade.
     */
    protected View getScrollView() {
        return _binding.cnsvHome;
    }
    /**
     * 分享
     */
    private void showShare(){
        // Returns silently when there is no share URL, including before the detail has loaded.
        if (sharemodel==null||sharemodel.getUrl()==null||sharemodel.getUrl().equals("")){
            return;
        }
        ShareDialog instance = ShareDialog.getInstance(this, new Bundle());
        // Each dialog button passes a key string that openShare matches to a Umeng platform.
        instance.setOnShareClickLitener(new ShareDialog.OnShareClickLitener() {
            @Override
            public void onShareToWX() {
                openShare("WX", sharemodel);
            }

            @Override
            public void onShareToWXCircle() {
                openShare("WXCircle", sharemodel);
            }

            @Override
            public void onShareToQQ() {
                openShare("QQ", sharemodel);
            }

            @Override
            public void onShareToQZone() {
                openShare("QZone", sharemodel);
            }
        });
        instance.show(getSupportFragmentManager(), "Share");
    }

    /**
     * 友盟分享
     */
    private void openShare(String shareJoint,ShareModel shareModel){
        // Builds one web-page share with the title, a scaled thumbnail from the image URL, and the
        // description. The same object is sent to whichever platform matches.
        UMWeb web = new UMWeb(shareModel.getUrl());
        web.setTitle(shareModel.getTitle());//标题
        UMImage image = new UMImage(this, shareModel.getImg());

        image.compressStyle = UMImage.CompressStyle.SCALE;
        web.setThumb(image);  //缩略图
        web.setDescription(shareModel.getDesc());//描述
        // A key that matches no case shares nothing.
        switch (shareJoint) {
            case "WX":
                new ShareAction(NoLoadDetailActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                break;
            case "WXCircle":
                new ShareAction(NoLoadDetailActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                break;
            case "WXFavorite":
                new ShareAction(NoLoadDetailActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                break;
            case "QQ":
                new ShareAction(NoLoadDetailActivity.this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                break;
            case "QZone":
                new ShareAction(NoLoadDetailActivity.this)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                break;
        }
    }
    /**
     * Only onResult and onError give feedback. A success shows a toast, and an error shows the
     * "app not installed" toast only when its message contains "2008". Other errors and
     * cancellations are silent.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (throwable.getMessage().contains("2008")) {
                showToast("没有安装应用");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the Umeng SDK receives replies from the platform apps and can
        // call shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
