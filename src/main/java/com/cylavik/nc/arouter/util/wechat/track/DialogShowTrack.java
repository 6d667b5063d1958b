/*
 * A show-type statistic track with the default page type and an empty event id; it adds no
 * parameters of its own.
 */
package com.cylavik.nc.arouter.util.wechat.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DialogShowTrack extends BaseStatisticTrack{

    public DialogShowTrack() {
        super(StatisticTrack.StatisticTrackType.SHOW,PageType.DEFAULT,"");
    }

    @Override
    public String getEventId() {
        return "";
    }
}
