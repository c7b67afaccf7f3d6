/*
 * Shows a rental listing's detail page. On start it asks the presenter for the listing named by
 * the "house_id" intent extra. When onGetDetailSuccess gets the model, it rebuilds the section
 * views inside llLayout and caches the broker, share and chat data. Click handlers on the title
 * bar and bottom bar then read those cached fields to call, chat, book, favorite or share, so most
 * of them do nothing or show a toast until the detail has loaded. The favorite state lives in op,
 * which the detail result, the favorite callbacks and the scroll listener all read or write.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.rent;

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

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityRentDetailBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeHouseDetailBarBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeSechouseDetailBottomBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.AgentInfoActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.chat.ChatListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.image.ImagePageRenView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.release.ReleaseRentActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.view.RentBrokerView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.view.RentDetailBasicView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.view.RentDetailIntroView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.view.SamePriceView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.view.SameRentVillageView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.MakeAppointmentActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.VillageView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.MapMessageView;
import belvaria.topwellsoft.com.belvaria_android.main.contact.rent.RentDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.rent.RentDetailInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.rent.RentDetailPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.BrokerInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.RentDetailModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.ShareModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.share.ShareDialog;
import belvaria.topwellsoft.com.belvaria_android.util.view.CusNestedScrollView;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @Description: 租房详情页
 */
public class RentDetailActivity extends BaseActivity<ActivityRentDetailBinding, RentDetailContact.Presenter> implements RentDetailContact.View {
    /**
     * Bound in initView to the same root as the main binding, so the bar and bottom views are
     * found inside the inflated activity layout.
     */
    private IncludeHouseDetailBarBinding barBinding;
    private IncludeSechouseDetailBottomBinding bottomBinding;
    /**
     * Section views are kept as fields so that a later detail result can remove the old instances
     * from llLayout before it builds new ones.
     */
    private ImagePageRenView imagePagerView;
    private RentDetailBasicView basicView;
    private RentDetailIntroView introView;
    private MapMessageView mapView;
    private RentBrokerView brokerView;
    private VillageView villageView;
    private SameRentVillageView sameView;
    private SamePriceView priceView;

    /**
     * Set only when a detail result carries a non-null broker, so it stays null until then; call,
     * message and avatar actions check it before use.
     */
    private BrokerInfoModel broker;
    private ShareModel sharemodel;
    /**
     * Chat payload from the detail result, passed both to the map section and to the chat screen
     * bundle.
     */
    private CustomMessage message;

    private String house_id;

    /**
     * Stays an empty string unless the detail's huxing list is non-empty; it is passed with tupian
     * to the image pager.
     */
    private String huxing = "";
    private String tupian = "";


    /**
     * Sent to presenter.getaddFavor; it is 2 while the collected icon is shown and 1 otherwise,
     * and the detail result and both favorite callbacks switch it.
     */
    private int op = 1;//收藏

    /**
     * Shared by every share action built in openShare; only success and a matching error message
     * give feedback.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // A toast appears only when the error message contains this code string; other
            // failures are silent.
            if (t.getMessage().contains("2008")) {
                showToast("没有安装应用");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * @return 布局
     */
    @Override
    protected ActivityRentDetailBinding getViewBinding() {
        // Called by the base class to create _binding, which every other method here reads.
        return ActivityRentDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * @return 业务处理
     */
    @Override
    protected RentDetailContact.Presenter getPresenter() {
        // Builds the presenter that handles the detail, favorite, call-record and navigation
        // requests made below.
        return new RentDetailPresenterImpl(new RentDetailInteractorImpl());
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        // The base setup must run first so that _binding, intentData and presenter are ready for
        // the lines below.
        super.initView();
        barBinding = IncludeHouseDetailBarBinding.bind(_binding.getRoot());
        bottomBinding = IncludeSechouseDetailBottomBinding.bind(_binding.getRoot());

        // setTitleAlpha casts this view to CusNestedScrollView, so the scroll fade depends on the
        // layout using that type.
        if (getScrollView() != null) {
            setTitleAlpha();
        }

        house_id = (String) intentData.get("house_id");
        // The progress shown here is dismissed in updateView.
        showLoadingProgress();
        presenter.getRentHouseDetail(house_id);

        bottomBinding.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the call permission first, then login, then broker. Without the
                // permission it requests it with request code 51 and does not dial.
                boolean hasPermission = EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CALL_PHONE);
                if (hasPermission) {
                    if (APPApplication.getInstance().loginInfo != null) {
                        if (broker != null) {
                            dialog.setTitle("提示").setMessage("是否要拨打" + broker.getMobile() + "？")
                                    .setSingle(false).setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {
                                    // Records the call through the presenter before the dialer
                                    // opens; OnCall takes the same path but makes no such record.
                                    presenter.getMemberCall(house_id, "2", broker.getBroker_id(), broker.getMobile(), APPApplication.getInstance().loginInfo.getUsername(),"1");
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_DIAL);
                                    // ACTION_DIAL only opens the dialer with the number filled in,
                                    // so the user still places the call.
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
                    } else {
                        startActivity(LoginPhoneActivity.class, null);
                    }
                } else {
                    EasyPermissions.requestPermissions(RentDetailActivity.this, "您没有开启应用对手机的拨号权限", 51, Manifest.permission.CALL_PHONE);
                }
            }
        });

        barBinding.btnNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("暂未登录，请先登录");
                // Opens the chat list through the base class's login-gated start method.
                startActivityForResultAfterLogin(ChatListActivity.class, null);
            }
        });

        bottomBinding.llYuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The appointment screen gets the listing id and the house type code "10", and the
                // presenter opens it behind a login check.
                Map<String, Object> map = new HashMap<>();
                map.put("house_id", house_id);
                map.put("house_type", "10");
                presenter.toStartActivityAfterLogin(MakeAppointmentActivity.class, map);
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
                if (APPApplication.getInstance().loginInfo != null) {
                    // The favorite request runs with the current op; its result comes back through
                    // addFavorOne or addFavorTwo, which flip op and the icon.
                    showLoadingProgress();
                    presenter.getaddFavor(house_id, op);
                } else {
                    showToast("未登录");
                    startActivity(LoginPhoneActivity.class, null);
                }
            }
        });
        /**
         * 分享
         */
        barBinding.btnShare.setOnClickListener(v -> {
            showShare();
        });

        bottomBinding.btnMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty broker id is treated as no broker, because chatMessage uses that
                // id as the chat partner.
                if (broker != null && broker.getBroker_id() != null && !broker.getBroker_id().equals("")) {
                    chatMessage();
                } else {
                    showToast("暂无经纪人信息");
                }
            }
        });

        _binding.btnReleaseRent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityAfterLogin(ReleaseRentActivity.class, null);
            }
        });
        // Taps are ignored until a broker has loaded; AgentInfoActivity gets the broker id under
        // the "account" key.
        bottomBinding.ivPic.setOnClickListener(view -> {
            if (broker == null) {
                return;
            }
            Intent intent=new Intent();
            intent.setClass(this, AgentInfoActivity.class);
            intent.putExtra("account",broker.getBroker_id());
            startActivity(intent);
        });
    }

    /**
     * 租房详情成功
     *
     * @param model
     */
    @Override
    public void onGetDetailSuccess(RentDetailModel model) {
        // A null model leaves the page unchanged, including the cached broker, share data and
        // sections.
        if (model != null) {
            if (model.getBroker() != null) {
                broker = model.getBroker();
            }
            message = model.getIm_house_info();
            sharemodel = model.getShare();
            // Old sections are removed before new ones are built, so a repeated detail result
            // replaces them and does not add a second copy.
            _binding.llLayout.removeView(imagePagerView);
            _binding.llLayout.removeView(basicView);
            _binding.llLayout.removeView(introView);
            _binding.llLayout.removeView(brokerView);
            _binding.llLayout.removeView(mapView);
            _binding.llLayout.removeView(villageView);
            _binding.llLayout.removeView(sameView);
            _binding.llLayout.removeView(priceView);
            // Takes the favorite state from the server: is_favor 1 sets op to 2 with the collected
            // icon, and any other value sets op to 1.
            if (model.getIs_favor() == 1) {
                op = 2;
                barBinding.btnCollect.setBackgroundResource(R.mipmap.newsecguanzhu);
            }else{
                op = 1;
            }
            // These calls assume both lists are non-null; an empty list leaves its flag unchanged.
            if (model.getHuxing().size()>0){
                huxing = "0";
            }
            if (model.getTupian().size()>0){
                tupian= "1";
            }

            //轮播图
            imagePagerView = new ImagePageRenView(this, _binding.llLayout, presenter);
            imagePagerView.addData(model.getBroseImagePics(),huxing,tupian);

            //基本信息
            basicView = new RentDetailBasicView(this, _binding.llLayout, presenter);
            basicView.addData(model);

            //房屋介绍
            introView = new RentDetailIntroView(this, _binding.llLayout, presenter);
            introView.addData(model);

            //经济人信息
            if (model.getBroker() != null) {
                brokerView = new RentBrokerView(this, _binding.llLayout, presenter, "10");
                brokerView.addData(model.getBroker(), house_id);
                imageManager.loadCircleImage(model.getBroker().getAvatar(),bottomBinding.ivPic);
                bottomBinding.tvName.setText(model.getBroker().getRealname());
                bottomBinding.tvStoreName.setText(model.getBroker().getStore_name());
            }

            //地图信息
            if (model.getBorough() != null && model.getBorough().getLat() != null && model.getBorough().getLng() != null) {
                mapView = new MapMessageView(this, _binding.llLayout, presenter);
                mapView.addData(model.getBorough().getLat(), model.getBorough().getLng(), model.getBorough().getBorough_name(), model.getBroker(), message,"rent");
            }

            //小区信息
            if (model.getBorough() != null) {
                villageView = new VillageView(this, _binding.llLayout, presenter);
                villageView.addData(model.getBorough());
            }

            //周边同小区房源信息
            if (model.getBorough_house() != null && model.getBorough_house().size() > 0) {
                sameView = new SameRentVillageView(this, _binding.llLayout, presenter);
                sameView.addData(model.getBorough_house());
            }

            //同价位
            if (model.getEq_price_list() != null && model.getEq_price_list().size() > 0) {
                priceView = new SamePriceView(this, _binding.llLayout, presenter);
                priceView.addData(model.getEq_price_list());
            }

        }
    }

    /**
     * 已经收藏
     */
    @Override
    public void addFavorOne() {
        // Callback for a successful add: later taps send op 2, and the scroll listener keeps the
        // collected icon.
        op = 2;
        barBinding.btnCollect.setBackgroundResource(R.mipmap.newsecguanzhu);
    }

    /**
     * 取消收藏
     */
    @Override
    public void addFavorTwo() {
        // Callback for a removal: op goes back to 1, and the scroll listener again chooses the
        // plain or "_two" collect icon by scroll position.
        op = 1;
        barBinding.btnCollect.setBackgroundResource(R.mipmap.ic_collect);
    }

    /**
     * 聊天
     */
    @Override
    public void OnMsg() {
        // Same broker-id check as the bottom message button, so chatMessage always gets a broker
        // with a non-empty id.
        if (broker != null && broker.getBroker_id() != null && !broker.getBroker_id().equals("")) {
            chatMessage();
        } else {
            showToast("暂无经纪人信息");
        }
    }


    /**
     * 聊天相关
     */
    private void chatMessage() {
        // Uses the IM SDK's own login status, not the app's loginInfo. If the IM client is not
        // logged in, the user is sent to the phone login screen.
        int loginStatus = V2TIMManager.getInstance().getLoginStatus();
        if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            // Records the chat contact with the presenter before the chat screen opens, using the
            // same call as the dial path but with a final argument of "3".
            presenter.getMemberCall(house_id, "2", broker.getBroker_id(), broker.getMobile(), APPApplication.getInstance().loginInfo.getUsername(),"3");
            Bundle bundle = new Bundle();
            bundle.putInt("chatType", 1);
            bundle.putString("chatId", broker.getBroker_id());
            bundle.putString("chatName", broker.getRealname());
            bundle.putSerializable("data", message);
            //启动TUI聊天界面
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        } else {
            startActivity(LoginPhoneActivity.class, null);
        }
    }

    /**
     * Presenter-driven version of the call flow. It checks permission, login and broker in the
     * same order but records nothing before dialing.
     */
    @Override
    public void OnCall() {
        boolean hasPermission = EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CALL_PHONE);
        if (hasPermission) {
            if (APPApplication.getInstance().loginInfo != null) {
                if (broker != null) {
                    dialog.setTitle("提示").setMessage("是否要拨打" + broker.getMobile() + "？")
                            .setSingle(false).setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            Intent intent = new Intent();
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
            } else {
                startActivity(LoginPhoneActivity.class, null);
            }
        } else {
            EasyPermissions.requestPermissions(this, "您没有开启应用对手机的拨号权限", 51, Manifest.permission.CALL_PHONE);
        }
    }

    /**
     * 滑动监听 颜色变换
     */
    private void setTitleAlpha() {
        // Starts with a fully transparent bar and the light icon set; mutate keeps this alpha
        // change from spreading to other users of the same drawable.
        barBinding.llTitleTop.getBackground().mutate().setAlpha(0);
        barBinding.tvBarTitle.setAlpha(0);
        barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close);
        if (op == 2) {
            barBinding.btnCollect.setBackgroundResource(R.mipmap.newsecguanzhu);
        } else {
            barBinding.btnCollect.setBackgroundResource(R.mipmap.ic_collect);
        }
        barBinding.btnShare.setBackgroundResource(R.mipmap.ic_share);
        barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news);
        ((CusNestedScrollView) getScrollView()).setOnScrollListener(new CusNestedScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(int l, int t) {
                if (barBinding.llTitleTop == null || barBinding.llTitleTop.getBackground() == null) {
                    return;
                }
                Drawable alphaTitleDrawable = barBinding.llTitleTop.getBackground().mutate();
                // Below the threshold the alpha grows with the scroll distance. For example, if
                // dip2px returns 540, then l = 270 gives (270 / 540) * 255 = 127.5, cast to 127.
                if ((float) Math.abs(l) < DensityUtil.dip2px(getApplication(), 180.0f)) {
                    alphaTitleDrawable.setAlpha((int) (((float) Math.abs(l) / DensityUtil.dip2px(getApplication(), 180.0f)) * 255));
                    barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close);
                    if (op == 2) {
                        barBinding.btnCollect.setBackgroundResource(R.mipmap.newsecguanzhu);
                    } else {
                        barBinding.btnCollect.setBackgroundResource(R.mipmap.ic_collect);
                    }
                    barBinding.btnShare.setBackgroundResource(R.mipmap.ic_share);
                    barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news);
                } else {
                    // Past the threshold, API levels below 19 reapply the solid bar and dark icons
                    // on every scroll event.
                    if (Build.VERSION.SDK_INT < 19) {
                        alphaTitleDrawable.setAlpha(255);
                        barBinding.llTitleTop.setBackgroundColor(Color.WHITE);
                        barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close_two);
                        if (op == 2) {
                            barBinding.btnCollect.setBackgroundResource(R.mipmap.newsecguanzhu);
                        } else {
                            barBinding.btnCollect.setBackgroundResource(R.mipmap.ic_collect_two);
                        }
                        barBinding.btnShare.setBackgroundResource(R.mipmap.ic_share_two);
                        barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news_two);
                    } else {
                        // On newer API levels the work runs only on the first event that passes
                        // the threshold; once alpha is 255, later events skip it.
                        if (alphaTitleDrawable.getAlpha() != 255) {
                            alphaTitleDrawable.setAlpha(255);
                            barBinding.llTitleTop.setBackgroundColor(Color.WHITE);
                            barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close_two);
                            if (op == 2) {
                                barBinding.btnCollect.setBackgroundResource(R.mipmap.newsecguanzhu);
                            } else {
                                barBinding.btnCollect.setBackgroundResource(R.mipmap.ic_collect_two);
                            }
                            barBinding.btnShare.setBackgroundResource(R.mipmap.ic_share_two);
                            barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news_two);
                        }
                    }
                }
            }
        });
    }

    /**
     * The scroll container checked in initView and given the fade listener in setTitleAlpha.
     */
    protected View getScrollView() {
        return _binding.cnsvHome;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results back to the share SDK, which needs them to finish a share that returned
        // from a platform app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void updateView() {
        // Dismisses the progress shown before the detail and favorite requests.
        super.updateView();
        dismissLoadingProgress();
    }

    private void showShare() {
        // Sharing needs a non-empty URL, so before the detail loads, or without share data, the
        // tap does nothing.
        if (sharemodel == null || sharemodel.getUrl() == null || sharemodel.getUrl().equals("")) {
            return;
        }
        ShareDialog shareDialog = ShareDialog.getInstance(RentDetailActivity.this, new Bundle());
        // Each dialog choice maps to a tag string that openShare turns into a platform.
        shareDialog.setOnShareClickLitener(new ShareDialog.OnShareClickLitener() {
            @Override
            public void onShareToWXCircle() {
                openShare("WXCircle", sharemodel);
            }

            @Override
            public void onShareToWX() {
                openShare("WX", sharemodel);
            }

            @Override
            public void onShareToQZone() {
                openShare("QZone", sharemodel);
            }

            @Override
            public void onShareToQQ() {
                openShare("QQ", sharemodel);
            }
        });
        shareDialog.show(getSupportFragmentManager(), "Share");
    }

    /**
     * @param tag   分享类型
     * @param share 分享内容
     */
    private void openShare(String tag, ShareModel share) {
        // Builds one web-link payload with a scaled thumbnail, title and description, and the
        // chosen platform then shares it.
        UMWeb web = new UMWeb(share.getUrl());
        web.setTitle(share.getTitle());//标题
        UMImage image = new UMImage(RentDetailActivity.this, share.getImg());
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        web.setThumb(image);  //缩略图
        web.setDescription(share.getDesc());//描述
        // A tag that matches no case shares nothing; the four dialog callbacks only send "QQ",
        // "QZone", "WX" and "WXCircle".
        switch (tag) {
            case "QQ":
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                break;
            case "QZone":
                new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(web).setCallback(shareListener).share();
                break;
            case "WX":
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web).setCallback(shareListener).share();
                break;
            case "WXFavorite":
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE)
                        .withMedia(web).setCallback(shareListener).share();
                break;
            case "WXCircle":
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web).setCallback(shareListener).share();
                break;
        }
    }
}
