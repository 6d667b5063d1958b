/*
 * Stand-in for the buoy state of Huawei's game buoy SDK (not served): keeps whether the app market
 * update failed and the orientation of the last successful one; no buoy is shown.
 */
package com.huawei.appmarket.component.buoycircle.impl.manager;

import android.app.Activity;

public class BuoyStateHolder {

    private static final BuoyStateHolder INSTANCE = new BuoyStateHolder();

    private boolean updateFailed;
    private int updatedOrientation;

    public static BuoyStateHolder getInstance() {
        return INSTANCE;
    }

    public void setUpdateFailed(boolean updateFailed) {
        this.updateFailed = updateFailed;
    }

    public void onUpdateSuccess(Activity activity, int orientation) {
        updateFailed = false;
        updatedOrientation = orientation;
    }
}
