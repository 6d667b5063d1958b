/*
 * Turns analytics tracker calls into reports. onResume and onPause go to AnalyticsHelper as page
 * start and end, and every other event becomes a committed CustomEventTrack. The page id, name,
 * type and track type are read from params, removed from it, and each remaining entry is copied in
 * as a string.
 */
package com.cylavik.newcar.track;

import com.cylavik.nc.core.statistic.umeng.AnalyticsHelper;
import com.cylavik.nc.core.track.CustomEventTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.base.Analytics;

import java.util.Map;

import tech.cylavik.component.log.GLog;

/**
 * track埋点事件上报器
 *
 */
public class TrackReporter implements Analytics.Tracker {

    private final String tag = "TrackReporter";

    @Override
    public void track(String eventName, Map<String, Object> params) {
        if (handleLifecycleEvent(eventName, params)) {
            return;
        }

        // Missing keys fall back to page id 0 and an empty name and type; page_id must hold an
        // Integer and the others Strings for the casts to succeed.
        int pageId = params.get("page_id") != null ? (int) params.get("page_id") : 0;
        String pageName = params.get("page_name") != null ? (String) params.get("page_name") : "";
        String pageType = params.get("page_type") != null ? (String) params.get("page_type") : "";
        StatisticTrack.StatisticTrackType trackType = StatisticTrack.StatisticTrackType.PAGE_LOAD;
        try {
            // If the lookup throws, the error is logged and PAGE_LOAD is kept.
            if (params.get("track_type") != null) {
                trackType = StatisticTrack.StatisticTrackType.getStatisticTrackType((String) params.get("track_type"));
            }
        } catch (Exception e) {
            GLog.e(tag, e.getMessage());
        }
        PageType mPageType = PageType.INDEX;
        // When the page-type lookup throws, the error is logged and the event is dropped without
        // any report.
        try {
            mPageType = PageType.mPageMap.get(pageType);
        } catch (Exception e) {
            GLog.e(tag, e.getMessage());
            return;
        }
        // The four control keys are removed from the caller's map, so only the event's own
        // parameters are copied into the track.
        params.remove("track_type");
        params.remove("page_type");
        params.remove("page_id");
        params.remove("page_name");
        CustomEventTrack track = new CustomEventTrack(trackType, mPageType, pageId, pageName, eventName);
        for (String key : params.keySet()) {
            track.putParams(key, params.get(key).toString());
        }
        track.commit();
    }

    /**
     * 处理生命周期事件的track
     */
    private boolean handleLifecycleEvent(String eventName, Map<String, Object> params) {
        // Lifecycle events stop here by returning true, so they never reach CustomEventTrack; the
        // page name comes from umeng_page_name.
        if ("onResume".equals(eventName) || "onPause".equals(eventName)) {
            String pageName = (String) params.get("umeng_page_name");
            if ("onResume".equals(eventName)) {
                AnalyticsHelper.trackPageStart(pageName);
            } else if ("onPause".equals(eventName)) {
                AnalyticsHelper.trackPageEnd(pageName);
            }
            return true;
        }
        return false;
    }
}
