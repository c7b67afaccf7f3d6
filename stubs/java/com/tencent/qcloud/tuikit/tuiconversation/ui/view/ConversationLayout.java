/*
 * Stand-in for Tencent TUIKit's tuiconversation (not served here): ConversationLayout, the
 * conversation screen's body holding a ConversationListLayout. setPresenter joins a presenter to
 * the list and initDefault loads it. While the view is off the window the presenter stops
 * listening; on return it listens again and reloads what it missed.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class ConversationLayout extends FrameLayout {

    private ConversationListLayout conversationList;
    private ConversationPresenter presenter;
    private boolean missedChanges;

    public ConversationLayout(Context context) {
        super(context);
        init();
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConversationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        conversationList = new ConversationListLayout(getContext());
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
        presenter.setAdapter(conversationList.getAdapter());
    }

    /** Loads the list; without a presenter set, one is made that listens for changes. */
    public void initDefault() {
        if (presenter == null) {
            setPresenter(new ConversationPresenter());
            presenter.setConversationListener();
        }
        presenter.loadConversation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (presenter != null && missedChanges) {
            missedChanges = false;
            presenter.setConversationListener();
            presenter.loadConversation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (presenter != null && presenter.removeConversationListener()) {
            missedChanges = true;
        }
        super.onDetachedFromWindow();
    }
}
