/*
 * Show statistic event for the colour list dialog on the detail page. SimilarCarsFragment sends
 * it, keyed to the fragment's hash code and class simple name, and then adds mti data itself.
 */
package com.cylavik.nc.detail.modulesrevision.similarcars.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * desc: 车系下点击“可选颜色”弹窗 曝光事件
 */

public class CarColorListDialogShowTrack extends BaseDetailStatisticTrack {


    public CarColorListDialogShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }
}
