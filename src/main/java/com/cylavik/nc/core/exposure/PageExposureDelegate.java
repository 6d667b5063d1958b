/*
 * Base for page-level exposure: subclasses fill in fragment and exposureGroup, and the page's
 * resume, pause and refresh hooks drive the group's checks. Exposures reach the shared submitter,
 * which drops infos without an event id and reports the rest as an ExposureTrack for the fragment
 * and page type.
 */
package com.cylavik.nc.core.exposure;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.cylavik.nc.track.PageType;

/**
 * Page exposure module
 */
public abstract class PageExposureDelegate {

    protected Fragment fragment;
    private PageType pageType;
    protected ExposureGroup exposureGroup;

    protected ExposureEngine.ExposureSubmitter submitter = new ExposureEngine.ExposureSubmitter() {
        @Override
        public void submitExposureInfo(ExposureInfo exposureInfo) {
            if (exposureInfo == null) {
                return;
            }
            if (TextUtils.isEmpty(exposureInfo.eventId)) {
                return;
            }
            // fragment must be set by the time an exposure arrives, since the track is built from
            // it.
            ExposureTrack exposureTrack = new ExposureTrack(fragment, pageType);
            exposureTrack.withExposureInfo(exposureInfo).asyncCommit();
        }
    };

    public PageExposureDelegate(PageType pageType) {
        this.pageType = pageType;
    }

    public void onResumeExposure() {
        if (exposureGroup != null) {
            exposureGroup.scheduleChecks();
        }
    }

    public void onPauseExposure() {
        if (exposureGroup != null) {
            // Cancels only debounced checks; one-shot checks scheduled by onRefreshExposure still
            // run.
            exposureGroup.cancelChecks();
        }
    }

    public void onRefreshExposure() {
        if (exposureGroup != null) {
            exposureGroup.checkOnce();
        }
    }
}
