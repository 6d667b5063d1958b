/*
 * Records a click on the index page with id, link and position params. Unlike the fragment-based
 * tracks in this package, the caller supplies the hash code and class name that tag the event.
 */
package com.cylavik.nc.home.statistic;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class BannerClickTrack extends BaseStatisticTrack {

    public BannerClickTrack(int hashCode, String className, String type, int position, String id) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, hashCode, className);
        putParams("id", id);
        putParams("link", type);
        putParams("position", String.valueOf(position));
    }

    @Override
    public String getEventId() {
        return "110110001000002";
    }
}
