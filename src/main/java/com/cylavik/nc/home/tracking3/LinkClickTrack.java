/*
 * Records a link click on a page given as a hashCode and a name rather than as a Fragment.
 */
package com.cylavik.nc.home.tracking3;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class LinkClickTrack extends PageStatisticTrack {

    /**
     * titlename is stored under the "link" key, and position is stored as text, so 0 becomes "0".
     */
    public LinkClickTrack(int hashcode, String pageName, String titlename, int position, String id) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, hashcode, pageName);
        putParams("id", id);
        putParams("link", titlename);
        putParams("position", String.valueOf(position));
    }

    @Override
    public String getEventId() {
        return "110110001000002";
    }
}
