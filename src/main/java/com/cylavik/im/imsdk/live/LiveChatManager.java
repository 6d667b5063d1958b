package com.cylavik.im.imsdk.live;

import com.cylavik.im.imsdk.bean.EnterSceneBean;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.utils.GsonUtil;

/**
 * The text that a live room's chat shows for a message: a message that someone came in (type 1)
 * or left (type 2) shows its control text, a text message (100) its content, anything else a
 * placeholder.
 */
public class LiveChatManager {

    private static final LiveChatManager INSTANCE = new LiveChatManager();

    private LiveChatManager() {
    }

    public static LiveChatManager getInstance() {
        return INSTANCE;
    }

    public String extractText(ChatMsgEntity chatMsgEntity) {
        int type = chatMsgEntity.getMsgType();
        if (type != 1 && type != 2 && type != 100) {
            return "[不支持的消息]";
        }
        try {
            if (type == 100) {
                return chatMsgEntity.getContent();
            }
            // Coming in and leaving carry the same body: the control text and the room's count.
            EnterSceneBean ctrl = GsonUtil.getInstance().toBean(chatMsgEntity.getContent(), EnterSceneBean.class);
            if (ctrl != null) {
                return ctrl.getCtrlContent();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
