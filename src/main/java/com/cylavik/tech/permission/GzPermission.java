/*
 * Static entry point for the library. configure fills one shared options map, and the three
 * getters read it, each falling back to a built-in value until configure has run. runtimeFor wraps
 * a fragment or activity in a Source and returns a Runtime request object. The settings helpers
 * wrap an activity the same way and start a settings page with the caller's request code.
 * hasPermissions with a Context checks each permission through one shared StandardChecker and
 * reports the results to PermissionTrack; the Source overloads instead ask whether a rationale
 * should be shown.
 */
package com.cylavik.tech.permission;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cylavik.tech.permission.checker.PermissionChecker;
import com.cylavik.tech.permission.checker.StandardChecker;
import com.cylavik.tech.permission.runtime.RuntimeOption;
import com.cylavik.tech.permission.runtime.setting.NotifySettingPage;
import com.cylavik.tech.permission.runtime.setting.SettingPage;
import com.cylavik.tech.permission.source.ActivitySource;
import com.cylavik.tech.permission.source.Source;
import com.cylavik.tech.permission.source.SupportFragmentSource;
import com.cylavik.tech.permission.statistic.PermissionTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 授权SDK管理类，对外API
 */
public class GzPermission {
    public static final String TAG = GzPermission.class.getSimpleName();
    /**
     * Lower-cased simple class name, "gzpermission", used as the middle part of every event name.
     */
    private static final String lowerName = TAG.toLowerCase();

    private static final PermissionChecker checker = new StandardChecker();

    /**
     * Keys are "themeColor", "trackEventId" and "appId"; configure always writes all three, so the
     * getters return their defaults only before the first configure call.
     */
    private static final Map<String, Object> options = new HashMap<>();

    private GzPermission() {}

    public static int getThemeColor() {
        if(options.containsKey("themeColor")) {
            return (int) options.get("themeColor");
        }
        return R.color.permission_theme_default;
    }

    public static String getTrackEventId() {
        if(options.containsKey("trackEventId")) {
            return (String) options.get("trackEventId");
        }
        // Empty before configure; afterwards never empty, because configure stores "unknown" for
        // null or empty input.
        return "";
    }

    public static int getAppId() {
        if(options.containsKey("appId")) {
            return (int) options.get("appId");
        }
        return 21;
    }

    public static void configure(int appId, String trackEventId, int themeColor) {
        // A zero or negative color is replaced by the platform white color resource.
        options.put("themeColor", themeColor <= 0 ? android.R.color.white : themeColor);
        options.put("trackEventId", TextUtils.isEmpty(trackEventId) ? "unknown" : trackEventId);
        options.put("appId", appId);
    }

    public static String getEventName(Context context, String event) {
        // For package "a.b" and event "Thread-3" this gives "a.b.gzpermission.Thread-3"; a null or
        // empty event drops the last part. Messenger builds both the sent and the registered
        // action here, so sender and receiver must pass the same event.
        return context.getPackageName() + "." + lowerName
                + (TextUtils.isEmpty(event) ? "" : "." + event);
    }


    /**
     * 创建运行时权限请求
     */
    public static RuntimeOption runtimeFor(Fragment fragment) {
        // The qualified name is needed because the simple name Runtime, not imported here, would
        // resolve to java.lang.Runtime.
        return new com.cylavik.tech.permission.runtime.Runtime(new SupportFragmentSource(fragment));
    }

    /**
     * 创建运行时权限请求
     */
    public static RuntimeOption runtimeFor(FragmentActivity activity) {
        return new com.cylavik.tech.permission.runtime.Runtime(new ActivitySource(activity));
    }

    /**
     * 检测权限
     */
    public static boolean hasPermissions(Context context, String...permissions) {
        List<Boolean> checkResults = new ArrayList<>(permissions.length);
        boolean granted = true;
        // No early exit, so every permission is checked and the tracked result list lines up index
        // by index with the permission list; an empty call returns true.
        for (String permission: permissions) {
            boolean isGranted = checker.isGranted(context, permission);
            checkResults.add(isGranted);
            if (!isGranted) {
                granted = false;
            }
        }

        PermissionTrack.track(context, Arrays.asList(permissions), checkResults);
        return granted;
    }

    /**
     * 检测权限
     */
    public static boolean hasPermissions(Fragment fragment, String...permissions) {
        return hasPermissions(fragment.getActivity(), permissions);
    }

    /**
     * 判断是否显示Permission的理由
     */
    public static boolean hasPermissions(Source source, String...permissions) {
        return hasPermissions(source, Arrays.asList(permissions));
    }

    /**
     * 判断是否显示Permission的理由
     */
    public static boolean hasPermissions(Source source, List<String> permissions) {
        // True only when the source reports that a rationale should be shown for every permission;
        // an empty list gives true.
        for (String permission: permissions) {
            if (!source.shouldShowRationale(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 打开设置页
     * @param activity FragmentActivity
     * @param requestCode request code
     */
    public static void openSettingPage(FragmentActivity activity, int requestCode) {
        Source source = new ActivitySource(activity);
        SettingPage nativeSetting = new SettingPage(source);
        nativeSetting.start(requestCode);
    }

    /**
     * 打开通知栏设置页
     * @param activity FragmentActivity
     * @param requestCode request code
     */
    public static void openNotifySettingPage(FragmentActivity activity, int requestCode) {
        Source source = new ActivitySource(activity);
        NotifySettingPage notifySettingPage = new NotifySettingPage(source);
        notifySettingPage.openNotificationSettings(requestCode);
    }
}
