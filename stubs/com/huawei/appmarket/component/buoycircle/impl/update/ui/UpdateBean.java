/*
 * Stand-in for the update request of Huawei's game buoy SDK (not served): the fields of an app
 * market update.
 */
package com.huawei.appmarket.component.buoycircle.impl.update.ui;

public class UpdateBean {

    private boolean hmsOrApkUpgrade;
    private String clientPackageName;
    private int clientVersionCode;
    private String clientAppId;
    private String clientAppName;
    private String sdkVersionCode;

    public void setHmsOrApkUpgrade(boolean hmsOrApkUpgrade) {
        this.hmsOrApkUpgrade = hmsOrApkUpgrade;
    }

    public void setClientPackageName(String clientPackageName) {
        this.clientPackageName = clientPackageName;
    }

    public void setClientVersionCode(int clientVersionCode) {
        this.clientVersionCode = clientVersionCode;
    }

    public void setClientAppId(String clientAppId) {
        this.clientAppId = clientAppId;
    }

    public void setClientAppName(String clientAppName) {
        this.clientAppName = clientAppName;
    }

    public void setSdkVersionCode(String sdkVersionCode) {
        this.sdkVersionCode = sdkVersionCode;
    }
}
