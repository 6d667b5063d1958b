/*
 * Handles vivo push SDK callbacks. A notification click is turned into MessageData and given to
 * PushManager's listener when one is set, and a new registration id is only logged.
 */
package tech.cylavik.component.push.receiver;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.HashMap;

import tech.cylavik.component.push.MessageData;
import tech.cylavik.component.push.PushManager;
import tech.cylavik.component.push.bean.JiMessageContent;

public class VivoClickReceiver extends OpenClientPushMessageReceiver {

    public static final String TAG = "GZPUSH_VivoReceiver";

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        Log.i(TAG, "VIVO 点击：" + JSON.toJSON(msg));
        if (PushManager.getInstance().getPushListener() != null) {
            PushManager.getInstance().getPushListener().onMessageClicked(context, handleData(msg));
        }
    }

    /**
     * TOKEN
     *
     * @param context
     * @param regId
     */
    @Override
    public void onReceiveRegId(Context context, String regId) {
        Log.i(TAG, "得到vivo token" + "：" + regId);
    }


    /**
     * Always returns a non-null MessageData. Fields set before a failure are kept, so if the skip
     * content fails to parse or lacks m_content.n_extras, data and extr stay unset while id, title
     * and content stay filled.
     */
    private MessageData handleData(UPSNotificationMessage message) {
        MessageData messageData = new MessageData();
        if (message != null) {
            try {
                messageData.messageId = String.valueOf(message.getMsgId());
                messageData.title = message.getTitle();
                messageData.content = message.getContent();
                // The skip content is expected to be the JiMessageContent JSON; the payload and
                // push id are read from its n_extras.
                JiMessageContent jiMessageContent = JSON.parseObject(message.getSkipContent(), JiMessageContent.class);
                messageData.data = jiMessageContent.getmContent().getnExtras().getContent();
                // Builds an extras map with the push_message_id key that MiPushReceiver reads, so
                // the listener finds the id under the same key for both channels.
                HashMap<String, String> extr = new HashMap<>();
                extr.put("content", jiMessageContent.getmContent().getnExtras().getContent());
                extr.put("push_message_id", jiMessageContent.getmContent().getnExtras().getPushMessageId());
                messageData.extr = extr;
            } catch (Exception e) {
                Log.i(TAG, "解析异常：" + e);
                e.printStackTrace();
            }
        }
        return messageData;
    }
}
