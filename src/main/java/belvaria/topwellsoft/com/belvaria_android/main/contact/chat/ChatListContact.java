/*
 * The View customises a TUIKit ConversationLayout and shows or clears an item pop-up menu; the
 * Presenter opens a chat for a chosen ConversationInfo.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.chat;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface ChatListContact extends BaseContact {

  interface View extends BaseView {

    void initPopMenuAction();

    /**
     * Written as android.view.View because inside this contract the bare name View means the
     * nested interface.
     */
    void showItemPopMenu(android.view.View conversationLayout, ConversationInfo messageInfo);

    void restoreConversationItemBackground();

    void customizeConversation(ConversationLayout conversationLayout);
  }

  interface Presenter extends BasePresenter<View> {

    void startChatActivity(ConversationInfo conversation);
  }
}
