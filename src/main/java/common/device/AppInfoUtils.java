package common.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import common.base.CommonManager;

/**
 * Get information about your main app.
 * 
 * @description: used to get app version info.
 */

public final class AppInfoUtils {


  private static final Context context = CommonManager.getInstance().getContext();

  private static int targetSdkVersion = -1;
  private static String versionName = "unknown";
  private static int versionCode = -1;

  /**
   * Get app target api number, which from manifest.
   *
   * @return Target Sdk Version.
   */
  public static int getTargetSdkVersion() {
    // A failed lookup leaves -1, so the lookup is retried on the next call.
    if (targetSdkVersion < 0) {
      try {
        targetSdkVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.targetSdkVersion;
      } catch (PackageManager.NameNotFoundException ignored) {
      }
    }
    return targetSdkVersion;
  }

  /**
   * Get app version name, which from manifest versionName.
   *
   * @return Version name.
   */
  public static String getVersionName() {
    // "unknown" marks a value not yet read. A null versionName from the manifest makes every call
    // look it up again and return null.
    if (TextUtils.isEmpty(versionName) || TextUtils.equals(versionName, "unknown")) {
      PackageManager packageManager = context.getPackageManager();
      try {
        versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
      } catch (PackageManager.NameNotFoundException ignored) {
      }
    }
    return versionName;
  }

  /**
   * Get app version number, which from manifest versionCode.
   *
   * @return Version code.
   */
  public static int getVersionCode() {
    // -1 means not yet read; a failed lookup keeps it, so the next call retries.
    if (versionCode == -1) {
      PackageManager packageManager = context.getPackageManager();
      try {
        versionCode = packageManager.getPackageInfo(context.getPackageName(), 0).versionCode;
      } catch (PackageManager.NameNotFoundException ignored) {
      }
    }
    return versionCode;
  }


}
