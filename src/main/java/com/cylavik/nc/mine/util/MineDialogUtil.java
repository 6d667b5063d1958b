/*
 * Shows a dialog asking the user to allow camera access in the app's settings. The dialog is built
 * non-cancelable, so the user picks one of its two buttons: the positive one calls
 * Utils.openAppDetailsSettings, the negative one finishes the activity.
 */
package com.cylavik.nc.mine.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.mine.R;

public class MineDialogUtil {
    public static void showSetCameraDialog(final Activity activity) {
        // Returns early for a null or finishing activity, since a dialog should not be shown for a
        // window that is going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = new SimpleDialog.Builder(activity)
                .setType(2)
                .setTitle(ResourceUtil.getString2(R.string.nc_mine_set_camera_title))
                .setMessage(ResourceUtil.getString2(R.string.nc_mine_open_camera_prompt))
                .setMessageLeftAligned(true)
                .setCancelable(false)
                .setPositiveButton(
                        ResourceUtil.getString2(R.string.nc_mine_set_up_immediately), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Utils.openAppDetailsSettings();
                    }
                }
                )
                .setNegativeButton(ResourceUtil.getString2(R.string.nc_mine_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel closes the whole activity, not just the dialog.
                        activity.finish();
                    }
                })
                .build();
        dialog.show();
    }
}
