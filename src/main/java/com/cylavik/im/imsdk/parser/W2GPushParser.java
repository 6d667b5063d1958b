package com.cylavik.im.imsdk.parser;

import com.cylavik.im.MarsFacade;
import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.local.greenopt.util.ChatMsgDaoUtil;
import com.cylavik.im.parser.MessageParser;
import com.cylavik.im.task.W2GPushResponseTask;
import com.cylavik.im.wrapper.util.TypeConvert;
import com.cylavik.pigeon.protocol.protobuf.LiveChat;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.mars.xlog.Log;

/**
 * A message of a group chat pushed over the long link (command 1008, in the group's push form,
 * LiveMsgPush): it is stored and goes into the group's conversation (type 2, named as the group
 * that the SDK holds), counted unread unless the chat shows that conversation, and its receipt is
 * sent back (W2GPushResponseTask). As for C2CPushParser, the message type is the pushed one plus 100.
 */
public class W2GPushParser implements MessageParser {
    public static final int CMD_W2G_PUSH = 1008;
    private static final String TAG = "W2GPushParser";

    @Override
    public int getCmdId() {
        return CMD_W2G_PUSH;
    }

    @Override
    public boolean parseData(byte[] data) {
        LiveChat.LiveMsgPush push;
        try {
            push = LiveChat.LiveMsgPush.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            Log.printErrStackTrace(TAG, e, "bad group push");
            return false;
        }
        ChatMsgEntity msg = new ChatMsgEntity();
        msg.setConvId(TypeConvert.toLong(push.getGroupId()));
        msg.setConvType(2);
        msg.setMsgSvrId(push.getMsgid());
        msg.setMsgLocalId(push.getMsgid());
        msg.setMsgType(push.getType() + 100);
        msg.setFrom(push.getFrom());
        msg.setFromName(push.getFromName());
        msg.setFromAvatar(push.getFromAvatar());
        msg.setTo(push.getGroupId());
        msg.setContent(push.getContent());
        msg.setCreateTime(push.getTimestamp());
        msg.setSendState(ChatMsgEntity.SEND_STATE_SENT);
        ChatMsgDaoUtil.insert(msg);
        boolean unread = msg.getConvId() != ImMsgManager.getInstance().getCurrentConvId();
        GroupEntity group = DataManager.getInstance().getGroup(msg.getConvId());
        MessageManager.getInstance().addChatMsgToConversation(msg, group != null ? group.getGroupName() : "", unread);
        ImSdkManager.getInstance().notifyChatMsg(msg);
        MarsFacade.sendTask(new W2GPushResponseTask(push.getMsgid()));
        return true;
    }
}
