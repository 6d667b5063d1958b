/*
 * Checks runtime permissions against the application context taken from UtilsConfiguration when
 * the class loads. isPermissionGranted() is the core test, and lackPermissions() applies it to
 * several permissions and returns only those still missing.
 */
package com.torsavex.awesome.utils.android;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;
import androidx.core.content.PermissionChecker;

import com.torsavex.awesome.utils.UtilsConfiguration;

import java.util.Collections;
import java.util.Set;

public final class PermissionUtil {

    private static final Context sContext;

    static {
        // Captured once at class initialisation; a context set on UtilsConfiguration later is not
        // seen here.
        sContext = UtilsConfiguration.getInstance().getApplicationContext();
    }

    /**
     * Return the set of permission that doesn't be granted yet.
     */
    @NonNull
    public static Set<String> lackPermissions(@NonNull String... permission) {
        // Duplicates collapse in the ArraySet; when everything is granted the shared empty set is
        // returned instead of the built one, so the result may be immutable.
        if (permission == null || permission.length == 0) return Collections.emptySet();
        Set<String> lackList = new ArraySet<>();
        boolean lack = false;
        for (String perm : permission) {
            if (!isPermissionGranted(perm)) {
                lackList.add(perm);
                lack = true;
            }
        }
        return lack == false ? Collections.<String>emptySet() : lackList;
    }

    /**
     * Returns true if the permission is not granted.
     *
     * @param permissions permission to check
     */
    @Deprecated
    public static boolean checkPermission(String permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Result is inverted relative to isPermissionGranted(): true means the permission is
            // missing.
            return PackageUtil.getAppTargetSdkVersion() >= Build.VERSION_CODES.M ? (sContext.checkSelfPermission(permissions) != PackageManager.PERMISSION_GRANTED) : PermissionChecker.checkSelfPermission(sContext, permissions) != PermissionChecker.PERMISSION_GRANTED;
        } else {
            return false;
        }
    }

    public static boolean isPermissionGranted(String permission) {
        // Before API 23 permissions are granted at install, so this returns true; from API 23,
        // apps targeting 23+ use Context.checkSelfPermission and older targets go through
        // PermissionChecker, which also consults app ops.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        return PackageUtil.getAppTargetSdkVersion() >= Build.VERSION_CODES.M ? sContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED : PermissionChecker.checkSelfPermission(sContext, permission) == PermissionChecker.PERMISSION_GRANTED;
    }

    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }
}
