/*
 * Click event on a bottom bubble. It carries LiveUtils' room parameters plus the caller's type and
 * type_id, the same keys its show counterpart records.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class LiveBubbleClickTrack extends LiveBottomTrack {
    public LiveBubbleClickTrack(Fragment fragment, String type, String typeId) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        put("type", type);
        put("type_id", typeId);
    }

    @Override
    public String getTrackId() {
        return "901545643678";
    }
}
