/*
 * Shows a dialog built by BuoyDialogFactory over the host activity, using the appInfo parcelable
 * from the launching intent and the enabled state from DeviceStateHelper. attach builds and shows
 * it, then hands the window's attributes to WindowAttributesHelper. A configuration change
 * dismisses the dialog and rebuilds it from the same inputs, and any activity result finishes the
 * host.
 */
package com.huawei.appmarket.component.buoycircle.impl.delegete;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Window;

import com.huawei.appmarket.component.buoycircle.api.AppInfo;
import com.huawei.appmarket.component.buoycircle.impl.manager.DeviceStateHelper;
import com.huawei.appmarket.component.buoycircle.impl.view.BuoyDialogFactory;
import com.huawei.appmarket.component.buoycircle.impl.window.WindowAttributesHelper;

import java.lang.ref.WeakReference;

public class BuoyDialogDelegate implements ActivityDelegate {

    private WeakReference<Activity> activityRef;
    /**
     * Null until attach, and stays null when the factory returns none; onConfigurationChanged acts
     * only when it is set.
     */
    private AlertDialog dialog = null;

    @Override
    public void attach(Activity activity) {
        activityRef = new WeakReference(activity);
        boolean enabled = DeviceStateHelper.getInstance().isEnabled(activity);
        AppInfo appInfo = null;
        if (activity != null && activity.getIntent() != null) {
            appInfo = (AppInfo) activity.getIntent().getParcelableExtra("appInfo");
        }
        AlertDialog newDialog = BuoyDialogFactory.createDialog(activity, appInfo, enabled);
        this.dialog = newDialog;
        if (newDialog != null) {
            newDialog.show();
            // Read after show, and only when the factory produced a dialog.
            Window window = this.dialog.getWindow();
            if (window != null) {
                WindowAttributesHelper.getInstance().setAttributes(window.getAttributes());
            }
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = getActivity();
        // Finishes for any request or result code; a detached or collected activity leaves nothing
        // to finish.
        if (activity != null) {
            activity.finish();
        }
        return true;
    }

    @Override
    public void onKeyUp(int keyCode, KeyEvent event) {
    }

    @Override
    public void onConfigurationChanged() {
        // Recreate the dialog so it matches the new configuration.
        if (dialog != null) {
            this.dialog.dismiss();
            // If the activity is gone, the old dialog stays dismissed and is not replaced.
            if (getActivity() != null) {
                AppInfo appInfo = null;
                Intent intent = getActivity().getIntent();
                if (intent != null) {
                    appInfo = intent.getParcelableExtra("appInfo");
                }
                dialog = BuoyDialogFactory.createDialog(getActivity(), appInfo, DeviceStateHelper.getInstance().isEnabled(getActivity()));
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
    }

    @Override
    public void detach() {
        activityRef = null;
    }

    private Activity getActivity() {
        return activityRef == null ? null : activityRef.get();
    }
}
