/*
 * Receives the watched activity and the other activity that was started after it paused.
 */
package com.cylavik.nc.core.jump;

import android.app.Activity;

public interface OnActivityJumpListener {
    void onActivityJump(Activity selfActivity, Activity jumpActivity);
}
