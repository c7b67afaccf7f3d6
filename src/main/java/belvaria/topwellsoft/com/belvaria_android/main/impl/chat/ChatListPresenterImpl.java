/*
 * Presenter for the chat list: on create it has the view set itself up, and when a conversation is
 * chosen it copies that conversation's details into a Bundle and opens the group or one-to-one
 * chat page by its registered TUICore name. If the IM SDK's login status is anything other than 1,
 * no chat page opens and the user is sent to the phone login screen instead.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.chat;

import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.io.Serializable;

import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.chat.ChatListContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class ChatListPresenterImpl extends BasePresenterImpl<ChatListContact.View,BaseInteractor> implements ChatListContact.Presenter {
    public ChatListPresenterImpl(BaseInteractor baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
    }

    @Override
    public void startChatActivity(ConversationInfo conversationInfo) {
        // The status is read at each tap, so a session that has ended since the list loaded sends
        // the user to login rather than into a chat.
        if (V2TIMManager.getInstance().getLoginStatus() == 1) {
            Bundle bundle = new Bundle();
            // 2 = group chat, 1 = one-to-one chat
            bundle.putInt("chatType",
                    conversationInfo.isGroup() ? 2 : 1);
            bundle.putString("chatId", conversationInfo.getId());
            bundle.putString("chatName", conversationInfo.getTitle());
            // Draft keys are added only when a draft exists, so the chat page finds no draftText
            // or draftTime at all, not empty values.
            if(conversationInfo.getDraft() != null){
                bundle.putString("draftText", conversationInfo.getDraft().getDraftText());
                bundle.putLong("draftTime", conversationInfo.getDraft().getDraftTime());
            }
            bundle.putBoolean("isTopChat",conversationInfo.isTop());


            // Avatar, group type and the mention list go only to group chats; putSerializable
            // needs the cast, and a null list passes through it unchanged.
            if(conversationInfo.isGroup()){
                bundle.putString("faceUrl", conversationInfo.getIconPath());
                bundle.putString("groupType", conversationInfo.getGroupType());
                bundle.putSerializable("atInfoList", (Serializable) conversationInfo.getGroupAtInfoList());
            }
            // isGroup picks both the extras above and the page name here, so the two checks must
            // stay in step.
            if (conversationInfo.isGroup()) {
                TUICore.startActivity("TUIGroupChatActivity", bundle);
            } else {
                TUICore.startActivity("TUIC2CChatActivity", bundle);
            }
        } else {
            // Passing null sends no extras to the login page.
            baseView.startActivity(LoginPhoneActivity.class,null);
        }
    }

    @Override
    public void onClicked(int position) {

    }
}
