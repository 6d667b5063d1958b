/*
 * Show event for a bottom bubble, with LiveUtils' room parameters plus the caller's type and
 * type_id, the same keys LiveBubbleClickTrack uses.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class LiveBubbleShowTrack extends LiveBottomTrack {
    public LiveBubbleShowTrack(Fragment fragment, String type, String typeId) {
        super(StatisticTrack.StatisticTrackType.SHOW, fragment);
        put("type", type);
        put("type_id", typeId);
    }

    @Override
    public String getTrackId() {
        return "901545643677";
    }
}
