/*
 * Copies a WeChat ID to the clipboard, shows a toast whose wording depends on a source type, and
 * opens the installed WeChat app once the toast's duration has passed. The copyAndShowHint
 * overloads fill in defaults and all lead to the four-argument form, which hands the text from
 * getHintMessage to showHintAndScheduleLaunch. Both scheduling methods share one static timer, so
 * a new schedule or cancelTimer drops any launch still pending.
 */
package com.cylavik.nc.core.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.socialize.WeiXinShare;
import com.cylavik.nc.core.util.tech.TechConfigUtils;

import common.core.base.Common;
import common.core.utils.ToastUtil;

import tech.cylavik.component.log.GLog;

public class WeChatUtils {

    /**
     * Quietly returns if the context is null or the feature is switched off. If WeChat is missing,
     * it shows a toast instead. If the package has no launch intent, nothing starts.
     */
    public static void launchWeChat(Context applicationContext) {

        if (applicationContext == null) {
            GLog.e("launchWX", "launch WeiXin failed, applicationContext == null");
            return;
        }

        if (!TechConfigUtils.isWeChatLiveOpen()) {
            GLog.w("launchWX", "launch WeiXin, but is not support by tech, ignore");
            return;
        }

        //检测是否安装微信
        if (!WeiXinShare.getInstance(Common.getInstance().getContext()).isInstalled()) {
            ToastUtil.showShortToastRes(R.string.nc_core_wechat_not_install);
            return;
        }

        Context context = applicationContext;

        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            // A fresh MAIN/LAUNCHER intent aimed at the launcher component opens the app as the
            // home screen would. FLAG_ACTIVITY_NEW_TASK is required because the context may not be
            // an Activity.
            Intent launchIntent = new Intent(Intent.ACTION_MAIN);
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.setComponent(intent.getComponent());
            context.startActivity(launchIntent);
        }
    }

    /**
     * Source type 1 gives the contact-WeChat text with the ID, shown as a short toast.
     */
    public static void copyAndShowHint(final Context context, final String weiXinId) {
        copyAndShowHint(context, weiXinId, 1);
    }

    /**
     * Uses the app-wide context and source type 3, so the short toast only reports a successful
     * copy.
     */
    public static void copyAndShowHint(final String weiXinId) {
        copyAndShowHint(Common.getInstance().getContext(), weiXinId, 3, false);
    }

    public static void copyAndShowHint(final Context context, final String weiXinId,
                                       int sourceType) {
        copyAndShowHint(context, weiXinId, sourceType, false);
    }

    /**
     * The fourth argument becomes isLong. It picks a 3500 ms long toast over a 2000 ms short one,
     * and that time is also the delay before WeChat opens. A null or empty ID does nothing at all.
     */
    public static void copyAndShowHint(final Context context, final String weiXinId,
                                       int sourceType, boolean useLoginPhone) {
        // 异常保护
        if (TextUtils.isEmpty(weiXinId)) {
            return;
        }

        // 复制
        Utils.copyToClipboard(context, weiXinId);

        // 展示复制成功后的文案
        // 文案显示时间
        showHintAndScheduleLaunch(context, useLoginPhone,
                getHintMessage(sourceType, weiXinId));
    }

    /**
     * Type 1 and any unknown type give the same contact text filled with the ID, type 2 gives the
     * consultant text, and type 3 ignores the ID. For example, type 7 with "abc" yields the type-1
     * text containing "abc".
     */
    static String getHintMessage(int sourceType, final String weiXinId) {
        String hintMessage;
        switch (sourceType) {
            case 1:
                hintMessage = String.format(ResourceUtil.getString(R.string.nc_core_contact_wechat), weiXinId);
                break;
            case 2:
                hintMessage = String.format(ResourceUtil.getString(R.string.nc_core_contact_consultant), weiXinId);
                break;
            case 3:
                hintMessage = ResourceUtil.getString(R.string.nc_core_copy_successfully);
                break;
            default:
                hintMessage = String.format(ResourceUtil.getString(R.string.nc_core_contact_wechat), weiXinId);
        }
        return hintMessage;
    }

    /**
     * Holds the only pending launch; each schedule replaces it and cancelTimer nulls it.
     */
    private static HandlerTimer timer;

    /**
     * 启动微信
     *
     * @param applicationContext 上下文
     * @param duration           时长
     */
    public static void scheduleLaunchWeChat(final Context applicationContext, final long duration) {
        // Stopping the earlier timer first means only the newest schedule fires.
        cancelTimer();
        timer = new HandlerTimer(duration, duration) {
            @Override
            public void notifyFinish() {
                // After launching, the timer clears itself so the field does not keep a finished
                // timer.
                super.notifyFinish();
                launchWeChat(applicationContext);
                cancelTimer();
            }
        };

        timer.start();
    }

    /**
     * 展示提示，开启微信
     */
    public static void showHintAndScheduleLaunch(final Context context, boolean isLong, final String hintMessage) {

        long showHintTime; // 显示文案时间
        if (isLong) {
            showHintTime = 3500;
            ToastUtil.showLongToast(hintMessage);
        } else {
            showHintTime = 2000;
            ToastUtil.showShortToast(hintMessage);
        }

        // 文案显示时间后，打开微信
        cancelTimer();
        // The delay equals the toast length, so WeChat opens about when the hint disappears.
        timer = new HandlerTimer(showHintTime, showHintTime) {
            @Override
            public void notifyFinish() {
                super.notifyFinish();
                launchWeChat(context);

                // 清空定时器
                cancelTimer();
            }
        };

        timer.start();
    }

    public static void cancelTimer() {
        if (timer != null) {
            timer.stop();
            timer = null;
        }
    }
}
