/*
 * Stand-in for a piece of the app market buoy SDK (com.huawei.appmarket.component.buoycircle), which
 * no registry serves; only what its delegates call. The app market is a store and is not rebuilt.
 * Keeps the outcome of the last market update.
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

    public void setUpdateFailed(boolean failed) {
        updateFailed = failed;
    }

    public boolean isUpdateFailed() {
        return updateFailed;
    }

    public void onUpdateSuccess(Activity activity, int orientation) {
        updateFailed = false;
        updatedOrientation = orientation;
    }
}
