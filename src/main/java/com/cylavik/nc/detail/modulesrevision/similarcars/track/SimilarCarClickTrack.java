/*
 * Click statistic event that SimilarCarsFragment sends for its more-cars and colour-count views,
 * keyed to the fragment's hash code and class simple name on the detail page.
 */
package com.cylavik.nc.detail.modulesrevision.similarcars.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * desc: 车系模块内按钮的点击事件
 */

public class SimilarCarClickTrack extends BaseDetailStatisticTrack {


    public SimilarCarClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }
}
