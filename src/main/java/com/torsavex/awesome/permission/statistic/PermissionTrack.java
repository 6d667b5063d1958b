/*
 * Records permission analytics events and sends them through StatisticTrack as monitor events. The
 * static factory and upload helpers fill one PermissionTrack per case (check, request,
 * setting-page results and clicks, switches, detail entry) and all funnel into
 * uploadPermissionTrack, which turns each track into one StatisticTrack and commits it
 * asynchronously. Nothing is sent while GzPermission has no event id.
 */
package com.torsavex.awesome.permission.statistic;

import android.content.Context;
import android.text.TextUtils;

import com.torsavex.awesome.growing.StatisticTrack;
import com.torsavex.awesome.permission.GzPermission;
import com.torsavex.awesome.permission.runtime.Permission;
import com.torsavex.awesome.permission.runtime.ui.list.model.PermissionGroupItem;
import com.torsavex.awesome.permission.runtime.ui.list.model.PermissionSwitchItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PermissionTrack {

    public static final String USAGE_CHECK_PERMISSION = "permission-check"; // 权限检测

    public static final String USAGE_REQUEST_PERMISSION = "permission-request"; // 权限申请

    public static final String USAGE_PERMISSION_PAGE_ENTER_DETAIL = "permission-setting-enter-detail"; // 进入权限详情页面

    public static final String USAGE_PERMISSION_PAGE_NOTIFY = "permission-setting-notify-result"; // 权限详情页面系统消息授权结果

    public static final String USAGE_PERMISSION_PAGE_NOTIFY_CLICK = "permission-setting-notify-click"; // 权限详情页面系统消息开启操作

    public static final String USAGE_PERMISSION_PAGE_SWITCH = "permission-setting-switch"; // 权限详情页面开关切换

    public static final String USAGE_PERMISSION_PAGE_REQUEST = "permission-setting-request-result"; // 权限详情页面权限申请

    public static final String USAGE_PERMISSION_PAGE_REQUEST_CLICK = "permission-setting-request-click"; // 权限详情页面权限申请开启操作

    public static final String BEHAVIOR_NO_REQUEST = "no-request"; // 没有再次申请权限

    public static final String BEHAVIOR_SETTING_PAGE = "setting-page"; // 应用详情页

    public static final String BEHAVIOR_SETTING_GUIDE = "setting-guide"; // 应用设置指引页

    public static final String BEHAVIOR_RATIONALE = "rationale"; // 权限申请权限用途dialog

    public static final String BEHAVIOR_DIRECT = "user-direct"; // 用户手动授权

    public static final String GRANTED = "granted";

    public static final String DENIED = "denied";

    /**
     * Shared by every event so all of them are reported under the permission page type.
     */
    private static final StatisticTrack.IPageType pageType = new StatisticTrack.IPageType() {
        @Override
        public String getPageType() {
            return "permission";
        }
    };

    public String usage; // 使用方式

    public String result; // 授权结果

    public String rationale; // 权限用途，可空

    public String userBehavior; // 用户操作行为，可空

    public String permission; // 权限名，比如麦克风 microphone


    /**
     * Always yields a granted request event with the no-request behaviour; the second argument is
     * stored as rationale, not as userBehavior.
     */
    public static PermissionTrack newRequestTrack(String permission, String userBehaviour) {

        PermissionTrack track = new PermissionTrack();

        track.usage = USAGE_REQUEST_PERMISSION;

        track.permission = permission;

        track.rationale = userBehaviour;

        track.result = GRANTED;

        track.userBehavior = BEHAVIOR_NO_REQUEST;

        return track;
    }

    /**
     * Drops the whole batch when the context is null, the list is null or empty, or the event id
     * is empty. Every event in one batch shares the context's hash code, its class name, one
     * millisecond timestamp and the event id.
     */
    public static void uploadPermissionTrack(Context context, List<PermissionTrack> permissions) {

        if (context == null || permissions == null || permissions.isEmpty() ||
                checkTrackInvalid()) {
            return;
        }
        int viewHashCode = context.hashCode();
        String fragmentPath = context.getClass().getName();
        String permissionTimeStamp = String.valueOf(System.currentTimeMillis());
        StatisticTrack.StatisticTrackType trackType = StatisticTrack.StatisticTrackType.MONITOR;

        String eventId = GzPermission.getTrackEventId();
        for (PermissionTrack value : permissions) {
            StatisticTrack track = new StatisticTrack(trackType,
                    pageType,
                    viewHashCode,
                    fragmentPath);
            track.setEventId(eventId);
            track.putParams("permission", value.permission);
            track.putParams("usage", value.usage);
            track.putParams("result", value.result);
            track.putParams("permissionTimestamp", permissionTimeStamp);
            // userBehavior and rationale are optional and are added only when non-empty, while
            // permission, usage and result are always passed, even when null.
            if (!TextUtils.isEmpty(value.userBehavior)) {
                track.putParams("userBehavior", value.userBehavior);
            }
            if (!TextUtils.isEmpty(value.rationale)) {
                track.putParams("rationale", value.rationale);
            }
            track.asyncCommit();


        }
    }

    /**
     * Pairs permissions and results by index; if either list is null or empty or their sizes
     * differ, nothing is sent. For example camera and microphone with true and false give two
     * check events, granted and denied.
     */
    public static void uploadCheckPermissionTracks(Context context, List<String> permissions, List<Boolean> results) {

        if (context == null || permissions == null || permissions.isEmpty() ||
                results == null || results.isEmpty() || results.size() != permissions.size()) {
            return;
        }
        List<PermissionTrack> tracks = new ArrayList<>();

        for (int i = 0; i < permissions.size(); i++) {
            PermissionTrack trackInfo = new PermissionTrack();
            trackInfo.permission = permissions.get(i);
            trackInfo.usage = USAGE_CHECK_PERMISSION;
            trackInfo.result = mapPermissionResult(results.get(i));
            tracks.add(trackInfo);
        }
        uploadPermissionTrack(context, tracks);
    }


    /**
     * 权限开关页面，系统消息权限
     */

    public static void uploadSettingPageNotifyTrack(Context context, PermissionGroupItem item, boolean result) {

        // The item must be non-null since its toString is sent as rationale; the permission name
        // is fixed to notification.
        PermissionTrack trackInfo = new PermissionTrack();
        trackInfo.permission = "notification";
        trackInfo.result = mapPermissionResult(result);
        trackInfo.usage = USAGE_PERMISSION_PAGE_NOTIFY;
        trackInfo.rationale = item.toString();
        uploadPermissionTrack(context, Collections.singletonList(trackInfo));
    }

    /**
     * 权限开关页面，非系统消息权限
     */
    public static void uploadSettingPagePermissionTrack(Context context, PermissionGroupItem item, boolean result) {

        // Unlike the notification variant, this one derives the name from the item's group model
        // and also tags the setting-page behaviour.
        PermissionTrack trackInfo = new PermissionTrack();
        trackInfo.permission = Permission.PermissionGroup.completeGroupCode(item.groupModel);
        trackInfo.result = mapPermissionResult(result);
        trackInfo.usage = USAGE_PERMISSION_PAGE_REQUEST;
        trackInfo.rationale = item.toString();
        trackInfo.userBehavior = BEHAVIOR_SETTING_PAGE;
        uploadPermissionTrack(context, Collections.singletonList(trackInfo));
    }


    /**
     * 权限开关页面，在系统消息权限和非系统消息权限item上，点击  [去开启]  未申请埋点
     */
    public static void uploadClickTrackAtSettingPage(Context context, PermissionGroupItem item) {

        // Click events carry no result.
        PermissionTrack trackInfo = new PermissionTrack();

        // A code of notification, in any letter case, gives a notify click; otherwise a group
        // model gives a request click. If neither matches, permission and usage stay null but the
        // event is still sent.
        if ("notification".equalsIgnoreCase(item.code)) {
            trackInfo.permission = item.code;
            trackInfo.usage = USAGE_PERMISSION_PAGE_NOTIFY_CLICK;
        } else if (item.groupModel != null) {
            trackInfo.permission = Permission.PermissionGroup.completeGroupCode(item.groupModel);
            trackInfo.usage = USAGE_PERMISSION_PAGE_REQUEST_CLICK;
        }

        trackInfo.rationale = item.toString();
        trackInfo.userBehavior = BEHAVIOR_SETTING_PAGE;

        uploadPermissionTrack(context, Collections.singletonList(trackInfo));
    }

    /**
     * 权限开关页面，开关选中切换点击
     */
    public static void uploadSwitchTrack(Context context, PermissionSwitchItem item) {

        PermissionTrack trackInfo = new PermissionTrack();
        trackInfo.permission = item.code;
        // The string form of item.selected is appended, so a selected value of true gives
        // switch-selected-true.
        trackInfo.result = "switch-selected-" + item.selected;
        trackInfo.usage = USAGE_PERMISSION_PAGE_SWITCH;
        trackInfo.rationale = item.toString();
        uploadPermissionTrack(context, Collections.singletonList(trackInfo));
    }


    public static void uploadEnterDetailTrack(Context context, String pageTitle) {
        // Only usage and the page title, sent as rationale, are filled; permission and result stay
        // null.
        PermissionTrack trackInfo = new PermissionTrack();
        trackInfo.usage = USAGE_PERMISSION_PAGE_ENTER_DETAIL;
        trackInfo.rationale = pageTitle;
        uploadPermissionTrack(context, Collections.singletonList(trackInfo));
    }


    /**
     * The event id is read at send time on each upload rather than cached, so a later-set id takes
     * effect at once.
     */
    private static boolean checkTrackInvalid() {

        return TextUtils.isEmpty(GzPermission.getTrackEventId());
    }

    /**
     * Returns the same strings as GRANTED and DENIED: true gives granted, false gives denied.
     */
    public static String mapPermissionResult(boolean result) {
        return result ? "granted" : "denied";
    }
}
