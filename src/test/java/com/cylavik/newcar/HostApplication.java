package com.cylavik.newcar;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * The program's Application as this host starts it. A device gives every installed app a native
 * library folder, which the image library's loader reads when the init chain starts it; Robolectric
 * gives none, so the temp folder stands for it before the app starts.
 */
public class HostApplication extends NewCarApplication {

    @Override
    protected void attachBaseContext(Context base) {
        ApplicationInfo info = base.getApplicationInfo();
        if (info.nativeLibraryDir == null) {
            info.nativeLibraryDir = System.getProperty("java.io.tmpdir");
        }
        super.attachBaseContext(base);
    }
}
