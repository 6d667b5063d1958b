/*
 * Stand-in for a piece of the app market buoy SDK (com.huawei.appmarket.component.buoycircle), which
 * no registry serves; only what its delegates call. The app market is a store and is not rebuilt.
 * A plain dialog that says whether the buoy is on.
 */
package com.huawei.appmarket.component.buoycircle.impl.view;

import android.app.Activity;
import android.app.AlertDialog;

import com.huawei.appmarket.component.buoycircle.api.AppInfo;

public class BuoyDialogFactory {

    public static AlertDialog createDialog(Activity activity, AppInfo appInfo, boolean enabled) {
        if (activity == null) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setMessage(enabled ? "浮标已开启" : "浮标已关闭")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
