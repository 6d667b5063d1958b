/*
 * Click-type statistic track for the NEWIM page type, using the fragment's hashCode as page id and
 * its simple class name as page name.
 */
package com.cylavik.nc.im.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class IMClickStatisticTrack extends IMBaseStatisticTrack{
    public IMClickStatisticTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.NEWIM,
                fragment.hashCode(),
                fragment.getClass().getSimpleName());
    }
}
