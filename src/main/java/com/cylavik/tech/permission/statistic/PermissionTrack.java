package com.cylavik.tech.permission.statistic;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.statistic.StatisticTrack;
import com.cylavik.tech.permission.GzPermission;
import com.cylavik.tech.permission.runtime.Permission;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionGroupItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionSwitchItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One permission event (a check, a request's outcome, a click on the permission list), sent as a
 * monitor track under the event id that GzPermission.configure sets; nothing is sent before that.
 */
public class PermissionTrack {

    private static final String USAGE_CHECK = "permission-check";
    private static final String USAGE_REQUEST = "permission-request";
    private static final String USAGE_PAGE_ENTER_DETAIL = "permission-setting-enter-detail";
    private static final String USAGE_PAGE_NOTIFY = "permission-setting-notify-result";
    private static final String USAGE_PAGE_NOTIFY_CLICK = "permission-setting-notify-click";
    private static final String USAGE_PAGE_SWITCH = "permission-setting-switch";
    private static final String USAGE_PAGE_REQUEST = "permission-setting-request-result";
    private static final String USAGE_PAGE_REQUEST_CLICK = "permission-setting-request-click";
    private static final String MODE_SETTING_PAGE = "setting-page";

    private static final StatisticTrack.IPageType PAGE_TYPE = new StatisticTrack.IPageType() {
        @Override
        public String getPageType() {
            return "permission";
        }
    };

    public String usage;
    public String result;
    public String rationale;
    public String requestMode;
    public String permission;

    /**
     * A request's track before the user is asked: granted, with no request made.
     */
    public static PermissionTrack create(String permission, String rationale) {
        PermissionTrack track = new PermissionTrack();
        track.usage = USAGE_REQUEST;
        track.permission = permission;
        track.rationale = rationale;
        track.result = toResult(true);
        track.requestMode = "no-request";
        return track;
    }

    public static String toResult(boolean granted) {
        return granted ? "granted" : "denied";
    }

    /**
     * permissions[i] was checked with results[i]; lists of other sizes send nothing.
     */
    public static void track(Context context, List<String> permissions, List<Boolean> results) {
        if (permissions == null || results == null || permissions.size() != results.size()) {
            return;
        }
        List<PermissionTrack> tracks = new ArrayList<>();
        for (int i = 0; i < permissions.size(); i++) {
            PermissionTrack track = new PermissionTrack();
            track.usage = USAGE_CHECK;
            track.permission = permissions.get(i);
            track.result = toResult(results.get(i));
            tracks.add(track);
        }
        report(context, tracks);
    }

    /**
     * The tracks of one batch share its time, page and page instance.
     */
    public static void report(Context context, List<PermissionTrack> tracks) {
        String eventId = GzPermission.getTrackEventId();
        if (context == null || tracks == null || tracks.isEmpty() || TextUtils.isEmpty(eventId)) {
            return;
        }
        String timestamp = String.valueOf(System.currentTimeMillis());
        for (PermissionTrack value : tracks) {
            StatisticTrack track = new StatisticTrack(StatisticTrack.StatisticTrackType.MONITOR, PAGE_TYPE,
                    context.hashCode(), context.getClass().getName());
            track.setEventId(eventId);
            track.putParams("permission", value.permission);
            track.putParams("usage", value.usage);
            track.putParams("result", value.result);
            track.putParams("permissionTimestamp", timestamp);
            if (!TextUtils.isEmpty(value.requestMode)) {
                track.putParams("userBehavior", value.requestMode);
            }
            if (!TextUtils.isEmpty(value.rationale)) {
                track.putParams("rationale", value.rationale);
            }
            track.asyncCommit();
        }
    }

    /**
     * The notification row's state changed while the user was in the system settings.
     */
    public static void trackNotificationStatus(Context context, PermissionGroupItem item, boolean status) {
        PermissionTrack track = new PermissionTrack();
        track.permission = "notification";
        track.result = toResult(status);
        track.usage = USAGE_PAGE_NOTIFY;
        track.rationale = item.toString();
        report(context, Collections.singletonList(track));
    }

    /**
     * A permission group's state changed while the user was in the system settings.
     */
    public static void trackGroupStatus(Context context, PermissionGroupItem item, boolean status) {
        PermissionTrack track = new PermissionTrack();
        track.permission = Permission.PermissionGroup.completeGroupCode(item.groupModel);
        track.result = toResult(status);
        track.usage = USAGE_PAGE_REQUEST;
        track.rationale = item.toString();
        track.requestMode = MODE_SETTING_PAGE;
        report(context, Collections.singletonList(track));
    }

    /**
     * A row's status was clicked, which opens the system settings.
     */
    public static void trackStatusClick(Context context, PermissionGroupItem item) {
        PermissionTrack track = new PermissionTrack();
        if ("notification".equalsIgnoreCase(item.code)) {
            track.permission = item.code;
            track.usage = USAGE_PAGE_NOTIFY_CLICK;
        } else if (item.groupModel != null) {
            track.permission = Permission.PermissionGroup.completeGroupCode(item.groupModel);
            track.usage = USAGE_PAGE_REQUEST_CLICK;
        }
        track.rationale = item.toString();
        track.requestMode = MODE_SETTING_PAGE;
        report(context, Collections.singletonList(track));
    }

    public static void trackSwitchClick(Context context, PermissionSwitchItem item) {
        PermissionTrack track = new PermissionTrack();
        track.permission = item.code;
        track.result = "switch-selected-" + item.selected;
        track.usage = USAGE_PAGE_SWITCH;
        track.rationale = item.toString();
        report(context, Collections.singletonList(track));
    }

    public static void trackEnterDetail(Context context, String item) {
        PermissionTrack track = new PermissionTrack();
        track.usage = USAGE_PAGE_ENTER_DETAIL;
        track.rationale = item;
        report(context, Collections.singletonList(track));
    }
}
