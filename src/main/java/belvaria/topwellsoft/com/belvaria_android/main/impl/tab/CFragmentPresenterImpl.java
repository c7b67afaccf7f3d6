/*
 * Presents the third tab, whose buttons open the login screen, an H5 page, an about screen or a
 * chat. The view is initialised on create, and again on every resume after the login details are
 * read again from the application object. The chat button builds a ConversationInfo from fixed
 * values and passes it to startChatActivity. That method uses the same IM login check and bundle
 * keys as the second tab's presenter, but before starting the chat screen through TUICore it also
 * attaches a CustomMessage that describes a house, under the key data.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.tab;

import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.io.Serializable;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.setting.AboutActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.tab.CFragmentContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.tab.CFragmentInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class CFragmentPresenterImpl extends BasePresenterImpl<CFragmentContact.View, CFragmentInteractorImpl>
        implements CFragmentContact.Presenter, CFragmentInteractor.OnCFragmentServiceFinishedListener {

    public CFragmentPresenterImpl(CFragmentInteractorImpl interactor) {
        super(interactor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        loginInfo = APPApplication.getInstance().loginInfo;
        // initView runs again after loginInfo is refreshed, so the view is rebuilt with the
        // current login state each time the tab resumes.
        baseView.initView();
    }

    @Override
    public void onClicked(int id) {
        // Ids other than the four listed fall through to default and do nothing.
        switch (id) {
            case R.id.login:
                baseView.startActivity(LoginPhoneActivity.class, null);
                break;
            case R.id.web:
                baseView.startActivity(H5Activity.class, null);
                break;
            case R.id.chat:
                // The conversation is built locally, with a fixed id, a fixed title and the C2C
                // type, rather than taken from a real conversation list.
                ConversationInfo conversationInfo = new ConversationInfo();
                conversationInfo.setId("1293081");
                conversationInfo.setTitle("122333");
                conversationInfo.setType(V2TIMConversation.V2TIM_C2C);
                startChatActivity(conversationInfo);
                break;
            case R.id.about:
                baseView.startActivity(AboutActivity.class, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void toStartActivity(Class cls, Map<String, Object> data) {
        baseView.startActivity(cls, data);
    }

    @Override
    public void onError() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void onSuccess() {
        if (isViewAttached()) {

        }
    }

    /**
     * 启动聊天页面
     *
     * @param conversationInfo 会话详情
     */
    public void startChatActivity(ConversationInfo conversationInfo) {
        // When the IM session is not logged in, nothing is put into a bundle; the user goes
        // straight to LoginPhoneActivity.
        int loginStatus = V2TIMManager.getInstance().getLoginStatus();
        if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            Bundle bundle = new Bundle();
            // 2: group chat, 1: one-to-one chat
            int type = conversationInfo.isGroup() ? 2 : 1;
            bundle.putInt("chatType", type);
            bundle.putString("chatId", conversationInfo.getId());
            bundle.putString("chatName", conversationInfo.getTitle());
            // The draft entries are written only when a draft exists, as in the second tab.
            if (conversationInfo.getDraft() != null) {
                bundle.putString("draftText",conversationInfo.getDraft().getDraftText());
                bundle.putLong("draftTime",conversationInfo.getDraft().getDraftTime());
            }
            bundle.putBoolean("isTopChat", conversationInfo.isTop());
            // Group-only extras: the at-mention list must be serializable at runtime, or the cast
            // throws.
            if (conversationInfo.isGroup()) {
                bundle.putString("faceUrl", conversationInfo.getIconPath());
                bundle.putString("groupType", conversationInfo.getGroupType());
                bundle.putSerializable("atInfoList", (Serializable) conversationInfo.getGroupAtInfoList());
            }

            // The custom message carries house details along with the chat. Every field is filled
            // from a fixed literal, so each chat opened from here carries the same house.
            CustomMessage customMessage;
            customMessage = new CustomMessage();
            String houseCover = "http://media.example/1577525822376.jpg?watermark/2/text/5Lit5L2P5Zyw5Lqn/font/5b6u6L2v6ZuF6buR/fontsize/600/fill/Z3JheQ==/dissolve/100/gravity/Center/dx/0/dy/0?imageMogr2/auto-orient";
            customMessage.houseCover = houseCover;

            String houseId = "1142287";
            customMessage.houseID = houseId;

            String houseTitle = "户型合理，诚意出售，配套全，优质";
            customMessage.houseTitle = houseTitle;

            String price = "265万";
            customMessage.price = price;

            String houseType = "1";
            customMessage.houseType = houseType;

            String houseOutline = "3室2厅/129㎡/南北";
            // The outline text is stored in the subTitle field, so code that reads the message
            // must look there for it.
            customMessage.subTitle = houseOutline;
            // The message travels in the bundle under the data key, so CustomMessage has to stay
            // Serializable for putSerializable to accept it.
            bundle.putSerializable("data", customMessage);
            // The target screen is picked the same way as in the second tab: by name, according to
            // whether the conversation is a group.
            if (conversationInfo.isGroup()) {
                TUICore.startActivity("TUIGroupChatActivity", bundle);
            } else {
                TUICore.startActivity("TUIC2CChatActivity", bundle);
            }
        } else {
            baseView.startActivity(LoginPhoneActivity.class, null);
        }
    }

}
