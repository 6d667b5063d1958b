/*
 * Clears the unread, @-mention and invite counters of one conversation and saves it when Flutter
 * sends type "103" with a conversation id. Every path answers the channel with null, so the reply
 * never says whether the clear happened.
 */
package com.cylavik.nc.flutter.channel.method;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.im.imsdk.helper.ConversationHelper;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.local.greenopt.util.ConversationDaoUtil;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 消息中已读功能
 */
public class MarkAllMsgReadChannelMethod implements IChannelMethod {
    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        String type = call.argument("type");
        String conversationId = call.argument("conversationId");
        // Other types, or a missing or empty id, go straight to the null reply in the else branch.
        if (TextUtils.equals("103", type) && !TextUtils.isEmpty(conversationId)) {
            try {
                // Long.valueOf throws NumberFormatException for a non-numeric id. The catch below
                // absorbs it, and the call still answers null.
                ConversationEntity conversationEntity = DataManager.getInstance().getConversation(Long.valueOf(conversationId));

                if (conversationEntity == null) {
                    result.success(null);
                    return;
                }
                // The three counters are cleared on the entity in memory first. They are written
                // to the database only by the update call after them, so that call must stay last.
                ConversationHelper.getInstance().clearUnreadCount(conversationEntity);
                ConversationHelper.getInstance().clearAtMsgCount(conversationEntity);
                ConversationHelper.getInstance().clearInviteMsgCount(conversationEntity);
                ConversationDaoUtil.update(conversationEntity);

            } catch (Exception e) {
                e.printStackTrace();
            }
            result.success(null);
        } else {
            result.success(null);
        }

    }
}
