/*
 * Chooses the API base URL from an environment value. It defaults to ONLINE, and init switches to
 * TEST when the app's versionName contains "DEBUG". setEnvironment can override either choice
 * afterwards, since getHost reads the field on every call.
 */
package tech.cylavik.component.upgrade;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.mobile.base.Environment;

final class HostManager {

    public final String ONLINE_CYLAVIK_HOST = "https://api.example"; //online
    public final String SIM_HOST = "https://api-pre.example"; // sim
    public final String TEST_CYLAVIK_HOST = "https://api-test.example"; //test

    private Environment environment;

    HostManager() {
        environment = Environment.ONLINE;
    }

    public void init(Context context) {
        if (isDebug(context)) {
            environment = Environment.TEST;
        } else {
            environment = Environment.ONLINE;
        }
    }

    public boolean isDebug(Context context) {
        PackageManager pm = context.getPackageManager();
        String version = "";
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            // If the package lookup fails, version stays empty and the app counts as not debug.
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        boolean isDebug;
        // The match is case-sensitive: "1.2.0-DEBUG" counts as debug, "1.2.0-debug" does not.
        if (!TextUtils.isEmpty(version)
                && (version.contains("DEBUG"))) {
            isDebug = true;
        } else {
            isDebug = false;
        }
        return isDebug;
    }

    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }

    public String getHost() {
        // TEST and SIM map to their own hosts, and ONLINE or any other value falls through to the
        // online host.
        return environment == Environment.TEST ?
                TEST_CYLAVIK_HOST :
                environment == Environment.SIM ? SIM_HOST : ONLINE_CYLAVIK_HOST;
    }
}
