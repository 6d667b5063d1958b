/*
 * Registers the current user with the live SDK and keeps the returned user id and name in
 * preferences. A logged-in registration is used when the config reports a login, and an anonymous
 * one otherwise. register clears the registered flag and the stored id and name, then dispatches
 * to one of the two paths. Both paths share one callback factory: its success handler stores the
 * info, sets the flag and notifies the caller, and its failure handler calls register again until
 * the config's retry limit is reached. When the home downgrade flag is set, neither path calls the
 * SDK or the caller's callback.
 */
package com.cylavik.nc.video.live.tx.manager;

import android.text.TextUtils;

import com.cylavik.im.livechat.LiveSdkManager;
import com.cylavik.im.livechat.callback.GZLiveApiCallBack;
import com.cylavik.im.model.remote.bean.LoginBean;
import com.cylavik.nc.core.f.ConfigFacade;
import com.cylavik.nc.core.util.UserNameManager;
import com.cylavik.nc.video.live.tx.api.LiveConfig;
import com.cylavik.nc.video.live.tx.api.LiveRoomCallback;

import common.core.utils.preference.PreferenceHelper;

import tech.cylavik.component.log.GLog;

public class RegisterManager2 {

    private static final String LIVE_TAG = "LiveSDKRegisterManager";
    /**
     * Preference keys written by saveLoginInfo and read back by getUserId and getUserName.
     */
    private static final String KEY_LIVE_SDK_USER_ID = "key_live_sdk_user_id";
    private static final String KEY_LIVE_SDK_USER_NAME = "key_live_sdk_user_name";

    /**
     * Register types passed to createRegisterCallback; they pick where the stored name comes from
     * and whether the display name and LiveManager are updated.
     */
    private static final int REGISTER_TYPE_ANONYMOUS = 0;
    private static final int REGISTER_TYPE_LOGIN = 1;

    /**
     * Counts retries of the current registration; reset once it succeeds or finally fails.
     */
    private int retryCount = 0;
    /**
     * Set true only by the success handler; cleared at the start of every register call and on
     * each failure.
     */
    private boolean registered = false;
    private final LiveConfig liveSdkConfig;

    public RegisterManager2(LiveConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("liveSDKConfig == null");
        }
        liveSdkConfig = config;
    }

    public boolean isRegistered() {
        return registered;
    }

    /**
     * Between the start of register and its success this returns the empty id written by
     * resetUserInfo.
     */
    public String getUserId() {
        return PreferenceHelper.getInstance().getString(KEY_LIVE_SDK_USER_ID);
    }

    public String getUserName() {
        return PreferenceHelper.getInstance().getString(KEY_LIVE_SDK_USER_NAME);
    }

    public void registerWithoutCallback() {
        register(null);
    }

    /**
     * The flag and stored info are cleared before dispatching, so a failed or still-running
     * registration never exposes the previous user's data.
     */
    public void register(LiveRoomCallback callback) {
        registered = false;
        resetUserInfo();
        if (liveSdkConfig.isLoggedIn()) {
            registerWithLogin(callback);
        } else {
            registerAnonymously(callback);
        }
    }


    /**
     * Under the downgrade flag this returns without calling the SDK or the callback, so a caller
     * waiting on the callback gets no answer.
     */
    public void registerAnonymously(LiveRoomCallback callback) {
        if (ConfigFacade.isDowngradeForHome()) {
            return;
        }
        GLog.d(LIVE_TAG, "register Anonymous");
        LiveSdkManager
                .getInstance()
                .anonymityRegister(liveSdkConfig.getAnonymousId(), createRegisterCallback(REGISTER_TYPE_ANONYMOUS, callback));
    }

    public void registerWithLogin(LiveRoomCallback callback) {
        if (ConfigFacade.isDowngradeForHome()) {
            return;
        }
        GLog.d(LIVE_TAG, "register login");
        LiveSdkManager
                .getInstance()
                .registerWithUserId(
                        liveSdkConfig.getUserId(),
                        liveSdkConfig.getUserName(),
                        liveSdkConfig.getUserSig(),
                        liveSdkConfig.getAccessToken(),
                        createRegisterCallback(REGISTER_TYPE_LOGIN, callback)
                );
    }

    /**
     * The type and caller callback are captured per request, while retryCount and registered are
     * shared instance state.
     */
    private GZLiveApiCallBack<LoginBean> createRegisterCallback(int type, LiveRoomCallback callback) {
        return new GZLiveApiCallBack<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                GLog.d(LIVE_TAG, "register Ok!");
                registered = true;
                retryCount = 0;
                saveLoginInfo(type, loginBean);
                syncUserName(type, loginBean);
                if (callback != null) {
                    callback.onLoginSucceed(loginBean);
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
                registered = false;
                // With a retry limit of 2 the count goes 0, 1, 2 across three failures: the first
                // two retry and the third reports onLoginFailed. That makes at most limit + 1
                // attempts.
                if (retryCount < liveSdkConfig.getRetryLimit()) {
                    retryRegister(callback);
                } else {
                    GLog.e(LIVE_TAG, "register failed: " + code + " -> " + errMsg);
                    retryCount = 0;
                    if (callback != null) {
                        callback.onLoginFailed(code, errMsg);
                    }
                }
            }
        };
    }

    private void retryRegister(LiveRoomCallback callback) {
        GLog.d(LIVE_TAG, "register retrying...");
        // The count is raised before register runs, because register does not touch retryCount and
        // the next failure handler compares against it.
        retryCount += 1;
        // The caller learns of the retry through onLogout, and the retry's result reaches the
        // same callback.
        if (callback != null) {
            callback.onLogout();
        }
        register(callback);
    }

    private void saveLoginInfo(int type, LoginBean loginBean) {
        // A null bean stores an empty id; resetUserInfo relies on this.
        String userId = (loginBean == null) ? "" : loginBean.getUid();
        PreferenceHelper.getInstance().putString2(KEY_LIVE_SDK_USER_ID, userId);
        String userNickName = resolveUserName(type, loginBean);
        PreferenceHelper.getInstance().putString2(KEY_LIVE_SDK_USER_NAME, userNickName);
        // Only anonymous results reach UserNameManager. Because resetUserInfo also takes this
        // branch, each register call first clears the display name.
        if (type == REGISTER_TYPE_ANONYMOUS) {
            UserNameManager
                    .getInstance()
                    .setDisplayName(userNickName);
        }
    }

    /**
     * Login registration always takes the name from the config and ignores the bean. Anonymous
     * registration takes it from the bean, or uses an empty name when the bean is null.
     */
    private String resolveUserName(int type, LoginBean loginBean) {
        String userName = "";
        if (type == REGISTER_TYPE_ANONYMOUS && loginBean != null) {
            userName = loginBean.getUserName();
        }
        if (type == REGISTER_TYPE_LOGIN) {
            userName = liveSdkConfig.getUserName();
        }
        return userName;
    }

    private void syncUserName(int type, LoginBean loginBean) {
        // 只有直接登陆后才同步用户
        if (type != REGISTER_TYPE_LOGIN) {
            return;
        }
        String userName = liveSdkConfig.getUserName();
        // 用户名为空，不做同步
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        // 相同，无需同步
        if (userName.equals(loginBean == null ? "" : loginBean.getUserName())) {
            return;
        }
        // 不为空且不同，才需要同步
        LiveManager.getInstance().setUserName(userName);
    }

    /**
     * Anonymous type with a null bean writes an empty id and name and clears the display name.
     */
    private void resetUserInfo() {
        saveLoginInfo(REGISTER_TYPE_ANONYMOUS, null);
    }
}
