/*
 * Builds a summary of the first IM conversation for Flutter: title, content, icon, unread count,
 * time and a link to the native IM page. Current conversations are tried first, then old ones.
 * When both lists are empty, or the first conversation lacks a peer or a last message, the reply
 * is null.
 */
package com.cylavik.nc.flutter.channel.method;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.im.dealersdk.utils.DateFormatHelper;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.entity.greenEntity.PeerEntity;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取最新一条IM的消息
 */
public class GetLastIMInfoChannelMethod implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        List<ConversationEntity> conversations = DataManager.getInstance().getAllConvFromMap();
        if (Utils.isListEmpty(conversations)){
            // The old conversations are used only when the current list is empty.
            conversations = DataManager.getInstance().getAllOldConvFromMap();
            if (Utils.isListEmpty(conversations)){
                result.success(null);
                return;
            }
        }
        // Only the first entry is used, so the order of the list decides which conversation counts
        // as the latest.
        ConversationEntity entity = conversations.get(0);
        PeerEntity peerEntity = entity.getPeerEntity();
        ChatMsgEntity msgEntity = entity.getLastMsgEntity();
        // The title needs the peer and the date needs the last message, so a missing peer or
        // message ends with a null reply instead.
        if (msgEntity == null || peerEntity == null){
            result.success(null);
            return;
        }
        String pageSource = call.argument("pageSource");
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("type", "103");
        resultMap.put("conversationId", String.valueOf(entity.getConvId()));
        resultMap.put("title", peerEntity.getName());
        String lastMsgWithName = entity.getLastMsgWithName();
        // Empty text, or the literal string "null", is replaced by a placeholder label.
        resultMap.put("content", (TextUtils.isEmpty(lastMsgWithName)
                || "null".equals(lastMsgWithName)) ? "[未知消息类型]":entity.getLastMsgWithName());
        resultMap.put("photo", entity.getConvIcon());
        // Counts above 99 are shown as "99+"; for example, 120 gives "99+" and 42 gives "42". The
        // raw number is also sent in unreadCount.
        resultMap.put("unreadCountTxt", entity.getUnreadCount() > 99?"99+":String.valueOf(entity.getUnreadCount()));
        resultMap.put("unreadCount", entity.getUnreadCount());
        resultMap.put("lastMessageId", String.valueOf(entity.getLastMsgId()));
        resultMap.put("date", DateFormatHelper.getMsgTime(msgEntity.getCreateTime()));
        // pageSource is concatenated as it stands, so a missing argument makes the query read
        // pageSource=null.
        resultMap.put("link", "newcar://openapi/openNativeIMPage?pageSource="+pageSource+"&app_needlogin=1");
        result.success(resultMap);
    }
}
