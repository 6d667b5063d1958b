package com.cylavik.newcar.statistic.track.mine;

import androidx.fragment.app.Fragment;

import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * The mine page's head icon is clicked (it opens the login page).
 */
public class HeadIconClickTrack extends StatisticTrack {

    public HeadIconClickTrack(Fragment fragment) {
        super(StatisticTrackType.CLICK, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "mine_head_icon_click";
    }
}
