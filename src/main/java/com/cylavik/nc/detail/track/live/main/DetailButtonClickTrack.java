/*
 * Button click on the detail page, with the button's label reported under "btn".
 */
package com.cylavik.nc.detail.track.live.main;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 详情页按钮点击事件统计
 */
public class DetailButtonClickTrack extends DetailTrackEvent {
    public DetailButtonClickTrack(Fragment page, String label) {
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.DETAIL,
                page.hashCode(),
                page.getClass().getSimpleName());
        putParams("btn", label);
    }

    @Override
    public String getEventId() {
        // The inherited addPreMtiParam() picks which of two event ids is reported: the first id
        // when it returns true, the fallback id otherwise.
        if (addPreMtiParam()) {
            return "901545647200";
        }
        return "95399911";
    }
}
