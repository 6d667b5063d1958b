/*
 * Stand-in for the update launcher of Huawei's game buoy SDK (not served): Huawei's app market is
 * not here, so no update screen is started and no result comes back.
 */
package com.huawei.appmarket.component.buoycircle.impl.update.manager;

import android.app.Activity;

import com.huawei.appmarket.component.buoycircle.impl.update.ui.UpdateBean;

public class UpdateLauncher {

    public static void startUpdate(Activity activity, int requestCode, UpdateBean bean) {
    }
}
