package com.cylavik.newcar.statistic.track.list;

import androidx.fragment.app.Fragment;

import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * The older car list's filter (more) tab is clicked.
 */
public class ChooseClickTrack extends StatisticTrack {

    public ChooseClickTrack(Fragment fragment) {
        super(StatisticTrackType.CLICK, PageType.LIST, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "list_choose_click";
    }
}
