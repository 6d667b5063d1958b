/*
 * Serves as the process-wide entry to the message center: a lazily created singleton holds the app
 * id, server environment, title bar theme and the caller's click and bundle callbacks. init must
 * run first so that appId is set and MessageController is initialized. The open methods then start
 * MessageGroupActivity or MessageListActivity with app and user ids as extras. The package-private
 * get methods let those screens invoke whichever callback was stored. The query methods forward to
 * MessageController and turn its responses into simpler callbacks.
 */
package tech.cylavik.com.message_center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.mobile.base.Environment;
import com.mobile.base.network.BaseRequest;

import tech.cylavik.com.message_center.protocel.MessageGroupProtocol;
import tech.cylavik.com.message_center.protocel.UnReadMessgaeCountProtocol;
import tech.cylavik.component.network.EnvironmentConfig;

public class MessageCenterManager {

    private static final String TAG = "MessageCenterManager";
    private String appId;
    private OnMessageDetailClickListener onMessageDetailClickListener;
    private OnMessageLinkClickListener onMessageLinkClickListener;
    private static MessageCenterManager mInstance = null;
    private OnBundleCallBack onBundleCallBack;
    public final String ONLINE_CYLAVIK_HOST = "https://api.example";
    public final String PRE_CYLAVIK_HOST = "https://api-pre.example";
    public final String TEST_CYLAVIK_HOST = "https://api-test.example";
    /**
     * Starts on the test host until setEnv is called, and getHost may still override it.
     */
    private String baseUrl = TEST_CYLAVIK_HOST;
    private OnMessageDetailClickCallBack onMessageDetailClickCallBack;
    /**
     * Opaque ARGB defaults: a green title bar background and white text.
     */
    private int titleColor = 0xff22AC38;//标题栏背景颜色
    private int fontColor = 0xffffffff;//字体颜色
    private boolean isFullScreen;//是否是全屏状态
    private boolean isShowDetailBtn = true;

    /**
     * 设置titlebar的背景颜色和字体颜色
     *
     * @param titleColor
     * @param fontColor
     */
    public void setTitleBarTheme(int titleColor, int fontColor, boolean isFullScreen) {
        this.titleColor = titleColor;
        this.fontColor = fontColor;
        this.isFullScreen = isFullScreen;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getFontColor() {
        return fontColor;
    }

    /**
     * 再init初始化的时候需要设置appid
     *
     * @param context
     * @param appId
     */
    public void init(Context context, String appId) {
        this.appId = appId;
        // Initializes the controller singleton, which the unread-count and first-message queries
        // later use.
        MessageController.getInstance().init(context);
    }

    public void setAppToken(String appToken) {
        MessageController.getInstance().setToken(appToken);
    }

    public void setEnv(Environment environment) {
        // Each listed environment picks one host, and any other value falls to the online host.
        switch (environment) {
            case TEST:
                baseUrl = TEST_CYLAVIK_HOST;
                break;
            case SIM:
                baseUrl = PRE_CYLAVIK_HOST;
                break;
            case ONLINE:
                baseUrl = ONLINE_CYLAVIK_HOST;
                break;
            default:
                baseUrl = ONLINE_CYLAVIK_HOST;
                break;
        }

    }

    /**
     * synchronized ensures the instance is created once even when several threads ask at the same
     * time.
     */
    public static synchronized MessageCenterManager getInstance() {
        if (mInstance == null) {
            mInstance = new MessageCenterManager();
        }

        return mInstance;
    }

    private MessageCenterManager() {
    }

    /**
     * In the network layer's STUB environment the stub server stands for every host.
     */
    public String getHost() {
        if (EnvironmentConfig.environment == EnvironmentConfig.Environment.STUB && EnvironmentConfig.stubBaseUrl != null) {
            // Strips every trailing slash from the stub URL, so a value ending in two slashes
            // loses both. Outside STUB, or without a stub URL, the environment host is returned.
            return EnvironmentConfig.stubBaseUrl.replaceAll("/+$", "");
        }
        return baseUrl;
    }

    /**
     * 打开个人的消息列表
     *
     * @param context
     * @param userId
     */
    public void openMessageGroupListPage(Context context, String userId) {
        // Only userId is checked in this overload; appId goes into the extra as it stands.
        if (TextUtils.isEmpty(userId)) {
            Log.e(TAG, "userId或appId为null!");
            return;
        }
        Intent intent = new Intent(context, MessageGroupActivity.class);
        intent.putExtra("app_id_key", appId);
        intent.putExtra("user_id_key", userId);
        context.startActivity(intent);
    }

    /**
     * 打开消息列表
     *
     * @param context
     * @param userId
     * @param onMessageDetailClickListener 消息详情页面点击的回调方法,在此接口中可以重新定义被点击详情的跳转
     */
    public void openMessageGroupListPage(Context context, String userId, OnMessageDetailClickListener onMessageDetailClickListener) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(appId)) {
            Log.e(TAG, "userId或appId为null!");
            return;
        }
        Intent intent = new Intent(context, MessageGroupActivity.class);
        intent.putExtra("app_id_key", appId);
        intent.putExtra("user_id_key", userId);
        // Stored on the singleton rather than the intent, so it outlives this call and stays set
        // until another call replaces it.
        this.onMessageDetailClickListener = onMessageDetailClickListener;
        context.startActivity(intent);
    }

    public void openMessageGroupListPage(Context context, String userId, OnMessageLinkClickListener onMessageLinkClickListener) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(appId)) {
            Log.e(TAG, "userId或appId为null!");
            return;
        }
        Intent intent = new Intent(context, MessageGroupActivity.class);
        intent.putExtra("app_id_key", appId);
        intent.putExtra("user_id_key", userId);
        this.onMessageLinkClickListener = onMessageLinkClickListener;
        context.startActivity(intent);
    }

    /**
     * 如果打开Sdk主页面时，需要返回相应的数据可以使用此方法
     *
     * @param context
     * @param userId
     * @param onBundleCallBack
     */
    public void openMessageGroupListPage(Context context, String userId, OnBundleCallBack onBundleCallBack) {

        // Delegates with a null detail callback, which clears any detail callback stored by an
        // earlier call.
        openMessageGroupListPage(context, userId, onBundleCallBack, null);

    }

    /**
     * 如果打开Sdk主页面时，需要返回相应的数据可以使用此方法
     *
     * @param context
     * @param userId
     * @param onBundleCallBack
     */
    public void openMessageGroupListPage(Context context, String userId, OnBundleCallBack onBundleCallBack, OnMessageDetailClickCallBack onMessageDetailClickCallBack) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(appId)) {
            Log.e(TAG, "userId或appId为null!");
            return;
        }
        Intent intent = new Intent(context, MessageGroupActivity.class);
        intent.putExtra("app_id_key", appId);
        intent.putExtra("user_id_key", userId);
        this.onBundleCallBack = onBundleCallBack;
        this.onMessageDetailClickCallBack = onMessageDetailClickCallBack;
        context.startActivity(intent);
    }

    /**
     * 打开消息详情页面
     *
     * @param context
     * @param userId
     * @param msgGroupTitle 列表的名字
     */
    public void openMessageDetailListPage(Context context, String userId, String msgGroupTitle) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(appId)) {
            Log.e(TAG, "userId或appId为null!");
            return;
        }
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("app_id_key", appId);
        intent.putExtra("user_id_key", userId);
        intent.putExtra("group_title", msgGroupTitle);
        context.startActivity(intent);
    }

    public Intent getMessageDetailPageIntent(Context context, String userId, String msgGroupTile) {
        Intent intent = null;
        // Returns null instead of an intent when either id is empty, so callers must check before
        // starting it.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(appId)) {
            Log.e(TAG, "userId或appId为null!");
        } else {
            intent = new Intent(context, MessageListActivity.class);
            intent.putExtra("app_id_key", appId);
            intent.putExtra("user_id_key", userId);
            intent.putExtra("group_title", msgGroupTile);
        }

        return intent;
    }

    /**
     * This hook and the three after it call the stored callback directly. Screens must check the
     * matching has method first, or a NullPointerException follows.
     */
    void getOnMessageLinkClickListener(Context context, String url) {
        onMessageLinkClickListener.onMessageLinkClick(context, url);
    }

    /**
     * 回调点击详情页面Item的方法
     *
     * @param context
     * @param url
     */
    void getOnMessageDetailClickListener(Context context, String url) {
        onMessageDetailClickListener.onMessageDetailClick(context, url);

    }

    /**
     * 返回Bundle对象
     *
     * @param context
     * @param bundle
     */
    void getOnBundleCallBack(Context context, Bundle bundle) {
        onBundleCallBack.onBundleCallBack(context, bundle);
    }

    /**
     * 返回Bundle对象
     *
     * @param context
     * @param bundle
     */
    void getOnMessageDetailClickCallBack(Context context, Bundle bundle) {
        onMessageDetailClickCallBack.onMessageDetailClick(context, bundle);
    }

    /**
     * 用户是否设置了callBack
     */
    boolean hasMessageLinkListener() {
        return onMessageLinkClickListener != null;
    }

    /**
     * 用户是否设置了callBack
     */
    boolean hasListener() {
        return onMessageDetailClickListener != null;
    }

    /**
     * 用户是否设置了callBack
     */
    boolean hasCallBack() {
        return onBundleCallBack != null;
    }

    boolean hasMessageDetailClickCallBack() {
        return onMessageDetailClickCallBack != null;
    }

    /**
     * 获取未读消息数
     *
     * @param userId
     * @param onUnReadMessageCallBack
     */
    public void getUnReadMessageCount(String userId, final OnUnReadMessageCallBack onUnReadMessageCallBack) {
        MessageController.getInstance().getUnReadMessageCountFromUser(appId, userId, new BaseRequest.ResponseCallback<UnReadMessgaeCountProtocol>() {
            @Override
            public void onSuccess(UnReadMessgaeCountProtocol data) {
                // The count arrives as a string. Null or empty yields 0, digits are parsed, and a
                // non-numeric value makes Integer.parseInt throw NumberFormatException inside this
                // callback.
                if (!TextUtils.isEmpty(data.message_count))
                    onUnReadMessageCallBack.onSuccess(Integer.parseInt(data.message_count));
                else {
                    onUnReadMessageCallBack.onSuccess(0);
                }
            }

            @Override
            public void onFail(UnReadMessgaeCountProtocol data, int code) {
                // The response body and error code are dropped; the caller only learns that the
                // request failed.
                onUnReadMessageCallBack.onFail();
            }
        });
    }

    /**
     * 获取第一条消息
     *
     * @param userId
     * @param onFirstMessageCallBack
     */
    public void getFirstMessage(String userId, final OnFirstMessageCallBack onFirstMessageCallBack) {
        String typeName = "1";
        // Passes "1" both as the type and as the next argument, then reports only the first
        // returned model.
        MessageController.getInstance().getMessageGroups(appId, userId, typeName, "1", new BaseRequest.ResponseCallback<MessageGroupProtocol>() {

            @Override
            public void onSuccess(MessageGroupProtocol data) {
                // An empty list is reported as success with null, so callers must treat null as
                // "no message" rather than as a failure.
                if (data.mModels.isEmpty())
                    onFirstMessageCallBack.onSuccess(null);
                else {
                    onFirstMessageCallBack.onSuccess(data.mModels.get(0));
                }
            }

            @Override
            public void onFail(MessageGroupProtocol data, int code) {
                onFirstMessageCallBack.onFail();
            }
        });

    }

    public boolean getIsFullScreen() {
        return isFullScreen;
    }

    /**
     * 用于控制标题右侧的详情按钮是否显示
     *
     * @param isShow
     */
    public void isShowDetailBtn(boolean isShow) {
        // Only stored here; getIsShowDetailBtn reads it back.
        this.isShowDetailBtn = isShow;
    }

    public boolean getIsShowDetailBtn() {
        return isShowDetailBtn;
    }
}
