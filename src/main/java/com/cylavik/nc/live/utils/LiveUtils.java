/*
 * Keeps the current live room's details in shared preferences, so track classes and request maps
 * can read them without a reference to the room. Writers and readers share fixed preference keys,
 * and each getter returns the value most recently saved. The int getters fall back to -1 or 0 when
 * nothing has been stored.
 */
package com.cylavik.nc.live.utils;

import com.cylavik.nc.live.R;
import com.cylavik.nc.video.live.tx.sdk.GZLiveSDKManager;

import common.core.utils.TextUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.util.Map;

public class LiveUtils {

    /**
     * Writes all four values in one call, so a later room replaces every field instead of leaving
     * values from the previous room.
     */
    public static void saveLiveInfo(String groupId, String sceneId, String commentHint, int liveState) {
        SharePreferenceManager.getInstance().putString("key_live_group_id", groupId);
        SharePreferenceManager.getInstance().putString("key_live_scene_id", sceneId);
        SharePreferenceManager.getInstance().putString("key_live_comment_hint", commentHint);
        SharePreferenceManager.getInstance().putInt("key_live_state", liveState);
    }

    public static void saveStartTime(String startTime) {
        SharePreferenceManager.getInstance().putString("key_live_start_time", startTime);
    }

    public static String getGroupId() {
        return SharePreferenceManager.getInstance().getString("key_live_group_id");
    }

    public static String getSceneId() {
        return SharePreferenceManager.getInstance().getString("key_live_scene_id");
    }

    public static String getCommentHint() {
        return SharePreferenceManager.getInstance().getString("key_live_comment_hint");
    }

    public static int getLiveState() {
        // -1 means no state has been saved yet.
        return SharePreferenceManager.getInstance().getIntOrDefault("key_live_state", -1);
    }

    public static String getStartTime() {
        return SharePreferenceManager.getInstance().getString("key_live_start_time");
    }

    public static String getGuaguaUid() {
        return GZLiveSDKManager.getInstance().getUserId();
    }

    public static void setAnchorAlertPopupCount(int count) {
        SharePreferenceManager.getInstance().putInt("key_live_anchor_alert_popup_count", count);
    }

    public static int getAnchorAlertPopupCount() {
        // 0 is returned when no count has been saved.
        return SharePreferenceManager.getInstance().getIntOrDefault("key_live_anchor_alert_popup_count", 0);
    }

    /**
     * 追加直播间参数
     */
    public static Map<String, String> appendLiveParams(Map<String, String> map) {
        // A null map comes back as null; otherwise the caller's own map gets the room ids and SDK
        // user id, replacing any existing entries under these keys.
        if (map != null) {
            map.put("groupId", getGroupId());
            map.put("sceneId", getSceneId());
            map.put("guaguaUid", getGuaguaUid());
        }
        return map;
    }

    public static String addWechatPrefix(String wechatId) {
        // The prefix comes from a string resource, and the id is appended as given, so a null id
        // yields the prefix followed by "null".
        return TextUtil.getString(R.string.nc_live_prefix_wx) + wechatId;
    }
}
