/*
 * Shows one chat partner and three switches whose state is kept in the IM SDK. initData must run
 * once with the partner's id: it requests each switch's state from the SDK, then adds the
 * listeners, so that a user's change sends the new value to the SDK. SDK replies are moved onto
 * the view's thread with post. showChecked sets a switch with updating raised, so the listener
 * does not send the value back, and a refused change turns the switch back through failed.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.LineControllerView;
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.LayoutImSettingBinding;

/**
 * Chat settings of one C2C conversation (layout_im_setting inside activity_im_setting): the
 * partner's avatar, name and account, the switches 置顶聊天 (pin), 消息免打扰 (receive without
 * notification) and 加入黑名单 (blacklist), all kept in the IM SDK, and 举报 which opens the
 * report screen for the partner.
 */
public class ImSettingLayout extends LinearLayout {
    private final LayoutImSettingBinding binding;
    private final Switch pinSwitch;
    private final Switch quietSwitch;
    private final Switch blackSwitch;
    /**
     * Partner IM user id; the conversation id and the one-element user list are built from it.
     */
    private String chatId;
    /**
     * True while a switch is set from the SDK's state, so that does not count as a user change.
     */
    private boolean updating = false;

    public ImSettingLayout(Context context) {
        this(context, null);
    }

    public ImSettingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = LayoutImSettingBinding.inflate(LayoutInflater.from(context), this, true);
        binding.friendTitlebar.setTitle("聊天设置", ITitleBarLayout.Position.MIDDLE);
        // The left group finishes the hosting screen, but only when the context is an Activity.
        binding.friendTitlebar.getLeftGroup().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        // The three switches are created here, so they exist before initData wires them.
        pinSwitch = addSwitchRow(binding.chatToTop, "置顶聊天");
        quietSwitch = addSwitchRow(binding.msgRevOpt, "消息免打扰");
        blackSwitch = addSwitchRow(binding.blackList, "加入黑名单");
    }

    /**
     * Fills one settings row with its name and a switch.
     */
    private Switch addSwitchRow(LineControllerView row, String name) {
        TextView label = new TextView(getContext());
        label.setText(name);
        label.setTextColor(0xFF333333);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.addView(label, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Switch toggle = new Switch(getContext());
        row.addView(toggle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return toggle;
    }

    /**
     * Shows the partner chatId (IM user id = broker id) with its name and avatar, reads the three
     * switches from the IM SDK and wires them.
     */
    public void initData(String chatId, String chatName, String faceUrl) {
        this.chatId = chatId;
        // An empty name falls back to the id.
        binding.friendNickName.setText(TextUtils.isEmpty(chatName) ? chatId : chatName);
        binding.friendAccount.setText(chatId);
        if (!TextUtils.isEmpty(faceUrl)) {
            Glide.with(getContext()).load(faceUrl).into(binding.friendIcon);
        }
        // Without an id nothing is loaded or wired, so the switches and the report row stay inert.
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        // States are requested before the listeners are set. Replies that arrive later go through
        // showChecked, so they never trigger a send.
        loadSwitches();
        pinSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // updating is true only inside showChecked, so only the user's own flip reaches
                // the SDK.
                if (!updating) {
                    setPinned(isChecked);
                }
            }
        });
        quietSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!updating) {
                    setNotDisturb(isChecked);
                }
            }
        });
        blackSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!updating) {
                    setBlack(isChecked);
                }
            }
        });
        binding.rlReport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                // ImReportActivity looks up "broker_id" in its intentData, and the map travels
                // under "data"; HashMap is Serializable, so the cast holds.
                map.put("broker_id", ImSettingLayout.this.chatId);
                Intent intent = new Intent(getContext(), ImReportActivity.class);
                intent.putExtra("data", (Serializable) map);
                getContext().startActivity(intent);
            }
        });
    }

    private String conversationId() {
        // C2C conversation ids are the partner id with the "c2c_" prefix: partner 1001 gives
        // c2c_1001.
        return "c2c_" + chatId;
    }

    private List<String> partner() {
        return Collections.singletonList(chatId);
    }

    private void loadSwitches() {
        V2TIMManager.getInstance().getConversationManager().getConversation(conversationId(),
                new V2TIMValueCallback<V2TIMConversation>() {
                    @Override
                    public void onSuccess(V2TIMConversation conversation) {
                        // A missing conversation counts as not pinned. On error, the switch keeps
                        // its current state.
                        post(() -> showChecked(pinSwitch, conversation != null && conversation.isPinned()));
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        V2TIMManager.getInstance().getMessageManager().getC2CReceiveMessageOpt(partner(),
                new V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMReceiveMessageOptInfo> infos) {
                        boolean quiet = false;
                        if (infos != null) {
                            for (V2TIMReceiveMessageOptInfo info : infos) {
                                // Any entry set to receive without notification turns the switch
                                // on.
                                if (info.getC2CReceiveMessageOpt() == V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE) {
                                    quiet = true;
                                }
                            }
                        }
                        final boolean checked = quiet;
                        post(() -> showChecked(quietSwitch, checked));
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        V2TIMManager.getInstance().getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friends) {
                boolean black = false;
                if (friends != null) {
                    for (V2TIMFriendInfo friend : friends) {
                        // The whole blacklist is fetched and searched for chatId.
                        if (chatId.equals(friend.getUserID())) {
                            black = true;
                        }
                    }
                }
                final boolean checked = black;
                post(() -> showChecked(blackSwitch, checked));
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void showChecked(Switch view, boolean checked) {
        // setChecked calls the change listener synchronously, so updating is raised around it;
        // without that, showing a loaded state would send it back to the SDK.
        updating = true;
        view.setChecked(checked);
        updating = false;
    }

    private void setPinned(final boolean pinned) {
        // Undo turns the switch back if the SDK refuses.
        V2TIMManager.getInstance().getConversationManager().pinConversation(conversationId(), pinned,
                new Undo(pinSwitch, pinned));
    }

    private void setNotDisturb(final boolean quiet) {
        V2TIMManager.getInstance().getMessageManager().setC2CReceiveMessageOpt(partner(),
                quiet ? V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE : V2TIMMessage.V2TIM_RECEIVE_MESSAGE,
                new Undo(quietSwitch, quiet));
    }

    private void setBlack(final boolean black) {
        // Blacklist calls take a value callback, which Undo, a plain V2TIMCallback, does not fit;
        // its onError does the same revert.
        V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback =
                new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMFriendOperationResult> results) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        post(() -> failed(blackSwitch, black, desc));
                    }
                };
        if (black) {
            // partner() sends a one-element list, so only this user is added or removed.
            V2TIMManager.getInstance().getFriendshipManager().addToBlackList(partner(), callback);
        } else {
            V2TIMManager.getInstance().getFriendshipManager().deleteFromBlackList(partner(), callback);
        }
    }

    /**
     * A refused change puts the switch back and says why.
     */
    private void failed(Switch view, boolean wanted, String desc) {
        // Sets the opposite of what the user asked for, through showChecked so the revert is not
        // sent again.
        showChecked(view, !wanted);
        Toast.makeText(getContext(), "设置失败：" + desc, Toast.LENGTH_SHORT).show();
    }

    /**
     * Callback for pin and do-not-disturb changes. On success the switch stays as the user set it;
     * on error, failed is posted to the view's thread with the value that was asked for.
     */
    private class Undo implements V2TIMCallback {
        private final Switch view;
        private final boolean wanted;

        Undo(Switch view, boolean wanted) {
            this.view = view;
            this.wanted = wanted;
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String desc) {
            post(() -> failed(view, wanted, desc));
        }
    }
}
