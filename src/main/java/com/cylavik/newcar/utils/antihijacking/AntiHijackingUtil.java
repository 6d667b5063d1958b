/*
 * Static checks on what the device shows in the foreground. isTopActivityTrusted collects
 * installed system packages and returns true when the top package is this app or one of them. It
 * finds the top package through getForegroundProcessName from API 21 on, and through the
 * running-task list before that. isLauncherOnTop compares the top task's package with every
 * package that handles the HOME intent, and isKeyguardLocked asks the keyguard service.
 * isTopActivityTrusted writes both static fields on each call.
 */
package com.cylavik.newcar.utils.antihijacking;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.cylavik.nc.core.util.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AntiHijackingUtil {

    private static List<String> systemPackageNames = new ArrayList<>();
    private static PackageManager packageManager = null;

    public static boolean isTopActivityTrusted(Context context) {
        packageManager = context.getPackageManager();
        // GET_UNINSTALLED_PACKAGES also returns packages that were removed but kept their data.
        List<ApplicationInfo> installedPackages = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        Collections.sort(installedPackages, new ApplicationInfo.DisplayNameComparator(packageManager));
        List<ApplicationInfo> AppInfo = new ArrayList<ApplicationInfo>();
        AppInfo.clear();
        //获取系统应用
        for (ApplicationInfo app : installedPackages) {
            // A package counts as a system app when its FLAG_SYSTEM bit is set.
            if (((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0)) {
                AppInfo.add(app);
                systemPackageNames.add(app.packageName);
            }
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int sdkVersion = 0;
        try {
            sdkVersion = Build.VERSION.SDK_INT;
        } catch (NumberFormatException e) {
        }
        String currentTopPackage = null;
        // From API 21, getRunningTasks reports only the caller's own tasks, so the newer branch
        // reads the running process list instead.
        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            currentTopPackage = getForegroundProcessName(context);
        } else {
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            ActivityManager.RunningTaskInfo currentTask = tasks.get(0);
            ComponentName currentActivity = currentTask.topActivity;
            currentTopPackage = currentActivity.getPackageName();
        }
        // A null top package gives false here, and the system-package loop cannot match null
        // either. For example, a top package that is a flagged system app turns false into true.
        boolean topActivityBool = currentTopPackage != null && currentTopPackage.equals(context.getPackageName());
        //判断栈顶是不是系统app
        for (String systemPackageName : systemPackageNames) {
            if (systemPackageName.equals(currentTopPackage)) {
                topActivityBool = true;
            }
        }
        return topActivityBool;
    }

    /**
     * API>=21 获取前台应用包名
     */
    public static String getForegroundProcessName(Context context) {
        Field processStateField = null;
        Integer processStateInteger = null;
        try {
            // If this reflective lookup fails, the field stays null and getInt then throws inside
            // the loop's catch. No process matches, and the method returns null.
            processStateField = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
        } catch (Exception e) {
            e.printStackTrace();
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> pids = am.getRunningAppProcesses();
        ActivityManager.RunningAppProcessInfo tempInfo = null;
        for (int i = 0; i < pids.size(); i++) {
            ActivityManager.RunningAppProcessInfo info = pids.get(i);
            // Only a process with foreground importance whose hidden processState reads 2
            // qualifies, and the first such process in the list wins.
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                try {
                    processStateInteger = processStateField.getInt(info);
                } catch (Exception e) {
                    e.printStackTrace();
                    processStateInteger = null;
                }
                if (processStateInteger != null && processStateInteger == 2) {
                    tempInfo = info;
                    break;
                }
            }
        }
        String pname = null;
        if (tempInfo != null) {
            // This is a process name, which can differ from the package name for an app's
            // secondary process.
            pname = tempInfo.processName;
        }
        return pname;
    }

    // 判断当前界面是否是桌面
    public static boolean isLauncherOnTop(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        // An empty task list or a missing top activity yields false.
        if (!Utils.isEmpty(taskInfo) && taskInfo.get(0).topActivity != null) {
            return getLauncherPackages(context).contains(taskInfo.get(0).topActivity.getPackageName());
        }
        return false;
    }

    private static List<String> getLauncherPackages(Context context) {
        List<String> home = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT; with several
        // launchers installed, each one's package is listed.
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo ri : resolveInfo) {
            home.add(ri.activityInfo.packageName);
        }
        return home;
    }

    /**
     * 判断是否有解锁的dialog 存在栈。
     */
    public static boolean isKeyguardLocked(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // True while the keyguard is showing or input is restricted.
        return keyguardManager.inKeyguardRestrictedInputMode();
    }

}
