/*
 * Records a click on a dialog under the caller's page type and page name, with the dialog title
 * attached as a param.
 */
package com.cylavik.nc.core.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 弹框点击的统计
 *
 */
public class PushDialogClickTrack extends BaseStatisticTrack {

    public PushDialogClickTrack(StatisticTrack.IPageType pageType, String page, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, page);
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "901545642797";
    }

}
