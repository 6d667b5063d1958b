/*
 * Builds a click statistic event with the default page type and an empty event id. isMtiEmpty
 * stores the given title under the "title" parameter and returns the same track, so calls can be
 * chained.
 */
package com.cylavik.nc.arouter.util.wechat.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DialogClickTrack extends BaseStatisticTrack {

    public DialogClickTrack() {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DEFAULT, "");
    }

    @Override
    public String getEventId() {
        return "";
    }

    public DialogClickTrack isMtiEmpty(final String title) {
        putParams("title", title);
        return this;
    }

}
