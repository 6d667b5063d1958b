/*
 * Builds a click event whose event id and params are chosen at run time. Construct it with a page
 * type, id and name, then call applyParams with an EventParamsHolder, which sets the id and copies
 * each map entry in. applyParams returns the same instance so calls can be chained. A null holder
 * throws a NullPointerException on the first field read.
 */
package com.cylavik.nc.detail.statistic.event.detailparams;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.statistic.StatisticTrack;

import com.cylavik.nc.detail.track.DetailTrackEvent;

import java.util.Map;

public class ConfigurableStatisticEvent extends DetailTrackEvent {
    public ConfigurableStatisticEvent(StatisticTrack.IPageType type, int pageId, String pageName) {
        super(StatisticTrack.StatisticTrackType.CLICK, type, pageId, pageName);
    }

    /**
     * 通用化埋点
     * @param params EventParamsHolder
     * @return 返回当前ConfigurableStatisticEvent
     */
    public ConfigurableStatisticEvent applyParams(EventParamsHolder params) {
        setEventId(params.eventId);
        // A holder whose params are reported empty still sets its event id; only the copy loop is
        // skipped.
        if (CommonUtils.isEmpty(params.params)) {
            return this;
        }

        for (Map.Entry<String, String> entry : params.params.entrySet()) {
            putParams(entry.getKey(), entry.getValue());
        }
        return this;
    }

    @Override
    public String getEventId() {
        return null;
    }
}
