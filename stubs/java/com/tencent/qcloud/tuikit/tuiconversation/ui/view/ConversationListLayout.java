/*
 * Stand-in for Tencent TUIKit's tuiconversation (not served here): ConversationListLayout, the
 * vertical list of conversations, with the item styling and the tap and long-press listeners the
 * app sets. Its adapter is made with it, so getAdapter() is never null.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class ConversationListLayout extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, ConversationInfo conversationInfo);
    }

    private final ConversationListAdapter adapter = new ConversationListAdapter();

    public ConversationListLayout(Context context) {
        super(context);
        init();
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConversationListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        setAdapter(adapter);
    }

    @Override
    public ConversationListAdapter getAdapter() {
        return adapter;
    }

    /** Title size, in sp. */
    public void setItemTopTextSize(int size) {
        adapter.setItemTopTextSize(size);
    }

    /** Last-message size, in sp. */
    public void setItemBottomTextSize(int size) {
        adapter.setItemBottomTextSize(size);
    }

    /** Time size, in sp. */
    public void setItemDateTextSize(int size) {
        adapter.setItemDateTextSize(size);
    }

    /** Avatar corner radius, in dp. */
    public void setItemAvatarRadius(int radius) {
        adapter.setItemAvatarRadius(radius);
    }

    /** true hides the unread badges. */
    public void disableItemUnreadDot(boolean disable) {
        adapter.disableItemUnreadDot(disable);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        adapter.setOnItemLongClickListener(listener);
    }
}
