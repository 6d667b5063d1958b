/*
 * Records a click on a home-index grid item with its id, title, row, column and an ad flag.
 */
package com.cylavik.nc.home.tracking3;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class GridItemClickTrack extends PageStatisticTrack {
    /**
     * isAd is flattened to "1" or "0", and row and column become text. A click on an ad at row 2,
     * column 3 yields row "2", column "3" and ad "1".
     */
    public GridItemClickTrack(Fragment fragment, String title, String id, boolean isAd, int row, int column) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("id", id);
        putParams("title", title);
        putParams("row", String.valueOf(row));
        putParams("column", String.valueOf(column));
        putParams("ad", isAd ? "1" : "0");
    }

    @Override
    public String getEventId() {
        return "95471349";
    }
}
