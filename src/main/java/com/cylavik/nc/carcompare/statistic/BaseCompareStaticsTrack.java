/*
 * Base for compare-list tracks: it reports the fragment's hash code and simple class name and
 * always adds the given car ids under the lowercase key "carid".
 */
package com.cylavik.nc.carcompare.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public abstract class BaseCompareStaticsTrack extends BaseStatisticTrack {

    public BaseCompareStaticsTrack(Fragment fragment, StatisticTrack.StatisticTrackType type, StatisticTrack.IPageType pageType, String carId) {
        super(type, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("carid", carId);
    }
}
