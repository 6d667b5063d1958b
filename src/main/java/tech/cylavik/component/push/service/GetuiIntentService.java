/*
 * Receives Getui push callbacks and forwards them to PushManager. Client ids and device tokens are
 * both registered under the token type "g_token". A transparent message payload is decoded from
 * JSON into MessageData, reported with pushLaunch code 3, and then handed to the push listener's
 * onMessageClicked. The remaining callbacks are empty overrides. Decoding tolerates an empty or
 * malformed payload by returning an unfilled MessageData.
 */
package tech.cylavik.component.push.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.push.MessageData;
import tech.cylavik.component.push.PushManager;

public class GetuiIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int i) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> clientid = " + clientid);
        Log.i("GZPUSH_GETUI", "个推注册：" + clientid);
        // Registers the client id under the same "g_token" type that onReceiveDeviceToken uses, so
        // whichever of the two arrives later is the last value passed to updateToken.
        PushManager.getInstance().updateToken(clientid, "g_token", true);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        // The payload bytes are decoded with the platform default charset.
        String msg = new String(gtTransmitMessage.getPayload());
        Log.i("GZPUSH_GETUI", "onReceiveMessageData：" + msg);
        MessageData messageData = deseiralize(msg);
        // The launch is reported before any listener check, so it is recorded even when no
        // listener is set or the message id is empty.
        PushManager.getInstance().pushLaunch(messageData.messageId, 3);

        if (PushManager.getInstance().getPushListener() != null) {
            Log.d(TAG, "极光接收者，触发点击");
            // A payload without "push_message_id" gives an empty id through optString, and a
            // malformed payload leaves messageId as constructed; either case skips the listener.
            if (messageData.messageId != null && messageData.messageId.length() != 0) {
                PushManager.getInstance().getPushListener().onMessageClicked(context, messageData);
            }
        }
    }

    @Override
    public void onReceiveDeviceToken(Context context, String deviceToken) {
        super.onReceiveDeviceToken(context, deviceToken);
        Log.i("GZPUSH_GETUI", "个推注册：" + deviceToken);
        PushManager.getInstance().updateToken(deviceToken, "g_token", true);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
    }

    /**
     * 通知被点击
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
    }

    /**
     * Parses the payload with org.json, where optString gives "" for a missing key. For example,
     * {"content":"hi"} gives messageId "" and data "hi". Every top-level key, including the three
     * read here, is also copied into extr. A JSONException leaves the object as constructed.
     */
    private MessageData deseiralize(String msg) {
        MessageData messageData = new MessageData();
        if (!TextUtils.isEmpty(msg)) {
            try {
                JSONObject obj = new JSONObject(msg);
                messageData.messageId = obj.optString("push_message_id");
                messageData.data = obj.optString("content");
                messageData.bubble = obj.optString("badge");
                messageData.extr = jsonObjectToMap(obj);
            } catch (JSONException ignore) {
            }
        }
        return messageData;
    }


    /**
     * Copies each top-level key with getString. A JSONException stops the loop, and the map keeps
     * only the entries read before it rather than failing the caller.
     */
    public Map<String, String> jsonObjectToMap(JSONObject jsonObject) {
        Map<String, String> mapTypes = new HashMap<>();
        try {
            Iterator<String> iterator = jsonObject.keys();
            String key;
            while (iterator.hasNext()) {
                key = iterator.next();
                String value = jsonObject.getString(key);
                mapTypes.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mapTypes;
    }
}
