/*
 * Click event for the direct-connect module, tagged with a position string and a seller's user id.
 */
package com.cylavik.nc.detail.track.live.directconnect;

import com.cylavik.nc.detail.modules.directconnect.view.DirectConnectFragment;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DirectConnectClickTrack extends DetailTrackEvent {

    public DirectConnectClickTrack(String position, String userId) {
        // The identity comes from the DirectConnectFragment class, not an instance, so no fragment
        // reference is needed to build this event.
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.DETAIL,
                DirectConnectFragment.class.hashCode(),
                DirectConnectFragment.class.getSimpleName());
        putParams("position", position);
        // The userId argument is reported under the "saler_id" key.
        putParams("saler_id", userId);
    }

    @Override
    public String getEventId() {
        return "901545646533";
    }
}
