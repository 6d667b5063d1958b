package com.cylavik.newcar.statistic.track.list;

import androidx.fragment.app.Fragment;

import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * The older car list calls the city's service number.
 */
public class PhoneClickTrack extends StatisticTrack {

    public PhoneClickTrack(Fragment fragment) {
        super(StatisticTrackType.CLICK, PageType.LIST, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "list_phone_click";
    }
}
