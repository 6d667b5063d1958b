/*
 * Adapts generic Report events into NormalTrack statistics. reportEvent skips onResume and onPause
 * and pulls page_id, page_name, page_type and track_type out of the map, with defaults. It builds
 * a NormalTrack from these values, copies every remaining entry as a string parameter and commits
 * it.
 */
package com.cylavik.newcar.statistic;

import com.cylavik.nc.core.track.NormalTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.base.Report;

import java.util.Map;

import tech.cylavik.component.log.GLog;

/**
 * 统计事件上报
 */
public class TrackReporter implements Report.Reporter {
    private final String tag = "TrackReporter";

    @Override
    public void reportEvent(String eventName, Map<String, Object> map) {
        if (isIgnoredEvent(eventName, map)) {
            return;
        }
        int pageId = 0;
        if (map.get("page_id") != null) {
            // page_id must be an Integer when present; the unboxing cast has no fallback.
            pageId = (int) map.get("page_id");
        }
        String pageName = "";
        if (map.get("page_name") != null) {
            pageName = (String) map.get("page_name");
        }
        String pageType = "";
        if (map.get("page_type") != null) {
            pageType = (String) map.get("page_type");
        }

        StatisticTrack.StatisticTrackType statisticTrackType = StatisticTrack.StatisticTrackType.PAGE_LOAD;
        try {
            if (map.get("track_type") != null) {
                statisticTrackType = StatisticTrack.StatisticTrackType.getStatisticTrackType((String) map.get("track_type"));
            }
        } catch (Exception e) {
            GLog.e(tag, e.getMessage());
        }
        PageType type2 = PageType.INDEX;
        try {
            type2 = PageType.mPageMap.get(pageType);
        } catch (Exception e) {
            GLog.e(tag, e.getMessage());
            return;
        }

        // The four control keys are removed before copying, so they are not sent again as
        // parameters. This mutates the caller's map, and an unmodifiable map throws
        // UnsupportedOperationException here.
        map.remove("track_type");
        map.remove("page_type");
        map.remove("page_id");
        map.remove("page_name");
        NormalTrack normalTrack = new NormalTrack(statisticTrackType, type2, pageId, pageName, eventName);
        for (String key : map.keySet()) {
            // Null values are sent as empty strings and others use toString; for example, an
            // Integer 3 is sent as "3".
            normalTrack.putParam(key, map.get(key) == null ? "" : map.get(key).toString());
        }
        normalTrack.commit();
    }

    private boolean isIgnoredEvent(String eventName, Map<String, Object> map) {
        return "onResume".equals(eventName) || "onPause".equals(eventName);
    }
}
