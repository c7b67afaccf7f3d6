/*
 * Stand-in for Tencent TUIKit's tuiconversation (not served here): ConversationListAdapter, the
 * rows of ConversationListLayout, built in code: avatar with an unread badge, title, last message
 * (or the draft, marked "[草稿]"), and time. Rows are kept pinned first (on grey), then newest
 * first. A tapped row stays highlighted until setClick(false); getCurrentPosition() is where it
 * is now.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ViewHolder> {

    private final List<ConversationInfo> data = new ArrayList<>();
    private boolean click;
    private String clickedKey;
    private int topTextSize = 16;
    private int bottomTextSize = 13;
    private int dateTextSize = 12;
    private int avatarRadius = 4;
    private boolean unreadDotDisabled;
    private ConversationListLayout.OnItemClickListener onItemClickListener;
    private ConversationListLayout.OnItemLongClickListener onItemLongClickListener;

    /** Adds the conversations, or replaces the rows with the same ids, then re-sorts. */
    public void onDataSourceChanged(List<ConversationInfo> conversations) {
        for (ConversationInfo info : conversations) {
            int index = indexOf(key(info));
            if (index >= 0) {
                data.set(index, info);
            } else {
                data.add(info);
            }
        }
        Collections.sort(data, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                : Long.compare(sortTime(b), sortTime(a)));
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /** True while a tapped row is highlighted. */
    public boolean isClick() {
        return click && getCurrentPosition() >= 0;
    }

    /** false removes the highlight (redraw the row at getCurrentPosition() to show it). */
    public void setClick(boolean click) {
        this.click = click;
        if (!click) {
            clickedKey = null;
        }
    }

    /** The position of the last tapped row, or -1. */
    public int getCurrentPosition() {
        return clickedKey == null ? -1 : indexOf(clickedKey);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    void setItemTopTextSize(int size) {
        topTextSize = size;
        notifyDataSetChanged();
    }

    void setItemBottomTextSize(int size) {
        bottomTextSize = size;
        notifyDataSetChanged();
    }

    void setItemDateTextSize(int size) {
        dateTextSize = size;
        notifyDataSetChanged();
    }

    void setItemAvatarRadius(int radius) {
        avatarRadius = radius;
        notifyDataSetChanged();
    }

    void disableItemUnreadDot(boolean disable) {
        unreadDotDisabled = disable;
        notifyDataSetChanged();
    }

    void setOnItemClickListener(ConversationListLayout.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    void setOnItemLongClickListener(ConversationListLayout.OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(parent.getContext());
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int previous = getCurrentPosition();
            ConversationInfo info = data.get(position);
            click = true;
            clickedKey = key(info);
            if (previous >= 0 && previous != position) {
                notifyItemChanged(previous);
            }
            notifyItemChanged(position);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position, info);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION || onItemLongClickListener == null) {
                return false;
            }
            onItemLongClickListener.onItemLongClick(v, position, data.get(position));
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConversationInfo info = data.get(position);
        Context context = holder.itemView.getContext();
        boolean clicked = click && key(info).equals(clickedKey);
        holder.itemView.setBackgroundColor(Color.parseColor(clicked ? "#EDEDED" : info.isTop() ? "#F5F5F5" : "#FFFFFF"));

        holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, topTextSize);
        holder.title.setText(TextUtils.isEmpty(info.getTitle()) ? info.getId() : info.getTitle());

        holder.message.setTextSize(TypedValue.COMPLEX_UNIT_SP, bottomTextSize);
        if (info.getDraft() != null) {
            SpannableStringBuilder text = new SpannableStringBuilder("[草稿] ");
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#F74C31")), 0, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append(info.getDraft().getDraftText());
            holder.message.setText(text);
        } else {
            holder.message.setText(info.getLastMessageText() == null ? "" : info.getLastMessageText());
        }

        holder.time.setTextSize(TypedValue.COMPLEX_UNIT_SP, dateTextSize);
        holder.time.setText(formatTime(sortTime(info)));

        int unread = info.getUnRead();
        holder.unread.setVisibility(unread > 0 && !unreadDotDisabled ? View.VISIBLE : View.GONE);
        holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));

        holder.avatarRadius = dp(context, avatarRadius);
        holder.avatar.invalidateOutline();
        ColorDrawable placeholder = new ColorDrawable(Color.parseColor("#D8D8D8"));
        if (TextUtils.isEmpty(info.getIconPath())) {
            Glide.with(holder.avatar).clear(holder.avatar);
            holder.avatar.setImageDrawable(placeholder);
        } else {
            Glide.with(holder.avatar).load(info.getIconPath())
                    .apply(new RequestOptions().centerCrop().placeholder(placeholder).error(placeholder))
                    .into(holder.avatar);
        }
    }

    private int indexOf(String key) {
        for (int i = 0; i < data.size(); i++) {
            if (key(data.get(i)).equals(key)) {
                return i;
            }
        }
        return -1;
    }

    private static String key(ConversationInfo info) {
        return (info.isGroup() ? "group_" : "c2c_") + info.getId();
    }

    private static long sortTime(ConversationInfo info) {
        long time = info.getLastMessageTime();
        if (info.getDraft() != null) {
            time = Math.max(time, info.getDraft().getDraftTime());
        }
        return time;
    }

    /** Today "HH:mm", yesterday "昨天", this year "M月d日", else "yyyy/M/d". */
    private static String formatTime(long seconds) {
        if (seconds <= 0) {
            return "";
        }
        Date date = new Date(seconds * 1000);
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
            }
            if (days == 1) {
                return "昨天";
            }
            return new SimpleDateFormat("M月d日", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy/M/d", Locale.CHINA).format(date);
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView avatar;
        /** The avatar's corner radius in px; the avatar is clipped to it. */
        int avatarRadius;
        final UnreadCountTextView unread;
        final TextView title;
        final TextView message;
        final TextView time;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinimumHeight(dp(context, 72));
            row.setPadding(dp(context, 16), dp(context, 8), dp(context, 16), dp(context, 8));

            FrameLayout avatarBox = new FrameLayout(context);
            avatar = new ImageView(context);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            avatar.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), avatarRadius);
                }
            });
            avatar.setClipToOutline(true);
            FrameLayout.LayoutParams avatarParams = new FrameLayout.LayoutParams(dp(context, 48), dp(context, 48));
            avatarParams.gravity = Gravity.BOTTOM | Gravity.START;
            avatarBox.addView(avatar, avatarParams);
            unread = new UnreadCountTextView(context);
            unread.setGravity(Gravity.CENTER);
            unread.setMinWidth(dp(context, 16));
            unread.setTextColor(Color.WHITE);
            unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            FrameLayout.LayoutParams unreadParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, dp(context, 16));
            unreadParams.gravity = Gravity.TOP | Gravity.END;
            avatarBox.addView(unread, unreadParams);
            row.addView(avatarBox, new LinearLayout.LayoutParams(dp(context, 54), dp(context, 54)));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            title = line(context, "#111111");
            texts.addView(title);
            message = line(context, "#999999");
            LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            messageParams.topMargin = dp(context, 4);
            texts.addView(message, messageParams);
            LinearLayout.LayoutParams textsParams = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            textsParams.leftMargin = dp(context, 12);
            row.addView(texts, textsParams);

            time = line(context, "#999999");
            LinearLayout.LayoutParams timeParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            timeParams.leftMargin = dp(context, 8);
            timeParams.gravity = Gravity.TOP;
            row.addView(time, timeParams);
        }

        private static TextView line(Context context, String color) {
            TextView view = new TextView(context);
            view.setTextColor(Color.parseColor(color));
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            return view;
        }
    }
}
