package com.cylavik.nc.core.settings;

import android.content.Context;

import tech.cylavik.component.internetenvsetting.HostChangedManager;

/**
 * The app's settings of the server environment, as the older application reads them: the host
 * chosen for test, pre-release or online, kept by {@link HostChangedManager}.
 */
public class CoreSettings {

    private static final CoreSettings INSTANCE = new CoreSettings();

    public static CoreSettings getInstance() {
        return INSTANCE;
    }

    private CoreSettings() {
    }

    /** Loads the stored host choice; later calls reload it. */
    public void init(Context context) {
        HostChangedManager.getInstance().init(context);
    }

    /** The environment of the chosen host (TEST, SIM or ONLINE). */
    public String getEnv() {
        return String.valueOf(HostChangedManager.getInstance().getEnvironment());
    }
}
