/*
 * Show track for the car-compare detail page, named after the passed fragment's class. It records
 * the given id under the carIds key and reports a fixed event id.
 */
package com.cylavik.nc.carcompare.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 车对比详情页展示埋点
 */
public class CarCompareDetailShowTrack extends PageStatisticTrack {

    public CarCompareDetailShowTrack(Fragment fromFragment, String id) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.CARCOMPAREDETAIL, fromFragment.getClass().getSimpleName());
        putParams("carIds", id);
    }

    @Override
    public String getEventId() {
        return "901545642275";
    }
}
