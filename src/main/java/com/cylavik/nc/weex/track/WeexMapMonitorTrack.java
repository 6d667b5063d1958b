/*
 * Reports a MONITOR event for a Weex page: its url and title, plus one param per entry in a map of
 * named numeric values.
 */
package com.cylavik.nc.weex.track;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.nc.weex.WeexFragment;
import com.cylavik.statistic.StatisticTrack;

import java.util.Map;

/**
 * 业务线的weex
 */
public class WeexMapMonitorTrack extends PageStatisticTrack{
    public WeexMapMonitorTrack(String url, String title, Map<String, Double> map) {
        super(StatisticTrack.StatisticTrackType.MONITOR,
                PageType.WEEX,
                WeexFragment.class.getName());
        putParams("url", url);
        putParams("title", title);

        if(map != null){
            for (Map.Entry<String, Double> score : map.entrySet()) {
                // Each value is turned into text by concatenation, so 2.0 becomes "2.0" and a null
                // value becomes "null"; a null map adds nothing.
                putParams(score.getKey(), score.getValue() + "");
            }
        }
    }

    @Override
    public String getEventId() {
        return "95425655";
    }

}
