/*
 * Builds a MONITOR analytics event for Weex performance metrics. It adds the page URL and title
 * first, then adds one string field for each entry in the supplied metric map.
 */
package com.cylavik.nc.weex.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.nc.weex.WeexFragment;
import com.cylavik.statistic.StatisticTrack;

import java.util.Iterator;
import java.util.Map;

/**
 * Weex性能监控埋点,
 * 95425655
 */
public class WeexPSTrack extends BaseStatisticTrack {

    public WeexPSTrack(String url, String title, Map<String, Double> ps) {
        super(StatisticTrack.StatisticTrackType.MONITOR, PageType.WEEX, WeexFragment.class.getName());
        putString("url", url);
        putString("title", title);
        // A null map adds no metrics, so the event carries only url and title.
        if (ps != null) {
            Iterator<Map.Entry<String, Double>> iterator = ps.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Double> next = iterator.next();
                // Each value is turned into text by string concatenation, so a metric of 12.5 is
                // stored as "12.5" and a null value as "null".
                putString(next.getKey(), next.getValue() + "");
            }
        }
    }

    @Override
    public String getTrackId() {
        return "95425655";
    }
}
