/*
 * Click event for the index page whose only content of its own is its event id. The click type,
 * page, fragment hash code and simple class name go to BaseDynamicPhoneClickTrack.
 */
package com.cylavik.nc.home.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.track.BaseDynamicPhoneClickTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DynamicHomeOnlineConsultantBottomClickTrack extends BaseDynamicPhoneClickTrack {

    public DynamicHomeOnlineConsultantBottomClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95520020";
    }
}
