/*
 * Stand-in for Tencent TUIKit's tuicore (not served here): TUIConstants, the bundle keys the chat
 * screen is opened with.
 */
package com.tencent.qcloud.tuicore;

public final class TUIConstants {

    private TUIConstants() {
    }

    public static final class TUIChat {

        private TUIChat() {
        }

        /** int: 1 one-to-one (V2TIMConversation.V2TIM_C2C), 2 group. */
        public static final String CHAT_TYPE = "chatType";
        /** String: the peer's user id, or the group id. */
        public static final String CHAT_ID = "chatId";
        /** String: the title of the chat screen. */
        public static final String CHAT_NAME = "chatName";
    }
}
