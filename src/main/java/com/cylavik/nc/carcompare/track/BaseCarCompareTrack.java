/*
 * Common base for car-compare list tracks. It passes the fragment's hash code and simple class
 * name to the page track, so events can be told apart per fragment instance. It always records the
 * car id under the carid key.
 */
package com.cylavik.nc.carcompare.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public abstract class BaseCarCompareTrack extends PageStatisticTrack {
    public BaseCarCompareTrack(Fragment fromFragment, StatisticTrack.StatisticTrackType type, StatisticTrack.IPageType category, String carId) {
        super(type, category, fromFragment.hashCode(), fromFragment.getClass().getSimpleName());
        putParams("carid", carId);
    }
}
