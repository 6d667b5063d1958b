/*
 * Generic bottom-bar click event whose id and parameters come from a ClickInfo at run time rather
 * than from the class; the page is given either by a fragment or by an explicit hash code and
 * name.
 */
package com.cylavik.nc.detail.statistic.track.bottombar;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

import java.util.Map;

/**
 * 底导条点击埋点
 */
public class ClickTrack extends BaseDetailStatisticTrack {

    public ClickTrack(Fragment fragment, StatisticTrack.IPageType pageType) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType,
                fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    public ClickTrack(StatisticTrack.IPageType pageType, int pageHashCode, String simpleName) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, pageHashCode, simpleName);
    }

    /**
     * Sets the event id first, even when the map is empty, then copies each entry through put and
     * returns this so calls can be chained.
     */
    public ClickTrack addClickInfo(ClickInfo clickInfo) {
        this.setEventId(clickInfo.eventId);
        if (Utils.isMapEmpty(clickInfo.params)) {
            return this;
        }
        for (Map.Entry<String, String> entry : clickInfo.params.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /**
     * No fixed id; each instance takes its id from the ClickInfo given to addClickInfo.
     */
    @Override
    public String getEventId() {
        return null;
    }

}
