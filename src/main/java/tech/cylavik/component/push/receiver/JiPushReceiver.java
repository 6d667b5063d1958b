/*
 * Handles broadcasts from the JPush SDK. Each intent's extra JSON is parsed into a shared
 * MessageData and a message id. The intent's action then decides what happens next: the
 * registration id can go to the listener, PushManager's pushArrive or pushLaunch can be called
 * with source type 3, or the data can be passed to the registered push listener. Pass-through
 * messages are checked on a background thread against ids stored through MessageDao before the
 * listener hears of them. handleData must run before the action branch, because the branches and
 * the thread read msgId and messageData from instance fields. The listener is null-checked each
 * time, since none may be registered.
 */
package tech.cylavik.component.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.push.MessageData;
import tech.cylavik.component.push.PushManager;
import tech.cylavik.component.push.db.Message;
import tech.cylavik.component.push.db.MessageDao;

public class JiPushReceiver extends BroadcastReceiver {

    private static String TAG = "GZPUSH_JiPushReceiver";

    /**
     * Set by handleData from the push_message_id JSON field, empty when that field is absent; a
     * failed parse leaves the previous value in place.
     */
    private String msgId;

    private Context mContext;
    private Intent mIntent;
    private Bundle bundle;
    /**
     * Created once per receiver instance and overwritten on each parse, so JPushThread reads
     * whatever the latest handleData call left here.
     */
    MessageData messageData;

    @Override
    public void onReceive(Context context, Intent intent) {
        // 测试逻辑,可以查看收到的消息内容
        if (PushManager.getInstance().isDebug()) {
            // Debug logging only; a null intent returns here, while outside debug mode the later
            // getExtras call throws and the catch below swallows it.
            if (null == intent) {
                Log.i(TAG, "onReceive invoked: intent is null");
                return;
            } else {
                Log.i(TAG, "onReceive intent: " + intent.toString());
            }

            Bundle bundle = intent.getExtras();
            if (null == bundle) {
                return;
            }
            // 查看收到消息中的payload
            for (String key : intent.getExtras().keySet()) {
                Object value = intent.getExtras().get(key);
                if (null == value) {
                    continue;
                }
                Log.d(TAG, "Key=" + key + ", content=" + value.toString());
            }
            Log.i(TAG, "注册id " + "regId: " + JPushInterface.getRegistrationID(context));
        }

        try {
            this.mContext = context;
            this.mIntent = intent;

            // Context, intent and bundle are kept in fields because JPushThread can still be
            // running after onReceive returns.
            bundle = intent.getExtras();
            if (null == bundle) {
                return;
            }

            String dataStr = bundle.getString("cn.jpush.android.EXTRA");
            // Called up front so msgId is set before pushArrive or pushLaunch uses it; the
            // branches that notify the listener call it again, re-parsing the same string into the
            // same object.
            handleData(bundle, dataStr);

            Log.d(TAG, "极光接收Action:" + intent.getAction());
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {

                String regId = JPushInterface.getRegistrationID(context);

                if (PushManager.getInstance().getPushListener() != null) {
                    PushManager.getInstance().getPushListener().onReceivedRegistration(context, regId, PushManager.KEY_JPUSH_TOKEN);
                }

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                //透传消息
                PushManager.getInstance().pushArrive(msgId, 3);
                // The duplicate check and database write run off the broadcast thread.
                new JPushThread().start();
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                //通知 （通知展示时，msgId可用）

                PushManager.getInstance().pushArrive(msgId, 3);

                if (PushManager.getInstance().getPushListener() != null) {
                    // Notifications are reported and passed on without the duplicate check that
                    // pass-through messages get.
                    PushManager.getInstance().getPushListener().onMessageReceived(context, handleData(bundle, dataStr));
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

                PushManager.getInstance().pushLaunch(msgId, 3);
                if (PushManager.getInstance().getPushListener() != null) {
                    //点击通知
                    Log.d(TAG, "极光接收者，触发点击");
                    PushManager.getInstance().getPushListener().onMessageClicked(context, handleData(bundle, dataStr));
                }

            } else {
                // Any other JPush action is handed to the listener with the raw intent.
                if (PushManager.getInstance().getPushListener() != null) {
                    PushManager.getInstance().getPushListener().onReceivedOtherJiPushActions(context, intent);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private MessageData handleData(Bundle bundle, String dataStr) {
        if (null == messageData) {
            messageData = new MessageData();
        }
        if (!TextUtils.isEmpty(dataStr)) {
            try {
                JSONObject json = new JSONObject(dataStr);
                msgId = json.optString("push_message_id");
                messageData.title = bundle.getString("cn.jpush.android.TITLE");
                messageData.content = bundle.getString("cn.jpush.android.MESSAGE");
                messageData.data = json.optString("content");
                messageData.bubble = json.optString("badge");
                // extr holds every top-level field as a string, including push_message_id, content
                // and badge themselves.
                messageData.extr = jsonObjectToMap(json);
                messageData.messageId = msgId;
                return messageData;
            } catch (JSONException e) {
                // A malformed extra returns the object unchanged, so it keeps the values from an
                // earlier parse.
                return messageData;
            }
        } else {
            return messageData;
        }
    }

    /**
     * Each value is read with getString; a JSONException stops the loop, and the map keeps only
     * the keys copied before it.
     */
    public Map<String, String> jsonObjectToMap(JSONObject json) {
        // Find the iterator of the JSON object
        Iterator iter = json.keys();
        // Init a map to be filled
        Map<String, String> map = new HashMap<String, String>();
        // Iterate over the json keys and add it to the map
        try {
            while (iter.hasNext()) {
                // Get key
                String key = (String) iter.next();
                // Add key and value to map
                map.put(key, json.getString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    private class JPushThread extends Thread {
        @Override
        public void run() {
            MessageDao dao = new MessageDao(mContext.getApplicationContext());

            // Locking on the class object makes the count check and insert one step for all
            // receiver instances in the process. For example, if two broadcasts carry id "a", the
            // first sees count 0, stores the id and notifies the listener; the second sees count 1
            // and does nothing.
            synchronized (JiPushReceiver.class) {
                int count = dao.getCount(msgId);
                if (count <= 0) {
                    // Stores id 0 and the current epoch milliseconds as text for the message time.
                    Message message = new Message(0, msgId, "" + System.currentTimeMillis());
                    dao.add(message);

                    if (PushManager.getInstance().getPushListener() != null) {
                        PushManager.getInstance().getPushListener().onMessagePassThroughReceived(mContext, messageData, 3);
                    }
                }
            }

        }
    }
}
