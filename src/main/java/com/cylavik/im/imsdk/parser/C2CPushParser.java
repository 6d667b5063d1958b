package com.cylavik.im.imsdk.parser;

import com.cylavik.im.MarsFacade;
import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.model.local.greenopt.util.ChatMsgDaoUtil;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.parser.MessageParser;
import com.cylavik.im.task.C2CPushResponseTask;
import com.cylavik.im.wrapper.util.TypeConvert;
import com.cylavik.pigeon.protocol.protobuf.C2CPush;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.mars.xlog.Log;

/**
 * A one-to-one message pushed over the long link (command 1006): it is stored and goes into the
 * conversation with its sender, counted unread unless the chat shows that conversation, and its
 * receipt is sent back (C2CPushResponseTask). The long link's types start at 0: the message type
 * is the pushed one plus 100.
 */
public class C2CPushParser implements MessageParser {
    public static final int CMD_C2C_PUSH = 1006;
    private static final String TAG = "C2CPushParser";

    @Override
    public int getCmdId() {
        return CMD_C2C_PUSH;
    }

    @Override
    public boolean parseData(byte[] data) {
        C2CPush.C2CPushRequest push;
        try {
            push = C2CPush.C2CPushRequest.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            Log.printErrStackTrace(TAG, e, "bad C2C push");
            return false;
        }
        ChatMsgEntity msg = new ChatMsgEntity();
        msg.setConvId(TypeConvert.toLong(push.getFrom()));
        msg.setConvType(1);
        msg.setMsgSvrId(push.getMsgid());
        msg.setMsgLocalId(push.getMsgid());
        msg.setMsgType(push.getType() + 100);
        msg.setFrom(push.getFrom());
        msg.setFromName(push.getFromName());
        msg.setTo(push.getTo());
        msg.setContent(push.getContent());
        msg.setExtra(push.getExtra());
        msg.setCreateTime(push.getTimestamp());
        msg.setSendState(ChatMsgEntity.SEND_STATE_SENT);
        ChatMsgDaoUtil.insert(msg);
        boolean unread = msg.getConvId() != ImMsgManager.getInstance().getCurrentConvId();
        MessageManager.getInstance().addChatMsgToConversation(msg, push.getFromName(), unread);
        ImSdkManager.getInstance().notifyChatMsg(msg);
        MarsFacade.sendTask(new C2CPushResponseTask(push.getMsgid()));
        return true;
    }
}
