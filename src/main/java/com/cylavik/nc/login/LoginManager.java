/*
 * Starts automatic login requests through AutoLoginRepository. The observed variant also saves the
 * returned login info and records when that refresh happened. refreshUserInfoIfStale reads that
 * recorded time and skips the request while it falls on the same day as now according to
 * Utils.isSameDay.
 */
package com.cylavik.nc.login;

import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.login.model.AutoLoginRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.utils.preference.SharePreferenceManager;

public final class LoginManager {

    public static void autoLoginIfLoggedIn() {
        // Returns early unless UserHelper reports the login as valid for the argument 0.
        if (!UserHelper.getInstance().isLoginValid(0)) {
            return;
        }
        autoLogin();
    }

    /** 如果登录态有效，则查看距离上次刷新是否跨天了，跨天就刷一次保证用户信息是最新的 */
    public static void refreshUserInfoIfStale(LifecycleOwner lifecycleOwner) {
        if (!UserHelper.getInstance().isLoggedIn()) {
            return;
        }
        // -1 means no refresh has been recorded yet, which always leads to a new request.
        long lastTime = SharePreferenceManager.getInstance().getLongOrDefault("last_refresh_user_info", -1L);
        long now = System.currentTimeMillis();
        if (lastTime != -1L && Utils.isSameDay(lastTime, now)) {
            return;
        }
        autoLoginAndObserve(lifecycleOwner);
    }

    public static void autoLoginAndObserve(LifecycleOwner lifecycleOwner) {
        AutoLoginRepository repository = new AutoLoginRepository();
        // The result arrives through LiveData observed with lifecycleOwner, so it is handled only
        // while that owner is active.
        repository.requestAutoLogin(false).liveData.observe(lifecycleOwner, resource -> onAutoLoginResult(resource));
    }

    // 请求成功且data不为null，才算成功
    private static void onAutoLoginResult(Resource resource) {
        if (resource == null || !resource.isSuccessful() ||
                resource.data == null) {
            return;
        }
        UserHelper.getInstance().saveBasicLoginInfo((LoginInfoModel) resource.data);
        // The time is saved only after a successful result, so a failed request keeps the old time
        // and the next call tries again.
        SharePreferenceManager.getInstance().putLong("last_refresh_user_info", System.currentTimeMillis());
    }

    public static void autoLogin() {
        // This path observes no result and does not update last_refresh_user_info in this class.
        new AutoLoginRepository().autoLogin();
    }
}
