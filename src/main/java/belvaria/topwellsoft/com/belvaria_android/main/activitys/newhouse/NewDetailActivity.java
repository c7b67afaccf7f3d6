/*
 * Shows the detail page for one new-house development identified by the borough_id extra. initView
 * wires the header and bottom bars and asks the presenter for the detail, and onGetDetailSuccess
 * rebuilds the scrolling body from the returned NewDetailModel. The broker, share data, IM house
 * info and favor operation cached from that model are shared state that the call, chat, compare,
 * favor and share buttons read later, so those actions do nothing or show a notice until the
 * detail has arrived. A scroll listener fades the header in over the first 180dp and swaps its
 * icon set, sharing goes through the Umeng share SDK, and chat goes through the Tencent IM UI.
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
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityNewDetailBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeHouseDetailBarBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeHouseDetailBottomBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.chat.ChatListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast.ContrastListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.ImagePagerNewHouseView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NewBrokerView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NewDetailBasicView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NewDetailInfoView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NewDynamicView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NewHouseTypeView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NewYouShiView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.MapMessageView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.RecommendHouseView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.SchoolHouseView;
import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse.NewDetailInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse.NewDetailPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.BrokerInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewDetailModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.ShareModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.share.ShareDialog;
import belvaria.topwellsoft.com.belvaria_android.util.view.CusNestedScrollView;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * View side of the NewDetailContact pair; _binding, presenter, intentData and dialog are not
 * declared here and come from BaseActivity.
 */
public class NewDetailActivity extends BaseActivity<ActivityNewDetailBinding, NewDetailContact.Presenter> implements NewDetailContact.View {
    private NewBrokerView brokerView;
    private NewHouseTypeView houseTypeView;
    private NewDetailBasicView basicView;
    private NewDetailInfoView infoView;
    private NewDynamicView dynamicView;
    private RecommendHouseView recommendHouseView;
    private NewYouShiView youShiView;
    private MapMessageView mapView;
    private ImagePagerNewHouseView imagePagerView;
    private SchoolHouseView schoolHouseView;
    /**
     * Set to "3" when a detail response has images and passed with vr to the image pager; it is
     * never reset, so once set it stays set for this activity.
     */
    private String tupian = "";
    /**
     * Set to "2" when a detail response has VR entries and stays empty otherwise; like tupian, it
     * is never reset.
     */
    private String vr = "";
    /**
     * Key of the development, read from the intent extras in initView and reused for the detail
     * request, the favor toggle and every section view.
     */
    private String borough_id = "";
    /**
     * Filled from im_house_info on each detail response and attached as the "data" extra whenever
     * a chat is opened.
     */
    private CustomMessage messageData;//发消息需要部分参数
    /**
     * Replaced only when a response carries a non-null broker, so an earlier broker survives a
     * later response without one; it is null before the first response, which the call and message
     * paths check.
     */
    private BrokerInfoModel broker;
    /**
     * Value sent to getaddFavor on the next collect tap and used to pick the collect icon: 2 after
     * the item is shown as favored (is_favor 1 or addFavorOne), 1 otherwise.
     */
    private int op=1;
    private IncludeHouseDetailBarBinding barBinding;//头部
    private IncludeHouseDetailBottomBinding bottomBinding;//底部
    /**
     * Null until the detail arrives, and share and compare taps are ignored while it is null.
     */
    private ShareModel sharemodel;//分享的数据

    @Override
    protected ActivityNewDetailBinding getViewBinding() {
        return ActivityNewDetailBinding.inflate(getLayoutInflater());
    }
    @Override
    protected NewDetailContact.Presenter getPresenter() {
        // Each call builds a fresh presenter over its own new interactor.
        return new NewDetailPresenterImpl(new NewDetailInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        // Both include bindings are bound from the same activity root, so their views are looked
        // up by id under the whole page layout.
        barBinding = IncludeHouseDetailBarBinding.bind(_binding.getRoot());
        bottomBinding = IncludeHouseDetailBottomBinding.bind(_binding.getRoot());
        barBinding.btnPk.setVisibility(View.VISIBLE);

        // setTitleAlpha casts the scroll view to CusNestedScrollView and attaches the fading
        // listener, so it runs only when one exists; op is still 1 here, so the unfilled collect
        // icon shows until the detail says otherwise.
        if (getScrollView()!=null){
            setTitleAlpha();
        }
        // The extra is cast straight to String and sent unchanged in the detail request.
        borough_id = (String) intentData.get("borough_id");

        // The spinner opened here is closed in updateView.
        showLoadingProgress();
        presenter.getNewHouseDetail(borough_id);


        // The permission is checked first, so the login wrapper and the broker check run only once
        // CALL_PHONE is granted. ACTION_DIAL only opens the dialer with the number filled in; it
        // does not place the call.
        bottomBinding.btnCall.setOnClickListener(v -> {
            if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CALL_PHONE)) {
                toDoAfterLogined(() ->{
                    if (broker!=null){
                        dialog.setTitle("提示")
                                .setMessage("是否要拨打"+broker.getMobile()+"？")
                                .setSingle(false).setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:"+ broker.getMobile()));
                                startActivity(intent);
                            }
                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        }).show();
                    }else{
                        showToast("暂无经纪人信息");
                    }
                });
            } else {
                // The same request code 51 is used by call().
                EasyPermissions.requestPermissions(this, "您没有开启应用对手机的拨号权限", 51, Manifest.permission.CALL_PHONE);
            }
        });

        barBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });

        barBinding.btnNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("暂未登录，请先登录");
                startActivityForResultAfterLogin(ChatListActivity.class,null);
            }
        });

        barBinding.btnPk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The compare screen needs the house id carried in the share data, so this tap is
                // ignored until a detail response has set sharemodel.
                Map<String, Object> map=new HashMap<>();
                if (sharemodel==null){
                    return;
                }
                map.put("houseid",sharemodel.getHouse_id());
                startActivityAfterLogin(ContrastListActivity.class,map);
            }
        });

        barBinding.btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked against the application's loginInfo before anything is sent; op
                // decides which operation is requested, and addFavorOne and addFavorTwo flip it
                // when they are called back.
                if (APPApplication.getInstance().loginInfo!=null){
                    showLoadingProgress();
                    presenter.getaddFavor(borough_id,op);
                }else{
                    showToast("未登录");
                    startActivity(LoginPhoneActivity.class,null);
                }
            }
        });

        barBinding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });

        bottomBinding.btnMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires a broker with a non-null, non-empty id, because chatMessage reads both
                // without checking.
                if (broker==null || broker.getBroker_id()==null || broker.getBroker_id().equals("")){
                    showToast("暂无经纪人信息");
                } else{
                    chatMessage();
                }
            }
        });


    }




    @Override
    public void onGetDetailSuccess(NewDetailModel model) {
        // These cached values are what the buttons and chat paths read after this callback.
        messageData=model.getIm_house_info();
        if (model.getBroker()!=null){
            broker=model.getBroker();
        }
        sharemodel=model.getShare();
        // Every section from a previous response is detached first so a repeated callback does not
        // stack duplicates; on the first call these fields are still null.
        _binding.llLayout.removeView(imagePagerView);
        _binding.llLayout.removeView(basicView);
        _binding.llLayout.removeView(houseTypeView);
        _binding.llLayout.removeView(infoView);
        _binding.llLayout.removeView(dynamicView);
        _binding.llLayout.removeView(brokerView);
        _binding.llLayout.removeView(schoolHouseView);
        _binding.llLayout.removeView(mapView);
        _binding.llLayout.removeView(youShiView);
        _binding.llLayout.removeView(recommendHouseView);

        // For example, is_favor 1 gives op 2 and the filled icon; any other value sets op to 1 but
        // leaves the current icon unchanged.
        if(model.getIs_favor()==1){
            op=2;
            barBinding.btnCollect.setBackgroundResource(R.mipmap.newsecguanzhu);
        }else{
            op=1;
        }
        if (model.getVr_info().size()>0){
            vr= "2";
        }
        if ( model.getImages_arr().size()>0){
            tupian="3";
        }

        // The image pager, basic and info sections are always built; each of the others is built
        // only when its list or coordinates are present.
        imagePagerView = new ImagePagerNewHouseView(this, _binding.llLayout, presenter);
        imagePagerView.addData(model.getBroseImagePics(),tupian,vr,"");

        basicView = new NewDetailBasicView(this, _binding.llLayout, presenter);
        basicView.addData(model,borough_id);

        // The raw ArrayList casts require getLists to return an ArrayList, or else a
        // ClassCastException is thrown.
        if(model.getHuxing().getLists()!=null && ((ArrayList) model.getHuxing().getLists()).size()>0){
            houseTypeView = new NewHouseTypeView(this, _binding.llLayout, presenter);
            houseTypeView.addData(model.getHuxing().getTitle(), (ArrayList) model.getHuxing().getLists(),borough_id,model.getIm_house_info());
        }

        infoView = new NewDetailInfoView(this, _binding.llLayout, presenter);
        infoView.addData(borough_id,model.getBorough_title(),model.getBorough_totalarea(),model.getBorough_area(),model.getBorough_number(),model.getBorough_volume(),model.getBorough_green(),model.getProperty(),model.getBorough_developer(),model.getBorough_company());

        if(model.getDongtai().getLists()!=null && ((ArrayList) model.getDongtai().getLists()).size()>0){
            dynamicView = new NewDynamicView(this, _binding.llLayout, presenter);
            dynamicView.addData((ArrayList) model.getDongtai().getLists(),borough_id);
        }

        if(model.getZhiye()!=null && model.getZhiye().size()>0){
            // The broker list section is the only one here that receives messageData in its
            // constructor.
            brokerView = new NewBrokerView(this, _binding.llLayout, presenter,messageData);
            brokerView.addData(model.getZhiye(), borough_id);
        }

        if(model.getSchool()!=null && model.getSchool().size()>0){
            schoolHouseView  =new SchoolHouseView(this,_binding.llLayout);
            schoolHouseView.addData(model.getSchool());
        }

        // The map needs both coordinates, and it also gets the broker, the IM house info and the
        // "new" tag.
        if(model.getLat()!=null && model.getLng()!=null){
            mapView = new MapMessageView(this, _binding.llLayout,presenter);
            mapView.addData(model.getLat(), model.getLng(),model.getBorough_title(),model.getBroker(),messageData,"new");
        }

        if(model.getYoushi()!=null && model.getYoushi().size()>0){
            youShiView = new NewYouShiView(this, _binding.llLayout, presenter);
            youShiView.addData(model.getYoushi());
        }

        if(model.getTuijian()!=null && model.getTuijian().size()>0){
            recommendHouseView = new RecommendHouseView(this, _binding.llLayout, presenter);
            recommendHouseView.addData(model.getTuijian());
        }
    }

    private void showShare(){
        // A missing or empty share URL makes the share button do nothing.
        if (sharemodel!=null && sharemodel.getUrl()!=null && !sharemodel.getUrl().equals("")){
            Bundle bundle = new Bundle();
            ShareDialog dialog = ShareDialog.getInstance(this, bundle);
            // Each option passes a fixed key that openShare maps to a SHARE_MEDIA platform.
            dialog.setOnShareClickLitener(new ShareDialog.OnShareClickLitener() {
                @Override
                public void onShareToQQ() {
                    openShare("QQ",sharemodel);
                }

                @Override
                public void onShareToQZone() {
                    openShare("QZone",sharemodel);
                }

                @Override
                public void onShareToWX() {
                    openShare("WX",sharemodel);
                }

                @Override
                public void onShareToWXCircle() {
                    openShare("WXCircle",sharemodel);
                }
            });
            dialog.show(getSupportFragmentManager(), "Share");
        }

    }
    @Override
    public void call(BrokerInfoModel broker) {
        // This is the same flow as the bottom call button, but it uses the broker handed in by the
        // caller rather than the cached field, and it has no login wrapper.
        if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CALL_PHONE)) {
            if (broker!=null){
                dialog.setTitle("提示")
                        .setMessage("是否要拨打"+broker.getMobile()+"？")
                        .setSingle(false).setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:"+ broker.getMobile()));
                        startActivity(intent);
                    }
                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
            }else{
                showToast("暂无经纪人信息");
            }
        } else {
            EasyPermissions.requestPermissions(this, "您没有开启应用对手机的拨号权限", 51, Manifest.permission.CALL_PHONE);
        }
    }

    @Override
    public void Msg(BrokerInfoModel model) {
        // This works like chatMessage but for the broker passed in, while messageData still comes
        // from the current detail response.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            //进入单聊
            Bundle bundle = new Bundle();
            bundle.putInt("chatType",1);
            bundle.putString("chatId", model.getBroker_id());
            bundle.putString("chatName",model.getRealname());
            bundle.putSerializable("data",messageData);
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        }else{
            startActivity(LoginPhoneActivity.class,null);
        }
    }
    @Override
    public void addFavorOne() {
        // With op 2, the next collect tap sends operation 2, and the filled icon is kept through
        // the scroll icon swaps.
        op=2;
        barBinding.btnCollect.setBackgroundResource(R.mipmap.newsecguanzhu);
    }

    @Override
    public void addFavorTwo() {
        // With op 1, the unfilled icon returns, and the scroll listener swaps it between the light
        // and dark variants.
        op=1;
        barBinding.btnCollect.setBackgroundResource(R.mipmap.ic_collect);
    }


    @Override
    public void onGetSaveBaoMingSuccess(String result) {
        // Confirmation for a sign-up result; both buttons only dismiss the dialog, and the result
        // string is not displayed.
        dialog.setTitle("报名成功")
                .setMessage("职业顾问将给您致电，为您提供专属服务")
                .setSingle(false).setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void GotoMsg() {
        // Uses the cached broker with the same checks as the bottom message button before calling
        // chatMessage.
        if (broker==null || broker.getBroker_id()==null || broker.getBroker_id().equals("")){
            showToast("暂无经纪人信息");
        } else{
            chatMessage();
        }
    }

    private void chatMessage(){
        // Chat needs the IM SDK to be logged in, otherwise the phone login screen opens. chatType
        // 1 with the broker id as chatId and the real name as the title opens a one-to-one
        // conversation, and callers must have checked broker and its id.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            //进入单聊
            Bundle bundle = new Bundle();
            bundle.putInt("chatType",1);
            bundle.putString("chatId", broker.getBroker_id());
            bundle.putString("chatName",broker.getRealname());
            bundle.putSerializable("data",messageData);
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        }else{
            startActivity(LoginPhoneActivity.class,null);
        }
    }

    private void setTitleAlpha() {
        // mutate() gives this view its own drawable state, so setting alpha 0 does not change
        // other users of the same background resource; the header starts fully transparent with
        // the light icon set.
        barBinding.llTitleTop.getBackground().mutate().setAlpha(0);
        barBinding.tvBarTitle.setAlpha(0);
        barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close);
        barBinding.btnPk.setBackgroundResource(R.mipmap.ic_pk);
        if (op==2){
            barBinding.btnCollect.setBackgroundResource(R.mipmap.newsecguanzhu);
        }else{
            barBinding.btnCollect.setBackgroundResource(R.mipmap.ic_collect);
        }

        barBinding.btnShare.setBackgroundResource(R.mipmap.ic_share);
        barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news);
        ((CusNestedScrollView)getScrollView()).setOnScrollListener(new CusNestedScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(int scrollY, int oldScrollY) {
                if (barBinding.llTitleTop != null) {
                    if (barBinding.llTitleTop.getBackground() != null) {
                        Drawable drawable = barBinding.llTitleTop.getBackground().mutate();
                        // Within 180dp of the top the alpha grows linearly: if 180dp is 540px,
                        // scrollY 270 gives 270 / 540 * 255 = 127 after the int cast. The light
                        // icons are reapplied on every scroll event in this range.
                        if (Math.abs(scrollY) < DensityUtil.dip2px(getApplication(), 180)) {
                            drawable.setAlpha((int) ((float) Math.abs(scrollY) / DensityUtil.dip2px(getApplication(), 180) * 255));
                            barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close);
                            barBinding.btnPk.setBackgroundResource(R.mipmap.ic_pk);
                            if (op==2){
                                barBinding.btnCollect.setBackgroundResource(R.mipmap.newsecguanzhu);
                            }else{
                                barBinding.btnCollect.setBackgroundResource(R.mipmap.ic_collect);
                            }

                            barBinding.btnShare.setBackgroundResource(R.mipmap.ic_share);
                            barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news);
                        } else {
                            // Past the threshold, below API 19 the opaque white header and the
                            // "_two" icons are reapplied on every event; from 19 on they are
                            // applied only while the alpha is not yet 255, so the swap happens
                            // once per crossing.
                            if (Build.VERSION.SDK_INT < 19){
                                drawable.setAlpha(255);
                                barBinding.llTitleTop.setBackgroundColor(Color.WHITE);
                                barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close_two);
                                barBinding.btnPk.setBackgroundResource(R.mipmap.ic_pk_two);
                                if (op==2){
                                    barBinding.btnCollect.setBackgroundResource(R.mipmap.newsecguanzhu);
                                }else{
                                    barBinding.btnCollect.setBackgroundResource(R.mipmap.ic_collect_two);
                                }

                                barBinding.btnShare.setBackgroundResource(R.mipmap.ic_share_two);
                                barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news_two);
                                return;
                            }
                            if (drawable.getAlpha() != 255) {
                                drawable.setAlpha(255);
                                // setBackgroundColor recolors or replaces the background, so the
                                // next getBackground() in this listener returns that white
                                // drawable, and scrolling back up fades it.
                                barBinding.llTitleTop.setBackgroundColor(Color.WHITE);
                                barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close_two);
                                barBinding.btnPk.setBackgroundResource(R.mipmap.ic_pk_two);
                                if (op==2){
                                    barBinding.btnCollect.setBackgroundResource(R.mipmap.newsecguanzhu);
                                }else{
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
     * Returns the page's nested scroll view; initView installs the fading header only when this is
     * non-null.
     */
    protected View getScrollView() {
        return _binding.cnsvHome;
    }
    @Override
    public void updateView() {
        // Closes the loading spinner opened by initView and by the collect tap.
        super.updateView();
        dismissLoadingProgress();
    }
    private void openShare(String qqZone, ShareModel model) {
        // Builds one web card from the share data (URL, title, a scaled image thumbnail and a
        // description) and sends it to the platform chosen by the key; an unknown key shares
        // nothing.
        final UMWeb web = new UMWeb(model.getUrl());
        web.setTitle(model.getTitle());//标题

        UMImage image = new UMImage(this, model.getImg());//网络图片
        image.compressStyle = UMImage.CompressStyle.SCALE;

        web.setThumb(image);
        web.setDescription(model.getDesc());//描述
        switch (qqZone) {
            case "QQ":
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                break;
            case "QZone":
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                break;
            case "WX":
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                break;
            case "WXCircle":
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                break;
            case "WXFavorite":
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so that platform apps launched by a share can
        // report back to shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Start and cancel events are ignored, and a successful share shows a toast.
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
            // Only an error whose message contains 2008 shows a toast; any other error is silent.
            if (t.getMessage().contains("2008")) {
                showToast("没有安装应用");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }

    };

}
