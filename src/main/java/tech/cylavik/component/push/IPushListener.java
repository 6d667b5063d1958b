package tech.cylavik.component.push;

import android.content.Context;
import android.content.Intent;

/**
 * onReceivedRegistration delivers the push registration key. onMessagePassThroughReceived also
 * receives the AppID passed by the push layer.
 */
public interface IPushListener {
    /**
     * 应用在前台时收到消息，传送到消息处理
     *
     * @param context     Context
     * @param messageData MessageData
     */
    void onMessageReceived(Context context, MessageData messageData);

    /**
     * 应用在后台时收到消息，点击入口传送到消息处理
     *
     * @param context     Context
     * @param messageData MessageData
     */
    void onMessageClicked(Context context, MessageData messageData);

    /**
     * 透传消息
     */
    void onMessagePassThroughReceived(Context context, MessageData messageData, int AppID);

    /**
     * 初始化完成回调
     *
     * @param context    context
     * @param pushRegKey regKey
     * @param key        the vendor's token key, such as PushManager.KEY_JPUSH_TOKEN
     */
    void onReceivedRegistration(Context context, String pushRegKey, String key);

    /**
     * 所有极光应用相关消息
     *
     * @param context Application 主动配置类型时没有，建议使用Application上注册广播
     * @param intent  支持 JPushInterface.EXTRA_MESSAGE ，JPushInterface.EXTRA_TITLE ，JPushInterface.EXTRA_ALERT
     */
    void onReceivedOtherJiPushActions(Context context, Intent intent);
}
