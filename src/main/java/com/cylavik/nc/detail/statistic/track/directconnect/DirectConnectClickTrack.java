/*
 * Records a detail page click tied to DirectConnectFragment by class rather than instance,
 * carrying the caller's position and saler_id.
 */
package com.cylavik.nc.detail.statistic.track.directconnect;

import com.cylavik.nc.detail.modules.directconnect.view.DirectConnectFragment;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DirectConnectClickTrack extends BaseDetailStatisticTrack{
    public DirectConnectClickTrack(String position, String saler_id) {
        // Hashes the Class object, so the track can be built without a fragment, and every event
        // shares one hash value.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, DirectConnectFragment.class.hashCode(), DirectConnectFragment.class.getSimpleName());

        putParam("position", position);
        putParam("saler_id", saler_id);
    }

    @Override
    public String getTrackId() {
        return "901545646533";
    }
}
