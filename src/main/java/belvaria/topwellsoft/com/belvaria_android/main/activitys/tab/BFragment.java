/*
 * Shows the messages tab using the Tencent IM TUIKit conversation components. initView subclasses
 * ConversationPresenter so that each conversation update switches between the list and the empty
 * placeholder. It then attaches that presenter, builds the default layout, sets up the title bar
 * and sends the logged-in user's avatar and name to the IM profile. Item styling and click
 * handling come last: a tap is passed to this fragment's presenter through startChatActivity, and
 * a long press goes to showItemPopMenu. The find button opens SecondActivity.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.tab;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout;

import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.FragmentBBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.second.SecondActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.tab.BFragmentContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.tab.BFragmentInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.tab.BFragmentPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseFragment;

public class BFragment extends BaseFragment<FragmentBBinding, BFragmentContact.Presenter>
        implements BFragmentContact.View {

    /**
     * Built in initView and attached to conversationLayout, so it must exist before initDefault
     * runs.
     */
    private ConversationPresenter conversationPresenter;

    @Override
    protected BFragmentContact.Presenter getPresenter() {
        return new BFragmentPresenterImpl(new BFragmentInteractorImpl());
    }

    @Override
    protected FragmentBBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBBinding.inflate(inflater);
    }

    /**
     * 注册视图
     */
    @Override
    public void initView() {
        // 初始化TUIKit View
        // 1. ConversationLayout
        conversationPresenter = new ConversationPresenter() {
            @Override
            public void onNewConversation(List<ConversationInfo> list) {
                super.onNewConversation(list);
                // The adapter is checked after super.onNewConversation has handled the list. A
                // null adapter or zero items shows llNone and hides the conversation list.
                if (_binding.conversationLayout.getConversationList().getAdapter() == null || _binding.conversationLayout.getConversationList().getAdapter().getItemCount() == 0) {
                    _binding.conversationLayout.setVisibility(View.GONE);
                    _binding.llNone.setVisibility(View.VISIBLE);
                } else {
                    _binding.conversationLayout.setVisibility(View.VISIBLE);
                    _binding.llNone.setVisibility(View.GONE);
                }
            }
        };

        // The listener is registered and the presenter attached before initDefault builds the
        // default layout.
        conversationPresenter.setConversationListener();
        _binding.conversationLayout.setPresenter(conversationPresenter);
        // 初始化ConversationLayout
        _binding.conversationLayout.initDefault();
        // 设置标题
        _binding.mainTitleBar.setTitle("消息", ITitleBarLayout.Position.MIDDLE);

        // The title bar is white with its left group hidden. The right icon is given a drawable
        // but stays hidden here.
        _binding.mainTitleBar.setBackgroundColor(0xFFFFFFFF);
        _binding.mainTitleBar.getLeftGroup().setVisibility(View.GONE);
        _binding.mainTitleBar.getRightIcon().setVisibility(View.GONE);
        _binding.mainTitleBar.setRightIcon(R.drawable.conversation_more);
        // Only fields with non-empty values are set. When no one is logged in, an empty info
        // object is still sent to setSelfInfo.
        V2TIMUserFullInfo infoInga = new V2TIMUserFullInfo();
        // isLogined is checked before loginInfo is used, so loginInfo is only read for a logged-in
        // user.
        if (APPApplication.isLogined && !TextUtils.isEmpty(APPApplication.getInstance().loginInfo.getAvatar())) {
            infoInga.setFaceUrl(APPApplication.getInstance().loginInfo.getAvatar());
        }
        if (APPApplication.isLogined && !TextUtils.isEmpty(APPApplication.getInstance().loginInfo.getRealname())) {
            infoInga.setNickname(APPApplication.getInstance().loginInfo.getRealname());
        }
        // Both callbacks are empty, so a failed profile update has no visible effect.
        V2TIMManager.getInstance().setSelfInfo(infoInga, new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // These run after initDefault, so the conversation list and its adapter already exist when
        // they touch them.
        initPopMenuAction();
        restoreConversationItemBackground();
        customizeConversation(_binding.conversationLayout);
        //去找房子
        _binding.btnFind.setOnClickListener(view -> startActivity(SecondActivity.class, null));
    }

    @Override
    public void startActivity(Class c, Map<String, Object> params) {
        super.startActivity(c, params);
    }

    /**
     * 整体修改会话列表布局
     * @param conversationLayout
     */
    @Override
    public void customizeConversation(ConversationLayout conversationLayout) {
        ConversationListLayout conversationListLayout = conversationLayout.getConversationList();
        // Text sizes 16, 12 and 10 go to the top line, bottom line and date. The avatar corner
        // radius is 5. Passing false to disableItemUnreadDot keeps the unread dot.
        conversationListLayout.setItemTopTextSize(16);
        conversationListLayout.setItemBottomTextSize(12);
        conversationListLayout.setItemDateTextSize(10);
        conversationListLayout.setItemAvatarRadius(5);
        conversationListLayout.disableItemUnreadDot(false);
        _binding.conversationLayout.getConversationList().setOnItemClickListener((view, position, conversationBean) -> {
            // The tapped conversation goes to this fragment's presenter, not to
            // conversationPresenter.
            presenter.startChatActivity(conversationBean);
        });
        _binding.conversationLayout.getConversationList().setOnItemLongClickListener((view, position, conversationInfo) -> {
            // A long press hands the pressed view and its conversation to showItemPopMenu.
            showItemPopMenu(view, conversationInfo);
            return;
        });

    }

    /**
     * 恢复会话被点击item的背景
     */
    @Override
    public void restoreConversationItemBackground() {
        // When the adapter still marks an item as clicked, the flag is cleared and only the item
        // at getCurrentPosition is redrawn, so its pressed background is reset without rebinding
        // the whole list.
        if (_binding.conversationLayout.getConversationList().getAdapter() != null && _binding.conversationLayout.getConversationList().getAdapter().isClick()) {
            _binding.conversationLayout.getConversationList().getAdapter().setClick(false);
            _binding.conversationLayout.getConversationList().getAdapter().notifyItemChanged(_binding.conversationLayout.getConversationList().getAdapter().getCurrentPosition());
        }
    }

    @Override
    public void initPopMenuAction() {

    }


    @Override
    public void showItemPopMenu(View view, ConversationInfo conversation) {

    }
}
