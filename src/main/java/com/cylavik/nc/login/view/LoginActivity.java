/*
 * Serves as the login route target but never hosts a fragment: onCreateFragment reads a "params"
 * Bundle from the launching Intent, records why one-click login may be unavailable, hands the
 * Bundle to LoginManagerImpl and finishes itself. Without that Bundle it only logs and returns
 * null.
 */
package com.cylavik.nc.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.login.directlogin.PhoneUtil;
import com.cylavik.nc.login.newlogin.LoginManagerImpl;
import com.cylavik.nc.login.track.NoEnterLoginPageTrack;
import com.cylavik.nc.login.utils.LoginUtil;
import com.cylavik.statistic.StatisticTrack;

import common.core.utils.preference.SharePreferenceManager;

import tech.cylavik.component.log.GLog;

@Route(path = "/nc_login/page")
public class LoginActivity extends RawActivity {
    //是否支持快捷登录
    private boolean isSupportLogin = false;
    private FrameLayout guideView;
    private static final String TAG = "LoginActivity";

    public static final String KEY_DIRECT_LOGIN = "direct_login";
    public static final String NEED_DIRECT_LOGIN = "1";
    public static final String NO_DIRECT_LOGIN = "0";
    public static final String KEY_LOGIN_PARAMS = "login_params";
    public static final String KEY_LOGIN_SPECIAL_PARAMS = "login_special_params";
    public static final String KEY_FROM_DIRECT_LOGIN_TYPE = "from_direct_login_type";

    @Override
    public void onPreOnCreate() {
        super.onPreOnCreate();
    }

    @Override
    protected RawFragment onCreateFragment() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("params");
            if (bundle != null) {
                // The tracking calls below only record reasons; none of them prevents the login
                // call.
                isSupportLogin = LoginManagerImpl.getInstance().isSupportQuickLogin();
                StatisticTrack.IPageType pageType = LoginUtil.getLoginPhonePageType();
                if (!isSupportLogin) {
                    // Code 1 is recorded when quick login is not supported.
                    new NoEnterLoginPageTrack(1, pageType).commit();
                }
                // The preference defaults to true, so code 3 is recorded only when false was
                // stored explicitly.
                if (!SharePreferenceManager.getInstance().getBooleanOrDefault("is_one_click_login_needed", true)) {
                    new NoEnterLoginPageTrack(3, pageType).commit();
                }
                boolean fromSplash = bundle.getBoolean("from_splash", false);
                // Disabled mobile data also records code 1, so both conditions together produce
                // two code-1 tracks.
                if (!PhoneUtil.isMobileDataEnabled(this)) {
                    new NoEnterLoginPageTrack(1, pageType).commit();
                }
                // Delegates with the original Bundle and the splash flag (default false), then
                // finishes right away.
                LoginManagerImpl.getInstance().login(this, bundle, fromSplash);
                finish();
            }
        }
        GLog.fatal(TAG, "onCreateFragment");
        // Returns null in every case.
        return null;
    }


    @Override
    protected String getLogTag() {
        return TAG;
    }
}
