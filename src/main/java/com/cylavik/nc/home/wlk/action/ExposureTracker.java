/*
 * Tags a view with home index page tracking data taken from the module, position and extra in
 * TrackParams, through the shared Mti instance.
 */
package com.cylavik.nc.home.wlk.action;

import android.view.View;

import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;
import common.core.mvvm.model.TrackParams;

public class ExposureTracker {

    public static void trackExposure(View view, TrackParams trackParams) {
        // A null TrackParams leaves the view untagged instead of failing.
        if (trackParams != null) {
            Mti.getInstance().setViewTags(view, PageKey.INDEX.getPageKeyCode(), trackParams.getModule(),
                    trackParams.getPosition(), trackParams.getExtra());
        }
    }

}
