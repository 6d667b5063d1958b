/*
 * Show statistic for the list page, recorded under the ListFragment page name, with the salesman
 * id sent as saler_id.
 */
package com.cylavik.nc.core.widget.salesmanview.track;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ListShowTrack extends PageStatisticTrack {

    public ListShowTrack(String salerId) {
        super(StatisticTrack.StatisticTrackType.SHOW, com.cylavik.nc.track.PageType.LIST, "ListFragment");
        putParams("saler_id", salerId);
    }

    @Override
    public String getEventId() {
        return "";
    }

}
