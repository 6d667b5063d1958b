/*
 * Show statistic for the index page, recorded under the WLKHomePageFragment page name, with the
 * salesman id sent as saler_id.
 */
package com.cylavik.nc.core.widget.salesmanview.track;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SalesmanShowTrack extends PageStatisticTrack {

    public SalesmanShowTrack(String salerId) {
        super(StatisticTrack.StatisticTrackType.SHOW, com.cylavik.nc.track.PageType.INDEX, "WLKHomePageFragment");
        putParams("saler_id", salerId);
    }

    @Override
    public String getEventId() {
        return "";
    }

}
