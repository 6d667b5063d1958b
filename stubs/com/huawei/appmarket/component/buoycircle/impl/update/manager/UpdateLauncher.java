/*
 * Stand-in for a piece of the app market buoy SDK (com.huawei.appmarket.component.buoycircle), which
 * no registry serves; only what its delegates call. The app market is a store and is not rebuilt.
 * Opens the market's page of the package for a result, where a market can show it.
 */
package com.huawei.appmarket.component.buoycircle.impl.update.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.huawei.appmarket.component.buoycircle.impl.update.ui.UpdateBean;

public class UpdateLauncher {

    public static void startUpdate(Activity activity, int requestCode, UpdateBean bean) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + bean.getClientPackageName()));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
