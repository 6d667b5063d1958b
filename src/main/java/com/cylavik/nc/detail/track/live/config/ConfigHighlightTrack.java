/*
 * Records a click on the configuration highlight section of the detail page, passing a position
 * label and a JSON payload to the base event's label-and-params helper.
 */
package com.cylavik.nc.detail.track.live.config;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.modulesrevision.configV3.view.ConfigHighLightFragmentV3;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ConfigHighlightTrack extends DetailTrackEvent {
    public ConfigHighlightTrack(String position, JsonElement object) {
        // Uses the hashCode and simple name of the ConfigHighLightFragmentV3 class rather than of
        // a fragment instance, so every event of this kind carries the same page identity.
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.DETAIL,
                ConfigHighLightFragmentV3.class.hashCode(),
                ConfigHighLightFragmentV3.class.getSimpleName());
        withLabelAndParams(position, object);
    }

    @Override
    public String getEventId() {
        return "95626006";
    }
}
