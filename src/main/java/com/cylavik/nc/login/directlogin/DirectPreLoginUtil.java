/*
 * Starts the one-click login number prefetch only when the user is logged out, the
 * "is_one_click_login_needed" preference is true or unset, and quick login is supported.
 */
package com.cylavik.nc.login.directlogin;

import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.login.newlogin.LoginManagerImpl;

import common.core.utils.preference.SharePreferenceManager;

public class DirectPreLoginUtil {

    public static void prefetchOneClickLogin() {
        if (!UserHelper.getInstance().isLoggedIn() &&
                SharePreferenceManager.getInstance().getBooleanOrDefault("is_one_click_login_needed",
                        true) && LoginManagerImpl.getInstance().isSupportQuickLogin()) {
              LoginManagerImpl.getInstance().triggerPrefetchNum();
        }
    }

}
