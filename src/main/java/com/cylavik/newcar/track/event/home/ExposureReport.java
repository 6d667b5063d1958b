package com.cylavik.newcar.track.event.home;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * The show event of a home icon: its title and id, whether its tag is shown, and its row and
 * column, under the given page source and page name.
 */
public class ExposureReport extends BaseStatisticTrack {

    public ExposureReport(int pageSource, String pageName, String title, String id, boolean selected,
                          int row, int column) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.INDEX, pageSource, pageName);
        putParam("title", title);
        putParam("id", id);
        putParam("selected", selected ? "1" : "0");
        putParam("row", String.valueOf(row));
        putParam("column", String.valueOf(column));
    }

    public void report() {
        commit();
    }
}
