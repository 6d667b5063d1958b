package com.cylavik.newcar.statistic.track.home.exposure;

import android.view.View;

import common.core.mvvm.model.TrackParams;

/**
 * Binds the older home cards' views for exposure under the index page, through the program's
 * ExposureTracker: the card's tracking params, with the module named when they name none, and the
 * card's position.
 */
public final class ExposureTracker {

    private ExposureTracker() {
    }

    public static void trackStoreExposure(View view, TrackParams trackInfo, int position) {
        track(view, trackInfo, "store", position);
    }

    public static void trackTofuExposure(View view, String name, TrackParams trackInfo, int position) {
        track(view, trackInfo, name, position);
    }

    private static void track(View view, TrackParams trackInfo, String module, int position) {
        TrackParams params = trackInfo == null ? new TrackParams() : trackInfo;
        if (params.getModule() == null) {
            params.setModule(module);
        }
        params.setPosition(String.valueOf(position));
        com.cylavik.nc.home.wlk.action.ExposureTracker.trackExposure(view, params);
    }
}
