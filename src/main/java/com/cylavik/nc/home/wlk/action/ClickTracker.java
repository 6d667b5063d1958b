/*
 * Builds exposure records for home page views, each keyed by a fixed event id. Every method
 * creates a fresh ExposureInfo, sets its event id and then fills the rest from the view. The
 * view-only methods attach that record to the view through ExposureEngine.tagExposure. The
 * fragment variant instead sends it through an ExposureTrack bound to the index page. No state is
 * kept between calls, so the methods can be called in any order.
 */
package com.cylavik.nc.home.wlk.action;

import android.support.v4.app.Fragment;
import android.view.View;

import com.cylavik.nc.core.exposure.ExposureEngine;
import com.cylavik.nc.core.exposure.ExposureInfo;
import com.cylavik.nc.core.exposure.ExposureInfoFiller;
import com.cylavik.nc.core.exposure.ExposureTrack;
import com.cylavik.nc.track.PageType;

public class ClickTracker {

    /**
     * The event id is set before fillFromView and the record is tagged only after filling. Each
     * trackClick method repeats these three steps and differs only in the id string.
     */
    public static void trackClick163(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545646163";
        ExposureInfoFiller.fillFromView(exposureInfo, view);
        // Tagging binds the record to this view instance, so the view passed in must be the one
        // whose exposure is meant.
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    public static void trackClick171(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545646171";
        ExposureInfoFiller.fillFromView(exposureInfo, view);
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    public static void trackClick152(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545646152";
        ExposureInfoFiller.fillFromView(exposureInfo, view);
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    public static void trackClick118(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545646118";
        ExposureInfoFiller.fillFromView(exposureInfo, view);
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    public static void trackClick120(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545646120";
        ExposureInfoFiller.fillFromView(exposureInfo, view);
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    public static void trackClick154(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545646154";
        ExposureInfoFiller.fillFromView(exposureInfo, view);
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    public static void trackClick156(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545646156";
        ExposureInfoFiller.fillFromView(exposureInfo, view);
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    public static void trackClick158(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545646158";
        ExposureInfoFiller.fillFromView(exposureInfo, view);
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    public static void trackClick161(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545646161";
        ExposureInfoFiller.fillFromView(exposureInfo, view);
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    /**
     * Unlike the other methods, this one does not tag the view. It commits the filled record at
     * once for the given fragment, under the INDEX page type.
     */
    public static void trackFragmentClick173(Fragment fragment, View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545646173";
        ExposureInfoFiller.fillFromView(exposureInfo, view);
        new ExposureTrack(fragment, PageType.INDEX).withExposureInfo(exposureInfo).asyncCommit();
    }
}
