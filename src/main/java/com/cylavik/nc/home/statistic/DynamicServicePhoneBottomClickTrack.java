/*
 * Differs from the online consultant bottom track only in its event id. The fragment supplies the
 * hash code and simple class name, and no params are added here.
 */
package com.cylavik.nc.home.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.track.BaseDynamicPhoneClickTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DynamicServicePhoneBottomClickTrack extends BaseDynamicPhoneClickTrack {

    public DynamicServicePhoneBottomClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95246800";
    }
}
