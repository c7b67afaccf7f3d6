/*
 * Shows the instant-messaging conversation list through the Tencent TUI conversation layout, and
 * shows an empty-state view instead when the list has no items. initView plugs a
 * ConversationPresenter subclass into the layout, then styles the title bar. It also sends the
 * app's stored avatar and real name to the IM profile and applies list styling and item handlers.
 * A tap on an item goes to the app presenter's startChatActivity, and the find button opens
 * SecondActivity.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.chat;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout;

import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityChatListBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.chat.ChatListContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.chat.ChatListPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;

public class ChatListActivity extends BaseActivity<ActivityChatListBinding, ChatListContact.Presenter> implements ChatListContact.View {
    private ConversationPresenter conversationPresenter;

    @Override
    protected ChatListContact.Presenter getPresenter() {
        return new ChatListPresenterImpl(null);
    }

    @Override
    protected ActivityChatListBinding getViewBinding() {
        return ActivityChatListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();

        // After the base class handles new conversations, this subclass checks the adapter's item
        // count to switch between conversationLayout and the llNone empty view. A null adapter
        // counts as empty, so llNone is shown.
        conversationPresenter = new ConversationPresenter() {
            @Override
            public void onNewConversation(List<ConversationInfo> conversationInfos) {
                super.onNewConversation(conversationInfos);
                if (_binding.conversationLayout.getConversationList().getAdapter() != null && _binding.conversationLayout.getConversationList().getAdapter().getItemCount() != 0) {
                    _binding.conversationLayout.setVisibility(View.VISIBLE);
                    _binding.llNone.setVisibility(View.GONE);
                } else {
                    _binding.conversationLayout.setVisibility(View.GONE);
                    _binding.llNone.setVisibility(View.VISIBLE);
                }
            }
        };
        //添加会话监听器
        conversationPresenter.setConversationListener();
        _binding.conversationLayout.setPresenter(conversationPresenter);
        //初始化聊天会话界面默认配置
        _binding.conversationLayout.initDefault();

        _binding.mainTitleBar.setTitle("消息", ITitleBarLayout.Position.MIDDLE);
        _binding.mainTitleBar.setBackgroundColor(Color.WHITE);
        // The left group and the right icon are hidden. The right icon is still given a drawable,
        // so only its visibility has to change to show it.
        _binding.mainTitleBar.getLeftGroup().setVisibility(View.GONE);
        _binding.mainTitleBar.getRightIcon().setVisibility(View.GONE);
        _binding.mainTitleBar.setRightIcon(R.drawable.conversation_more);

        // Each field is filled only when the user is logged in and the stored value is non-empty.
        // A missing avatar or name is left unset in the info object passed to setSelfInfo.
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        if (APPApplication.isLogined && !TextUtils.isEmpty(APPApplication.getInstance().loginInfo.getAvatar())) {
            v2TIMUserFullInfo.setFaceUrl(APPApplication.getInstance().loginInfo.getAvatar());
        }
        if (APPApplication.isLogined && !TextUtils.isEmpty(APPApplication.getInstance().loginInfo.getRealname())) {
            v2TIMUserFullInfo.setNickname(APPApplication.getInstance().loginInfo.getRealname());
        }
        // Both callbacks are empty, so neither success nor an error code from the profile update
        // changes this screen.
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });

        initPopMenuAction();

        // If the adapter is still null, or no item is marked as clicked, this call does nothing.
        restoreConversationItemBackground();

        customizeConversation(_binding.conversationLayout);

        _binding.btnFind.setOnClickListener(v -> startActivity(SecondActivity.class, null));
    }

    @Override
    public void updateView() {
        super.updateView();
    }

    @Override
    public void customizeConversation(ConversationLayout conversationLayout) {
        // Sizes are passed as plain ints to the TUI list layout. The item handlers send a tap to
        // presenter.startChatActivity and a long press to showItemPopMenu with the pressed view.
        ConversationListLayout listLayout = conversationLayout.getConversationList();
        //修改消息列表标题字体大小
        listLayout.setItemTopTextSize(16);
        //修改会话底部提示文字大小
        listLayout.setItemBottomTextSize(12);
        //修改会话建立时间信息字体大小
        listLayout.setItemDateTextSize(10);
        //修改消息列表默认图像为圆角图像
        listLayout.setItemAvatarRadius(5);
        //不隐藏未读消息红点
        listLayout.disableItemUnreadDot(false);

        //设置点击事件
        _binding.conversationLayout.getConversationList().setOnItemClickListener((view, position, conversationInfo) -> presenter.startChatActivity(conversationInfo));
        //设置长按操作
        _binding.conversationLayout.getConversationList().setOnItemLongClickListener((view, position, conversationInfo) -> showItemPopMenu(view, conversationInfo));
    }

    /**
     * 恢复之前选中的会话项样式
     */
    @Override
    public void restoreConversationItemBackground() {
        // When the adapter reports a clicked item, this clears the flag and redraws only the row
        // at getCurrentPosition, which drops that row's selected look without rebinding the whole
        // list.
        if (_binding.conversationLayout.getConversationList().getAdapter() != null && _binding.conversationLayout.getConversationList().getAdapter().isClick()) {
            _binding.conversationLayout.getConversationList().getAdapter().setClick(false);
            _binding.conversationLayout.getConversationList().getAdapter().notifyItemChanged(_binding.conversationLayout.getConversationList().getAdapter().getCurrentPosition());
        }
    }

    /**
     * 初始化长按操作弹框
     */
    @Override
    public void initPopMenuAction() {

    }

    @Override
    public void showItemPopMenu(View itemView, ConversationInfo conversationInfo) {
    }
}
