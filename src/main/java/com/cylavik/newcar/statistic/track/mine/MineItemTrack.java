package com.cylavik.newcar.statistic.track.mine;

import androidx.fragment.app.Fragment;

import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * The mine page's phone item calls the city's service number.
 */
public class MineItemTrack extends StatisticTrack {

    public MineItemTrack(Fragment fragment) {
        super(StatisticTrackType.CLICK, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "mine_item_call_click";
    }
}
