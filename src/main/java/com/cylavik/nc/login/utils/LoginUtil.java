/*
 * Static helpers for the login flow. One helper marks the user as no longer logging in for the
 * first time and then runs the city check service found through ARouter. Four helpers pick the
 * statistic page type for the phone, code, WeChat-binding and phone-binding screens from two
 * states: the stored first-login flag and whether a main activity exists. Another helper shows a
 * closable warning dialog and then commits a warning-dialog tracking event.
 */
package com.cylavik.nc.login.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.service.ICheckCityService;
import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.track.AccountCancelWarnDialogTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.TextUtil;
import common.core.utils.preference.SharePreferenceManager;

public class LoginUtil {
    /**
     * 清除首次登录标记，并调用城市检查服务
     */
    public static void clearFirstLoginAndCheckCity() {
        // 清掉第一次登陆，之后就不在是第一次登陆了
        SharePreferenceManager.getInstance().putBoolean("is_first_login", false);

        // The service is looked up by route path, and the null check below covers the case where
        // nothing comes back.
        ICheckCityService iCheckCityService = (ICheckCityService) ARouter.getInstance()
                .build("/service/checkCity").navigation();

        if (null != iCheckCityService) {
            iCheckCityService.checkCity();
        }
    }

    public static StatisticTrack.IPageType getLoginPhonePageType() {
        // The first-login check comes first. A first login with no main activity gives
        // LOGIN_PHONE_FIRST. A later login with no main activity gives LOGIN_PHONE_PRE. Otherwise
        // the result is LOGINPHONE. The other three getters follow the same order.
        if (isFirstLogin()) {
            return PageType.LOGIN_PHONE_FIRST;
        } else if (isMainActivityAbsent()) {
            return PageType.LOGIN_PHONE_PRE;
        }
        return PageType.LOGINPHONE;
    }

    public static StatisticTrack.IPageType getLoginCodePageType() {
        if (isFirstLogin()) {
            return PageType.LOGIN_CODE_FIRST;
        } else if (isMainActivityAbsent()) {
            return PageType.LOGIN_CODE_PRE;
        }
        return PageType.LOGINCODE;
    }

    public static StatisticTrack.IPageType getBindingWechatPageType() {
        if (isFirstLogin()) {
            return PageType.BINDING_WECHAT_FIRST;
        } else if (isMainActivityAbsent()) {
            return PageType.BINDING_WECHAT_PRE;
        }
        return PageType.BINDING_WECHAT;
    }

    public static StatisticTrack.IPageType getBindingPhonePageType() {
        if (isFirstLogin()) {
            return PageType.BINDING_PHONE_FIRST;
        } else if (isMainActivityAbsent()) {
            return PageType.BINDING_PHONE_PRE;
        }
        return PageType.BINDING_PHONE;
    }

    private static final boolean isFirstLogin() {
        // Defaults to true when the key has never been written, so a fresh install counts as a
        // first login until clearFirstLoginAndCheckCity stores false.
        return SharePreferenceManager.getInstance().getBooleanOrDefault("is_first_login", true);
    }

    private static final boolean isMainActivityAbsent() {
        // The main activity is read from BaseActivity's static accessor.
        return BaseActivity.getMainActivity() == null;
    }

    /**
     * 展示弹窗
     */
    public static void showWarnDialog(String message, Activity context) {
        showWarnDialogWithListener(message, context, null);
    }

    public static void showWarnDialogWithListener(String message, Activity context, DialogInterface.OnDismissListener listener) {
        // Returns without showing a dialog or committing a track when the activity is null or
        // finishing, or when the message is null or empty.
        if (context == null || context.isFinishing() || TextUtils.isEmpty(message)) {
            return;
        }

        Dialog dialog = new SimpleDialog.Builder(context)
                .setType(1)
                .setTitle("")
                .setMessage(message)
                .setPositiveButton(TextUtil.getString(R.string.nc_core_close), null)
                .build();

        // The listener may be null, as passed by showWarnDialog, which leaves the dialog with no
        // dismiss listener.
        dialog.setOnDismissListener(listener);
        dialog.show();

        // The track is committed only after the dialog has been shown.
        AccountCancelWarnDialogTrack cancelWarnDialogTrack = new AccountCancelWarnDialogTrack(context);
        cancelWarnDialogTrack.commit();
    }
}
