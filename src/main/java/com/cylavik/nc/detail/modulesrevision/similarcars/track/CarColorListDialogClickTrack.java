/*
 * Click statistic event for the colour list dialog on the detail page. It is identified only by
 * the SimilarCarsFragment class name, with an mti string and extra JSON attached.
 */
package com.cylavik.nc.detail.modulesrevision.similarcars.track;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.modulesrevision.similarcars.view.SimilarCarsFragment;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * desc: 车系下点击“可选颜色”弹窗 点击事件
 */

public class CarColorListDialogClickTrack extends BaseDetailStatisticTrack {


    public CarColorListDialogClickTrack(String mti, JsonElement extra) {
        // Unlike the show tracks, no fragment instance is passed, so no hash code is included.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, SimilarCarsFragment.class.getSimpleName());
        withMtiJson(mti, extra);
    }
}
