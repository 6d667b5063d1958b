package com.cylavik.tech.permission.checker;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.cylavik.tech.permission.runtime.Permission;

import java.util.Arrays;
import java.util.List;

/**
 * 检测实现类
 */
public final class StandardChecker implements PermissionChecker {

    /**
     * 检测单个Permission是否打开
     * @param context 上下文
     * @param permissions 多个Permission
     * @return 权限状态
     */
    @Override
    public boolean isGranted(Context context, String... permissions) {
        List<String> permissionLst = Arrays.asList(permissions);
        return isGranted(context, permissionLst);
    }

    /**
     * 检测多个Permission是否打开
     * @param context 上下文
     * @param permissions 多个Permission
     * @return 权限状态
     */
    public boolean isGranted(Context context, List<String> permissions) {
        // Below API 23 permissions are granted at install, so every permission counts as granted.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        AppOpsManager appOpsManager = null;
        for (String permission : permissions) {
            // Each permission must pass both checkPermission and its app-op; the first failure
            // returns false, and an empty list returns true.
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_DENIED) {
                return false;
            }

            String op = AppOpsManager.permissionToOp(permission);
            // Permissions with no app-op rely on checkPermission alone.
            if (TextUtils.isEmpty(op)) {
                continue;
            }
            if (appOpsManager == null) {
                // Fetched once, only when some permission maps to an op.
                appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            }
            int result = appOpsManager.checkOpNoThrow(op, Process.myUid(), context.getPackageName());
            // MODE_ALLOWED, MODE_FOREGROUND and 5 pass; every other mode denies.
            if (result != AppOpsManager.MODE_ALLOWED
                    && result != AppOpsManager.MODE_FOREGROUND
                    && result != 5) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检测一组Permission是否打开
     * @param context 上下文
     * @param group permission组
     * @return 权限状态
     */
    @Override
    public boolean isGroupGranted(Context context, Permission.PermissionGroup group) {
        // Group rule: true once any one member passes checkPermission and its op, if it has one,
        // is MODE_ALLOWED or MODE_FOREGROUND; a null group, null list or empty list gives false.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        if (group == null || group.permissions == null) {
            return false;
        }

        AppOpsManager appOpsManager = null;
        for (String permission : group.permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_DENIED) {
                continue;
            }

            String op = AppOpsManager.permissionToOp(permission);
            // A granted member without an op rests on the runtime grant alone.
            if (TextUtils.isEmpty(op)) {
                return true;
            }
            if (appOpsManager == null) {
                appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            }
            int result = appOpsManager.checkOpNoThrow(op, Process.myUid(), context.getPackageName());
            if (result == AppOpsManager.MODE_ALLOWED || result == AppOpsManager.MODE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
