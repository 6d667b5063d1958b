package com.cylavik.newcar.statistic.track.home;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * The click on a car of the older home page's selected cars: its car model id and position.
 */
public class CarClickTrack extends BaseStatisticTrack {

    public CarClickTrack(Fragment fragment, String carId, int position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("carid", carId);
        putParam("position", String.valueOf(position));
    }
}
