/*
 * Static entry point for runtime permission work. init stores a theme colour, tracking event id
 * and app id in a shared static map that the getters read back, with defaults when init was never
 * called. with wraps an activity or fragment in a Source and returns a Runtime to configure a
 * request. The other helpers check grants, decide whether a rationale should be shown, and open
 * the app or notification settings pages, building a fresh Source on each call.
 */
package com.torsavex.awesome.permission;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torsavex.awesome.permission.checker.PermissionChecker;
import com.torsavex.awesome.permission.checker.StandardChecker;
import com.torsavex.awesome.permission.runtime.RuntimeOption;
import com.torsavex.awesome.permission.runtime.setting.NotifySettingPage;
import com.torsavex.awesome.permission.runtime.setting.SettingPage;
import com.torsavex.awesome.permission.source.ActivitySource;
import com.torsavex.awesome.permission.source.FragmentSource;
import com.torsavex.awesome.permission.source.Source;
import com.torsavex.awesome.permission.statistic.PermissionTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 对外提供静态方法权限操作
 */
public class GzPermission {
    public static final String TAG = GzPermission.class.getSimpleName();
    /**
     * Lower-cased class simple name, used as the middle segment of the action names built by
     * bridgeAction.
     */
    private static final String ACTION_BRIDGE_SUFFIX = TAG.toLowerCase();
    private static final PermissionChecker PERMISSION_CHECKER = new StandardChecker();

    public static final int SETTING_PAGE_REQUEST_CODE = 40;//app 设置页
    public static final int NOTIFY_PAGE_REQUEST_CODE = 41;//系统通知设置页
    public static final int PERMISSIONS_REQUEST_CODE = 42;//权限申请弹框

    public static final String NOTIFICATION_CODE = "notification";

    private static final String KEY_EVENT_ID = "trackEventId";
    private static final String KEY_THEME_COLOR = "themeColor";
    private static final String KEY_APP_ID = "appId";

    // 被拒绝_点重新获取埋点_VIEW
    public static final String VIEW_TAG_RATIONALE_RESUME = "RATIONALE_RESUME";
    // 被拒绝_点取消_VIEW
    public static final String VIEW_TAG_RATIONALE_CANCEL = "RATIONALE_CANCEL";
    // 设置页面_点获取权限_VIEW
    public static final String VIEW_TAG_RATIONALE_RESUME_NOASKAGAIN = "RATIONALE_RESUME_NO_ASK_AGAIN";
    // 设置页面_点取消_VIEW
    public static final String VIEW_TAG_RATIONALE_CANCEL_NOASKAGAIN = "RATIONALE_CANCEL_NO_ASK_AGAIN";

    /**
     * Process-wide configuration written by init and read by the three getters; its keys are
     * absent until init runs, so the getters return their fallback values.
     */
    private static final Map<String, Object> globalMap = new HashMap<>();

    private GzPermission() {
    }

    public static int getThemeColor() {
        if (globalMap.containsKey(KEY_THEME_COLOR)) {
            // The map stores Object, so the value is unboxed from the Integer that init put there.
            return (int) globalMap.get(KEY_THEME_COLOR);
        }
        return R.color.permission_theme_default;
    }

    public static String getTrackEventId() {
        if (globalMap.containsKey(KEY_EVENT_ID)) {
            return (String) globalMap.get(KEY_EVENT_ID);
        }
        return "";
    }

    public static int getAppId() {
        if (globalMap.containsKey(KEY_APP_ID)) {
            return (int) globalMap.get(KEY_APP_ID);
        }
        // App id returned when init has not been called.
        return 21;
    }

    /**
     * config color
     *
     * @param id eventId
     */
    public static void init(int appId, String id) {
        globalMap.put(KEY_THEME_COLOR, R.color.permission_theme_default);
        // A null or empty id is stored as "unknown", so after init getTrackEventId does not return
        // the empty-string fallback.
        globalMap.put(KEY_EVENT_ID, TextUtils.isEmpty(id) ? "unknown" : id);
        globalMap.put(KEY_APP_ID, appId);
    }

    /**
     * config color
     *
     * @param colorId int
     * @param id      eventId
     */
    public static void init(int appId, String id, int colorId) {
        // A colour id of zero or below is replaced by the platform white colour resource, while
        // the two-argument init always stores the library default colour.
        globalMap.put(KEY_THEME_COLOR, colorId <= 0 ? android.R.color.white : colorId);
        globalMap.put(KEY_EVENT_ID, TextUtils.isEmpty(id) ? "unknown" : id);
        globalMap.put(KEY_APP_ID, appId);
    }

    public static String bridgeAction(Context context, String action) {
        // For package com.example and action "grant" this gives "com.example.gzpermission.grant";
        // a null or empty action drops the trailing segment, giving "com.example.gzpermission".
        return context.getPackageName() + "." + ACTION_BRIDGE_SUFFIX + (TextUtils.isEmpty(action) ? "" : "." + action);
    }

    public static RuntimeOption with(Fragment fragment) {
        return new com.torsavex.awesome.permission.runtime.Runtime(new FragmentSource(fragment));
    }

    public static RuntimeOption with(FragmentActivity activity) {
        return new com.torsavex.awesome.permission.runtime.Runtime(new ActivitySource(activity));
    }

    public static boolean checkPermissions(Context context, String... permissions) {
        // Every permission is checked without stopping at the first denial, so each result can be
        // tracked; the list stays index-aligned with the array, e.g. [CAMERA, RECORD_AUDIO] with
        // [true, false] tracks both and returns false.
        List<Boolean> resultList = new ArrayList<>(permissions.length);
        boolean state = true;
        for (String permission : permissions) {
            boolean b = PERMISSION_CHECKER.checkPermissions(context, permission);
            resultList.add(b);
            if (!b) {
                state = false;
            }
        }

        PermissionTrack.uploadCheckPermissionTracks(context, Arrays.asList(permissions), resultList);
        return state;
    }

    public static boolean checkPermissions(Fragment context, String... permissions) {
        return checkPermissions(context.getActivity(), permissions);
    }

    public static boolean shouldShowRequestPermissionRationale(FragmentActivity activity, String... permissions) {
        return shouldShowRequestPermissionRationale(new ActivitySource(activity), Arrays.asList(permissions));
    }

    public static boolean shouldShowRequestPermissionRationale(Fragment fragment, String... permissions) {
        return shouldShowRequestPermissionRationale(new FragmentSource(fragment), Arrays.asList(permissions));
    }

    public static boolean shouldShowRequestPermissionRationale(FragmentActivity activity, List<String> permissions) {
        return shouldShowRequestPermissionRationale(new ActivitySource(activity), permissions);
    }

    public static boolean shouldShowRequestPermissionRationale(Fragment fragment, List<String> permissions) {
        return shouldShowRequestPermissionRationale(new FragmentSource(fragment), permissions);
    }

    public static boolean shouldShowRequestPermissionRationale(Source source, String... permissions) {
        return shouldShowRequestPermissionRationale(source, Arrays.asList(permissions));
    }

    /**
     * Returns true only if every permission should show a rationale; the first false ends the
     * loop, and an empty list returns true.
     */
    public static boolean shouldShowRequestPermissionRationale(Source source, List<String> permissions) {
        for (String permission : permissions) {
            if (!source.shouldShowRequestPermissionRationale(permission))
                return false;
        }
        return true;
    }

    /**
     * the setting page
     *
     * @param activity activity
     * @param code     request code
     */
    public static void startNativeSetting(FragmentActivity activity, int code) {
        // The code is passed to SettingPage.start; SETTING_PAGE_REQUEST_CODE is the constant
        // defined for this page.
        new SettingPage(new ActivitySource(activity)).start(code);
    }

    public static void startNativeSetting(Fragment fragment, int code) {
        new SettingPage(new FragmentSource(fragment)).start(code);
    }

    /**
     * the notification page
     *
     * @param activity activity
     * @param code     request code
     */
    public static void startNativeNotify(FragmentActivity activity, int code) {
        // The code is passed to NotifySettingPage.start; NOTIFY_PAGE_REQUEST_CODE is the constant
        // defined for this page.
        new NotifySettingPage(new ActivitySource(activity)).start(code);
    }

    public static void startNativeNotify(Fragment fragment, int code) {
        new NotifySettingPage(new FragmentSource(fragment)).start(code);
    }
}
