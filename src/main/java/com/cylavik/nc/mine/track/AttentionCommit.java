package com.cylavik.nc.mine.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * Click on a followed car's button on the attention list; the car's title goes as "car_title".
 */
public class AttentionCommit extends BaseStatisticTrack {

    public AttentionCommit(Fragment fragment, String carTitle, StatisticTrack.IPageType pageType) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("car_title", carTitle);
    }
}
