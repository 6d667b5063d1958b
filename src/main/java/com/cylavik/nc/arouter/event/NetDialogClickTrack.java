/*
 * Click statistics event for a network dialog. It records the dialog's type and title as
 * parameters under a fixed event id, tagged with the given page type and page id.
 */
package com.cylavik.nc.arouter.event;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class NetDialogClickTrack extends BaseStatisticTrack {

    public NetDialogClickTrack(StatisticTrack.IPageType pageType, String pageId, String netDialogType, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, pageId);
        super.putParam("type", netDialogType);
        super.putParam("title", title);
    }

    @Override
    public String getEventId() {
        return "901545645107";
    }
}
