/*
 * Checks which runtime permissions the app lacks, using the shared application context.
 * getDeniedPermissions tests each name with isPermissionDenied. It returns an empty set when the
 * input is null or empty or when nothing is denied, and otherwise a new set holding the denied
 * names.
 */
package common.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.util.ArraySet;

import java.util.Collections;
import java.util.Set;

import common.base.CommonManager;

/**
 * Permission Utils.
 */
public final class PermissionUtils {

  private static final Context context = CommonManager.getInstance().getContext();

  /**
   * Get the permissions that are not granted.
   */
  public static Set<String> getDeniedPermissions(String... permissions) {
    if (permissions == null || permissions.length == 0) {
      return Collections.emptySet();
    }
    boolean denied = false;
    Set<String> deniedPermissions = new ArraySet<>();
    for (String permission : permissions) {
      if (isPermissionDenied(permission)) {
        deniedPermissions.add(permission);
        denied = true;
      }
    }
    if (!denied) {
      return Collections.emptySet();
    }
    return deniedPermissions;
  }

  /**
   * Whether the permission is not granted; always false below Android M.
   */
  public static boolean isPermissionDenied(String permission) {
    // Below M nothing counts as denied. From M the context's own check is used when the app
    // targets M or higher, and the support-library check otherwise.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        && (AppInfoUtils.getTargetSdkVersion() >= Build.VERSION_CODES.M
        ? context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
        : android.support.v4.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)) {
      return true;
    }
    return false;
  }
}
