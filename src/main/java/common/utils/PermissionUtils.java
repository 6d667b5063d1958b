/*
 * Checks runtime permissions against the application context taken from Common at class load.
 * isPermissionGranted returns true when a permission is missing and false below API 23.
 * getGrantedPermissions keeps the names that test true, so it yields the missing permissions. It
 * returns an empty set for null or empty input, when all are held, or on older systems.
 */
package common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.collection.ArraySet;
import androidx.core.content.PermissionChecker;

import common.base.Common;
import common.core.utils.VersionUtils;

import java.util.Collections;
import java.util.Set;

public final class PermissionUtils {
    private static final Context appContext = Common.getInstance().getContext();

    /**
     * 检测权限。返回其中未被授予的权限，全部授予时为空集合
     */
    public static Set<String> getGrantedPermissions(String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return Collections.emptySet();
        }
        Set<String> grantedPermissions = new ArraySet<>();
        // When nothing was collected, the immutable Collections.emptySet is returned instead of
        // the new ArraySet.
        boolean isGranted = false;
        for (String p : permissions) {
            if (isPermissionGranted(p)) {
                grantedPermissions.add(p);
                isGranted = true;
            }
        }
        if (!isGranted) {
            return Collections.emptySet();
        }
        return grantedPermissions;
    }

    /**
     * M 检测权限。返回 true 表示该权限未被授予
     *
     * @param permission 权限
     */
    public static boolean isPermissionGranted(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        // Apps targeting 23 or later use Context.checkSelfPermission; older targets go through
        // PermissionChecker, which also takes app-op state into account.
        if (VersionUtils.getTargetSdkVersion() >= 23) {
            return appContext.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
        } else {
            return PermissionChecker.checkSelfPermission(appContext, permission) != PackageManager.PERMISSION_GRANTED;
        }
    }
}
