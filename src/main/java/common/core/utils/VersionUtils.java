/*
 * Reads this app's package info lazily and caches the target SDK, version name and version code in
 * static fields. A value of -1 or an empty name means not yet read. Lookup failures are swallowed
 * and leave the sentinel in place, so the next call tries again.
 */
package common.core.utils;

import android.content.Context;
import android.text.TextUtils;

import common.core.base.Common;

public final class VersionUtils {

    private static int cachedTargetSdk = -1;
    private static String cachedVersionName = "";
    private static int cachedVersionCode = -1;

    private static Context getAppContext(){
        return Common.getInstance().getContext();
    }

    public static int getTargetSdkVersion() {
        if (cachedTargetSdk < 0) {
            try {
                cachedTargetSdk = getAppContext().getPackageManager()
                        .getPackageInfo(getAppContext().getPackageName(), 0).applicationInfo.targetSdkVersion;
            } catch (Exception e) {
            }
        }

        return cachedTargetSdk;
    }

    public static String getVersionName() {
        return getVersionNameFrom(getAppContext());
    }

    /**
     * The given context is used only until a name is cached. A null versionName counts as empty,
     * so it is queried again on each call.
     */
    public static String getVersionNameFrom(Context context) {
        if (TextUtils.isEmpty(cachedVersionName)) {
            try {
                cachedVersionName = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
            }
        }
        return cachedVersionName;
    }

    public static int getVersionCode() {
        if (cachedVersionCode < 0) {
            try {
                cachedVersionCode = getAppContext().getPackageManager()
                        .getPackageInfo(getAppContext().getPackageName(), 0).versionCode;
            } catch (Exception e) {
            }
        }
        return cachedVersionCode;
    }
}
