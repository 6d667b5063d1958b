package com.cylavik.im.imsdk.chat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.imsdk.msg.DBMsgHelper;
import com.cylavik.im.imsdk.msg.MessageUtils;
import com.cylavik.im.model.comm.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.FileMsgEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.remote.bean.CardInfo;
import com.cylavik.im.wrapper.util.TypeConvert;

/**
 * Makes and reads messages of the dealer chat. A new message is the user's own, stamped now, in
 * state 1 (sending), with a local server id below 1 until the server numbers it. File messages
 * carry their FileMsgEntity as JSON content.
 */
public class ImChatMsgHelper {
    public static final int MSG_TYPE_TEXT = 100;
    public static final int MSG_TYPE_IMAGE = 101;
    public static final int MSG_TYPE_VOICE = 102;
    public static final int MSG_TYPE_FILE = 103;
    public static final int MSG_TYPE_BUSINESS_CARD = 106;
    public static final int MSG_TYPE_BIG_EXPRESSION = 109;
    public static final int MSG_TYPE_VIDEO = 111;
    public static final int MSG_TYPE_HTML = 122;
    public static final int MSG_TYPE_CARD = 130;
    public static final int MSG_TYPE_TEMPLATE_CARD = 131;
    public static final int MSG_TYPE_CUSTOM = 132;

    /** Conversation types: one-to-one, group, official group. */
    public static final int CONV_TYPE_C2C = 1;
    public static final int CONV_TYPE_GROUP = 2;
    public static final int CONV_TYPE_OFFICIAL = 3;

    private static final ImChatMsgHelper INSTANCE = new ImChatMsgHelper();

    public static ImChatMsgHelper getInstance() {
        return INSTANCE;
    }

    private ChatMsgEntity newMsg(String convId, int convType, int msgType) {
        ChatMsgEntity msg = new ChatMsgEntity();
        long now = System.currentTimeMillis();
        msg.setConvId(TypeConvert.toLong(convId));
        msg.setConvType(convType);
        msg.setMsgType(msgType);
        msg.setFrom(String.valueOf(IMLibManager.getInstance().getUid()));
        msg.setFromName(IMLibManager.getInstance().getUserName());
        msg.setFromAvatar(IMLibManager.getInstance().getUserAvatar());
        msg.setTo(convId);
        msg.setCreateTime(now);
        msg.setMsgLocalId(now);
        msg.setMsgSvrId(DBMsgHelper.getInstance().getMsgServerId(msg.getConvId()));
        msg.setSendState(ChatMsgEntity.SEND_STATE_SENDING);
        msg.setExtra(ImSdkManager.getInstance().getMsgExtra());
        return msg;
    }

    public ChatMsgEntity createTextMsg(String text, String convId, int convType) {
        ChatMsgEntity msg = newMsg(convId, convType, MSG_TYPE_TEXT);
        msg.setContent(text);
        return msg;
    }

    /** An image from path (or already at url) of the given size in pixels. */
    public ChatMsgEntity createImageMsg(String convId, int convType, String path, String url, int width, int height) {
        FileMsgEntity file = new FileMsgEntity();
        file.setFilePath(path);
        file.setUrl(url);
        file.setWidth(width);
        file.setHeight(height);
        file.setSize(new java.io.File(path == null ? "" : path).length());
        return fileMsg(convId, convType, MSG_TYPE_IMAGE, file);
    }

    /** A short video with its thumbnail; videoLength in seconds. */
    public ChatMsgEntity createVideoMsg(String convId, int convType, String url, String path, long size, int videoLength,
                                       String thumbnailUrl, String thumbnailPath, int thumbnailWidth, int thumbnailHeight) {
        FileMsgEntity file = new FileMsgEntity();
        file.setUrl(url);
        file.setFilePath(path);
        file.setSize(size);
        file.setVideoLenght((long) videoLength);
        file.setVideoThumbnailUrl(thumbnailUrl);
        file.setVideoThumbnailFilePath(thumbnailPath);
        file.setVideoThumbnailWidth(thumbnailWidth);
        file.setVideoThumbnailHeight(thumbnailHeight);
        file.setWidth(thumbnailWidth);
        file.setHeight(thumbnailHeight);
        return fileMsg(convId, convType, MSG_TYPE_VIDEO, file);
    }

    private ChatMsgEntity fileMsg(String convId, int convType, int type, FileMsgEntity file) {
        ChatMsgEntity msg = newMsg(convId, convType, type);
        msg.setFileMsg(file);
        msg.setContent(JSON.toJSONString(file));
        return msg;
    }

    /** A card (type 130); its content is the card as the card row reads it. */
    public ChatMsgEntity createCardMsg(String convId, int convType, CardInfo cardInfo) {
        ChatMsgEntity msg = newMsg(convId, convType, MSG_TYPE_CARD);
        msg.setContent(JSON.toJSONString(cardInfo));
        return msg;
    }

    /** The message as one line of text, as the conversation list and the copy menu show it. */
    public String extractText(ChatMsgEntity msg) {
        if (msg == null) {
            return "";
        }
        int type = msg.getMsgType();
        if (MessageUtils.getInstance().isCtrlMsgType(type)) {
            return msg.getContent() == null ? "" : msg.getContent();
        }
        switch (type) {
            case MSG_TYPE_TEXT:
                return msg.getContent() == null ? "" : msg.getContent();
            case MSG_TYPE_IMAGE:
                return "[图片]";
            case MSG_TYPE_VOICE:
                return "[语音]";
            case MSG_TYPE_VIDEO:
                return "[视频]";
            case MSG_TYPE_FILE:
                return "[文件]";
            case MSG_TYPE_BIG_EXPRESSION:
                return "[表情]";
            case MSG_TYPE_BUSINESS_CARD:
                return "[名片]";
            case MSG_TYPE_HTML:
            case MSG_TYPE_CARD:
            case MSG_TYPE_TEMPLATE_CARD:
            case MSG_TYPE_CUSTOM:
                return "[卡片]";
            default:
                return "[不支持的消息]";
        }
    }

    public boolean isFileMsg(int type) {
        return type == MSG_TYPE_IMAGE || type == MSG_TYPE_VOICE || type == MSG_TYPE_VIDEO || type == MSG_TYPE_FILE;
    }

    /** Whether the message belongs to an official group, whose messages can't be recalled. */
    public boolean isOfficialGroupType(ChatMsgEntity msg) {
        if (msg == null) {
            return false;
        }
        if (msg.getConvType() == CONV_TYPE_OFFICIAL) {
            return true;
        }
        GroupEntity group = DataManager.getInstance().getGroup(msg.getConvId());
        return group != null && group.getType() == CONV_TYPE_OFFICIAL;
    }

    /**
     * The file part of the message could not be found on the device: it is read again from the
     * message's content (the server's copy), and the chat is redrawn to load it from its url.
     */
    public void retryExtractDataFromServer(ChatMsgEntity msg) {
        if (msg == null || msg.getContent() == null) {
            return;
        }
        try {
            JSONObject json = JSON.parseObject(msg.getContent());
            FileMsgEntity file = json.toJavaObject(FileMsgEntity.class);
            FileMsgEntity held = msg.getFileMsg();
            if (held != null && file != null && (file.getUrl() == null || file.getUrl().isEmpty())) {
                file.setUrl(held.getUrl());
            }
            if (file != null) {
                file.setFilePath(file.getUrl());
                msg.setFileMsg(file);
            }
        } catch (RuntimeException e) {
            return;
        }
        com.cylavik.im.imsdk.msg.MessageManager.getInstance().updateMsgState(msg, msg.getSendState());
    }
}
