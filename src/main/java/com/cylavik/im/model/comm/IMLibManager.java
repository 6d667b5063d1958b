/*
 * Keeps one process-wide instance that holds SDK setup (application, app ID, business line, debug
 * flags) and the signed-in account, and forwards long-link control to MarsFacade. init must run
 * first: it stores the Application that later calls pass to GlobalProvider and DeviceInfoUtils,
 * sets up preferences and builds the kickout parser. startAuth then loads account data into the
 * static ConfigInfo fields, creates a fresh trace salt and sends the auth task. The account
 * getters read ConfigInfo first and fall back to PreferenceManager, while the setters write both.
 */
package com.cylavik.im.model.comm;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.cylavik.im.MarsFacade;
import com.cylavik.im.model.comm.longlink.KickoutMessageParser;
import com.cylavik.im.model.local.sharedpreferences.PreferenceManager;
import com.cylavik.im.model.local.util.RSAUtils;
import com.cylavik.im.wrapper.listener.ITaskCallBack;
import com.cylavik.im.wrapper.util.GlobalProvider;
import com.cylavik.im.wrapper.util.MsgSecretUtils;

import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.network.PhoneInfoHelper;

public class IMLibManager {

    private boolean mDebugMode;
    private boolean mDevMode;
    private int mDebugModeInt;
    private int appId;
    private int businessLine;
    private Application mApplication;
    private String mTraceSalt;
    private KickoutMessageParser mKickoutMessageParser;
    /**
     * Set by the two setter methods below. Either may stay null, and a null slot is skipped when a
     * kickout arrives.
     */
    private KickoutListener mLiveKickoutListener,mCustomKickoutListener;

    /**
     * The holder class is loaded, and the instance created, on the first getInstance call. JVM
     * class initialisation makes that creation happen once, even with concurrent callers.
     */
    private static class IMLibManagerHolder {
        private static IMLibManager sInstance = new IMLibManager();
    }

    public static IMLibManager getInstance() {
        return IMLibManagerHolder.sInstance;
    }

    public int getAppId() {
        return appId;
    }

    public int getBusinessLine() {
        return businessLine;
    }

    public boolean isDebugMode() {
        return mDebugMode;
    }

    /** Whether the SDK talks to the developers' own servers. */
    public boolean isDev() {
        return mDevMode;
    }

    public void setDevMode(boolean devMode) {
        mDevMode = devMode;
    }

    /** The server environment: 1 test, 2 pre-release, 3 release. */
    public int getDebugModeInt() {
        return mDebugModeInt;
    }

    public void setDebugModeInt(int debugModeInt) {
        mDebugModeInt = debugModeInt;
    }

    public Application getApplication() {
        return mApplication;
    }

    /**
     * mApplication is assigned before setAppId and setDebugMode because both pass it to
     * GlobalProvider.save. PreferenceManager.init has to run before any account getter, since
     * those read preferences. XLog is set up only when the caller reports that this is the main
     * process.
     */
    public void init(Application application, int appId, int businessLine, boolean isDebug, boolean isMainProcess) {
        mApplication = application;
        this.businessLine = businessLine;
        PhoneInfoHelper.init(application);
        setAppId(appId);
        setDebugMode(isDebug);
        PreferenceManager.init(application);
        if (isMainProcess) { //日志写入,初始化
            CommonUtils.getInstance().initXLog(application, isDebug);
        }
        initKickout();
    }


    public void startAuth(boolean isDebug, ITaskCallBack taskCallBack) {
        // Fills ConfigInfo from preferences when the cached uid or token is unset, before both are
        // read for the task below.
        validateAccountInfo();
        // A new salt on each call: a random UUID with its four dashes removed, which leaves 32 hex
        // characters. The same value goes to MsgSecretUtils and into the auth task, and getTraceId
        // puts it in front of every trace ID.
        mTraceSalt = UUID.randomUUID().toString().replaceAll("-", "");
        // Copies the uid into ConfigInfo.accountInfo, the object initMars hands to MarsFacade,
        // when that object exists.
        setAccountUid(getUid());
        MsgSecretUtils.getInstance().setSecKey(mTraceSalt);

        MarsFacade.sendAuthTask(taskCallBack, String.valueOf(getUid()), IMLibManager.getInstance().getAppId(),
                getJwtToken(), "2.0.0.0", RSAUtils.getInstance().getRsaAlgorithm(isDebug),
                PhoneUtils.getInstance().getPlatformSystemInfo(mApplication), mTraceSalt, "", getAuthExtra());
    }

    /**
     * Builds a one-key JSON object such as {"deviceId":"abc"}. On JSONException the empty string
     * set first is returned.
     */
    private String getAuthExtra() {
        String extraStr = "";
        try {
            JSONObject extraMap = new JSONObject();
            String deviceId = DeviceInfoUtils.getDeviceId(mApplication);
            extraMap.put("deviceId", deviceId);

            extraStr = extraMap.toString();

            Log.i("auth_extra", "extra:" + extraStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return extraStr;
    }

    /**
     * Returns true only when a running process has both this process's pid and the package name as
     * its name. A secondary process whose name is the package name plus a suffix returns false.
     */
    private boolean isMainProcess(Application application) {
        ActivityManager am = ((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = application.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    private void initKickout(){
        // 初始化统一处理类,上层不用关心
        mKickoutMessageParser = new KickoutMessageParser(new KickoutListener() {
            @Override
            public void kickout(int code, String msg) {
                if(null != mCustomKickoutListener){
                    mCustomKickoutListener.kickout(code,msg);
                }
                if(null != mLiveKickoutListener){
                    mLiveKickoutListener.kickout(code,msg);
                }
            }
        });
    }

    /**
     * Both setters register the same parser with MarsFacade on every call. init must have run
     * first, or the parser is still null.
     */
    public void  setLiveKickoutListener(KickoutListener kickoutListener){
        //Mars推送监听
        MarsFacade.registerParser(mKickoutMessageParser);
        mLiveKickoutListener = kickoutListener;
    }

    public void setCustomKickoutListener(KickoutListener kickoutListener){
        //Mars推送监听
        MarsFacade.registerParser(mKickoutMessageParser);
        mCustomKickoutListener = kickoutListener;
    }

    private void setDebugMode(boolean debugMode) {
        mDebugMode = debugMode;
        // Saved under the key is_debug as the string "true" or "false", not as a boolean.
        if (debugMode) {
            GlobalProvider.save(mApplication, "is_debug", "true");
        } else {
            GlobalProvider.save(mApplication, "is_debug", "false");
        }
    }

    public void setAppId(int appId) {
        // Also persisted under app_id through mApplication, so a call made before init passes a
        // null application.
        this.appId = appId;
        GlobalProvider.save(mApplication, "app_id", appId);
    }


    //长连接操作
    public void initMars(Context context) {
        // Uses the main looper and ConfigInfo.accountInfo. setAccountUid later writes the uin into
        // that same object.
        MarsFacade.startMars(context, Looper.getMainLooper(), null, ConfigInfo.accountInfo);
    }

    public void marsStart() {
        // Marks the app as in the foreground before asking for the long link to be connected.
        MarsFacade.onForeground(true);
        checkLongLinkConnected();
    }

    public void marsStop() {
        MarsFacade.onForeground(false);
    }

    public void checkLongLinkConnected() {
        MarsFacade.makesureLongLinkConnected();
    }

    public void shutdown() {
        MarsFacade.release();
    }

    public void start() {
        MarsFacade.resetListeners();
    }

    public String getTraceId(String traceIdSuffix) {
        // Before the first startAuth the salt is null, and string concatenation then gives "null"
        // followed by the suffix. After startAuth, salt "ab12" and suffix "_7" give "ab12_7".
        return mTraceSalt + traceIdSuffix;
    }


    ///////////////////////////////////////// UID COOKIE ////////////////////////////////////////////////
    /*
     * 判断uid和jwtToken是否存在,不存在则重新读取
     */
    private void validateAccountInfo() {
        // A negative uid marks the cached uid as not loaded, and an empty or null token does the
        // same for the token.
        if (ConfigInfo.uid < 0 || TextUtils.isEmpty(ConfigInfo.jwtToken)) {
            updateAccountInfo();
        }
    }

    public void updateAccountInfo() {
        // getUid and getJwtToken read preferences only when the cache is unset, so valid cached
        // values stay unchanged here.
        ConfigInfo.uid = getUid();
        ConfigInfo.jwtToken = getJwtToken();
    }

    public long getUid() {
        if (ConfigInfo.uid < 0) {
            // Loads from the "_IM_ACCOUNT_SP_" preferences once. Later calls return the cached
            // value unless it is still negative.
            ConfigInfo.uid = PreferenceManager.getInstance().getLong("_IM_ACCOUNT_SP_", "key_uid");
        }
        return ConfigInfo.uid;
    }

    public void setUid(long uid) {
        // The token and user-name keys are built from this uid, so call setUid before setJwtToken
        // or setUserName. With uid 42 the token key becomes key_jwt_token_42.
        PreferenceManager.getInstance().putLong("_IM_ACCOUNT_SP_", "key_uid", uid);
        ConfigInfo.uid = uid;
    }

    public void setAccountUid(long uid) {
        if (null != ConfigInfo.accountInfo) {
            ConfigInfo.accountInfo.uin = uid;
        }
    }

    public void setJwtToken(String jwtToken) {
        PreferenceManager.getInstance().putString("_IM_ACCOUNT_SP_", "key_jwt_token_" + getUid(), jwtToken);
        ConfigInfo.jwtToken = jwtToken;
    }

    public String getJwtToken() {
        if (TextUtils.isEmpty(ConfigInfo.jwtToken)) {
            // Reads preferences only when the cache is empty. The key includes the uid from
            // getUid, which may read preferences first.
            ConfigInfo.jwtToken = PreferenceManager.getInstance().getString("_IM_ACCOUNT_SP_", "key_jwt_token_" + getUid());
        }
        return ConfigInfo.jwtToken;
    }

    public void setUserName(String userName) {
        PreferenceManager.getInstance().putString("_IM_ACCOUNT_SP_", "key_user_name_" + getUid(), userName);
        ConfigInfo.userName = userName;
    }

    public String getUserName() {
        if (TextUtils.isEmpty(ConfigInfo.userName)) {
            // Same lazy loading as the token, keyed by key_user_name_ followed by the uid.
            ConfigInfo.userName = PreferenceManager.getInstance().getString("_IM_ACCOUNT_SP_", "key_user_name_" + getUid());
        }
        return ConfigInfo.userName;
    }

    public void setUserAvatar(String userAvatar) {
        // Kept in memory only. Unlike the other account fields, the avatar is not written to
        // preferences.
        ConfigInfo.userAvatar = userAvatar;
    }

    public String getUserAvatar() {
        return ConfigInfo.userAvatar;
    }

    public void setJwtTokenTime(long time) {
        ConfigInfo.jwtTokenTime = time;
        // Unlike the token, this key has no uid suffix, so a single stored time is shared by all
        // accounts.
        PreferenceManager.getInstance().putLong("_IM_ACCOUNT_SP_", "key_jwt_token_time", time);
    }

    public long getJwtTokenTime() {
        // A value of zero or less counts as not loaded, so a stored time of 0 is read from
        // preferences again on every call.
        if (ConfigInfo.jwtTokenTime <= 0) {
            ConfigInfo.jwtTokenTime = PreferenceManager.getInstance().getLong("_IM_ACCOUNT_SP_", "key_jwt_token_time");
        }
        return ConfigInfo.jwtTokenTime;
    }
}
