/*
 * Presents the second tab and opens chat screens for a given conversation. Setup only initialises
 * the view on create and reads the login details again on resume; the click handler and the
 * interactor callbacks do nothing. startChatActivity checks the IM login status through
 * V2TIMManager and packs the conversation into a Bundle. It then starts the group or one-to-one
 * chat screen by name through TUICore, or opens the phone login screen when the IM session is not
 * logged in.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.tab;

import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.io.Serializable;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.tab.BFragmentContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.tab.BFragmentInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class BFragmentPresenterImpl extends BasePresenterImpl<BFragmentContact.View, BFragmentInteractorImpl>
                                    implements BFragmentInteractor.OnBFragmentServiceFinishedListener, BFragmentContact.Presenter {

    public BFragmentPresenterImpl(BFragmentInteractorImpl interactor) {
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
    }

    @Override
    public void onClicked(int id) {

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
    @Override
    public void startChatActivity(ConversationInfo conversationInfo) {
        // The check uses the IM SDK's own login status, not the app's loginInfo, so a user logged
        // into the app but not into IM is still sent to LoginPhoneActivity.
        int loginStatus = V2TIMManager.getInstance().getLoginStatus();
        if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            Bundle bundle = new Bundle();
            // 2: group chat, 1: one-to-one chat
            int type = conversationInfo.isGroup() ? 2 : 1;
            bundle.putInt("chatType", type);
            bundle.putString("chatId", conversationInfo.getId());
            bundle.putString("chatName", conversationInfo.getTitle());
            // The draft keys are written only when a draft exists; otherwise the bundle carries no
            // draftText or draftTime entries.
            if (conversationInfo.getDraft() != null) {
                bundle.putString("draftText",conversationInfo.getDraft().getDraftText());
                bundle.putLong("draftTime",conversationInfo.getDraft().getDraftTime());
            }
            bundle.putBoolean("isTopChat", conversationInfo.isTop());
            // The face URL, group type and at-mention list are added only for groups. The list is
            // cast to Serializable, so at runtime it must be a serializable list type, or the cast
            // throws ClassCastException.
            if (conversationInfo.isGroup()) {
                bundle.putString("faceUrl", conversationInfo.getIconPath());
                bundle.putString("groupType", conversationInfo.getGroupType());
                bundle.putSerializable("atInfoList", (Serializable) conversationInfo.getGroupAtInfoList());
            }
            // The chat screen is chosen by its name string. For example, a group conversation
            // opens TUIGroupChatActivity with chatType 2, and a one-to-one conversation opens
            // TUIC2CChatActivity with chatType 1.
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
