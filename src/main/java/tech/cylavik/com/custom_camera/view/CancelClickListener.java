/*
 * Handles clicks on the back button: it reports a cancel through the activity and then finishes
 * it.
 */
package tech.cylavik.com.custom_camera.view;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final CameraActivity activity;

    CancelClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cancel();
        activity.finish();
    }
}
