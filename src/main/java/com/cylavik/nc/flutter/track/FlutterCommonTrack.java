/*
 * Turns values passed in from Flutter into a statistics track. The constructor hands the track
 * type, page type and page name to the base track and uses posCode as the event id. It then copies
 * any extra map in as string parameters, with null values turned into empty strings by
 * toStringMap.
 */
package com.cylavik.nc.flutter.track;

import com.cylavik.nc.track.BaseStatisticTrack;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class FlutterCommonTrack extends BaseStatisticTrack {
    /**
     * Held here as well as passed to the superclass so that getPageName can return it.
     */
    private final String pageName;

    public FlutterCommonTrack(StatisticTrackType statisticTrackType, IPageType ipageType, String pageName, String posCode, Map<String, Object> extraMap) {
        super(statisticTrackType, ipageType, pageName);
        this.pageName = pageName;
        setEventId(posCode);
        if(extraMap != null) {
            putAll(toStringMap(extraMap));
        }
    }

    /**
     *   将map中的value值为null的情况，直接置为 “空字符串”
     */
    public Map<String, String> toStringMap(Map<String, Object> extraMap){
        Map<String, String> params = new HashMap<>();
        if(extraMap == null){
            return params;
        }

        Set<Map.Entry<String, Object>> entries = extraMap.entrySet();
        for(Map.Entry<String, Object> entry : entries){
            Object value = entry.getValue();
            // A null value becomes "" rather than the text "null", so {a=1, b=null} becomes
            // {a="1", b=""}.
            params.put(entry.getKey(), value != null ? value.toString() : "");
        }
        return params;
    }

    public String getPageName() {
        return pageName;
    }
}
