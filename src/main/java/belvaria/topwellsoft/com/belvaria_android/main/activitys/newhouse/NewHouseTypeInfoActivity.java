/*
 * Shows the details of one unit layout in a new-house development, plus contact actions for its
 * agent. initView binds the included top bar and bottom bar, sets up the title fade on scroll,
 * reads huxing_id, borough_id and message from intentData, and requests the details by huxing_id.
 * onGetDetailSuccess stores the agent, removes the section views from any earlier load and builds
 * them again from the model inside llLayout. The message button and OnMsg both go through
 * chatMessage, which opens a one-to-one chat if the IM SDK is logged in and the phone login screen
 * otherwise. The call button checks the CALL_PHONE permission, then login, then asks for
 * confirmation before opening the dialer.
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

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityNewTypeinfoBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeHouseDetailBottomBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeHousetypeBarBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.chat.ChatListActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.ImagePagerNewHouseView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NewDetailTypeInfoView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NewHouseTypeInfoBaseView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NewHouseTypeInfoHighlightView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view.NewHouseTypeView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.village.view.RecommendHouseView;
import belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse.NewHouseTypeInfoContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse.NewHouseTypeInfoInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse.NewHouseTypeInfoPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.BrokerInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewHouseTypeInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.CusNestedScrollView;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 新房户型详情
 */
public class NewHouseTypeInfoActivity extends BaseActivity<ActivityNewTypeinfoBinding, NewHouseTypeInfoContact.Presenter> implements NewHouseTypeInfoContact.View {

    /**
     * Set to "3" once a response has any picture URL; nothing sets it back, so later loads on this
     * screen keep that value.
     */
    private String tupian = ""; //户型页图片标识（有图片时为3）
    /**
     * Set to "2" only when is_vr is "1" and a VR cover is present; like tupian, it is never reset.
     */
    private String vr = ""; //vr标识（有vr封面时为2）
    private String huxing_id = ""; //户型id
    private String borough_id = ""; //楼盘id
    /**
     * Passed both to the unit-type list section and, as "data", to the chat screen.
     */
    private CustomMessage message; //消息
    /**
     * Null until a response carries an agent; later responses without one keep the earlier agent.
     * Every contact action checks it before use.
     */
    private BrokerInfoModel broker; //经纪人信息

    /**
     * Both included bindings are bound against the same root view, so they reach the includes
     * inside the main layout.
     */
    private IncludeHousetypeBarBinding barBinding;
    private IncludeHouseDetailBottomBinding bottomBinding;

    /**
     * Each section field holds the last instance built, so the next successful load can remove it
     * from llLayout before adding new ones.
     */
    private ImagePagerNewHouseView imagePagerView; //图片
    private NewHouseTypeInfoBaseView baseView; //户型基本信息
    private NewHouseTypeInfoHighlightView highlightView; //户型亮点
    private NewHouseTypeView houseTypeView; //户型列表
    private NewDetailTypeInfoView infoView; //信息列表
    private RecommendHouseView recommendHouseView;  //相关推荐

    @Override
    protected ActivityNewTypeinfoBinding getViewBinding() {
        return ActivityNewTypeinfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NewHouseTypeInfoContact.Presenter getPresenter() {
        return new NewHouseTypeInfoPresenterImpl(new NewHouseTypeInfoInteractorImpl());
    }

    @Override
    public void initView() {
        super.initView();
        barBinding = IncludeHousetypeBarBinding.bind(_binding.getRoot());
        bottomBinding = IncludeHouseDetailBottomBinding.bind(_binding.getRoot());

        // getScrollView returns the binding's scroll view, which setTitleAlpha casts to
        // CusNestedScrollView to get scroll callbacks.
        if (getScrollView() != null) {
            setTitleAlpha();
        }

        // Only huxing_id is used for the request; borough_id and message are kept to be passed on
        // to sections and to the chat.
        huxing_id = (String) intentData.get("huxing_id");
        borough_id = (String) intentData.get("borough_id");
        message = (CustomMessage) intentData.get("message");

        showLoadingProgress();
        presenter.getNewTypeInfo(huxing_id);

        barBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });

        barBinding.btnNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityAfterLogin(ChatListActivity.class, null);
            }
        });

        bottomBinding.btnMessage.setOnClickListener(v -> {
            // A chat needs a non-empty agent id, because it becomes the chatId of the
            // conversation.
            if (broker != null && broker.getBroker_id() != null && !broker.getBroker_id().equals("")) {
                //发送腾讯消息
                chatMessage();
            } else {
                showToast("暂无经纪人信息");
            }
        });

        bottomBinding.btnCall.setOnClickListener(v -> {
            // Without CALL_PHONE this branch only requests the permission and does not offer the
            // call.
            if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CALL_PHONE)) {
                toDoAfterLogined(() -> {
                    if (broker != null) {
                        // The confirmation shows the agent's number; only the positive button goes
                        // on to the dialer.
                        dialog.setTitle("提示").setMessage("是否要拨打" + broker.getMobile() + "？").setSingle(false).setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                // ACTION_DIAL opens the system dialer with the number filled in,
                                // and the user still places the call there.
                                Intent intent = new Intent();
                                //设置拨打电话的动作
                                intent.setAction(Intent.ACTION_DIAL);
                                //设置拨打电话的号码
                                intent.setData(Uri.parse("tel:" + broker.getMobile()));
                                //开启系统拨号器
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
                // 0x33 is the request code attached to this permission request.
                EasyPermissions.requestPermissions(this, "您没有开启应用对手机的拨号权限", 0x33, Manifest.permission.CALL_PHONE);
            }
        });
    }

    @Override
    public void updateView() {
        super.updateView();
        dismissLoadingProgress();
    }

    @Override
    public void onGetDetailSuccess(NewHouseTypeInfoModel model) {
        // A response without an agent leaves the current broker unchanged.
        if (model.getBroker() != null) {
            broker = model.getBroker();
        }
        //移除所有视图
        _binding.llLayout.removeView(imagePagerView);
        // Removing the previous sections first keeps a repeated load from stacking duplicate views
        // in llLayout.
        _binding.llLayout.removeView(baseView);
        _binding.llLayout.removeView(highlightView);
        _binding.llLayout.removeView(houseTypeView);
        _binding.llLayout.removeView(infoView);
        _binding.llLayout.removeView(recommendHouseView);

        /**
         * 判断是否展示户型页图片类型
         */
        //有VR图片
        if (model.getIs_vr().equals("1") && !model.getVr_cover().equals("")) {
            // For example, is_vr "1" with a non-empty cover marks VR as "2", which is passed to
            // the image pager.
            vr = "2";
        }

        if (model.getPic_url().size() > 0) {
            // Any picture at all, even one, switches the picture mode to "3".
            tupian = "3";
        }

        //图片轮播
        imagePagerView = new ImagePagerNewHouseView(this, _binding.llLayout, presenter);
        // The pager gets the browse images together with both flags; the last argument is an empty
        // string.
        imagePagerView.addData(model.getBroseImagePics(), tupian, vr, "");

        //户型基本信息
        baseView = new NewHouseTypeInfoBaseView(this, _binding.llLayout, presenter);
        // Sections are built in this order, each given llLayout as its parent and the presenter.
        baseView.addData(model);

        //户型亮点
        highlightView = new NewHouseTypeInfoHighlightView(this, _binding.llLayout, presenter);
        highlightView.addData(model, borough_id);

        //户型列表
        if (model.getHuxing().getLists() != null && model.getHuxing().getLists().size() > 0) {
            // Built only when the layout list has entries; otherwise the field keeps the instance
            // that was already removed above.
            houseTypeView = new NewHouseTypeView(this, _binding.llLayout, presenter);
            // The list is passed as a raw ArrayList, together with borough_id and message so its
            // entries can link onward.
            houseTypeView.addData(model.getHuxing().getTitle(), (ArrayList) model.getHuxing().getLists(), borough_id, message);
        }

        //详情信息视图
        infoView = new NewDetailTypeInfoView(this, _binding.llLayout, presenter);
        // Development-level facts (area, volume, greenery, property, developer, company) go to the
        // info section with borough_id.
        infoView.addData(borough_id, model.getBorough_title(), model.getBorough_totalarea(), model.getBorough_area(), model.getBorough_number(), model.getBorough_volume(), model.getBorough_green(), model.getProperty(),
                model.getBorough_developer(), model.getBorough_company());

        //相关推荐
        if (model.getTuijian() != null && model.getTuijian().size() > 0) {
            // Recommendations appear only when the list is non-empty.
            recommendHouseView = new RecommendHouseView(this, _binding.llLayout, presenter);
            recommendHouseView.addData(model.getTuijian());
        }
    }

    @Override
    public void OnMsg() {
        // Same agent check as the bottom message button, so both entry points behave alike.
        if (broker != null && broker.getBroker_id() != null && !broker.getBroker_id().equals("")) {
            //发送腾讯消息
            chatMessage();
        } else {
            showToast("暂无经纪人信息");
        }
    }

    //腾讯云即时通讯
    private void chatMessage() {
        // The chat opens only when the IM SDK reports a logged-in state; any other state sends the
        // user to phone login.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            Bundle b = new Bundle();
            // chatType 1 together with the agent's id and real name identify the one-to-one
            // conversation; the CustomMessage goes along under "data".
            b.putInt("chatType", 1);
            b.putString("chatId", broker.getBroker_id());
            b.putString("chatName", broker.getRealname());
            b.putSerializable("data", message);
            TUICore.startActivity("TUIC2CChatActivity", b);
        } else {
            startActivity(LoginPhoneActivity.class, null);
        }
    }

    protected View getScrollView() {
        // Returns the binding's scroll view; initView skips the title fade when this is null.
        return _binding.cnsvHome;
    }

    //改变一开始title设置透明
    private void setTitleAlpha() {
        // mutate() gives this view its own drawable state, so setting alpha 0 does not change
        // other users of the same background resource.
        barBinding.llTitleTop.getBackground().mutate().setAlpha(0);
        barBinding.tvBarTitle.setAlpha(0);
        barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close);
        barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news);

        ((CusNestedScrollView) getScrollView()).setOnScrollListener(new CusNestedScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(int scrollY, int oldScrollY) {
                // The fade is skipped when the title bar or its background is missing.
                if (barBinding.llTitleTop != null) {
                    if (barBinding.llTitleTop.getBackground() != null) {
                        Drawable drawable = barBinding.llTitleTop.getBackground().mutate();
                        /**
                         * 处理标题渐变
                         */
                        if (Math.abs(scrollY) < DensityUtil.dip2px(getApplication(), 180)) {
                            // Alpha grows linearly with scroll over 180dp. If that is 540px,
                            // scrollY 270 gives 270/540*255 = 127.5, and the int cast truncates it
                            // to 127.
                            int alpha = (int) ((float) Math.abs(scrollY) / DensityUtil.dip2px(getApplication(), 180) * 255);
                            drawable.setAlpha(alpha);
                            // Inside the fade zone the light icons are set again on each scroll
                            // event, so scrolling back up restores them.
                            barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close);
                            barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news);
                        } else {
                            // Below KITKAT the opaque white style is applied on every event past
                            // the threshold; on later versions only when alpha is not already 255,
                            // which avoids resetting it on each event.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                                drawable.setAlpha(255);
                                // A solid white bar with the dark icon variants is the fully
                                // scrolled look.
                                barBinding.llTitleTop.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                                barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close_two);
                                barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news_two);
                            } else {
                                if (drawable.getAlpha() != 255) {
                                    drawable.setAlpha(255);
                                    barBinding.llTitleTop.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                                    barBinding.ivClose.setBackgroundResource(R.mipmap.ic_close_two);
                                    barBinding.btnNews.setBackgroundResource(R.mipmap.ic_news_two);
                                }
                            }
                        }
                    }
                }
            }
        });
    }
}
