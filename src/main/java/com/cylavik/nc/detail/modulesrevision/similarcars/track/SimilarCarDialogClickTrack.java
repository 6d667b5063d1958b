/*
 * Click statistic event for the more-cars dialog. Like CarColorListDialogClickTrack, it is built
 * from the SimilarCarsFragment class name plus an mti string and extra JSON.
 */
package com.cylavik.nc.detail.modulesrevision.similarcars.track;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.modulesrevision.similarcars.view.SimilarCarsFragment;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * desc: 车系下点击“更多车型”弹窗 点击事件
 */

public class SimilarCarDialogClickTrack extends BaseDetailStatisticTrack {


    public SimilarCarDialogClickTrack(String mti, JsonElement extra) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, SimilarCarsFragment.class.getSimpleName());
        withMtiJson(mti, extra);
    }

    /**
     * Returns a fixed event id in place of the base class's, so this click is reported under its
     * own id.
     */
    @Override
    public String getEventId() {
        return "901545647179";
    }
}
