/*
 * Shows the detail page of one residential compound. initView binds the title bar and bottom bar,
 * wires their buttons, and asks the presenter for details using the borough_id taken from the
 * intent. The presenter answers through getBoroDetailSuccess, which rebuilds the section views
 * inside llLayout, and through addFavorOne and addFavorTwo, which flip the favourite state. The
 * field op carries that state between the collect button, the scroll listener and those callbacks.
 * The broker, message and sharemodel fields are set only from a loaded model; they feed the dial
 * dialog, the chat launch and the share dialog, which toast or return early while they are
 * missing.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village;

import android.Manifest;
import android.content.Intent;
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

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityVillageDetailBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeHouseDetailBarBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeHouseDetailBottomBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.chat.ChatListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.MapMessageView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.RecommendHouseView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.SchoolHouseView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.VillageDecodeView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.VillageDetailBasicView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.VillageInfoView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.VillagePeripheryView;
import belvaria.topwellsoft.com.belvaria_android.main.contact.village.VillageDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.village.VillageDetailInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.village.VillageDetailPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.BrokerInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.ShareModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.VillageDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.share.ShareDialog;
import belvaria.topwellsoft.com.belvaria_android.util.view.CusNestedScrollView;
import belvaria.topwellsoft.com.belvaria_android.util.view.ImagePageVillageView;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The two type arguments fill BaseActivity's generic slots. _binding, presenter, intentData,
 * dialog and the toast, loading, navigation and login helpers used below are not declared here, so
 * they come from BaseActivity or its ancestors.
 */
public class VillageDetailActivity extends BaseActivity<ActivityVillageDetailBinding, VillageDetailContact.Presenter>
        implements VillageDetailContact.View {
    private ImagePageVillageView imagePagerView;   //轮播图
    private VillageDetailBasicView basicView;    //楼盘名称以及基本信息
    private VillageInfoView infoView;             //楼盘信息（楼盘特色、开发商、物业公司、商圈）
    private MapMessageView mapView;       //地图，经纪人信息，沟通内容
    private VillageDecodeView decodeView;          //楼盘详情，解读、户型图、样板间实景
    private SchoolHouseView  schoolHouseView;     //学校
    private VillagePeripheryView peripheryView;   //楼盘周边信息
    private RecommendHouseView recommendHouseView; //推荐房源
    private BrokerInfoModel broker;   //经纪人信息
    /**
     * Stays null until a load sets it, and chatMessage puts it into the chat bundle as it is, null
     * included.
     */
    private CustomMessage message=null;//沟通内容
    /**
     * Null until the first load; showShare returns early while it is null or has an empty URL.
     */
    private ShareModel sharemodel;
    private IncludeHouseDetailBarBinding barBinding;     //title的布局
    private IncludeHouseDetailBottomBinding bottomBinding;    //底部的按钮
    /**
     * Starts as an empty string and is replaced in initView by the intent value; if the key is
     * absent, the cast yields null and null goes to the presenter.
     */
    private String borough_id="";  //楼盘id
    /**
     * Sent as is to getaddFavor, so it names the action of the next collect click. It also picks
     * the collect icon in the scroll listener, which holds the followed icon whenever op is 2.
     */
    private int op=1;   //1关注，2取消
    @Override
    public ActivityVillageDetailBinding getViewBinding() {
        return ActivityVillageDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected VillageDetailContact.Presenter getPresenter() {
        return new VillageDetailPresenterImpl(new VillageDetailInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        // Both bars are bound against the same activity root, so their views are looked up inside
        // the main layout. This must come before setTitleAlpha and the listeners below, which all
        // dereference barBinding and bottomBinding.
        barBinding= IncludeHouseDetailBarBinding.bind(_binding.getRoot());
        bottomBinding = IncludeHouseDetailBottomBinding.bind(_binding.getRoot());
        // The fading title bar is installed only when a scroll view exists. It runs before any
        // load, so op is still 1 here and the outline collect icon is shown first.
        if(getScrollView()!=null) {//设置标题栏透明度
            setTitleAlpha();
        }
        borough_id =(String) intentData.get("borough_id");
        // The spinner shown here is dismissed in updateView, not in getBoroDetailSuccess.
        showLoadingProgress();
        presenter.getBoroDetail(borough_id);
        bottomBinding.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检查权限列表中包含的权限是否已被授予
                //如果全部已被授予返回true，并且权限列表中至少包含一个权限 。否则返回false
                String permission= Manifest.permission.CALL_PHONE;
                // The dial flow continues only when CALL_PHONE is already granted; otherwise
                // EasyPermissions asks for it with request code 51 and this click ends.
                if(EasyPermissions.hasPermissions(getActivity(),permission)) {
                    // broker is read when the lambda runs rather than when the button is tapped.
                    // If the detail load has not yet supplied a broker, the user gets the toast
                    // instead of the dialog.
                    VillageDetailActivity.this.toDoAfterLogined(()->{
                        if(broker!=null){
                            //拨电话
                            dialog.setTitle("提示").setMessage("是否要拨打"+broker.getBroker_mobile()+"？")
                                    .setSingle(false)
                                    .setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_DIAL);
                                            // ACTION_DIAL opens the dialer with the broker's
                                            // number filled in; the user still places the call
                                            // there.
                                            intent.setData(Uri.parse("tel:" + broker.getBroker_mobile()));
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onNegtiveClick() {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }else{
                            showToast("暂无经纪人信息");
                        }
                    });

                } else {
                    //请求访问权限
                    EasyPermissions.requestPermissions(VillageDetailActivity.this,
                            "您没有开启应用对手机的拨号权限", 51, permission);
                }

            }
        });
        barBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });
        barBinding.btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // op is sent unchanged. The icon and op only change when the presenter calls
                // addFavorOne or addFavorTwo back, so a failed request leaves both as they were.
                VillageDetailActivity.this.toDoAfterLogined(() -> {
                    showLoadingProgress();
                    // Each tap shows the spinner again before the request; as with the first load,
                    // updateView is what hides it.
                    presenter.getaddFavor(borough_id, op);
                });



            }
        });
        barBinding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
        barBinding.btnNews.setOnClickListener(new View.OnClickListener() {//跳转登录界面
            @Override
            public void onClick(View v) {
                showToast("暂未登录，请先登录");
                // The toast appears on every tap, before startActivityForResultAfterLogin opens
                // the chat list.
                startActivityForResultAfterLogin(ChatListActivity.class,null);
            }
        });
        //沟通
        bottomBinding.btnMessage.setOnClickListener(v->{
            VillageDetailActivity.this.toDoAfterLogined(()->{
                if (broker != null){
                    // This button tests broker.getId(), the same value chatMessage sends as
                    // chatId, whereas OnMsg tests getBroker_id(). A broker whose id is "" gets the
                    // toast here even if getBroker_id is set.
                    if (broker.getId() != null && !broker.getId().equals("")){
                        chatMessage();
                    }else {
                        showToast("暂无经纪人信息");
                    }
                }else {
                    showToast("暂无经纪人信息");
                }
            });
        });

    }
    @Override
    public void getBoroDetailSuccess(VillageDetailModel model) {
        // The share data is stored before the rest of the model, so the share button works as soon
        // as a load completes.
        sharemodel=model.getShare();
        if(model!=null) {
            message = model.getIm_house_info();
            // A model without broker info keeps the broker from the previous load rather than
            // clearing it.
            if(model.getBroker_info()!=null)
             broker = model.getBroker_info();
// Example: is_favor 1 gives op 2 and the followed icon, so the next collect click removes the
// favourite. Any other value sets op back to 1 but leaves the icon as it was.
if(model.getIs_favor()==1){//说明已关注
    op=2;
    barBinding.btnCollect.setBackgroundResource(R.mipmap.newsecguanzhu);
}else{
    op=1;
}
            // The previous load's sections are taken out first, so a repeated load does not stack
            // a second copy of every section in llLayout. On the first load these fields are still
            // null.
            _binding.llLayout.removeView(imagePagerView);
            _binding.llLayout.removeView(basicView);
            _binding.llLayout.removeView(infoView);
            _binding.llLayout.removeView(mapView);
            _binding.llLayout.removeView(decodeView);
            _binding.llLayout.removeView(schoolHouseView);
            _binding.llLayout.removeView(peripheryView);
            _binding.llLayout.removeView(recommendHouseView);
            //轮播图
            imagePagerView = new ImagePageVillageView(this, _binding.llLayout,presenter);
            imagePagerView.addData(model.getVillageImagePics());
            //楼盘基本信息
            basicView = new VillageDetailBasicView(this, _binding.llLayout,presenter);
            basicView.addData(model);
            //楼盘信息（楼盘特色、开发商、物业公司、商圈）
            infoView =new VillageInfoView(this, _binding.llLayout,presenter);
            infoView.addData(model);
            //地图，经纪人信息，沟通内容
            if(model.getLat()!=null&&model.getLng()!=null) {
                mapView = new MapMessageView(this, _binding.llLayout,presenter);
                mapView.addData(model.getLat(), model.getLng(), model.getBorough_title(), model.getBroker_info(), message,"village");
            }
            //楼盘详情，解读、户型图、样板间实景
            if(model.getJiedu()!=null&&model.getJiedu().size()>0) {
                decodeView = new VillageDecodeView(this, _binding.llLayout,presenter);
                decodeView.addData(model.getJiedu(),model.getBorough_id(),model.getIm_house_info());
            }
            //学校信息
            if(model.getSchool()!=null&&model.getSchool().size()>0) {
                // Unlike the other sections, the school view gets no presenter.
                schoolHouseView = new SchoolHouseView(this, _binding.llLayout);
                schoolHouseView.addData(model.getSchool());
            }
            //周边信息
            if(model.getZhoubian()!=null&&model.getZhoubian().size()>0) {
                peripheryView = new VillagePeripheryView(this, _binding.llLayout,presenter);
                peripheryView.addData(model.getZhoubian());
            }
            //推荐房源
            if(model.getTuijian()!=null&&model.getTuijian().size()>0) {
                recommendHouseView = new RecommendHouseView(this, _binding.llLayout,presenter);
                recommendHouseView.addData(model.getTuijian());
            }
        }
    }

    @Override
    public void addFavorOne() {//关注
        // Called after an add succeeds: op becomes 2 so the next click cancels, and the followed
        // icon is shown.
        op=2;
        barBinding.btnCollect.setBackgroundResource(R.mipmap.newsecguanzhu);
    }

    @Override
    public void addFavorTwo() {//取消关注
        // Called after a cancel succeeds: op returns to 1 and the outline icon returns. The scroll
        // listener switches to the _two variant past the threshold.
        op=1;
        barBinding.btnCollect.setBackgroundResource(R.mipmap.ic_collect);
    }

    @Override
    public void OnMsg() {//沟通
        if (broker != null){
            // Checks getBroker_id(), but chatMessage still opens the chat with broker.getId(), so
            // the two can differ.
            if (broker.getBroker_id() != null && !broker.getBroker_id().equals("")){
                chatMessage();
            }else {
                showToast("暂无经纪人信息");
            }
        }else {
            showToast("暂无经纪人信息");
        }
    }

    @Override
    public void Msg(String chatId,String chatName) {
        // Opens a one-to-one chat with the given id and name only when the IM SDK reports a
        // finished login; a login in progress also goes to the phone login page.
        if (V2TIMManager.getInstance().getLoginStatus() ==V2TIMManager.V2TIM_STATUS_LOGINED) {
            Bundle bundle = new Bundle();
            bundle.putInt("chatType",1);
            bundle.putString("chatId", chatId);
            bundle.putString("chatName", chatName);
            TUICore.startActivity("TUIC2CChatActivity",bundle);
        }else{
            //未登录或者登录中
            startActivity(LoginPhoneActivity.class,null);
        }
    }

    //聊天
    private void chatMessage() {
        // The same login test as in Msg. Here the chat partner comes from the stored broker, and
        // the compound card in message is attached under "data".
        if (V2TIMManager.getInstance().getLoginStatus() ==V2TIMManager.V2TIM_STATUS_LOGINED) {
            Bundle bundle = new Bundle();
            bundle.putInt("chatType",1);
            bundle.putString("chatId", broker.getId());
            bundle.putString("chatName", broker.getRealname());
            bundle.putSerializable("data",message);
            TUICore.startActivity("TUIC2CChatActivity",bundle);
        }else{
            startActivity(LoginPhoneActivity.class,null);
        }
    }
    /**
     * 设置标题栏透明度及相关颜色
     */
    private void setTitleAlpha() {
        // mutate() gives this view its own copy of the background drawable, so setting alpha to 0
        // does not fade other users of the same resource.
        barBinding.llTitleTop.getBackground().mutate().setAlpha(0);
        barBinding.tvBarTitle.setAlpha(0f);
        barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close);
        if(op==2){
            barBinding.btnCollect.setBackgroundResource(R.mipmap.newsecguanzhu);
        }else {
            barBinding.btnCollect.setBackgroundResource(R.mipmap.ic_collect);
        }
        barBinding.btnShare.setBackgroundResource(R.mipmap.ic_share);
        barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news);
        ((CusNestedScrollView) getScrollView()).setOnScrollListener(new CusNestedScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(int y, int oldy) {
                // Both null checks are needed because setBackgroundColor below replaces the
                // background; later events then work on that colour drawable.
                if(barBinding.llTitleTop!=null&&barBinding.llTitleTop.getBackground()!=null) {
                    Drawable drawable = barBinding.llTitleTop.getBackground().mutate();
                    // Below 180dp of scroll, alpha grows linearly. Example: if 180dp is 540px and
                    // y is 270, alpha is 270/540*255 = 127.5, cast to 127. Math.abs makes a
                    // negative offset fade the same way.
                    if ((float) Math.abs(y) < DensityUtil.dip2px(getApplication(), 180f)) {
                        // The light icon set is reapplied on every event below the threshold, so
                        // scrolling back up undoes the dark icons.
                        drawable.setAlpha((int) ((float) Math.abs(y) /
                                DensityUtil.dip2px(getApplication(), 180f) * 255));
                        barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close);
                        if(op==2){
                            barBinding.btnCollect.setBackgroundResource(R.mipmap.newsecguanzhu);
                        }else {
                            barBinding.btnCollect.setBackgroundResource(R.mipmap.ic_collect);
                        }
                        barBinding.btnShare.setBackgroundResource(R.mipmap.ic_share);
                        barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news);
                    } else {
                        // Past the threshold, older platforms redo the opaque white bar and dark
                        // icons on every event.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                            drawable.setAlpha(255);
                            // setBackgroundColor swaps in a white colour drawable, which the next
                            // event's getBackground returns. Scrolling back below the threshold
                            // then fades that white layer.
                            barBinding.llTitleTop.setBackgroundColor(0xffffffff);
                            barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close_two);
                            if(op==2){
                                barBinding.btnCollect.setBackgroundResource(R.mipmap.newsecguanzhu);
                            }else {
                                barBinding.btnCollect.setBackgroundResource(R.mipmap.ic_collect_two);
                            }
                            barBinding.btnShare.setBackgroundResource(R.mipmap.ic_share_two);
                            barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news_two);
                        } else {
                            // On newer platforms the switch happens once: after alpha reaches 255,
                            // further events past the threshold change nothing until a scroll back
                            // lowers alpha.
                            if (drawable.getAlpha() != 255) {
                                drawable.setAlpha(255);
                                barBinding.llTitleTop.setBackgroundColor(0xffffffff);
                                barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close_two);
                                // Even past the threshold the followed icon is the same image;
                                // only the outline icon has a _two variant.
                                if(op==2){
                                    barBinding.btnCollect.setBackgroundResource(R.mipmap.newsecguanzhu);
                                }else {
                                    barBinding.btnCollect.setBackgroundResource(R.mipmap.ic_collect_two);
                                }
                                barBinding.btnShare.setBackgroundResource(R.mipmap.ic_share_two);
                                barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news_two);
                            }
                        }
                    }
                }
            }
        });
    }


    protected View getScrollView() {
        // setTitleAlpha casts this result to CusNestedScrollView, so cnsvHome must be that type in
        // the layout.
        return _binding.cnsvHome;
    }

    @Override
    public void updateView() {
        // The base update runs first, then the spinner from initView or a collect click is hidden.
        super.updateView();
        dismissLoadingProgress();
    }
    private void showShare(){
        // Sharing needs a loaded share model with a non-empty URL; otherwise the tap does nothing
        // and shows no message.
        if(sharemodel==null||sharemodel.getUrl()==null||sharemodel.getUrl().equals("")){
            return;
        }
        // A new dialog is made on every tap from an empty Bundle. Each of its four callbacks
        // passes a fixed key to openShare along with the current sharemodel.
        ShareDialog dialog = ShareDialog.getInstance(this, new Bundle());
        //设置点击事件
        dialog.setOnShareClickLitener(new ShareDialog.OnShareClickLitener() {
            @Override
            public void onShareToWXCircle() {//朋友圈
                openShare("WXCircle",sharemodel);
            }
            @Override
            public void onShareToWX() {//微信
                openShare("WX",sharemodel);
            }
            @Override
            public void onShareToQQ() {//QQ
                openShare("QQ",sharemodel);
            }
            @Override
            public void onShareToQZone() {//QQ空间
                openShare("QZone",sharemodel);
            }

        });
        dialog.show(getSupportFragmentManager(), "Share");//show出来
    }
    /**
     * 开启分享
     *
     * @param platform 平台类型
     * @param shareModel 分享内容
     */
    private void openShare(String platform, ShareModel shareModel) {
        // Only the URL was checked in showShare; title, image and description go to the SDK as the
        // model holds them.
        UMWeb web = new UMWeb(shareModel.getUrl());

        web.setTitle(shareModel.getTitle());//标题
        UMImage umImage = new UMImage(this, shareModel.getImg());
        // SCALE asks the SDK to shrink the thumbnail by scaling before it is sent.
        umImage.compressStyle= UMImage.CompressStyle.SCALE;//大小压缩
        web.setThumb(umImage);  //缩略图

        web.setDescription(shareModel.getDesc());//描述

        // The key picks the SHARE_MEDIA target. Each branch builds the same web card with the same
        // listener, and an unmatched key falls to default and shares nothing.
        switch (platform) {
            case "WX"://微信
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
                break;
            // showShare's dialog passes only WX, WXCircle, QQ and QZone.
            case "WXFavorite"://微信收藏
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE).withMedia(web).setCallback(shareListener).share();
                break;
            case "WXCircle"://微信朋友圈
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
                break;
            case "QZone"://QQ空间
                new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE).withMedia(web).setCallback(shareListener).share();
                break;
            case "QQ":
                //QQ
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
                break;
            default:
                break;
        }
    }
    /**
     * 分享监听
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success is the only outcome that always shows a message; start and cancel are
            // silent.
            showToast( "分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Only an error whose message contains "2008" produces a toast; every other failure is
            // silent.
            if(t.getMessage().contains("2008")){
                showToast("没有安装应用");
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base handling runs first, then the result goes to UMShareAPI so the share SDK can
        // finish flows that returned to this activity.
        super.onActivityResult(requestCode, resultCode, data);
        /** 注意：在使用第三方独立登录授权的时候，必要要在用到授权的activity里添加此代码*/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
