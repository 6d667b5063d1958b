/*
 * Receives Xiaomi push SDK callbacks and forwards them to PushManager and its listener. On
 * notification arrival or click, it reports arrival or launch with channel code 2 and gives the
 * listener a MessageData from getMessageData. A pass-through message is stored in fields and
 * processed on a new XPushThread. That thread reports arrival, drops ids already saved in
 * MessageDao, saves new ones and calls onMessagePassThroughReceived. A successful register command
 * stores the id in REG_ID, and in onCommandResult also sends it to PushManager as mi_token.
 */
package tech.cylavik.component.push.receiver;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;
import java.util.Map;

import tech.cylavik.component.push.MessageData;
import tech.cylavik.component.push.PushManager;
import tech.cylavik.component.push.db.Message;
import tech.cylavik.component.push.db.MessageDao;

/**
 * 小米推送相关接口
 */
public class MiPushReceiver extends PushMessageReceiver {

    /**
     * Static, so it holds the id from whichever receiver instance last saw a successful register
     * result.
     */
    public static String REG_ID;
    private static final String TAG = "GZPUSH_MiPushReceiver";
    private String mTopic;
    private String mAlias;
    private String mUserAccount;
    private String mStartTime;
    private String mEndTime;

    private Context mContext;
    /**
     * Read by XPushThread.run when the thread runs, so both this field and mContext must be
     * assigned before the thread starts.
     */
    private MiPushMessage miPushMessage;
    private String mMessage;

    /**
     * 收到透传消息，交给后台线程去重、入库并回调。
     *
     * @param context
     * @param message
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        this.mContext = context;
        this.miPushMessage = message;

        new XPushThread().start();

        // Only the first non-empty value among topic, alias and user account is recorded.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }

    /**
     * 通知消息，在设备通知栏上出现，点击后应用响应通知消息事件  点击拉起消息
     *
     * @param context
     * @param message
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {

        Log.i(TAG, "小米message:" + JSON.toJSON(message));
        if (message != null) {
            // The message id comes from the extras map; every report in this class passes 2 as the
            // second argument.
            PushManager.getInstance().pushLaunch(message.getExtra().get("push_message_id"), 2);
            // The listener is called only when the content is non-empty and a listener is set;
            // getMessageData returns null if the extras are null.
            if (!TextUtils.isEmpty(message.getContent()) && PushManager.getInstance().getPushListener() != null) {
                PushManager.getInstance().getPushListener().onMessageClicked(context, getMessageData(message));
            }
        }

        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }

    /**
     * 客户端 APP 收到通知消息后，上报到达并回调监听。
     *
     * @param context
     * @param message
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {

        if (message != null) {
            // Unlike the click path, arrival goes to the listener without checking the content.
            PushManager.getInstance().pushArrive(message.getExtra().get("push_message_id"), 2);
            if (PushManager.getInstance().getPushListener() != null) {
                PushManager.getInstance().getPushListener().onMessageReceived(context, getMessageData(message));
            }
        }

        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        PushManager.getInstance().getPushListener();
        List<String> arguments = message.getCommandArguments();
        // First and second command arguments, or null when the SDK sent fewer.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // A result code of 0 is treated as success; failed commands change no state.
            if (message.getResultCode() == 0L) {
                REG_ID = cmdArg1;
                Log.i(TAG, "小米注册： " + REG_ID);
                // Only this path reports the token to PushManager; onReceiveRegisterResult just
                // stores REG_ID.
                PushManager.getInstance().updateToken(REG_ID, "mi_token", true);
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                // accept-time returns the start and end of the window as its two arguments.
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }

    /**
     * 第一次获取到regID的时候调用
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        PushManager.getInstance().getPushListener();
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                REG_ID = cmdArg1;
            }
        }
    }


    /**
     * Returns null for a null message or missing extras. data is passed through toGZData, so a
     * wrapped payload yields only n_extras.content, while title, content and badge come straight
     * from the message.
     */
    public MessageData getMessageData(MiPushMessage message) {
        if (message == null) {
            return null;
        }
        MessageData d = null;
        Map<String, String> extr = message.getExtra();
        if (extr != null) {
            d = new MessageData();
            d.title = message.getTitle();
            d.content = message.getDescription();
            d.data = this.toGZData(message.getContent());
            d.bubble = extr.get("badge");
            d.extr = extr;
            d.messageId = extr.get("push_message_id");
        }
        return d;
    }

    /**
     * Returns the input unchanged when it is empty, lacks _jmsgid_, or lacks m_content.n_extras.
     * Otherwise it returns n_extras.content, so
     * {"_jmsgid_":"a","m_content":{"n_extras":{"content":"x"}}} gives "x". Text that is not a JSON
     * object is returned unchanged too.
     */
    private String toGZData(String sourceData) {
        if (sourceData == null || sourceData.length() == 0) {
            return sourceData;
        }

        JSONObject sourceObject;
        try {
            sourceObject = JSON.parseObject(sourceData);
        } catch (Exception e) {
            return sourceData;
        }
        if (!sourceObject.containsKey("_jmsgid_")) {
            return sourceData;
        }

        JSONObject mContent = sourceObject.getJSONObject("m_content");
        if (mContent == null || !mContent.containsKey("n_extras")) {
            return sourceData;
        }

        JSONObject nExtras = mContent.getJSONObject("n_extras");

        return nExtras.getString("content");
    }

    /**
     * 透传消息去重后写入数据库并回调监听
     */
    private class XPushThread extends Thread {
        /**
         * The id is checked twice. The first check, outside the lock, exits early. The second,
         * inside the class lock, stops two threads carrying the same id from both saving it and
         * both calling the listener.
         */
        @Override
        public void run() {
            if (miPushMessage == null || mContext == null) {
                return;
            }
            Map<String, String> extr = miPushMessage.getExtra();
            if (extr == null) {
                return;
            }

            // Arrival is reported before the duplicate check, so a repeated delivery still reports
            // arrival.
            PushManager.getInstance().pushArrive(extr.get("push_message_id"), 2);

            mMessage = miPushMessage.getContent();
            MessageDao dao = new MessageDao(mContext.getApplicationContext());
            if (dao.getCount(extr.get("push_message_id")) > 0) {
                return;
            }

            MessageData d = new MessageData();
            d.title = miPushMessage.getTitle();
            d.content = miPushMessage.getDescription();
            // The raw content is stored here without toGZData, unlike in getMessageData.
            d.data = miPushMessage.getContent();
            d.bubble = extr.get("badge");
            d.extr = extr;
            d.messageId = extr.get("push_message_id");
            //保存数据库
            synchronized (MiPushReceiver.class) {
                if (dao.getCount(extr.get("push_message_id")) > 0) {
                    return;
                }
                // The row id is left to the database; the time is stored in milliseconds, the unit
                // MessageDao.delete() uses for its cutoff.
                dao.add(new Message(0, extr.get("push_message_id"), System.currentTimeMillis() + ""));
            }

            if (PushManager.getInstance().getPushListener() == null) {
                return;
            }
            PushManager.getInstance().getPushListener().onMessagePassThroughReceived(mContext, d, 2);
        }
    }
}
