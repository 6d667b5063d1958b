package tech.cylavik.component.push.Util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import tech.cylavik.component.push.MessageData;
import tech.cylavik.component.push.PushConstant;

/**
 * Turns a pass-through payload (key-value data) into MessageData.
 */
public class PassthroughUtils {

    /**
     * @return null when the payload has no push_message_id
     */
    public static MessageData handleData(Map<String, String> data) {
        if (data == null || TextUtils.isEmpty(data.get(PushConstant.PUSH_MESSAGE_ID))) {
            return null;
        }
        MessageData messageData = new MessageData();
        messageData.messageId = data.get(PushConstant.PUSH_MESSAGE_ID);
        messageData.data = data.get(PushConstant.PUSH_CONTENT);
        messageData.bubble = data.get(PushConstant.PUSH_BADGE);
        messageData.title = data.get("title");
        messageData.content = data.get("description");
        messageData.extr = new HashMap<>(data);
        return messageData;
    }
}
