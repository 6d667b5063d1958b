package com.cylavik.apm.cloudconfig;

import com.cylavik.apm.cloudconfig.data.CylavikApmConfigData;

/**
 * Holds the cloud configuration of the APM; Manager fills it from the rule request.
 */
public class CylavikApmConfigManager {
    private static final CylavikApmConfigManager INSTANCE = new CylavikApmConfigManager();

    private final CylavikApmConfigData mConfigData = new CylavikApmConfigData();

    public static CylavikApmConfigManager getInstance() {
        return INSTANCE;
    }

    private CylavikApmConfigManager() {
    }

    public CylavikApmConfigData getCylavikApmConfigData() {
        return mConfigData;
    }
}
