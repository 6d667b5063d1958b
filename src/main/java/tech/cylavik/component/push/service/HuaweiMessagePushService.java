/*
 * Handles Huawei HMS callbacks. New tokens are registered with PushManager as "h_token". Data
 * messages are converted by PassthroughUtils, reported with pushArrive code 4, and then passed to
 * a worker thread. That thread records each message id in the local message table and notifies the
 * push listener only the first time the id is seen, so repeated deliveries reach the listener
 * once.
 */
package tech.cylavik.component.push.service;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import java.util.Map;

import tech.cylavik.component.push.MessageData;
import tech.cylavik.component.push.PushManager;
import tech.cylavik.component.push.Util.PassthroughUtils;
import tech.cylavik.component.push.db.Message;
import tech.cylavik.component.push.db.MessageDao;

public class HuaweiMessagePushService extends HmsMessageService {
    private static final String TAG = "GZPUSH_PushService";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.i(TAG, "华为注册：" + token);
        PushManager.getInstance().updateToken(token, "h_token", true);
    }

    /**
     * 监听RemoteMessage Data消息， 收到透传消息时回调该方法
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if (remoteMessage != null) {
            Log.i(TAG, "华为透传：" + (remoteMessage == null ? "null" : JSON.toJSONString(remoteMessage)));
            Map<String, String> data = remoteMessage.getData();
            MessageData messageData = PassthroughUtils.handleData(data);
            // When handleData returns null, the message is dropped without reporting its arrival.
            if (messageData == null) {
                return;
            }
            PushManager.getInstance().pushArrive(messageData.messageId, 4);
            HwPushThread thread = new HwPushThread(messageData.messageId, messageData);
            thread.start();
        }
    }

    /**
     * Runs the database check off the callback thread, so onMessagePassThroughReceived is also
     * invoked on this worker thread.
     */
    private class HwPushThread extends Thread {
        private String msgId;
        private MessageData messageData;

        HwPushThread(String messageId, MessageData messageData) {
            msgId = messageId;
            this.messageData = messageData;
        }

        @Override
        public void run() {
            MessageDao messageDao = new MessageDao(HuaweiMessagePushService.this.getApplicationContext());
            int count;
            // Locking on the class object makes the count check and the insert one step across all
            // worker threads. Without it, two deliveries of one id could both see count 0 and both
            // notify.
            synchronized (HuaweiMessagePushService.class) {
                count = messageDao.getCount(msgId);
                if (count <= 0) {
                    messageDao.add(new Message(0, msgId, System.currentTimeMillis() + ""));
                }
            }
            // Uses the count read inside the lock, where a positive count means an earlier
            // delivery already stored this id. For example, the same id arriving twice gives
            // counts 0 and then 1, so the listener is notified once.
            if (count <= 0) {
                if (PushManager.getInstance().getPushListener() != null) {
                    PushManager.getInstance().getPushListener().onMessagePassThroughReceived(PushManager.getInstance().getContext(), messageData, 4);
                }
            }

        }
    }

}
