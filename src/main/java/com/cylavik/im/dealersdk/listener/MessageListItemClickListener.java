package com.cylavik.im.dealersdk.listener;

import android.view.View;

import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * What a chat row tells its screen: taps and long presses on a message's bubble, text and sender,
 * and a request to send a failed message again.
 */
public interface MessageListItemClickListener {
    void onTextLongPress(View v, ChatMsgEntity message);

    void onResendClick(ChatMsgEntity message);

    boolean onBubbleClick(ChatMsgEntity message);

    void onBubbleLongClick(ChatMsgEntity message);

    void onPreviewForwardMsg(long longId);

    void onShareMsgAndPhoneCall(ChatMsgEntity message);

    void onUserAvatarLongClick(ChatMsgEntity message);

    void onUserAvatarClick(ChatMsgEntity message);
}
