/*
 * Stand-in for Tencent TUIKit's tuiconversation (not served here): ConversationPresenter feeds the
 * conversation list from the local IM stand-in. loadConversation hands the whole list to
 * onNewConversation (an empty one when nobody is signed in); once setConversationListener has been
 * called, new conversations go to onNewConversation too, and changed ones straight to the list.
 * Apps override onNewConversation and call super first, which puts the rows in the list.
 */
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConversationPresenter {

    private ConversationListAdapter adapter;
    private boolean listening;

    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onSyncServerFinish() {
            loadConversation();
        }

        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            ConversationPresenter.this.onNewConversation(convert(conversationList));
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            if (adapter != null) {
                adapter.onDataSourceChanged(convert(conversationList));
            }
        }
    };

    public ConversationPresenter() {
    }

    /** The list the rows go to; ConversationLayout.setPresenter gives it. */
    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setConversationListener() {
        if (!listening) {
            V2TIMManager.getInstance().getConversationManager().addConversationListener(conversationListener);
            listening = true;
        }
    }

    /** Stops listening; true if it was. */
    public boolean removeConversationListener() {
        if (!listening) {
            return false;
        }
        V2TIMManager.getInstance().getConversationManager().removeConversationListener(conversationListener);
        listening = false;
        return true;
    }

    /** Replaces the rows with the signed-in user's conversations. */
    public void loadConversation() {
        V2TIMManager.getInstance().getConversationManager().getConversationList(
                new V2TIMValueCallback<List<V2TIMConversation>>() {
                    @Override
                    public void onSuccess(List<V2TIMConversation> conversations) {
                        if (adapter != null) {
                            adapter.clear();
                        }
                        onNewConversation(convert(conversations));
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // Nobody signed in: nothing to show.
                        if (adapter != null) {
                            adapter.clear();
                        }
                        onNewConversation(new ArrayList<>());
                    }
                });
    }

    /** Adds the conversations to the list, or updates the rows that are there. */
    public void onNewConversation(List<ConversationInfo> conversationInfoList) {
        if (adapter != null) {
            adapter.onDataSourceChanged(conversationInfoList);
        }
    }

    private static List<ConversationInfo> convert(List<V2TIMConversation> conversations) {
        List<ConversationInfo> result = new ArrayList<>();
        for (V2TIMConversation conversation : conversations) {
            ConversationInfo info = new ConversationInfo();
            boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
            info.setType(conversation.getType());
            info.setId(group ? conversation.getGroupID() : conversation.getUserID());
            info.setTitle(conversation.getShowName());
            info.setIconPath(conversation.getFaceUrl());
            info.setUnRead(conversation.getUnreadCount());
            info.setTop(conversation.isPinned());
            V2TIMMessage last = conversation.getLastMessage();
            if (last != null) {
                info.setLastMessageTime(last.getTimestamp());
                if (last.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    info.setLastMessageText(last.getText());
                } else {
                    info.setLastMessageText(last.getDescription() != null ? last.getDescription() : "[自定义消息]");
                }
            }
            String draftText = conversation.getDraftText();
            if (draftText != null && !draftText.isEmpty()) {
                info.setDraft(new DraftInfo(draftText, conversation.getDraftTimestamp()));
            }
            result.add(info);
        }
        return result;
    }
}
