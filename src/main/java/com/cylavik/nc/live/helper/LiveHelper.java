/*
 * Keeps the current live room's group id, scene id, comment hint, state, start time and popup
 * count in the preference store under fixed keys, and adds group, scene and guaguaUid to request
 * parameter maps. It also copies text to the clipboard and shows a toast. After two seconds a
 * CountdownHandler calls launchWeChat, which opens the app with the hard-coded package name only
 * when the tech config switch allows it. The single static countdownTimer is shared by all calls,
 * so a new copy request cancels any earlier pending launch.
 */
package com.cylavik.nc.live.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.CountdownHandler;
import com.cylavik.nc.core.util.config.TechConfigUtils;
import com.cylavik.nc.live.LiveResources;
import com.cylavik.nc.video.live.tx.manager.LiveManager;

import common.core.utils.StringUtils;
import common.core.utils.ToastUtils;
import common.core.utils.preference.PreferenceHelper;

import java.util.Map;

import tech.cylavik.component.log.GLog;

public class LiveHelper {

    /**
     * The one pending delayed launch, or null when none is waiting; copyAndOpenWeChat replaces it
     * and cancelCountdown clears it.
     */
    private static CountdownHandler countdownTimer;

    /**
     * 保存直播间信息
     *
     * @param groupId     群id
     * @param sceneId     场次id
     * @param commentHint 评论框hint
     * @param liveState   直播状态
     */
    public static void saveLiveInfo(String groupId, String sceneId, String commentHint, int liveState) {
        // The getters below read these same fixed keys back, so renaming a key here must be
        // matched there.
        PreferenceHelper.getInstance().putString("key_live_group_id", groupId);
        PreferenceHelper.getInstance().putString("key_live_scene_id", sceneId);
        PreferenceHelper.getInstance().putString("key_live_comment_hint", commentHint);
        PreferenceHelper.getInstance().putInt("key_live_state", liveState);
    }

    /**
     * 保存直播开播时间
     */
    public static void saveStartTime(String startTime) {
        PreferenceHelper.getInstance().putString("key_live_start_time", startTime);
    }

    public static String getGroupId() {
        return PreferenceHelper.getInstance().getString("key_live_group_id");
    }

    public static String getSceneId() {
        return PreferenceHelper.getInstance().getString("key_live_scene_id");
    }

    public static String getCommentHint() {
        return PreferenceHelper.getInstance().getString("key_live_comment_hint");
    }

    public static int getLiveState() {
        // Falls back to -1 when no state was ever saved.
        return PreferenceHelper.getInstance().getInt("key_live_state", -1);
    }

    public static String getStartTime() {
        return PreferenceHelper.getInstance().getString("key_live_start_time");
    }

    public static String getGuaguaUid() {
        return LiveManager.getInstance().getGuaguaUid();
    }

    public static void saveAnchorAlertPopupCount(int count) {
        PreferenceHelper.getInstance().putInt("key_live_anchor_alert_popup_count", count);
    }

    public static int getAnchorAlertPopupCount() {
        // Reads as 0 before the first save.
        return PreferenceHelper.getInstance().getInt("key_live_anchor_alert_popup_count", 0);
    }

    /**
     * 给接口接入直播参数
     * <pre>
     * groupId
     * sceneId
     * guaguaUid
     * </pre>
     *
     * @param params 原有的请求参数可以为null
     * @return 包含以上字段的最终的请求参数
     */
    public static Map<String, String> putLiveParams(Map<String, String> params) {
        // A null map is returned as null; a non-null map is filled in place, overwriting any
        // existing groupId, sceneId or guaguaUid entries, and the same map is returned.
        if (params != null) {
            params.put("groupId", LiveHelper.getGroupId());
            params.put("sceneId", LiveHelper.getSceneId());
            params.put("guaguaUid", LiveHelper.getGuaguaUid());
        }

        return params;
    }

    /**
     * 启动微信
     */
    public static void launchWeChat(Context applicationContext) {
        if (applicationContext == null) {
            GLog.e("launchWX", "launch WeiXin failed, applicationContext == null");
            return;
        }

        // When the tech config turns this feature off, nothing is launched and only a warning is
        // logged.
        if (!TechConfigUtils.isWeChatLiveOpen()) {
            GLog.w("launchWX", "launch WeiXin, but is not support by tech, ignore");
            return;
        }

        PackageManager pm = applicationContext.getPackageManager();
        // This is null when the package has no launcher activity on the device, for example when
        // it is not installed; the method then returns without logging.
        Intent launchIntent = pm.getLaunchIntentForPackage("com.tencent.mm");
        if (launchIntent != null) {
            // A fresh MAIN/LAUNCHER intent aimed at the same component opens the app as if from
            // the home screen; NEW_TASK is needed because the Context passed in may not be an
            // Activity.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(launchIntent.getComponent());

            applicationContext.startActivity(intent);
        }
    }

    /**
     * 复制并启动微信
     *
     * @param wInfo 要复制到剪切板的字符串
     */
    public static void copyAndOpenWeChat(final Context context, String wInfo) {
        // Null or empty text returns before anything is copied, shown or scheduled.
        if (TextUtils.isEmpty(wInfo)) {
            return;
        }
        // 复制到剪切板
        CommonUtils.copyToClipboard(context, wInfo);
        ToastUtils.showShort(StringUtils.getString(
                LiveResources.LiveResourceStrings.nc_live_prefix_open_wx) +
                wInfo + StringUtils.getString(
                        LiveResources.LiveResourceStrings.nc_live_suffix_open_wx));
        // 两秒后跳转
        cancelCountdown();
        // The earlier pending launch was stopped just above, so repeated calls within two seconds
        // launch the app once, two seconds after the last call.
        countdownTimer = new CountdownHandler(2000L, 2000L) {

            @Override
            public void dispatchFinish() {
                super.dispatchFinish();
                // 启动微信
                LiveHelper.launchWeChat(context);
                // The shared field is cleared only while it still points at this timer, so a newer
                // timer created by a later call is not stopped.
                if (countdownTimer == this) {
                    LiveHelper.cancelCountdown();
                }
            }

        };
        countdownTimer.start();
    }

    public static void cancelCountdown() {
        // The field is read once into a local so that the null check and stop act on the same
        // timer.
        CountdownHandler timer = countdownTimer;
        if (timer != null) {
            timer.stop();
            countdownTimer = null;
        }
    }

    /**
     * 生成复制到剪切板的内容
     *
     * @param str 原始内容
     * @return 最终内容
     */
    public static String buildWeChatText(String str) {
        // Prepends the localized prefix resource to the given text and adds nothing else.
        return StringUtils.getString(LiveResources.LiveResourceStrings.nc_live_prefix_wx) + str;
    }
}
