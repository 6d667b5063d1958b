package com.cylavik.newcar.statistic.track.mine;

import androidx.fragment.app.Fragment;

import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * The mine page's setting item is clicked.
 */
public class SettingClickTrack extends StatisticTrack {

    public SettingClickTrack(Fragment fragment) {
        super(StatisticTrackType.CLICK, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "mine_setting_click";
    }
}
