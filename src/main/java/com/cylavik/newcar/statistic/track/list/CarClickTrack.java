package com.cylavik.newcar.statistic.track.list;

import androidx.fragment.app.Fragment;

import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * A car of the older car list is clicked.
 */
public class CarClickTrack extends StatisticTrack {

    public CarClickTrack(Fragment fragment, String chekuanId, int position) {
        super(StatisticTrackType.CLICK, PageType.LIST, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("chekuan_id", chekuanId);
        putParam("position", String.valueOf(position));
    }

    @Override
    public String getEventId() {
        return "list_car_click";
    }
}
