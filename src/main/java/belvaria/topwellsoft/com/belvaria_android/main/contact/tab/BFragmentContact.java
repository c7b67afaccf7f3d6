/*
 * Ties a conversation list tab to the chat toolkit's ConversationInfo and ConversationLayout
 * types: the view handles an item pop-up menu, background restore and layout customizing, and the
 * presenter opens a chat for one conversation.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.tab;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface BFragmentContact extends BaseContact {
    interface View extends BaseView {
        /**
         * Uses the fully qualified android.view.View because the simple name View here means this
         * nested interface.
         */
        void showItemPopMenu(android.view.View v, ConversationInfo conversationInfo);
        void initPopMenuAction();
        void restoreConversationItemBackground();
        void customizeConversation(ConversationLayout conversation);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 启动会话界面
         *
         * @param conversationInfo
         */
        void startChatActivity(ConversationInfo conversationInfo);
    }

}
