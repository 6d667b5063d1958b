/*
 * Stand-in for the dialog factory of Huawei's game buoy SDK (not served): the buoy's dialogs are
 * not rebuilt, so there is no dialog to show (callers show nothing on null).
 */
package com.huawei.appmarket.component.buoycircle.impl.view;

import android.app.Activity;
import android.app.AlertDialog;

import com.huawei.appmarket.component.buoycircle.api.AppInfo;

public class BuoyDialogFactory {

    public static AlertDialog createDialog(Activity activity, AppInfo appInfo, boolean enabled) {
        return null;
    }
}
