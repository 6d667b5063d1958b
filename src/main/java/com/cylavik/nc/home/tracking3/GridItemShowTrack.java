/*
 * Show counterpart of GridItemClickTrack with the same five keys. The page identity arrives as a
 * hashCode and a page name, so no Fragment is needed.
 */
package com.cylavik.nc.home.tracking3;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class GridItemShowTrack extends PageStatisticTrack {
    /**
     * isAd becomes "1" or "0", and row and column are turned into text.
     */
    public GridItemShowTrack(int hashCode, String pageName, String title, String id, boolean isAd, int row, int column) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.INDEX, hashCode, pageName);
        putParams("id", id);
        putParams("title", title);
        putParams("row", String.valueOf(row));
        putParams("column", String.valueOf(column));
        putParams("ad", isAd ? "1" : "0");
    }

    @Override
    public String getEventId() {
        return "95312094";
    }
}
