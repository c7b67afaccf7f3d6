/*
 * Shows the detail page for one house listing, whose id comes from the intent data, and lets the
 * user act on it. initView wires every button and asks the presenter for the detail;
 * onGetDetailSuccess then fills the shared fields (broker, op, message, sharemodel) and rebuilds
 * the section views inside llLayout. The click handlers read those fields, so before the detail
 * arrives they see a null broker or share model and show a toast or do nothing. Calling, chatting,
 * booking a viewing, toggling the favorite and sharing through the share SDK all start here. The
 * title bar fades in as the page scrolls.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.second;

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
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivitySecondDetailBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeHouseDetailBarBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeSechouseDetailBottomBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.agent.AgentInfoActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.chat.ChatListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.image.view.ImagePageHouseView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.release.ReleaseSellActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.SameVillageView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.SecBrokerView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.SecDetailBasicView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.SecHighlightView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.view.VillageView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.MapMessageView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.RecommendHouseView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.SchoolHouseView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.VillagePeripheryView;
import belvaria.topwellsoft.com.belvaria_android.main.contact.second.SecondDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.second.SecondDetailInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.second.SecondDetailPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.BrokerInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SecondDetailModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.ShareModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.share.ShareDialog;
import belvaria.topwellsoft.com.belvaria_android.util.view.CusNestedScrollView;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the contract's View. onGetDetailSuccess, addFavorOne, addFavorTwo, OnMsg and OnCall
 * are never called inside this class. The class itself only calls presenter methods and reacts to
 * the results.
 */
public class SecondDetailActivity extends BaseActivity<ActivitySecondDetailBinding, SecondDetailContact.Presenter> implements SecondDetailContact.View {

    /**
     * Both include bindings are bound in initView to the same root as _binding. They stay null
     * until then, so no handler or callback that touches them may run earlier.
     */
    private IncludeHouseDetailBarBinding barBinding;
    private IncludeSechouseDetailBottomBinding bottomBinding;

    /**
     * Read once in initView and sent with each presenter request, the call record and the
     * appointment extras.
     */
    private String house_id;
    /**
     * Taken from the detail response. It is handed to the map section and sent into the chat
     * screen as the "data" extra.
     */
    private CustomMessage message;
    /**
     * Assigned only when a response carries a broker, so it stays null for a listing without one.
     * Each contact handler checks it before use.
     */
    private BrokerInfoModel broker;

    /**
     * The section views are recreated on every detail result. Each field keeps the last instance
     * so the next result can remove it from llLayout first.
     */
    private SecDetailBasicView basicView;
    private SecHighlightView highlightView;
    private VillageView villageView;
    private MapMessageView mapView;
    private SchoolHouseView schoolHouseView;
    private SecBrokerView brokerView;
    private SameVillageView sameVillageView;
    private RecommendHouseView recommendHouseView;
    private ImagePageHouseView imagePagerView;
    private VillagePeripheryView peripheryView;
    /**
     * While this is null or its url is empty, showShare opens nothing.
     */
    private ShareModel sharemodel;

    /**
     * These three markers are passed to the image pager. Each is set to "0", "1" or "2" when its
     * list in the response is non-empty, and is left empty otherwise.
     */
    private String huxing = "";
    private String tupian = "";
    private String vr = "";
    // 2 while the house is in the user's favorites, otherwise 1
    private int op = 1;


    @Override
    protected ActivitySecondDetailBinding getViewBinding() {
        return ActivitySecondDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SecondDetailContact.Presenter getPresenter() {
        // Each call builds a new presenter together with its interactor.
        return new SecondDetailPresenterImpl(new SecondDetailInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();

        // bind() is applied to the whole activity root, so the views of the included bar layouts
        // are looked up inside the activity's own layout.
        barBinding = IncludeHouseDetailBarBinding.bind(_binding.getRoot());
        bottomBinding = IncludeSechouseDetailBottomBinding.bind(_binding.getRoot());

        // setTitleAlpha casts the scroll view to CusNestedScrollView. Because getScrollView is
        // protected and overridable, the fade is only set up when it returns a view.
        if (getScrollView() != null) {
            setTitleAlpha();
        }

        // The value is cast straight from intentData, so a missing extra yields a null id that is
        // still sent to the presenter.
        house_id = (String) intentData.get("house_id");
        // The spinner shown here is dismissed in updateView.
        showLoadingProgress();
        presenter.getSecHouseDetail(house_id);

        bottomBinding.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without CALL_PHONE, the permission request is made and no dialog is shown in the
                // same tap. Request code 51 is also used in OnCall.
                if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CALL_PHONE)) {
                    EasyPermissions.requestPermissions(SecondDetailActivity.this, "您没有开启应用对手机的拨号权限", 51, Manifest.permission.CALL_PHONE);
                } else {
                    // Until a detail with a broker has arrived, this path only shows a toast.
                    if (broker != null) {
                        dialog.setTitle("提示").setMessage("是否要拨打" + broker.getMobile() + "？")
                                .setSingle(false).setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                // This call path records the contact through getMemberCall (for a
                                // logged-in user, whose phone it sends) before opening the dialer.
                                // OnCall dials without recording. The last argument is "1" here
                                // and "3" in chatMessage.
                                if (APPApplication.getInstance().loginInfo != null) {
                                    presenter.getMemberCall(house_id, "1", broker.getBroker_id(), broker.getMobile(), APPApplication.getInstance().loginInfo.getUsername(), "1");
                                }
                                // ACTION_DIAL opens the dialer with the number filled in. The user
                                // still has to place the call.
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
                }
            }
        });

        barBinding.btnNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toast is always shown. startActivityForResultAfterLogin then decides what
                // happens before ChatListActivity is opened.
                showToast("暂未登录，请先登录");
                startActivityForResultAfterLogin(ChatListActivity.class, null);
            }
        });

        bottomBinding.llYuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The booking screen gets the house id and the constant house_type "1". No login
                // check is made here; the target class and extras go to the presenter.
                Map<String, Object> map = new HashMap<>();
                map.put("house_id", house_id);
                map.put("house_type", "1");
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
                // Only a logged-in user can toggle. The current op goes to the presenter as is.
                // addFavorOne sets op to 2 and addFavorTwo sets it to 1, so after a result the
                // next tap sends the other value. For example, a response with is_favor 1 gives op
                // 2, and a tap then sends 2.
                if (APPApplication.getInstance().loginInfo != null) {
                    showLoadingProgress();
                    presenter.getaddFavor(house_id, op);
                } else {
                    showToast("未登录");
                    startActivity(LoginPhoneActivity.class, null);
                }
            }
        });

        barBinding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });

        _binding.btnSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the sell form through the base class helper, passing no extras.
                startActivityAfterLogin(ReleaseSellActivity.class, null);
            }
        });

        bottomBinding.btnMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks login first, then whether the broker has a non-empty id. OnMsg repeats
                // the broker check but skips the login check.
                if (APPApplication.getInstance().loginInfo != null) {
                    if (broker == null || broker.getBroker_id() == null || broker.getBroker_id().equals("")) {
                        showToast("暂无经纪人信息");
                    } else {
                        chatMessage();
                    }
                } else {
                    showToast("未登录");
                    startActivity(LoginPhoneActivity.class, null);
                }
            }
        });

        // Opens the agent page with the broker id as the "account" extra. Without a broker it only
        // shows the toast.
        bottomBinding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (broker == null) {
                    showToast("暂无经纪人信息");
                    return;
                }
                intent.setClass(SecondDetailActivity.this, AgentInfoActivity.class);
                intent.putExtra("account", broker.getBroker_id());
                startActivity(intent);

            }
        });
    }

    @Override
    public void onGetDetailSuccess(SecondDetailModel bean) {

        sharemodel = bean.getShare();
        message = bean.getIm_house_info();

        if (bean != null) {

            if (bean.getBroker() != null) {
                broker = bean.getBroker();
            }

            // is_favor 1 maps to op 2 and the filled icon. Any other value maps to op 1.
            if (bean.getIs_favor() == 1) {
                op = 2;
                barBinding.btnCollect.setBackgroundResource(R.mipmap.newsecguanzhu);
            } else {
                op = 1;
            }

            // Clears the sections of a previous response so that a repeated result does not stack
            // duplicates. On the first result these fields are still null.
            _binding.llLayout.removeView(imagePagerView);
            _binding.llLayout.removeView(basicView);
            _binding.llLayout.removeView(highlightView);
            _binding.llLayout.removeView(brokerView);
            _binding.llLayout.removeView(schoolHouseView);
            _binding.llLayout.removeView(mapView);
            _binding.llLayout.removeView(villageView);
            _binding.llLayout.removeView(sameVillageView);
            _binding.llLayout.removeView(peripheryView);
            _binding.llLayout.removeView(recommendHouseView);

            // Each marker is set only when its list has items. For example, floor plans plus
            // photos but no VR gives "0", "1" and "".
            if (bean.getHuxing().size() > 0) {
                huxing = "0";
            }

            if (bean.getTupian().size() > 0) {
                tupian = "1";
            }

            if (bean.getVr_info() != null && bean.getVr_info().size() > 0) {
                vr = "2";
            }

            // Sections are created in a fixed order: gallery, basics and highlights always; then
            // broker, schools, map, community, same-community listings, surroundings and
            // recommendations. Each optional section is guarded by a null or empty check, so a
            // missing part of the response just leaves that section out.
            imagePagerView = new ImagePageHouseView(this, _binding.llLayout, presenter);
            imagePagerView.addData(bean.getBroseImagePics(), huxing, tupian, vr);

            basicView = new SecDetailBasicView(this, _binding.llLayout, presenter);
            basicView.addData(bean);

            highlightView = new SecHighlightView(this, _binding.llLayout, presenter);
            highlightView.addData(bean);

            // The broker section and the bottom bar's avatar, name and store are filled only when
            // the response has a broker. Otherwise the bottom bar keeps its layout defaults.
            if (bean.getBroker() != null) {
                brokerView = new SecBrokerView(this, _binding.llLayout, presenter, "1");
                brokerView.addData(bean.getBroker(), house_id);

                imageManager.loadCircleImage(bean.getBroker().getAvatar(), bottomBinding.ivPic);
                bottomBinding.tvName.setText(bean.getBroker().getRealname());
                bottomBinding.tvStoreName.setText(bean.getBroker().getStore_name());
            }

            if (bean.getSchool() != null && bean.getSchool().size() > 0) {
                schoolHouseView = new SchoolHouseView(this, _binding.llLayout);
                schoolHouseView.addData(bean.getSchool());
            }

            // The map needs the borough plus both lat and lng. The village section below needs
            // only the borough, so a borough without coordinates shows the village section but no
            // map.
            if (bean.getBorough() != null && bean.getBorough().getLat() != null && bean.getBorough().getLng() != null) {
                mapView = new MapMessageView(this, _binding.llLayout, presenter);
                mapView.addData(bean.getBorough().getLat(), bean.getBorough().getLng(), bean.getBorough().getBorough_name(), bean.getBroker(), message, "second");
            }

            if (bean.getBorough() != null) {
                villageView = new VillageView(this, _binding.llLayout, presenter);
                villageView.addData(bean.getBorough());
            }

            if (bean.getBorough_house() != null && bean.getBorough_house().size() > 0) {
                sameVillageView = new SameVillageView(this, _binding.llLayout, presenter);
                sameVillageView.addData(bean.getBorough_house());
            }

            if (bean.getZhoubian() != null && bean.getZhoubian().size() > 0) {
                peripheryView = new VillagePeripheryView(this, _binding.llLayout, presenter);
                peripheryView.addData(bean.getZhoubian());
            }

            if (bean.getTuijian() != null && bean.getTuijian().size() > 0) {
                recommendHouseView = new RecommendHouseView(this, _binding.llLayout, presenter);
                recommendHouseView.addData(bean.getTuijian());
            }
        }
    }

    @Override
    public void addFavorOne() {
        op = 2;
        barBinding.btnCollect.setBackgroundResource(R.mipmap.newsecguanzhu);
    }

    @Override
    public void addFavorTwo() {
        op = 1;
        barBinding.btnCollect.setBackgroundResource(R.mipmap.ic_collect);
    }

    @Override
    public void OnMsg() {
        if (broker == null || broker.getBroker_id() == null || broker.getBroker_id().equals("")) {
            showToast("暂无经纪人信息");
        } else {
            chatMessage();
        }
    }

    @Override
    public void OnCall() {

        if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CALL_PHONE)) {
            EasyPermissions.requestPermissions(SecondDetailActivity.this, "您没有开启应用对手机的拨号权限", 51, Manifest.permission.CALL_PHONE);
        } else {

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
        }
    }

    /**
     * Callers have already checked that broker has a non-empty id. The chat opens only while the
     * IM SDK reports a logged-in status; otherwise the login screen opens. Before opening, the
     * contact is recorded, then a one-to-one chat starts through TUICore with chatType 1, the
     * broker id as chatId, the real name as chatName and the house message as "data".
     */
    private void chatMessage() {

        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {

            presenter.getMemberCall(house_id, "1", broker.getBroker_id(), broker.getMobile(), APPApplication.getInstance().loginInfo.getUsername(), "3");

            Bundle bundle = new Bundle();
            bundle.putInt("chatType", 1);
            bundle.putString("chatId", broker.getBroker_id());
            bundle.putString("chatName", broker.getRealname());
            bundle.putSerializable("data", message);
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        } else {
            startActivity(LoginPhoneActivity.class, null);
        }
    }

    @Override
    public void updateView() {
        super.updateView();
        dismissLoadingProgress();
    }

    /**
     * Starts the bar fully transparent with the title hidden and the light icon set. It runs in
     * initView, before any detail arrives, so op is normally still 1 here.
     */
    private void setTitleAlpha() {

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
            public void onScrollChanged(int scrollX, int scrollY) {
                // Skips the update if the bar or its background is missing.
                if (barBinding.llTitleTop != null && barBinding.llTitleTop.getBackground() != null) {
                    Drawable mDrawable = barBinding.llTitleTop.getBackground().mutate();
                    // Below 180dp the background alpha grows in proportion to the offset. For
                    // example, with 180dp equal to 360px, an offset of 90 gives 90 / 360 * 255 =
                    // 63.75, which is cast to 63. The light icons stay in this range.
                    if (Math.abs(scrollX) < DensityUtil.dip2px(getApplication(), 180)) {
                        mDrawable.setAlpha((int) (((float) Math.abs(scrollX)) / DensityUtil.dip2px(getApplication(), 180) * 255f));
                        barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close);
                        if (op == 2) {
                            barBinding.btnCollect.setBackgroundResource(R.mipmap.newsecguanzhu);
                        } else {
                            barBinding.btnCollect.setBackgroundResource(R.mipmap.ic_collect);
                        }
                        barBinding.btnShare.setBackgroundResource(R.mipmap.ic_share);
                        barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news);
                    } else {
                        // Past the threshold the bar becomes opaque white and switches to the dark
                        // icon set. The favorite icon stays filled while op is 2.
                        if (Build.VERSION.SDK_INT < 19) {
                            mDrawable.setAlpha(255);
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
                            // From API 19 on, the resets are skipped while the drawable is already
                            // opaque, so the swap happens once per crossing instead of on every
                            // scroll event. Below 19 it happens on every event.
                            if (mDrawable.getAlpha() != 255) {
                                mDrawable.setAlpha(255);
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
            }
        });
    }

    /**
     * The scroll container that drives the title fade.
     */
    protected View getScrollView() {
        return _binding.cnsvHome;
    }

    private void showShare() {

        // The dialog is offered only when the response supplied a non-empty share url. Each of its
        // four choices passes its platform key to openShare.
        if (sharemodel != null && sharemodel.getUrl() != null && !sharemodel.getUrl().equals("")) {
            ShareDialog instance = ShareDialog.getInstance(this, new Bundle());
            instance.setOnShareClickLitener(new ShareDialog.OnShareClickLitener() {
                @Override
                public void onShareToQQ() {
                    openShare("QQ", sharemodel);
                }

                @Override
                public void onShareToQZone() {
                    openShare("QZone", sharemodel);
                }

                @Override
                public void onShareToWX() {
                    openShare("WX", sharemodel);
                }

                @Override
                public void onShareToWXCircle() {
                    openShare("WXCircle", sharemodel);
                }
            });
            instance.show(getSupportFragmentManager(), "Share");
        }
    }

    /**
     * Shows a toast on success. On error a toast appears only when the message contains "2008";
     * other errors, start and cancel are silent.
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

    /**
     * Builds a web link share from the model's url, title, image and description. It then picks
     * the platform by key; an unknown key builds the media but shares nothing.
     */
    private void openShare(String which, ShareModel model) {
        UMWeb web = new UMWeb(model.getUrl());
        web.setTitle(model.getTitle());
        UMImage image = new UMImage(this, model.getImg());
        // The thumbnail is compressed by scaling before it is attached to the link.
        image.compressStyle = UMImage.CompressStyle.SCALE;
        web.setThumb(image);
        web.setDescription(model.getDesc());
        switch (which) {
            case "QQ":
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                break;
            case "QZone":
                new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                break;
            case "WX":
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                break;
            case "WXCircle":
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                break;
            case "WXFavorite":
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
