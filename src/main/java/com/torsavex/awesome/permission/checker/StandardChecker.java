/*
 * Decides whether the app holds permissions by combining the package-manager grant with the app-op
 * mode, for those permissions that map to an op. Below API 23 both checks return true without
 * looking. For a list, every permission must pass; for a group, one passing member is enough.
 */
package com.torsavex.awesome.permission.checker;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torsavex.awesome.permission.runtime.Permission;

import java.util.Arrays;
import java.util.List;

public final class StandardChecker implements PermissionChecker {

    /**
     * Raw mode values accepted next to MODE_ALLOWED. checkPermissions accepts both of them, while
     * checkGroupPermission accepts only MODE_ASK.
     */
    private static final int MODE_ASK = 4;
    private static final int MODE_COMPAT = 5;

    @Override
    public boolean checkPermissions(Context context, String... permissions) {
        return checkPermissions(context, Arrays.asList(permissions));
    }

    @Override
    public boolean checkPermissions(@NonNull Context context, @NonNull List<String> permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;

        AppOpsManager appOpsManager = null;
        // Returns false at the first failure, so an empty list yields true.
        for (String permission : permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) !=
                    PackageManager.PERMISSION_GRANTED) {
                return false;
            }

            String op = AppOpsManager.permissionToOp(permission);
            // A permission with no app-op is judged by its grant alone.
            if (TextUtils.isEmpty(op)) continue;
            // The AppOpsManager is looked up only once, on the first permission that maps to an
            // op.
            if (appOpsManager == null) {
                appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            }

            int mode = appOpsManager.checkOpNoThrow(op, Process.myUid(), context.getPackageName());
            // ASK 和 COMPAT 模式也视为已授权
            if (mode != AppOpsManager.MODE_ALLOWED
                    && mode != MODE_ASK
                    && mode != MODE_COMPAT) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean checkGroupPermission(Context context, Permission.PermissionGroup group) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        if (group == null || group.permissions == null) return false;
        AppOpsManager appOpsManager = null;
        // Returns true at the first member that is granted and either has no op or has mode
        // MODE_ALLOWED or MODE_ASK. Members that are not granted are skipped, so a group with none
        // granted, or an empty group, yields false.
        for (String permission : group.permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) !=
                    PackageManager.PERMISSION_GRANTED) {
                continue;
            }

            String op = AppOpsManager.permissionToOp(permission);
            if (TextUtils.isEmpty(op)) return true;
            if (appOpsManager == null) {
                appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            }

            int mode = appOpsManager.checkOpNoThrow(op, Process.myUid(), context.getPackageName());
            if (mode == AppOpsManager.MODE_ALLOWED || mode == MODE_ASK) {
                return true;
            }
        }
        return false;
    }
}
