/*
 * Reads and writes feature switches and one-shot flags kept in SharePreferenceManager. Each switch
 * is a preference read with its own default and encoding (int 1, string "1" or boolean), so a
 * key's stored type must match its getter. Per-day flags compare a stored string with
 * Utils.getCurrentDate(), or with that date plus the user id, so they reset when the day or the
 * user changes.
 */
package com.cylavik.nc.core.util;

import android.os.Build;

import com.cylavik.nc.core.user.UserHelper;

import common.core.utils.preference.SharePreferenceManager;

public class BizConfigUtils {

    public static boolean enabled = false;

    public static boolean isNativePlayer() {
        // Only a stored int 1 counts as on; a missing key reads as 0.
        return 1 == SharePreferenceManager.getInstance().getIntOrDefault("is_native_player", 0);
    }

    /**
     * 个人收车试点
     */
    public static boolean isPilotCity() {
        // Stored as a string; only exactly "1" is true.
        return SharePreferenceManager.getInstance().getStringOrDefault("is_pilot_city", "0").equals("1");
    }

    /**
     * 开放平台试点
     */
    public static boolean isOpenPlatformCity() {
        return SharePreferenceManager.getInstance().getBooleanOrDefault("is_open_platform_city", false);
    }

    /**
     * 启动速度优化开关，系统版本为5.1.1时默认关闭，可由配置控制开启与否
     */
    public static boolean isAppLauncherOptEnabled() {
        // The default is off only when the release string is "5.1.1", ignoring case; a stored
        // boolean overrides it either way.
        boolean isEnableDefault = !"5.1.1".equalsIgnoreCase(Build.VERSION.RELEASE);
        return SharePreferenceManager.getInstance().getBooleanOrDefault("is_enable_app_launcher_opt", isEnableDefault);
    }

    /**
     * The counter saturates at 2: 0 becomes 1, 1 becomes 2, and 2 or more is written back
     * unchanged. After two increments, isFirstRedPacketRequest turns false.
     */
    public static void incrementRedPacketRequestCount() {
        int count = BizConfigUtils.getRedPacketRequestCount();
        if (count == 0 || count == 1) {
            // 只统计前两次
            ++count;
        }
        SharePreferenceManager.getInstance().putInt2("key_first_request_redpacket", count);
    }

    public static int getRedPacketRequestCount() {
        return SharePreferenceManager.getInstance().getIntOrDefault("key_first_request_redpacket", 0);
    }

    /**
     * 是否为前两次红包请求，只响应前两次请求
     */
    public static boolean isFirstRedPacketRequest() {
        int count = BizConfigUtils.getRedPacketRequestCount();
        if (count == 0 || count == 1) {
            return true;
        }
        return false;
    }

    public static boolean isDetailCommunityDialogShown() {
        return SharePreferenceManager.getInstance().getBooleanOrDefault("key_show_detail_community_dialog", false);
    }

    public static void markDetailCommunityDialogShown() {
        SharePreferenceManager.getInstance().putBoolean2("key_show_detail_community_dialog", true);
    }

    public static boolean isFeatureDisabled() {
        return false;
    }

    /**
     * 是否属于电商详情页的城市
     *
     * @return true 为是，false 为否
     */
    public static boolean isECommerceDetailCity() {
        return 1 == SharePreferenceManager.getInstance().getIntOrDefault("key_e_commerce_detail_city", 0);
    }

    /**
     * 当天是否已显示过详情页滑动弹窗
     */
    public static boolean isDetailSlideDialogShown() {
        String dateFormat = SharePreferenceManager.getInstance().getString("key_show_detail_slide_dialog");
        // True only when the stored string equals today's date string; a value from any earlier
        // day reads as not shown.
        return dateFormat.equals(Utils.getCurrentDate());
    }

    /**
     * 当前用户当天是否已显示过首页评价弹窗
     */
    public static boolean isIndexCommentDialogShown() {
        String dateFormat = SharePreferenceManager.getInstance().getString("key_show_index_comment_dialog");
        return dateFormat.equals(getUserDialogKey());
    }

    /**
     * The key is the current date followed by the user id, so the index dialog flag reads as not
     * shown on a new day or for a different user.
     */
    public static String getUserDialogKey() {
        return Utils.getCurrentDate() + UserHelper.getInstance().getUserId();
    }

    /**
     * 当天IM通知是否已关闭
     */
    public static boolean isImNotificationClosed() {
        String dateFormat = SharePreferenceManager.getInstance().getString("key_close_im_notification");
        return dateFormat.equals(Utils.getCurrentDate());
    }
}
