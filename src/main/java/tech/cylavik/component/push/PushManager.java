/*
 * Process-wide singleton that collects push tokens from several vendor SDKs and reports them, with
 * the user ids, to the push server. init stores the settings, then initTokens registers with each
 * SDK the device qualifies for. Tokens arrive synchronously, on a background thread or in SDK
 * callbacks, and each one goes through updateToken, which stores it in the shared synchronized map
 * and re-sends the whole registration. registPush builds its parameters from mAppId, the
 * manufacturer, the current user ids and every stored token. Other calls report message arrival
 * and launch, unregister the device, and clear the local message table once the check interval has
 * passed.
 */
package tech.cylavik.component.push;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.heytap.mcssdk.callback.PushAdapter;
import com.huawei.hms.aaid.HmsInstanceId;
import com.igexin.sdk.IUserLoggerInterface;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import common.core.utils.preference.SharePreferenceManager;

import tech.cylavik.component.network.PhoneInfoHelper;
import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;
import tech.cylavik.component.push.Util.DeviceUtils;
import tech.cylavik.component.push.activity.GetuiInvokeActivity;
import tech.cylavik.component.push.db.MessageDao;
import tech.cylavik.component.push.network.PushRequest;
import tech.cylavik.component.push.network.model.ComModel;

public class PushManager {

    private boolean isDebug;

    /**
     * Set by initTokens, or by registPush(Context, ...) when it is still null. The vendor setups
     * read it, so initTokens assigns it before calling them.
     */
    private Context mContext;

    /**
     * Device manufacturer, sent as the factory parameter with every registration.
     */
    private static final String FACTORY = Build.MANUFACTURER;

    private String mUserId;

    private String mChdUserId;

    private IPushListener mPushListener;

    public int mAppId;

    public static final String TAG = "GZPUSH_PushManager";

    public static final String KEY_GETUI_TOKEN = "g_token";

    public static final String KEY_VIVOPUSH_TOKEN = "v_token";

    public static final String KEY_MIPUSH_TOKEN = "mi_token";

    public static final String KEY_HUAWEIPUSH_TOKEN = "h_token";

    public static final String KEY_OPPOPUSH_TOKEN = "o_token";

    public static final String KEY_JPUSH_TOKEN = "j_token";

    /**
     * Maps each KEY_*_TOKEN name to its token. It is synchronized because SDK callbacks and the
     * Huawei thread write to it while registPush copies it. The keys themselves become request
     * parameters, so renaming one changes what the server receives.
     */
    private Map<String,String> pushTokens = Collections.synchronizedMap(new HashMap<String,String>());

    /**
     * Seven days in milliseconds: 7*24*60*60*1000 = 604,800,000.
     */
    private static final long PASSTIME = 7*24*60*60*1000L;

    private long passMillisecond = PASSTIME;

    /**
     * Minimum time since the last cleanup before handleMessageData clears the message table again.
     */
    private long checkMillisecond = PASSTIME;

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public IPushListener getPushListener() {
        return mPushListener;
    }

    public void setPushListener(IPushListener mPushListener) {
        this.mPushListener = mPushListener;
    }



    private PushManager() {
    }

    /**
     * The holder class is initialized by the JVM on first use, so the single instance is created
     * once, lazily, under the class-initialization lock.
     */
    public static PushManager getInstance() {
        return DataBaseManagerHolder.pushManager;
    }

    private static class DataBaseManagerHolder {
        private final static PushManager pushManager = new PushManager();
    }

    /**
     * 初始化PushManager类
     * @param context 上下文
     * @param isDebug 是否debug
     * @param appId appId
     * @param pushListener 推送监听器
     * @param userId 用户id
     * @param chdId 子id
     */
    public void init(Context context, boolean isDebug, int appId, IPushListener pushListener, String userId, String chdId) {
        this.isDebug = isDebug;
        // getInstance returns this same object, since the private constructor is only called by
        // the holder.
        PushManager.getInstance().setPushListener(pushListener);
        this.mAppId = appId;
        this.mUserId = userId;
        this.mChdUserId = chdId;
        // User ids are stored first because initTokens may register right away with them. Tokens
        // are collected before the cleanup and the channel setup.
        initTokens(context);
        PushManager.getInstance().handleMessageData(context);
        initDefaultPushChannel(context);
    }

    /**
     * 默认的channel(push)
     * @param context 上下文
     */
    private void initDefaultPushChannel(Context context){
        // Notification channels exist only from Android 8.0 (API 26); older versions skip this.
        // Calling init again reuses the "push" channel, because creating an existing id does not
        // add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.NotificationManager notificationManager =
                    (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel("push",
                    "示例推送",
                    android.app.NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * 初始化tokens
     * @param context 上下文
     */
    public void initTokens(Context context){
        // Must come before the vendor setups, which all read mContext.
        this.mContext = context;
        initHuaweiToken();
        initMiToken();
        initOppoToken(context);
        initVivoToken();
        initGetuiToken(context);
        // Reports any token already stored at this point, whether it was read synchronously or
        // kept from an earlier call; tokens that arrive later are reported by updateToken.
        if (pushTokens.size() > 0) {
            registPush(mUserId, mChdUserId);//token更新上报服务器
        }
    }

    /**
     * 注册个推
     * @param context 上下文
     */
    private void initGetuiToken(Context context){
        // Each vendor step runs only while its key is absent, so a repeated initTokens call does
        // not register again with an SDK that has already produced a token.
        if(!pushTokens.containsKey(KEY_GETUI_TOKEN)){
            try {
                com.igexin.sdk.PushManager.getInstance().setDebugLogger(context, new IUserLoggerInterface() {
                    @Override
                    public void log(String s) {
                        Log.i("GZPUSH_GETUI", s);
                    }
                });
                // registerPushActivity is looked up by reflection and made accessible before it is
                // invoked. Any failure, a missing method included, lands in the Throwable catch
                // and skips the rest of the setup, including the token read.
                Method method = com.igexin.sdk.PushManager.class.getDeclaredMethod("registerPushActivity",
                    Context.class, Class.class);
                method.setAccessible(true);
                method.invoke(com.igexin.sdk.PushManager.getInstance(), context.getApplicationContext(), GetuiInvokeActivity.class);
                com.igexin.sdk.PushManager.getInstance().initialize(context);
                // Read right after initialize. A null or empty id is dropped by updateToken, and
                // false means the listener is not called.
                String token = com.igexin.sdk.PushManager.getInstance().getClientid(context);
                updateToken(token, KEY_GETUI_TOKEN, false);
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 初始化华为token
     */
    private void initHuaweiToken() {
        if(!pushTokens.containsKey(KEY_HUAWEIPUSH_TOKEN) && DeviceUtils.isEMUI()){
            Log.i(TAG, "华为 手机");
            // getToken is a blocking call, so it runs on a new thread. Its result reaches
            // updateToken from that thread, which is why pushTokens is synchronized.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        ApplicationInfo info = mContext.getPackageManager()
                            .getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
                        Bundle metadata = info.metaData;
                        // Any "appid=" is removed from the manifest value, so "appid=X" becomes
                        // "X". A missing entry throws, and the catch below takes it.
                        String appId = metadata.getString("com.huawei.hms.client.appid").replace("appid=", "");
                        Log.i(TAG, "获取华为app Id：" + appId);
                        String token = HmsInstanceId.getInstance(mContext.getApplicationContext()).getToken(appId, "HCM");
                        updateToken(token, KEY_HUAWEIPUSH_TOKEN, true);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        Log.i(TAG, "异常：" + e);
                    }
                }
            }).start();
        }
    }

    /**
     * 初始化小米的token
     */
    private void initMiToken(){
        if(!pushTokens.containsKey(KEY_MIPUSH_TOKEN) && DeviceUtils.isMIUI()) {
            Log.i(TAG, "小米 手机");
            try {
                ApplicationInfo applicationInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
                // The manifest values carry a "MI-" prefix that is stripped before use; for
                // example, "MI-123" becomes "123". This method reads no token, so it stores no
                // key.
                String XMappid = applicationInfo.metaData.getString("XIAOMI_APPID").replace("MI-", "");
                String XMappkey = applicationInfo.metaData.getString("XIAOMI_APPKEY").replace("MI-", "");
                Log.i(TAG, "获取到的小米appId:" + XMappid);
                MiPushClient.registerPush(mContext, XMappid, XMappkey);
            } catch (Exception e) {
                Log.e(TAG, "获取meta_data异常：" + e);
            }
        }
    }

    private void initOppoToken(final Context context){
        if (!pushTokens.containsKey(KEY_OPPOPUSH_TOKEN) && DeviceUtils.isOppo(context)) {
            Log.i(TAG, "OPPO 手机");
            try {
                ApplicationInfo applicationInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
                // Same prefix rule with "OP-": "OP-abc" becomes "abc". A missing meta-data entry
                // throws and is caught below.
                String OPPOappKey = applicationInfo.metaData.getString("OPPO_APPKEY").replace("OP-", "");
                String OPPOappSecret = applicationInfo.metaData.getString("OPPO_APPSECRET").replace("OP-", "");
                com.heytap.mcssdk.PushManager.a().a(mContext, OPPOappKey, OPPOappSecret, new PushAdapter() {
                    @Override
                    public void onRegister(int code, String registerID) {
                        super.onRegister(code, registerID);
                        // A code of 0 is success. Any other code is only logged, with the
                        // registerID argument printed as the message.
                        if (code == 0) {
                            // Only the first successful registration stores an OPPO token; later
                            // callbacks are ignored once the key exists.
                            if (!pushTokens.containsKey(KEY_OPPOPUSH_TOKEN)) {
                                Log.i(TAG, "OPPO 注册 registerId: "+registerID);
                                updateToken(registerID, KEY_OPPOPUSH_TOKEN, true);
                            }
                        } else {
                            Log.i(TAG, "oppo注册失败" + " msg: " + registerID);
                        }
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "获取meta_data异常：" + e);
            }
        }
    }

    /**
     * 初始化VIVOtoken
     */
    private void initVivoToken() {
        if(!pushTokens.containsKey(KEY_VIVOPUSH_TOKEN) && DeviceUtils.isVivo()){
            Log.i(TAG, "VIVO 手机");
            PushClient.getInstance(mContext).initialize();
            PushClient.getInstance(mContext).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    // State 0 means push was turned on. Only then is the registration id read, and
                    // it is stored only if no vivo token exists yet.
                    if (state != 0) {
                        Log.i(TAG, "VIVO 打开推送异常");
                    } else {
                        if (!pushTokens.containsKey(KEY_VIVOPUSH_TOKEN)) {
                            String regId = PushClient.getInstance(mContext).getRegId();
                            Log.i(TAG, "VIVO 注册: "+regId);
                            updateToken(regId, KEY_VIVOPUSH_TOKEN, true);
                        }
                    }
                }
            });
        }
    }

    public Map<String,String> getPushTokens(){
        return pushTokens;
    }

    public void updateToken(String token, String key, boolean ifNeedPost){
        // Null or empty tokens are ignored, so nothing is stored, reported or passed to the
        // listener for them.
        if (token == null || token.length() <= 0) {
            return;
        }
        pushTokens.put(key, token);
        // Every accepted token re-sends the whole registration, tokens stored earlier included.
        registPush(mUserId, mChdUserId);//token更新上报服务器
        // ifNeedPost controls only the listener callback; the server report above happens either
        // way.
        if(ifNeedPost){
            if (token != null && PushManager.getInstance().getPushListener() != null) {
                PushManager.getInstance().getPushListener().onReceivedRegistration(mContext, token, key);
            }
        }

    }

    public void setChdUserId(String chdUserId) {
        this.mChdUserId = chdUserId;
    }

    public String getChdUserId() {
        return mChdUserId;
    }

    public Context getContext() {
        return mContext;
    }

    public long getCheckMillisecond() {
        return checkMillisecond;
    }

    /**
     * Takes a boxed Long that is unboxed on assignment, so passing null throws
     * NullPointerException. setPassMillisecond follows the same rule.
     */
    public void setCheckMillisecond(Long checkMillisecond) {
        this.checkMillisecond = checkMillisecond;
    }

    public long getPassMillisecond() {
        return passMillisecond;
    }

    public void setPassMillisecond(Long passMillisecond) {
        this.passMillisecond = passMillisecond;
    }

    public void unRegistPush(ResponseCallback<BaseResponse<ComModel>> callback, int appId, boolean needMd5) {
        // The user ids are cleared locally before the request, so a later registPush with no ids
        // sends neither user_id nor chd_user_id.
        setUserId("");
        setChdUserId("");
        PushRequest.getInstance().getApiService().unRegisterPush(appId, PhoneInfoHelper.IMEI, 0, needMd5).enqueue(callback);
        Log.d(TAG,"IMEI:"+PhoneInfoHelper.IMEI);
    }

    public void handleMessageData(Context context){
        SharePreferenceManager.getInstance().init(context);
        long last = SharePreferenceManager.getInstance().getLong("time_interval", 0L);
        long curr = System.currentTimeMillis();
        // Clears the whole message table once more than checkMillisecond has passed since the
        // stored time, then records the current time. With the default 7 days and no stored time
        // (0), the first call always clears.
        if (curr - last > getCheckMillisecond()) {
            new MessageDao(context.getApplicationContext()).delete();
            SharePreferenceManager.getInstance().putLong("time_interval", curr);
        }
    }

    public void unRegistPush() {
        // Uses the appId given to init, with needMd5 false and a callback that ignores the
        // outcome.
        unRegistPush(mAppId,false);
    }

    public void unRegistPush(int appId, boolean needMd5) {
        unRegistPush(new ResponseCallback<BaseResponse<ComModel>>() {
            @Override
            protected void onSuccess(BaseResponse<ComModel> data) {
            }

            @Override
            protected void onFail(int errorNo, String message) {
            }
        }, appId, needMd5);
    }

    public void registPush(Context context, String userId, String chdId) {
        // Fills mContext only when it is unset, so a context stored by initTokens is never
        // replaced.
        if (mContext == null) {
            mContext = context;
        }
        registPush(userId, chdId);
    }

    /**
     *  默认回调函数
     * @param userId
     * @param chdId
     */
    public void registPush(String userId, String chdId) {
        // The result is ignored; a failure is neither retried nor reported.
        registPush(userId, chdId, new ResponseCallback<BaseResponse<ComModel>>() {
            @Override
            protected void onSuccess(BaseResponse<ComModel> data) {
                // do nothing
            }

            @Override
            protected void onFail(int errorNo, String message) {
                // do nothing
            }
        });
    }

    /**
     * @param userId 用户ID
     * @param chdId 子用户ID
     * @param callback 注册后的操作
     */
    public void registPush(String userId,String chdId, final ResponseCallback<BaseResponse<ComModel>> callback) {
        // Any failure while building or enqueuing the request is caught and logged, so no
        // exception reaches the caller from here.
        try {
            // An empty id leaves the stored one unchanged, so passing null or "" keeps the current
            // user; only unRegistPush clears the ids.
            if (!TextUtils.isEmpty(userId)) {
                setUserId(userId);
            }

            if (!TextUtils.isEmpty(chdId)) {
                setChdUserId(chdId);
            }

            Map<String, String> params = new HashMap<String, String>();
            // Example: with appId 5, user "u1", no child id and only a Getui token, the params are
            // app_id=5, factory, user_id=u1, g_token and api_test=0.
            params.put("app_id", "" + mAppId);
            params.put("factory", FACTORY);
            if (!TextUtils.isEmpty(mUserId)) {
                params.put("user_id", mUserId);
            }
            if (!TextUtils.isEmpty(mChdUserId)) {
                params.put("chd_user_id", mChdUserId);
            }
            Map<String,String> pushTokens = getPushTokens();
            // Iterating a synchronizedMap requires holding its lock. putAll iterates, so without
            // the lock a concurrent updateToken could make the copy throw
            // ConcurrentModificationException.
            synchronized (pushTokens) {
                params.putAll(pushTokens);
            }
            params.put("api_test", "0");

            PushRequest.getInstance().getApiService().registerPush(params).enqueue(callback);
            // Logs every parameter, token values included, after the request has been queued.
            Set<String> keySet = params.keySet();
            for (String key : keySet) {
                Log.d(TAG, "注册参数： " + key + "  ,   " + params.get(key));
            }
        } catch (Throwable e) {
            Log.e(TAG, "注册异常：" + e);
            e.printStackTrace();
        }
    }

    /**
     * Sends app_id, message_id and provider_id to the launch endpoint. providerId is sent as a
     * decimal string, and the outcome is ignored.
     */
    public void pushLaunch (String messageId,int providerId){
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("app_id", "" + mAppId);
            params.put("message_id", messageId);
            params.put("provider_id", "" + providerId);

            PushRequest.getInstance().getApiService().pushLaunch(params).enqueue(new ResponseCallback<BaseResponse<ComModel>>() {
                @Override
                protected void onSuccess(BaseResponse<ComModel> data) {
                }

                @Override
                protected void onFail(int errorNo, String message) {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same parameters as pushLaunch, sent to the arrival endpoint; failures are only printed.
     */
    public void pushArrive (String messageId,int providerId){
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("app_id", "" + mAppId);
            params.put("message_id", messageId);
            params.put("provider_id", "" + providerId);

            PushRequest.getInstance().getApiService().pushArrive(params).enqueue(new ResponseCallback<BaseResponse<ComModel>>() {
                @Override
                protected void onSuccess(BaseResponse<ComModel> data) {
                }

                @Override
                protected void onFail(int errorNo, String message) {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void requestNotificationPermission(Context context) {
        // Does nothing on any device that DeviceUtils.isOppo does not match.
        if (DeviceUtils.isOppo(context)) {
            com.heytap.mcssdk.PushManager.a().f();
        }
    }
}
