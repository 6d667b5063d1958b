/*
 * A SHOW-type page statistic track, built from a page and a page type and then loaded from an
 * ExposureInfo with withExposureInfo before it is committed. The page is identified by its
 * hashCode and named by its class: the simple name for either fragment type, the full name for an
 * activity.
 */
package com.cylavik.nc.core.exposure;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

import java.util.Map;

/**
 * Track on exposure, only in page
 */
public class ExposureTrack extends PageStatisticTrack {

    public ExposureTrack(Fragment fragment, StatisticTrack.IPageType type) {
        super(StatisticTrack.StatisticTrackType.SHOW, type, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    public ExposureTrack(androidx.fragment.app.Fragment fragment, StatisticTrack.IPageType type) {
        super(StatisticTrack.StatisticTrackType.SHOW, type, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    public ExposureTrack(Activity activity, StatisticTrack.IPageType type) {
        super(StatisticTrack.StatisticTrackType.SHOW, type, activity.hashCode(), activity.getClass().getName());
    }

    /**
     * Sets the event id from the info and copies each param; exposureInfo must be non-null.
     * Returns this so callers can chain asyncCommit.
     */
    public ExposureTrack withExposureInfo(ExposureInfo exposureInfo) {
        setEventId(exposureInfo.eventId);
        if (CommonUtils.isEmpty(exposureInfo.params)) {
            return this;
        }
        for (Map.Entry<String, String> entry : exposureInfo.params.entrySet()) {
            putParams(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /**
     * The id that withExposureInfo set; StatisticTrack sends what this returns as "eventid".
     */
    @Override
    public String getEventId() {
        return eventId;
    }


}
