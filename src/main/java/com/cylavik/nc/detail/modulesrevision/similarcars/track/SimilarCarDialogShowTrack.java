/*
 * Show statistic event for the more-cars dialog, sent by SimilarCarsFragment when that dialog
 * opens. It combines the fragment's hash code and class name with an mti string and extra JSON.
 */
package com.cylavik.nc.detail.modulesrevision.similarcars.track;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * desc: 车系下点击“更多车型”弹窗 曝光事件
 */

public class SimilarCarDialogShowTrack extends BaseDetailStatisticTrack {


    public SimilarCarDialogShowTrack(Fragment fragment, String mti, JsonElement extra) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        withMtiJson(mti, extra);
    }

    /**
     * Fixed id kept distinct from the id in SimilarCarDialogClickTrack, so shows and clicks of
     * this dialog count separately.
     */
    @Override
    public String getEventId() {
        return "901545647178";
    }
}
