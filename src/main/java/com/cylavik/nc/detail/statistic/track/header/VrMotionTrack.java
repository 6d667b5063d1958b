/*
 * Builds VR motion click events through three static factories that differ only in page type:
 * detail, gallery or VR. Every event is keyed by the fragment's hash code and class name.
 */
package com.cylavik.nc.detail.statistic.track.header;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class VrMotionTrack extends BaseDetailStatisticTrack {

    /**
     * The constructor is private, so events can only be made through the factories, which pin the
     * page type to one of three values.
     */
    private VrMotionTrack(Fragment fragment, PageType pageType) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    public static VrMotionTrack createDetail(final Fragment fragment) {
        return new VrMotionTrack(fragment, PageType.DETAIL);
    }

    public static VrMotionTrack createGallery(final Fragment fragment) {
        return new VrMotionTrack(fragment, PageType.GALLERY);
    }

    public static VrMotionTrack createVr(final Fragment fragment) {
        return new VrMotionTrack(fragment, PageType.VR);
    }

    @Override
    public String getTrackId() {
        return "901545647996";
    }
}
