/*
 * Describes a click that can belong to the detail, gallery or VR page; the private constructor
 * sends callers through the static factories, each fixing the page type while all three share one
 * event id.
 */
package com.cylavik.nc.detail.track.page;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailPageClickTrack extends DetailTrackEvent {
    /**
     * Private, so the page type can only be one that a factory passes.
     */
    private DetailPageClickTrack(Fragment fragment, PageType pageType) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    public static DetailPageClickTrack ofDetail(Fragment fragment) {
        return new DetailPageClickTrack(fragment, PageType.DETAIL);
    }

    public static DetailPageClickTrack ofGallery(Fragment fragment) {
        return new DetailPageClickTrack(fragment, PageType.GALLERY);
    }

    public static DetailPageClickTrack ofVr(Fragment fragment) {
        return new DetailPageClickTrack(fragment, PageType.VR);
    }

    @Override
    public String getEventId() {
        return "901545647996";
    }
}
