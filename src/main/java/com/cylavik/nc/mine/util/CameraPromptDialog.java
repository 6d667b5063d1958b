/*
 * Shows a two-button camera-permission prompt that the user cannot dismiss with back or outside
 * taps. Confirming opens the app's system settings page. Cancelling finishes the host activity, so
 * the user must either go grant access or leave the screen.
 */
package com.cylavik.nc.mine.util;

import android.app.Activity;
import android.view.View;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.core.widget.dialog.SimpleDialogHelper;
import com.cylavik.nc.mine.R2;

/**
 * 相机权限提示弹框(两个按钮的)
 */
public class CameraPromptDialog {


    /**
     * Returns without building anything when the activity is null or already finishing, because
     * the dialog and the cancel action both depend on a live activity.
     */
    public static void show4(final Activity activity) {
        if (activity == null || activity.isFinishing())
            return;

        new SimpleDialogHelper.SimpleDialogBuilder(activity)
                .setType(2)
                .setTitle(ResourceUtils.getString2(R2.string.nc_mine_set_camera_title))
                .setMessage(ResourceUtils.getString2(R2.string.nc_mine_open_camera_prompt))
                .setLeftAlignMessage(true)
                .setCancelable(false)
                .setConfirm(ResourceUtils.getString2(R2.string.nc_mine_set_up_immediately),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonUtils.openAppSettings();
                            }
                        })
                .setCancel(ResourceUtils.getString2(R2.string.nc_mine_cancel),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Finishes the activity that showed the prompt rather than only
                                // closing the dialog, so the screen that needed the camera closes
                                // as well.
                                activity.finish();
                            }
                        })
                .show()
                .show();
    }

}
