/*
 * Checks runtime permissions against the application context. getDeniedPermissions filters its
 * arguments through isPermissionDenied, which treats every permission as granted below Android M
 * and otherwise chooses the check by target SDK.
 */
package common.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.collection.ArraySet;
import androidx.core.content.PermissionChecker;

import common.core.base.Common;

import java.util.Collections;
import java.util.Set;

public class PermissionUtils {

  private final static Context appContext = Common.getInstance().getContext();

  public static Set<String> getDeniedPermissions(String... permissions) {
    if (permissions == null || permissions.length == 0) {
      return Collections.EMPTY_SET;
    } else {
      // Null or empty names are skipped. If none is denied, the shared immutable empty set is
      // returned instead of the new set, so callers must not add to the result.
      ArraySet result = new ArraySet();
      boolean found = false;
      for (String permission : permissions) {
        if (!TextUtils.isEmpty(permission) && isPermissionDenied(permission)) {
          found = true;
          result.add(permission);
        }
      }
      return !found ? Collections.EMPTY_SET : result;
    }
  }

  public static boolean isPermissionDenied(String permission) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return false;
    }
    // Apps targeting 23 or above use the context's own check. Older targets go through
    // PermissionChecker, which also treats a denied app-op as denied.
    return VersionUtils.getTargetSdkVersion() >= 23 ? appContext
        .checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED : PermissionChecker
        .checkSelfPermission(appContext, permission)
        != PackageManager.PERMISSION_GRANTED;
  }
}
